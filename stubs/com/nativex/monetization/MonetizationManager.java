// Stand-in for the NativeX SDK's com.nativex.monetization.MonetizationManager, not the SDK: a plain replacement that lets PrineRel's code run.
package com.nativex.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;

public class MonetizationManager {

    private static OnAdEventV2 listener;

    private MonetizationManager() {
    }

    // Answers FETCHED when both the app id and the placement are non-empty, else NO_AD.
    public static void fetchAdStateless(Activity activity, String appId, final String placement, final OnAdEventV2 adListener) {
        listener = adListener;
        final boolean fill = appId != null && !appId.isEmpty() && placement != null && !placement.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fill) {
                    adListener.onEvent(AdEvent.FETCHED, new AdInfo(), "fetched " + placement);
                } else {
                    adListener.onEvent(AdEvent.NO_AD, null, "empty app id or placement");
                }
            }
        });
    }
}
