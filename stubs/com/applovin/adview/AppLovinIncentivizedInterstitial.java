// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinIncentivizedInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {

    private final AppLovinSdk sdk;
    private AppLovinAdLoadListener listener;
    private boolean adReady;

    private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(sdk);
    }

    // Loads through the SDK's ad service, which answers later and fills under the same condition.
    public void preload(final AppLovinAdLoadListener listener) {
        this.listener = listener;
        sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                adReady = true;
                if (listener != null)
                    listener.adReceived(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (listener != null)
                    listener.failedToReceiveAd(errorCode);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return adReady;
    }
}
