// Stand-in for the InLocoMedia SDK's com.inlocomedia.android.ads.AdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inlocomedia.android.ads;

public class AdRequest {

    private String adUnitId;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
