// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
    NO_FILL
}
