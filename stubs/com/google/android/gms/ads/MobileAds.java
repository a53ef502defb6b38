// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    // Each call hands out a fresh rewarded video ad, so one request's listener never replaces another's.
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
