// Stand-in for the Instal SDK's com.instal.mobileads.InterstitialAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.instal.mobileads;

import com.instal.common.AdErrorCode;

public interface InterstitialAdListener {

    void onInterstitialLoaded(InstalInterstitial instalInterstitial);

    void onInterstitialFailed(InstalInterstitial instalInterstitial, AdErrorCode adErrorCode);

    void onInterstitialShown(InstalInterstitial instalInterstitial);

    void onInterstitialClicked(InstalInterstitial instalInterstitial);

    void onInterstitialDismissed(InstalInterstitial instalInterstitial);
}
