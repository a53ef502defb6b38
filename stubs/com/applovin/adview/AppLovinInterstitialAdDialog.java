// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinInterstitialAdDialog, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener adDisplayListener;
    private AppLovinAdClickListener adClickListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adDisplayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        adClickListener = listener;
    }
}
