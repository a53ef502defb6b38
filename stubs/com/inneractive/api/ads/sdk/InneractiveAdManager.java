// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveAdManager, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveAdManager {

    private static boolean initialized;
    private static InneractiveVideoConfig videoParams;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setVideoParams(InneractiveVideoConfig params) {
        videoParams = params;
    }
}
