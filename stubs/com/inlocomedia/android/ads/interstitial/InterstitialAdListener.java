// Stand-in for the InLocoMedia SDK's com.inlocomedia.android.ads.interstitial.InterstitialAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inlocomedia.android.ads.interstitial;

import com.inlocomedia.android.ads.AdError;

public interface InterstitialAdListener {

    void onAdReady(InterstitialAd interstitialAd);

    void onAdError(InterstitialAd interstitialAd, AdError adError);

    void onAdOpened(InterstitialAd interstitialAd);

    void onAdClosed(InterstitialAd interstitialAd);
}
