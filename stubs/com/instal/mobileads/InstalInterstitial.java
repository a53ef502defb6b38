// Stand-in for the Instal SDK's com.instal.mobileads.InstalInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.instal.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.instal.common.AdErrorCode;

public class InstalInterstitial {

    private final String adUnitId;
    private InterstitialAdListener listener;

    public InstalInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            // Fills any non-empty ad unit id with no network request, unlike the real SDK.
            if (adUnitId == null || adUnitId.isEmpty())
                listener.onInterstitialFailed(this, AdErrorCode.NO_FILL);
            else
                listener.onInterstitialLoaded(this);
        });
    }
}
