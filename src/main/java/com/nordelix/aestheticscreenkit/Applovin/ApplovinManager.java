/*
 * Initializes the AppLovin SDK for the given activity, first selecting MAX as the mediation
 * provider and then logging a debug message when initialization calls back.
 */
package com.nordelix.aestheticscreenkit.Applovin;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

public class ApplovinManager {
    private static final String TAG = "ApplovinManager";

    public static void initializeApplovin(Activity activity) {
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, configuration -> Log.d(TAG, "AppLovin SDK initialized"));
    }
}
