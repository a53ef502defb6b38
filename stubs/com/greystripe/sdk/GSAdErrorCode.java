// Stand-in for the Greystripe (Conversant) SDK's com.greystripe.sdk.GSAdErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.greystripe.sdk;

public enum GSAdErrorCode {
    INVALID_ID
}
