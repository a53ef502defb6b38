// Stand-in for the Rubicon SDK's com.rfm.sdk.RFMAdViewListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.rfm.sdk;

public interface RFMAdViewListener {

    // No constant is used by PrineRel's code.
    enum RFMAdViewEvent {
    }

    void onAdRequested(String adSpaceName, boolean success);

    void onAdReceived(RFMAdView view);

    void onAdFailed(RFMAdView view);

    void onAdStateChangeEvent(RFMAdView view, RFMAdViewEvent event);

    void onAdResized(RFMAdView view, int width, int height);

    void didDisplayAd(RFMAdView view);

    void didFailedToDisplayAd(RFMAdView view, String message);
}
