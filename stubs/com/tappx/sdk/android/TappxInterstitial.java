// Stand-in for the Tappx SDK's com.tappx.sdk.android.TappxInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tappx.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TappxInterstitial {

    private final String appKey;
    private boolean autoShowWhenReady;
    private TappxInterstitialListener listener;
    private AdRequest request;

    public TappxInterstitial(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void setAutoShowWhenReady(boolean autoShowWhenReady) {
        this.autoShowWhenReady = autoShowWhenReady;
    }

    public void setListener(TappxInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Unlike the Tappx SDK, nothing is fetched and no ad is ever shown, even with
        // autoShowWhenReady set; only a non-empty appKey decides loaded versus NO_FILL.
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            if (appKey == null || appKey.isEmpty())
                listener.onInterstitialLoadFailed(this, TappxAdError.NO_FILL);
            else
                listener.onInterstitialLoaded(this);
        });
    }
}
