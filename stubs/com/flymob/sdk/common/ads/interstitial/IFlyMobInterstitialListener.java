// Stand-in for the FlyMob SDK's com.flymob.sdk.common.ads.interstitial.IFlyMobInterstitialListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flymob.sdk.common.ads.interstitial;

import com.flymob.sdk.common.ads.FailResponse;

public interface IFlyMobInterstitialListener {

    void loaded(FlyMobInterstitial flyMobInterstitial);

    void failed(FlyMobInterstitial flyMobInterstitial, FailResponse failResponse);

    void shown(FlyMobInterstitial flyMobInterstitial);

    void clicked(FlyMobInterstitial flyMobInterstitial);

    void closed(FlyMobInterstitial flyMobInterstitial);

    void expired(FlyMobInterstitial flyMobInterstitial);
}
