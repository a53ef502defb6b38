// Stand-in for the Fyber SDK's requesters' common part (com.fyber.requesters), not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.AdFormat;

public abstract class Requester<T extends Requester<T>> {

    private final RequestCallback listener;
    private final AdFormat format;
    private String placementId;

    Requester(RequestCallback listener, AdFormat format) {
        this.listener = listener;
        this.format = format;
    }

    @SuppressWarnings("unchecked")
    public T withPlacementId(String placementId) {
        this.placementId = placementId;
        return (T) this;
    }

    public void request(Context context) {
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                // Hands back an empty Intent, unlike Fyber, whose Intent opens the fetched ad.
                if (fill)
                    listener.onAdAvailable(new Intent());
                else
                    listener.onAdNotAvailable(format);
            }
        });
    }
}
