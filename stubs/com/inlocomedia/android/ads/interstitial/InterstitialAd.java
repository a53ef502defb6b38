// Stand-in for the InLocoMedia SDK's com.inlocomedia.android.ads.interstitial.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inlocomedia.android.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.AdRequest;

public class InterstitialAd {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final String adUnitId = adRequest == null ? null : adRequest.getAdUnitId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            // This stub fills any non-empty ad unit id without a network request, unlike the real
            // SDK.
            if (adUnitId == null || adUnitId.isEmpty())
                listener.onAdError(this, AdError.NO_FILL);
            else
                listener.onAdReady(this);
        });
    }
}
