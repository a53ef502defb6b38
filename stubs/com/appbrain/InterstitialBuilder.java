// Stand-in for the AppBrain SDK's com.appbrain.InterstitialBuilder, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Preloading fills whenever the custom ad id is non-empty and answers on the main thread; the
 * context and screen type are ignored and no ad is fetched.
 */
public class InterstitialBuilder {
    private AdId adId;
    private AdOptions.ScreenType screenType;
    private InterstitialListener listener;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    public InterstitialBuilder setScreenType(AdOptions.ScreenType screenType) {
        this.screenType = screenType;
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public void preload(Context context) {
        final InterstitialListener listener = this.listener;
        final boolean fill = adId != null && adId.id() != null && !adId.id().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new InterstitialListener.InterstitialError());
            }
        });
    }
}
