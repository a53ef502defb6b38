// Stand-in for the display.io SDK's io.display.sdk.EventListener, not the SDK: a plain replacement that lets PrineRel's code run.
package io.display.sdk;

public interface EventListener {

    void onAdClick(String placementId);

    void onAdClose(String placementId);

    void onAdCompleted(String placementId);

    void onNoAds(String placementId);
}
