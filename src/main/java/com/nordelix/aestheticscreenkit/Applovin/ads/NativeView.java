/*
 * A LinearLayout that becomes a native ad slot: each constructor calls initNative, which creates
 * one NativeAdClass with this view as the container.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NativeView extends LinearLayout {

    NativeAdClass nativeAdClass;

    public NativeView(Context context) {
        super(context);
        initNative();
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNative();
    }

    public NativeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initNative();
    }

    public void initNative() {
        // This acts only while the view is visible and not yet set up. A hidden view loads nothing
        // until initNative is called again, and repeated calls load only once.
        if (getVisibility() == VISIBLE && nativeAdClass == null){
            nativeAdClass = new NativeAdClass(getContext(),this);
        }
    }
}
