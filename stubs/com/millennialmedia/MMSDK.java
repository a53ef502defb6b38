// Stand-in for the Millennial Media SDK's com.millennialmedia.MMSDK, not the SDK: a plain replacement that lets PrineRel's code run.
package com.millennialmedia;

import android.app.Activity;

public class MMSDK {
    private static boolean initialized;
    private static AppInfo appInfo;

    public static void initialize(Activity activity) {
        initialized = true;
    }

    public static void setAppInfo(AppInfo appInfo) {
        MMSDK.appInfo = appInfo;
    }
}
