// Stand-in for the YouAppi SDK's com.youappi.ai.sdk.YouAPPi, not the SDK: a plain replacement that lets PrineRel's code run.
package com.youappi.ai.sdk;

import android.content.Context;

import com.youappi.ai.sdk.ads.CardAd;
import com.youappi.ai.sdk.ads.RewardedVideoAd;

public class YouAPPi {

    private static YouAPPi instance;
    private static String accessToken;

    private final CardAd cardAd = new CardAd();
    private final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    public static void init(Context context, String accessToken) {
        YouAPPi.accessToken = accessToken;
    }

    public static synchronized YouAPPi getInstance() {
        if (instance == null)
            instance = new YouAPPi();
        return instance;
    }

    public static boolean isInitialized() {
        return accessToken != null && !accessToken.isEmpty();
    }

    public CardAd cardAd() {
        return cardAd;
    }

    public RewardedVideoAd rewaredVideoAd() {
        return rewardedVideoAd;
    }
}
