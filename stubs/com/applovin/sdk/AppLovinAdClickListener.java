// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdClickListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
