// Stand-in for the Appnext SDK's com.appnext.core.callbacks.OnAdLoaded, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.core.callbacks;

public interface OnAdLoaded {

    void adLoaded();
}
