// Stand-in for the MobFox SDK's com.mobfox.sdk.interstitialads.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobfox.sdk.interstitialads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private InterstitialAdListener listener;
    private String inventoryHash;

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setInventoryHash(String inventoryHash) {
        this.inventoryHash = inventoryHash;
    }

    public void load() {
        final String hash = inventoryHash;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            // Any non-empty inventory hash loads with no network request, unlike the real SDK.
            if (hash == null || hash.isEmpty())
                listener.onInterstitialFailed(this, new Exception("No inventory hash"));
            else
                listener.onInterstitialLoaded(this);
        });
    }
}
