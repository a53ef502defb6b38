// Stand-in for the InLocoMedia SDK's com.inlocomedia.android.InLocoMedia, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inlocomedia.android;

import android.content.Context;

public class InLocoMedia {

    private static String appId;

    public static void init(Context context, String appId) {
        InLocoMedia.appId = appId;
    }
}
