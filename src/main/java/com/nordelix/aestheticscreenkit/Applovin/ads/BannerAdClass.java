/*
 * Loads a banner into a LinearLayout supplied by the caller: the constructor builds a MaxAdView
 * for the given unit id, attaches a listener and starts loading. The ad view is inserted into the
 * layout only after a successful load, so the layout keeps its earlier children until then.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.nordelix.aestheticscreenkit.utils.Utils;

public class BannerAdClass {
    private static final String TAG  = "bannerads";

    private LinearLayout adMainLayout;
    private Context context;
    private MaxAdView adView;

    public BannerAdClass(Context context, LinearLayout adMainLayout,String id) {
        this.context = context;
        this.adMainLayout = adMainLayout;
        Log.d(TAG, "BannerAdClass: ");
        initAds(id);
    }


    /**
     * This must run after the context and layout fields are set, because the listener callbacks
     * use both.
     */
    private void initAds(String id) {
        adView    = new MaxAdView(id,context);
        adView.setListener(new MaxAdViewAdListener() {
            @Override public void onAdLoaded(MaxAd ad) {
                // The container is cleared first so repeated load callbacks leave a single ad view
                // in it, then it is sized to full width and 50 dp tall.
                adMainLayout.removeAllViews();
                adMainLayout.addView(adView);
                adMainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(context,50)));
            }
            @Override public void onAdHidden(MaxAd ad) {}
            @Override public void onAdClicked(MaxAd ad) {Log.d(TAG, "onAdClicked: ");}
            @Override public void onAdExpanded(MaxAd ad) {Log.d(TAG, "onAdExpanded: ");}
            @Override public void onAdCollapsed(MaxAd ad) {Log.d(TAG, "onAdCollapsed: ");}
            // A failure starts another load at once, with no delay and no attempt limit.
            @Override public void onAdLoadFailed(String adUnitId, MaxError error) {Log.d(TAG, "onAdLoadFailed: ");adView.loadAd();}
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {Log.d(TAG, "onAdDisplayFailed: ");}
            @Override public void onAdDisplayed(MaxAd ad) {}
        });
        adView.loadAd();
    }
}
