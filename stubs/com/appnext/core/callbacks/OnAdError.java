// Stand-in for the Appnext SDK's com.appnext.core.callbacks.OnAdError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
