// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdLoadListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
