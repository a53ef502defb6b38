// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.reward.RewardedVideoAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    // Error code handed to onRewardedVideoAdFailedToLoad when there is nothing to show.
    private static final int NO_FILL = 3;

    private final Context context;
    private RewardedVideoAdListener listener;
    private AdRequest request;

    // Made by MobileAds.getRewardedVideoAdInstance.
    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.request = request;
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onRewardedVideoAdLoaded();
                else
                    listener.onRewardedVideoAdFailedToLoad(NO_FILL);
            }
        });
    }
}
