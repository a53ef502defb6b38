// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk.constant;

public enum ADFErrorCode {
    INVALID_PARAM
}
