/*
 * Launch screen that sets up the ad and push SDKs, then loads a remote JSON config before opening
 * MainActivity. A background task reads the config over HTTP into a string. On the main thread it
 * fills static state that other screens read: the theme packs, the more-apps list, the privacy
 * policy address and the AdUnits ids. Each config section is parsed on its own, so a bad or
 * missing section leaves only that data empty or unchanged. MainActivity starts whether the fetch
 * succeeds or fails.
 */
package com.nordelix.aestheticscreenkit.UI.screens;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nordelix.aestheticscreenkit.Applovin.ApplovinManager;
import com.nordelix.aestheticscreenkit.Applovin.ads.AdUnits;
import com.nordelix.aestheticscreenkit.Models.ThemePack;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps.AppInfo;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps.MoreAppsFragment;
import com.nordelix.aestheticscreenkit.utils.Hexing;
import com.onesignal.OneSignal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    public final static String TAG = "SplashScreen";
    /**
     * Static so other screens can read the parsed config after this activity finishes;
     * onPostExecute refills them on each launch.
     */
    public static ArrayList<ThemePack> themePacks = new ArrayList<>();
    public static ArrayList<String> shapesImagesUrls = new ArrayList<>();

    public static String privacyPolicyUrl = "";


    /**
     * Must run before the config task so the SDKs are ready when later screens use them.
     */
    private void init() {

        ApplovinManager.initializeApplovin(SplashScreen.this);

        //        one signal
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getResources().getString(R.string.ONESIGNAL_APP_ID));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        init();

        new JsonTask().execute();


    }

    /**
     * Fetches the config on a worker thread in doInBackground, then parses it and navigates in
     * onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class JsonTask extends AsyncTask<Void, Void, String> {

        protected String doInBackground(Void... params) {

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            String configUrl = null;
            try {
                // Any failure while resolving the address leaves configUrl null, and the task then
                // returns null.
                configUrl = Hexing.getStrings("22B75567CE5266CEEEB79B023283734C1496DB5A47290EF79A9816344F2785BFE3978C9CD2C7CEA233E42C31DF6B9B4226E53901A4962C8D580E751FBC0BE5845AC15FEF14112A4DF0052089FF8D7278");
            } catch (Exception ignored) {
            }
            if (configUrl == null) {
                return null;
            }
            try {
                URL url = new URL(configUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();


                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuilder buffer = new StringBuilder();
                String line;

                // Each line is re-joined with a trailing newline, so the text reaches the JSON
                // parser intact.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append("\n");

                }


                return buffer.toString();


            } catch (Exception e) {
                // Any network or read error turns into a null result, which onPostExecute treats
                // like an empty config.
                return null;

            } finally {
                // Runs after return or error, releasing the connection and reader whichever path
                // was taken.
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e) {

                }
            }

        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Cleared before parsing so a second launch doesn't append duplicates. On a null or
            // unparsable result these lists stay empty.
            shapesImagesUrls.clear();
            themePacks.clear();
            MoreAppsFragment.apps.clear();

            if (result != null) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {

                    // Each section below has its own try, so one missing or malformed key only
                    // skips that section. Example: with no "themes" array, other_apps and ads are
                    // still read.
                    if (jsonObject != null) {
                        try {
                            // On failure the address keeps its previous value, which is an empty
                            // string on first load.
                            privacyPolicyUrl = jsonObject.getString("privacy_policy");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }


                        try {
                            JSONArray otherApps = jsonObject.getJSONArray("other_apps");
                            for (int i = 0; i < otherApps.length(); i++) {
                                // Entries that fromJSON returns as null are dropped rather than
                                // stored.
                                AppInfo appInfo = AppInfo.fromJSON(otherApps.getJSONObject(i));
                                if (appInfo != null) {
                                    MoreAppsFragment.apps.add(appInfo);
                                }
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }


                        try {
                            JSONArray themes = jsonObject.getJSONArray("themes");

                            for (int i = 0; i < themes.length(); i++) {
                                ThemePack themePack = ThemePack.fromJSON(themes.getJSONObject(i));
                                if (themePack != null) {
                                    themePacks.add(themePack);
                                }
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }

                        try {
                            // The ids are assigned in order. If one key is missing, the ids before
                            // it already hold new values and those after keep their old ones.
                            JSONObject ads = jsonObject.getJSONObject("ads");
                            AdUnits.banner1 = ads.getString("banner_1");
                            AdUnits.banner2 = ads.getString("banner_2");
                            AdUnits.interstitial = ads.getString("interstitial");
                            AdUnits.nativeAd = ads.getString("native");
                            AdUnits.rewarded = ads.getString("rewarded");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }

                }


            }


            // Reached on every path, including failure. finish removes the splash from the back
            // stack, so Back from MainActivity doesn't return here.
            Intent i = new Intent(SplashScreen.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }

}
