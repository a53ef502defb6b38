// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.RewardedVideoAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.facebook.ads;

public interface RewardedVideoAdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError adError);

    void onLoggingImpression(Ad ad);
}
