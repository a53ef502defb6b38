// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.DefaultAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

public interface DefaultAdListener {

    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError adError);

    void onAdExpanded(Ad ad);

    void onAdDismissed(Ad ad);

    void onAdExpired(Ad ad);
}
