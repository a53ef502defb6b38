// Stand-in for the Greystripe (Conversant) SDK's com.greystripe.sdk.GSFullscreenAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.greystripe.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GSFullscreenAd implements GSAd {

    private final String id;
    private GSAdListener listener;
    private boolean adReady;

    public GSFullscreenAd(Context context, String id) {
        this.id = id;
    }

    public void addListener(GSAdListener listener) {
        this.listener = listener;
    }

    // Fills when the id is non-empty.
    public void fetch() {
        final GSFullscreenAd ad = this;
        final GSAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id != null && !id.isEmpty()) {
                    adReady = true;
                    if (target != null) {
                        target.onFetchedAd(ad);
                    }
                } else if (target != null) {
                    target.onFailedToFetchAd(ad, GSAdErrorCode.INVALID_ID);
                }
            }
        });
    }

    public boolean isAdReady() {
        return adReady;
    }
}
