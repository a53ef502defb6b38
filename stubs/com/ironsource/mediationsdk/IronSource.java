// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.IronSource, not the SDK: a plain replacement that lets PrineRel's code run.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

    private static final int NO_FILL = 1;

    private static boolean initialized;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static OfferwallListener offerwallListener;

    private IronSource() {
    }

    // Initialized (and so able to fill) only with a non-empty app key.
    public static void init(Activity activity, String appKey) {
        initialized = appKey != null && !appKey.isEmpty();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void removeRewardedVideoListener() {
        rewardedVideoListener = null;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void removeOfferwallListener() {
        offerwallListener = null;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        // Fill follows only the init flag read now, with no request to ad networks as the real SDK
        // makes.
        final boolean fill = initialized;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onInterstitialAdReady();
                else
                    listener.onInterstitialAdLoadFailed(new IronSourceError(NO_FILL, "No ads to show"));
            }
        });
    }

    /**
     * Availability here just mirrors the init flag, not loaded ads as in the real SDK.
     */
    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static boolean isOfferwallAvailable() {
        return initialized;
    }
}
