// Stand-in for the Fyber SDK's com.fyber.requesters.InterstitialRequester, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.AdFormat;

public class InterstitialRequester {

    private final RequestCallback listener;
    private String placementId;

    private InterstitialRequester(RequestCallback listener) {
        this.listener = listener;
    }

    public static InterstitialRequester create(RequestCallback callback) {
        return new InterstitialRequester(callback);
    }

    public InterstitialRequester withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public void request(Context context) {
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onAdAvailable(new Intent());
                else
                    listener.onAdNotAvailable(AdFormat.INTERSTITIAL);
            }
        });
    }
}
