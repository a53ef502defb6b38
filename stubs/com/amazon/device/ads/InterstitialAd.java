// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.InterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private DefaultAdListener listener;
    private AdTargetingOptions options;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    // The load gets no id: the app key given to AdRegistration decides the fill.
    public void loadAd(AdTargetingOptions options) {
        this.options = options;
        String appKey = AdRegistration.getAppKey();
        final boolean fill = appKey != null && !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onAdLoaded(InterstitialAd.this, new AdProperties());
                else
                    listener.onAdFailedToLoad(InterstitialAd.this, new AdError());
            }
        });
    }
}
