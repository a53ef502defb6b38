// Stand-in for the MoPub SDK's com.mopub.common.MoPub, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.common;

import android.app.Activity;

public class MoPub {

    private MoPub() {
    }

    public static void onCreate(Activity activity) {
        // Nothing to do: the stand-in's rewarded videos need no activity.
    }
}
