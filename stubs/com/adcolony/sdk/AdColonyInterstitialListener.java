// Stand-in for the AdColony SDK's com.adcolony.sdk.AdColonyInterstitialListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }

    public void onClicked(AdColonyInterstitial ad) {
    }
}
