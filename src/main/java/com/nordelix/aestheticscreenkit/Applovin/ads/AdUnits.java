/*
 * Holds the five ad unit ids as mutable static strings that the ad classes read through getters;
 * each getter returns its field, or the literal "EMPTY" when the field is an empty string.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

public class AdUnits {
    public static String banner1              = "mode1";
    public static String banner2              = "mode2";
    public static String interstitial         = "mode3";
    public static String nativeAd             = "mode4";
    public static String rewarded             = "mode5";

    /**
     * The fields are public and non-final, so they can be reassigned at runtime; each getter reads
     * the current value when it is called.
     */
    public static String getBanner1() {
        if(banner1.isEmpty()){
            return "EMPTY";
        }
        return banner1;
    }

    public static String getBanner2() {
        if(banner2.isEmpty()){
            return "EMPTY";
        }
        return banner2;
    }

    public static String getInterstitial() {
        if(interstitial.isEmpty()){
            return "EMPTY";
        }
        return interstitial;
    }

    public static String getNativeAd() {
        if(nativeAd.isEmpty()){
            return "EMPTY";
        }
        return nativeAd;
    }

    public static String getRewarded() {
        if(rewarded.isEmpty()){
            return "EMPTY";
        }
        return rewarded;
    }
}
