/*
 * Keeps one shared interstitial ad loaded. createInterstitialAd builds the ad for an activity,
 * attaches the shared listener and starts the first load. The listener loads again after the ad is
 * hidden or fails to display, and retries failed loads after growing delays. createInterstitialAd
 * must run before any callback fires, because every reload goes through the static interstitialAd
 * field.
 */
package com.nordelix.aestheticscreenkit.Applovin;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class ApplovinInterstitial {
    public static MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures in a row. It goes back to zero on each successful load, so the delay
     * starts over at 2 seconds.
     */
    private static int retryAttempt;


    public static MaxAdListener listener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {

            // Reset retry attempt
            retryAttempt = 0;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Interstitial ad is hidden. Pre-load the next ad
            interstitialAd.loadAd();
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {

            // Interstitial ad failed to load
            // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            retryAttempt++;
            // The first failure waits 2^1 = 2 s and the third waits 8 s. From the sixth failure
            // on, the exponent stays at 6.
            long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

            // The no-argument Handler binds to the calling thread's Looper, so this callback must
            // arrive on a thread that has one.
            new Handler().postDelayed( new Runnable()
            {
                @Override
                public void run()
                {
                    interstitialAd.loadAd();
                }
            }, delayMillis );
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            // A display failure loads again at once, with no delay and no change to retryAttempt.
            interstitialAd.loadAd();
        }
    };

    public static void createInterstitialAd(Activity activity) {
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", activity );
        interstitialAd.setListener( listener );
        interstitialAd.loadAd();

    }



}
