// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private String keywords;
    private boolean ready;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fill depends only on a non-empty ad unit id and keywords are never sent, while
                // the real SDK requests an ad with them from its server.
                boolean fill = adUnitId != null && !adUnitId.isEmpty();
                ready = fill;
                if (listener == null)
                    return;
                if (fill)
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                else
                    listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NO_FILL);
            }
        });
    }
}
