/*
 * A LinearLayout that becomes a banner slot: initAds passes this view as the container, and each
 * call builds a separate BannerAdClass.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BannerView extends LinearLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initAds(String id) {new BannerAdClass(getContext(),this,id);}
}
