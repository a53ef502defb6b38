// Stand-in for the Tappx SDK's com.tappx.sdk.android.TappxInterstitialListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tappx.sdk.android;

public interface TappxInterstitialListener {

    void onInterstitialLoaded(TappxInterstitial tappxInterstitial);

    void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError);

    void onInterstitialShown(TappxInterstitial tappxInterstitial);

    void onInterstitialClicked(TappxInterstitial tappxInterstitial);

    void onInterstitialDismissed(TappxInterstitial tappxInterstitial);
}
