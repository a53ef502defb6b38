// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.RewardedVideoAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {

    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fills on any non-empty placement id, fetching nothing, unlike the real SDK, which
        // requests ads from its servers.
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onAdLoaded(RewardedVideoAd.this);
                else
                    listener.onError(RewardedVideoAd.this, new AdError());
            }
        });
    }
}
