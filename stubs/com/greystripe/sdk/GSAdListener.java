// Stand-in for the Greystripe (Conversant) SDK's com.greystripe.sdk.GSAdListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.greystripe.sdk;

public interface GSAdListener {

    void onFetchedAd(GSAd ad);

    void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode);

    void onAdClickthrough(GSAd ad);

    void onAdDismissal(GSAd ad);

    void onAdExpansion(GSAd ad);

    void onAdCollapse(GSAd ad);

    void onAdResize(GSAd ad, int x, int y, int width, int height);
}
