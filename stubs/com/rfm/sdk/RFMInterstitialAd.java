// Stand-in for the Rubicon SDK's com.rfm.sdk.RFMInterstitialAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.rfm.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RFMInterstitialAd extends RFMAdView {

    private RFMInterstitialAdViewListener listener;

    public RFMInterstitialAd(Context context) {
    }

    public void setRFMInterstitialAdListener(RFMInterstitialAdViewListener listener) {
        this.listener = listener;
    }

    // Fills when the request's pub id and app id are both non-empty.
    public void requestRFMAd(RFMAdRequest request) {
        final RFMInterstitialAd ad = this;
        final RFMInterstitialAdViewListener target = listener;
        final boolean fill = request != null && request.hasIds();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (fill) {
                    target.onAdReceived(ad);
                } else {
                    target.onAdFailed(ad);
                }
            }
        });
    }
}
