/*
 * Fills a LinearLayout with one native ad. It first shows an inflated shimmer placeholder, then
 * starts a MaxNativeAdLoader that renders into a view built from a binder. A successful load
 * replaces the placeholder with the rendered view; on failure the placeholder stays and only a log
 * line is written.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.nordelix.aestheticscreenkit.R;

public class NativeAdClass {
    private static final String TAG = "nativeads";

    private Context context;
    private LinearLayout adsContainer;

    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the ad currently shown, so it can be destroyed when a newer one replaces it.
     */
    private MaxAd loadedNativeAd;

    public NativeAdClass(Context context, LinearLayout nativeBiglayout) {
        this.context = context;
        this.adsContainer = nativeBiglayout;
        initAds();
    }

    private void initAds() {

        // The placeholder is inflated with a null parent, so its XML root's layout params are
        // ignored and the container applies its defaults.
        View loadingMessage = LayoutInflater.from(context).inflate(R.layout.native_big_shimmer, null);

        adsContainer.removeAllViews();
        adsContainer.addView(loadingMessage);

        nativeAdLoader = new MaxNativeAdLoader(AdUnits.getNativeAd(), context);
        nativeAdLoader.setRevenueListener(ad -> {});

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd nativeAd) {
                super.onNativeAdLoaded(nativeAdView, nativeAd);
                Log.d(TAG, "onNativeAdLoaded: ");
                // The previous ad is destroyed before the new one is stored, so at most one loaded
                // ad is held when the loader delivers more than once.
                if (loadedNativeAd != null) {
                    nativeAdLoader.destroy(loadedNativeAd);
                }
                loadedNativeAd = nativeAd;
                adsContainer.removeAllViews();
                adsContainer.addView(nativeAdView);
            }

            @Override public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                Log.d(TAG, "onNativeAdLoadFailed: error " + error );
            }

            @Override public void onNativeAdClicked(final MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.d(TAG, "onNativeAdClicked: ");
            }
        });
        nativeAdLoader.loadAd(createNativeAdView());
    }

    /**
     * Maps the title, body, icon, media container and call-to-action view ids in
     * R.layout.native_big to the ad's fields; the loader fills the views that have these ids.
     */
    private MaxNativeAdView createNativeAdView(){
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_big )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setCallToActionButtonId( R.id.cta_button)
                .build();
        return new MaxNativeAdView( binder, context  );
    }
}
