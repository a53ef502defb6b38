// Stand-in for the Mobusi SDK's com.mobusi.adsmobusi.MobusiAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobusi.adsmobusi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobusiAd {

    private MobusiAdListener listener;

    public MobusiAd(Context context) {
    }

    public void load(String adId, MobusiAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener == null)
                return;
            if (adId == null || adId.isEmpty())
                this.listener.onAdReceiveFailed("No ad id");
            else
                this.listener.onAdsLoaded(MobusiAdType.INTERSTITIAL, adId);
        });
    }
}
