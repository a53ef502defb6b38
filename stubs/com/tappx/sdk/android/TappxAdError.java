// Stand-in for the Tappx SDK's com.tappx.sdk.android.TappxAdError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tappx.sdk.android;

public enum TappxAdError {
    NO_FILL
}
