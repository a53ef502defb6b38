// Stand-in for the Smaato SDK's com.smaato.soma.interstitial.InterstitialAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {

    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
