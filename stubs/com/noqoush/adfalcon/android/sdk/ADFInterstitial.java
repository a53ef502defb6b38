// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.ADFInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;

public class ADFInterstitial implements ADFAd {

    private final String siteId;
    /**
     * Stored but never read, whereas the AdFalcon SDK sends targeting parameters with its ad
     * request.
     */
    private final ADFTargetingParams targetingParams;
    private ADFListener listener;

    public ADFInterstitial(Context context, String siteId, ADFListener listener, ADFTargetingParams targetingParams) {
        this.siteId = siteId;
        this.listener = listener;
        this.targetingParams = targetingParams;
    }

    public void setListener(ADFListener listener) {
        this.listener = listener;
    }

    // Fills when the site id is non-empty.
    public void loadInterstitialAd() {
        final ADFInterstitial ad = this;
        final ADFListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (siteId != null && !siteId.isEmpty()) {
                    target.onLoadAd(ad);
                } else {
                    target.onError(ad, ADFErrorCode.INVALID_PARAM, "empty site id");
                }
            }
        });
    }
}
