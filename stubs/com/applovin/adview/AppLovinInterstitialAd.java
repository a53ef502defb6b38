// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinInterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
