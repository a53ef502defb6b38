// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveInterstitialView, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InneractiveInterstitialView extends InneractiveAdView {

    public interface InneractiveInterstitialAdListener {

        void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView);

        void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView);

        void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView);

        void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView);
    }

    private final String appId;
    private String keywords;
    private InneractiveUserConfig userParams;
    private InneractiveFullscreenVideoConfig videoConfig;
    private InneractiveInterstitialAdListener listener;

    public InneractiveInterstitialView(Context context, String appId) {
        this.appId = appId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUserParams(InneractiveUserConfig userParams) {
        this.userParams = userParams;
    }

    public void setVideoConfig(InneractiveFullscreenVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            // Load here succeeds for any non-empty app id and fails with NO_FILL otherwise,
            // sending no request; keywords, user params and video config are stored but never
            // read, while the real SDK applies them.
            if (appId == null || appId.isEmpty())
                listener.inneractiveInterstitialFailed(this, InneractiveErrorCode.NO_FILL);
            else
                listener.inneractiveInterstitialLoaded(this);
        });
    }
}
