// Stand-in for the FlyMob SDK's com.flymob.sdk.common.ads.FailResponse, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flymob.sdk.common.ads;

public class FailResponse {

    private final String message;

    public FailResponse(String message) {
        this.message = message;
    }
}
