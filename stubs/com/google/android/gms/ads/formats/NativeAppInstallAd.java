// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.NativeAppInstallAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class NativeAppInstallAd {

    private final String adUnitId;
    // The AdListener given to the AdLoader that made this ad; a click on the ad raises its onAdOpened.
    private final AdListener listener;

    public NativeAppInstallAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public CharSequence getHeadline() {
        return "Headline " + adUnitId;
    }

    public CharSequence getBody() {
        return "Body " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Install " + adUnitId;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);
    }
}
