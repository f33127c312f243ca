/*
 * Shows a dialog offering a rewarded ad, and runs the given listener once the ad's callback fires.
 * Pressing the watch button starts the ad through MyRewardedAds.
 */
package com.nordelix.aestheticscreenkit.UI.views;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.nordelix.aestheticscreenkit.Applovin.InterstitialCallBack;
import com.nordelix.aestheticscreenkit.Applovin.ads.MyRewardedAds;
import com.nordelix.aestheticscreenkit.Models.OnClick;
import com.nordelix.aestheticscreenkit.R;

public class RewardDialog extends Dialog {
    public RewardDialog(@NonNull Context context, OnClick listener, MyRewardedAds rewardedAds) {
        super(context);
        setContentView(R.layout.dialog_reward);

        findViewById(R.id.watchAdButton).setOnClickListener(v -> {
            rewardedAds.showAds(new InterstitialCallBack() {
                @Override
                public void onCallBack() {
                    listener.onClick();
                }
            });
            // The dialog closes right after the ad is requested, without waiting for the callback,
            // so the listener may run after the dialog is gone.
            dismiss();
        });
    }
}
