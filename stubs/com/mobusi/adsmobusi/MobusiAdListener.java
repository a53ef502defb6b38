// Stand-in for the Mobusi SDK's com.mobusi.adsmobusi.MobusiAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobusi.adsmobusi;

public interface MobusiAdListener {

    void onAdsLoaded(MobusiAdType mobusiAdType, String adId);

    void onAdReceiveFailed(String error);

    void onAdBannerShowed();

    void onAdBannerClicked();

    void onAdBannerClosed();

    void onAdError(MobusiAdType mobusiAdType, String error);

    void onAdScreenOpened(MobusiAdType mobusiAdType);

    void onAdScreenClosed(MobusiAdType mobusiAdType);

    void onAdScreenClicked(MobusiAdType mobusiAdType);
}
