/*
 * Preloads one rewarded ad and runs the caller's callback only when the user has earned the reward
 * and then closed the ad. onUserRewarded sets a shared flag that onAdHidden checks and resets, so
 * closing the ad without a reward leaves the callback unrun. Each hide or display failure starts a
 * fresh load, and load failures retry with a capped, doubling delay.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.nordelix.aestheticscreenkit.Applovin.InterstitialCallBack;
import com.nordelix.aestheticscreenkit.Applovin.LoadingDialog;
import com.nordelix.aestheticscreenkit.R;

import java.util.concurrent.TimeUnit;

public class MyRewardedAds {

    private String TAG = "MyRewardedAds";
    private Activity context;

    private int interDisplayTimes = 0;

    private MaxRewardedAd rewardedAd;
    private int retryAttempt;

    LoadingDialog loadingDialog;

    public MyRewardedAds(Activity context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        initAds();
    }

    private void initAds() {
        // getInstance is given the Activity, which is why the constructor takes an Activity rather
        // than a plain Context.
        rewardedAd = MaxRewardedAd.getInstance(AdUnits.getRewarded(), context);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(TAG, "onAdLoaded: ");
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG, "retryAttempt " + retryAttempt + " onError: " + error);
                loadingDialog.dismiss();

                retryAttempt++;
                // Attempt 1 waits 2 s and attempt 2 waits 4 s. From attempt 6 on, the wait stays
                // at 64 s until a load succeeds and resets the count.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "onError: " + error);
                rewardedAd.loadAd();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The flag is reset after use so the next showing starts without a reward.
                if (rewarded){
                    if (listener != null) {
                        listener.onCallBack();
                    }
                    rewarded = false;
                }
                rewardedAd.loadAd();
                loadingDialog.dismiss();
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
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                rewarded = true;
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }
        });
        rewardedAd.loadAd();
    }

    InterstitialCallBack listener;
    boolean rewarded = false;

    public void showAds(InterstitialCallBack listener) {
        // The listener is stored before the readiness check. When the ad is not ready, the
        // callback is kept but not called, and the user only sees a short toast.
        this.listener = listener;
        if (rewardedAd.isReady()) {
            loadingDialog.show();
            rewardedAd.showAd();
        }else {
            Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

}
