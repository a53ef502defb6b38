// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InterstitialVideoSkipMode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public enum InterstitialVideoSkipMode {
    MinTime,
    Disabled
}
