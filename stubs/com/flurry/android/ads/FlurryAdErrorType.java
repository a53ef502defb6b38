// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdErrorType, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH
}
