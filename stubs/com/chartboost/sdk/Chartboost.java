// Stand-in for the Chartboost SDK's com.chartboost.sdk.Chartboost, not the SDK: a plain replacement that lets PrineRel's code run.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Caching is synchronous: once started with a non-empty app id, each cache call marks its location
 * ready at once. The delegate is never called, and onStart and onResume do nothing.
 */
public class Chartboost {
    private static boolean started;
    private static ChartboostDelegate delegate;
    private static final Set<String> cachedInterstitials = new HashSet<>();
    private static final Set<String> cachedRewardedVideos = new HashSet<>();

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        if (appId != null && !appId.isEmpty()) {
            started = true;
        }
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static boolean hasInterstitial(String location) {
        return cachedInterstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return cachedRewardedVideos.contains(location);
    }

    public static void cacheInterstitial(String location) {
        if (started) {
            cachedInterstitials.add(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (started) {
            cachedRewardedVideos.add(location);
        }
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
