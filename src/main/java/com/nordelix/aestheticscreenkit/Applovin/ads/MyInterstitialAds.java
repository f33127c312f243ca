/*
 * Preloads one interstitial and shows it on request, running the caller's callback whether the ad
 * is hidden, fails to display or is not ready. showAds stores the callback in a shared field that
 * the listener invokes. A loading dialog opens before display and is dismissed on display or
 * failure. Each hide or display failure starts a new load, and load failures retry after a growing
 * delay.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.nordelix.aestheticscreenkit.Applovin.InterstitialCallBack;
import com.nordelix.aestheticscreenkit.Applovin.LoadingDialog;

import java.util.concurrent.TimeUnit;

public class MyInterstitialAds {


    private String TAG = "interads";
    private Context context;

    /**
     * This is the counter for showAdsInterval. Because it starts at 1, the third call is the first
     * one that tries to show an ad.
     */
    private int interDisplayTimes = 1;

    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;
    LoadingDialog loadingDialog;

    public MyInterstitialAds(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        initAds();
    }

    private void initAds() {

        // The cast requires the context given to the constructor to be an Activity; any other
        // context throws a ClassCastException.
        interstitialAd = new MaxInterstitialAd(AdUnits.getInterstitial(), (Activity) context);
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(TAG, "onAdLoaded: ");
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG, "retryAttempt " + retryAttempt + " onError: " + error);
                loadingDialog.dismiss();

                    if (listener!=null){
                        listener.onCallBack();
                    }
                retryAttempt++;
                // The delay doubles with each failure and is capped at 2^6 seconds. Attempt 1
                // waits 2 s, attempt 3 waits 8 s, and attempt 6 and later wait 64 s. onAdLoaded
                // resets the count.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> interstitialAd.loadAd(), delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "onError: " + error);
                loadingDialog.dismiss();

                if (listener!=null){
                    listener.onCallBack();
                    // Clearing the field keeps the same callback from running a second time for
                    // this showing.
                    listener = null;
                }
                interstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d(TAG, "onAdHidden: ");
                if (listener!=null){
                    listener.onCallBack();
                    listener = null;
                }
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(TAG, "onAdDisplayed: ");
                loadingDialog.dismiss();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.d(TAG, "onAdExpanded: ");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.d(TAG, "onAdCollapsed: ");
            }
        });
        interstitialAd.loadAd();
    }

    InterstitialCallBack listener;


    /**
     * Only a ready ad is shown. Otherwise the callback runs at once, so the caller does not wait
     * for a load.
     */
    public void showAds(InterstitialCallBack listener) {
        if (interstitialAd.isReady()) {
            this.listener = listener;
            Log.d(TAG, "showAds: ");
            loadingDialog.show();
            interstitialAd.showAd();
        }else {
            listener.onCallBack();
        }
    }

    public void showAdsInterval(InterstitialCallBack back) {
        // Trace: counter values 1 and 2 call back directly, 3 calls showAds, and then 6, 9 and so
        // on do the same. The counter grows on every call.
        if (interDisplayTimes % 3 == 0){
            showAds(back);
        }else {
            back.onCallBack();
        }
        interDisplayTimes++;
    }
}
