// Stand-in for the Avocarrot SDK's com.avocarrot.androidsdk.AvocarrotInterstitialListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.avocarrot.androidsdk;

public class AvocarrotInterstitialListener {

    public void onAdLoaded() {
    }

    public void onAdError(AdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdDisplayed() {
    }

    public void onAdDismissed() {
    }
}
