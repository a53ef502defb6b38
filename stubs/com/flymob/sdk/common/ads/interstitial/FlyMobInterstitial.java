// Stand-in for the FlyMob SDK's com.flymob.sdk.common.ads.interstitial.FlyMobInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flymob.sdk.common.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.flymob.sdk.common.ads.FailResponse;

public class FlyMobInterstitial {

    private final int zoneId;
    private IFlyMobInterstitialListener listener;
    private boolean loaded;

    public FlyMobInterstitial(Context context, int zoneId) {
        this.zoneId = zoneId;
    }

    public void addListener(IFlyMobInterstitialListener listener) {
        this.listener = listener;
    }

    // Fills later for a non-zero id; 0 counts as an empty id.
    public void load() {
        final IFlyMobInterstitialListener loadListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (zoneId != 0) {
                    loaded = true;
                    if (loadListener != null)
                        loadListener.loaded(FlyMobInterstitial.this);
                } else if (loadListener != null) {
                    loadListener.failed(FlyMobInterstitial.this, new FailResponse("No ad for id 0"));
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }
}
