// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
