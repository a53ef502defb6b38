// Stand-in for the Heyzap SDK's com.heyzap.sdk.ads.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.heyzap.sdk.ads;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    static final String DEFAULT_TAG = "default";

    // The one status listener of both ad kinds; IncentivizedAd.fetch() answers through it too.
    private static HeyzapAds.OnStatusListener listener;

    public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
        listener = statusListener;
    }

    public static void fetch() {
        answerFetch();
    }

    // Answers a fetch later through the status listener set when the fetch was made.
    static void answerFetch() {
        final HeyzapAds.OnStatusListener statusListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusListener == null)
                    return;
                if (HeyzapAds.hasStarted())
                    statusListener.onAvailable(DEFAULT_TAG);
                else
                    statusListener.onFailedToFetch(DEFAULT_TAG);
            }
        });
    }
}
