// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.ADFListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk;

import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;

public interface ADFListener {

    void onLoadAd(ADFAd ad);

    void onError(ADFAd ad, ADFErrorCode errorCode, String message);

    void onPresentAdScreen(ADFAd ad);

    void onDismissAdScreen(ADFAd ad);

    void onLeaveApplication();
}
