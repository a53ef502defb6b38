// Stand-in for the AdColony SDK's com.adcolony.sdk.AdColony, not the SDK: a plain replacement that lets PrineRel's code run.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Configuring succeeds for any non-empty app id, and a request then fills for any non-empty zone,
 * answered on the main thread without contacting AdColony; the reward listener is stored but never
 * called.
 */
public class AdColony {
    private static boolean configured;
    private static AdColonyInterstitialListener listener;
    private static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        boolean ok = appId != null && !appId.isEmpty();
        if (ok) {
            configured = true;
        }
        return ok;
    }

    public static void setRewardListener(AdColonyRewardListener rewardListener) {
        AdColony.rewardListener = rewardListener;
    }

    public static void requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        AdColony.listener = listener;
        final boolean fill = configured && zoneId != null && !zoneId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onRequestFilled(new AdColonyInterstitial());
            } else {
                listener.onRequestNotFilled(new AdColonyZone());
            }
        });
    }
}
