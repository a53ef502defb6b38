// Stand-in for the StartApp SDK's com.startapp.android.publish.adsCommon.StartAppSDK, not the SDK: a plain replacement that lets PrineRel's code run.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    private static String appId;
    private static boolean returnAds;

    public static void init(Activity activity, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }

    static boolean isStarted() {
        return appId != null && !appId.isEmpty();
    }
}
