// Stand-in for the Tapjoy SDK's com.tapjoy.TJError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tapjoy;

public class TJError {

    private final int code;
    private final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
