// Stand-in for the Heyzap SDK's com.heyzap.sdk.ads.HeyzapAds, not the SDK: a plain replacement that lets PrineRel's code run.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class HeyzapAds {

    private static boolean started;

    public interface OnStatusListener {

        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface OnIncentiveResultListener {

        void onComplete(String tag);

        void onIncomplete(String tag);
    }

    public static void start(final String publisherId, Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (publisherId != null && !publisherId.isEmpty())
                    started = true;
            }
        });
    }

    public static boolean hasStarted() {
        return started;
    }
}
