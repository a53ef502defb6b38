// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FlurryAdInterstitial {
    private final String adSpace;
    private FlurryAdInterstitialListener listener;

    public FlurryAdInterstitial(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                // Fills on any non-empty ad space without fetching, unlike Flurry, which requests
                // ads over the network.
                if (adSpace != null && !adSpace.isEmpty())
                    listener.onFetched(FlurryAdInterstitial.this);
                else
                    listener.onError(FlurryAdInterstitial.this, FlurryAdErrorType.FETCH, 0);
            }
        });
    }
}
