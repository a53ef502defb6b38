// Stand-in for the Smaato SDK's com.smaato.soma.AdSettings, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma;

public class AdSettings {

    private long publisherId;
    private long adspaceId;

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(long adspaceId) {
        this.adspaceId = adspaceId;
    }

    // Read by the stand-in's own ads to decide between fill and failure.
    public long getPublisherId() {
        return publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }
}
