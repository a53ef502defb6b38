// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdRegistration, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {

    private static String appKey;

    private AdRegistration() {
    }

    // The app key decides the fill of every later load: null or empty gives no fill.
    public static void setAppKey(String key) {
        appKey = key;
    }

    // Registration needs no work in the stand-in.
    public static void registerApp(Context context) {
    }

    static String getAppKey() {
        return appKey;
    }
}
