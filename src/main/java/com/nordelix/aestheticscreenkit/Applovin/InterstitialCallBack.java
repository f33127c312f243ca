/*
 * Declares one no-argument callback method for callers to implement.
 */
package com.nordelix.aestheticscreenkit.Applovin;

public interface InterstitialCallBack {
    void onCallBack();
}
