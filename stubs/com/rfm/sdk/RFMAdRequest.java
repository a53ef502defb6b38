// Stand-in for the Rubicon SDK's com.rfm.sdk.RFMAdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.rfm.sdk;

public class RFMAdRequest {

    private String server;
    private String pubId;
    private String appId;
    private boolean interstitial;

    public void setRFMParams(String server, String pubId, String appId) {
        this.server = server;
        this.pubId = pubId;
        this.appId = appId;
    }

    public void setRFMAdAsInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    // Read by RFMInterstitialAd to decide between fill and failure.
    boolean hasIds() {
        return pubId != null && !pubId.isEmpty() && appId != null && !appId.isEmpty();
    }
}
