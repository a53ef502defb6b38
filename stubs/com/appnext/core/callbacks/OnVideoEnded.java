// Stand-in for the Appnext SDK's com.appnext.core.callbacks.OnVideoEnded, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.core.callbacks;

public interface OnVideoEnded {

    void videoEnded();
}
