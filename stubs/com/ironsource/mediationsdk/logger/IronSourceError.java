// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.logger.IronSourceError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
