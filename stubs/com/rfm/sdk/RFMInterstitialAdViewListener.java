// Stand-in for the Rubicon SDK's com.rfm.sdk.RFMInterstitialAdViewListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.rfm.sdk;

public interface RFMInterstitialAdViewListener extends RFMAdViewListener {

    void onInterstitialAdWillDismiss(RFMAdView view);

    void onInterstitialAdDismissed(RFMAdView view);
}
