// Stand-in for the Appnext SDK's com.appnext.core.callbacks.OnAdClicked, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
