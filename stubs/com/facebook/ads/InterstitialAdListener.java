// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.InterstitialAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError adError);

    void onLoggingImpression(Ad ad);
}
