// Stand-in for the Unity Ads SDK's com.unity3d.ads.UnityAds, not the SDK: a plain replacement that lets PrineRel's code run.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    private static boolean initialized;
    private static IUnityAdsListener listener;

    public enum FinishState {
        COMPLETED,
        SKIPPED,
        ERROR
    }

    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    public static void initialize(Activity activity, final String gameId, final IUnityAdsListener initListener) {
        listener = initListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId == null || gameId.isEmpty()) {
                    if (initListener != null)
                        initListener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Unity Ads not initialized: empty game id");
                    return;
                }
                initialized = true;
                if (initListener != null)
                    initListener.onUnityAdsReady(gameId);
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        // Any non-empty placement counts as ready once initialized, whereas Unity Ads reports a
        // placement ready only after an ad for it has loaded.
        return initialized && placementId != null && !placementId.isEmpty();
    }

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }
}
