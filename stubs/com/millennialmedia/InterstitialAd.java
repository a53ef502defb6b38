// Stand-in for the Millennial Media SDK's com.millennialmedia.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.millennialmedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String placementId;
    private InterstitialListener listener;
    private boolean ready;

    private InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public static InterstitialAd createInstance(String placementId) {
        return new InterstitialAd(placementId);
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context, Object metadata) {
        final InterstitialListener listener = this.listener;
        // Fill here depends only on a non-empty placement id, and the metadata argument is
        // ignored, whereas the real SDK requests an ad from its server.
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = fill;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onLoaded(this);
            } else {
                listener.onLoadFailed(this, new InterstitialErrorStatus());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onExpired(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);
    }
}
