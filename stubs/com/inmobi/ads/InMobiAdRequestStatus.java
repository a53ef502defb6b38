// Stand-in for the InMobi SDK's com.inmobi.ads.InMobiAdRequestStatus, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }
}
