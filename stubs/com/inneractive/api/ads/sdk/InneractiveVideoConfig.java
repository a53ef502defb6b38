// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveVideoConfig, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig {

    private int maxWifiBitrate;
    private int max3gBitrate;

    public void setMaxWifiBitrate(int maxWifiBitrate) {
        this.maxWifiBitrate = maxWifiBitrate;
    }

    public void setMax3gBitrate(int max3gBitrate) {
        this.max3gBitrate = max3gBitrate;
    }
}
