// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    // Error code handed to onAdFailedToLoad when there is nothing to show.
    private static final int NO_FILL = 3;

    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        this.loaded = false;
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null)
                    return;
                if (fill)
                    listener.onAdLoaded();
                else
                    listener.onAdFailedToLoad(NO_FILL);
            }
        });
    }
}
