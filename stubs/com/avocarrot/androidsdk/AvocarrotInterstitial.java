// Stand-in for the Avocarrot SDK's com.avocarrot.androidsdk.AvocarrotInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.avocarrot.androidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Loading reports NO_FILL on the main thread when the API key or placement is empty, and otherwise
 * reports a load; no ad is fetched.
 */
public class AvocarrotInterstitial {

    private final String apiKey;
    private final String placement;
    private AvocarrotInterstitialListener listener;

    public AvocarrotInterstitial(Activity activity, String apiKey, String placement) {
        this.apiKey = apiKey;
        this.placement = placement;
    }

    public void setListener(AvocarrotInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            if (apiKey == null || apiKey.isEmpty() || placement == null || placement.isEmpty())
                listener.onAdError(AdError.NO_FILL);
            else
                listener.onAdLoaded();
        });
    }
}
