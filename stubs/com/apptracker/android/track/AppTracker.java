// Stand-in for the Leadbolt SDK's com.apptracker.android.track.AppTracker, not the SDK: a plain replacement that lets PrineRel's code run.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Caching marks any non-empty placement as ready at once, without a network load. The module
 * listener is never called, so isAdReady turns true right after a cache call.
 */
public class AppTracker {

    private static String apiKey;
    private static AppModuleListener listener;
    private static final Set<String> cachedPlacements = new HashSet<>();

    public static void startSession(Context context, String apiKey) {
        AppTracker.apiKey = apiKey;
    }

    public static void setModuleListener(AppModuleListener listener) {
        AppTracker.listener = listener;
    }

    public static void loadModuleToCache(Context context, String placement) {
        if (placement != null && !placement.isEmpty())
            cachedPlacements.add(placement);
    }

    public static boolean isAdReady(String placement) {
        return placement != null && cachedPlacements.contains(placement);
    }
}
