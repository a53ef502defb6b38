// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdDisplayListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
