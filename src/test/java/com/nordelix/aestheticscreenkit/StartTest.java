/*
 * Robolectric tests of startup config handling. A full config fills the static packs, other apps,
 * ad unit and privacy policy link read at startup. A missing, non-JSON or partial config still
 * leads the splash screen to MainActivity with no packs. The hex decoder and ThemePack.fromJSON
 * reject input they cannot use.
 */
package com.nordelix.aestheticscreenkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigwalltechnology.ConfigServer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordelix.aestheticscreenkit.Applovin.ads.AdUnits;
import com.nordelix.aestheticscreenkit.Models.ThemePack;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps.MoreAppsFragment;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.utils.Hexing;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @Test
    public void startReadsTheConfigAndListsThePacks() {
        MainActivity main = Host.start();

        // The counts match the config file served by ConfigServer: three packs and two other apps.
        assertEquals(3, SplashScreen.themePacks.size());
        assertEquals(2, MoreAppsFragment.apps.size());
        assertEquals("interstitial-unit", AdUnits.getInterstitial());
        assertEquals("https://bigwalltechnology.com/privacy_policy.html", SplashScreen.privacyPolicyUrl);

        ListView packs = main.findViewById(R.id.icons_list);
        View row = packs.getAdapter().getView(1, null, packs);
        assertEquals("Dark Gold", ((TextView) row.findViewById(R.id.icon_title)).getText().toString());
        ShimmerFrameLayout shimmer = row.findViewById(R.id.shimmer);
        // The shimmer stays visible until the row's cover image arrives.
        assertTrue("the cover arrives", Host.idleUntil(() -> !shimmer.isShimmerVisible(), 10000));
    }

    @Test
    public void aMissingBrokenOrPartConfigStillOpensTheMainScreen() throws Exception {
        File config = File.createTempFile("config", ".json");
        String[] contents = {null, "<html>not json</html>", "{\"other_apps\": " +
                new JSONObject(new String(Files.readAllBytes(ConfigServer.config.toPath()))).getJSONArray("other_apps") + "}"};
        // Apps expected per case: missing file 0, non-JSON 0, other_apps only 2.
        int[] appsRead = {0, 0, 2};
        for (int i = 0; i < contents.length; i++) {
            // One temp file serves all three cases; deleting it gives the missing-file case.
            if (contents[i] == null) config.delete();
            else Files.write(config.toPath(), contents[i].getBytes());
            ConfigServer.config = config;

            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            assertTrue(Host.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // No case has valid packs, so the pack list is empty each time, while the apps count
            // follows appsRead.
            assertTrue(SplashScreen.themePacks.isEmpty());
            assertEquals(appsRead[i], MoreAppsFragment.apps.size());
        }
    }

    @Test
    public void onlyTheKeyAndCipherOfTheConfigUrlDecryptAndAPackNeedsEveryKey() throws Exception {
        // getStrings must throw on this plain hex input.
        assertThrows(Exception.class, () -> Hexing.getStrings("68747470733A2F2F"));
        JSONObject pack = new JSONObject("{\"name\":\"A\",\"cover\":\"c.png\",\"isPremium\":false,"
                + "\"iconsUrls\":[\"i.png\"],\"wallpapersUrls\":[],\"widgetsUrls\":[]}");
        assertFalse(ThemePack.fromJSON(pack).isPremium);
        pack.remove("widgetsUrls");
        // Dropping one key, here widgetsUrls, makes fromJSON return null instead of a partial
        // pack.
        assertNull(ThemePack.fromJSON(pack));
    }
}
