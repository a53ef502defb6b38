// Stand-in for the InLocoMedia SDK's com.inlocomedia.android.ads.AdError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inlocomedia.android.ads;

public enum AdError {
    NO_FILL
}
