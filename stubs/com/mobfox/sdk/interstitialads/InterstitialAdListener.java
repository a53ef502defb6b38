// Stand-in for the MobFox SDK's com.mobfox.sdk.interstitialads.InterstitialAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobfox.sdk.interstitialads;

public interface InterstitialAdListener {

    void onInterstitialLoaded(InterstitialAd interstitialAd);

    void onInterstitialFailed(InterstitialAd interstitialAd, Exception e);

    void onInterstitialShown(InterstitialAd interstitialAd);

    void onInterstitialClosed(InterstitialAd interstitialAd);

    void onInterstitialClicked(InterstitialAd interstitialAd);

    void onInterstitialFinished();
}
