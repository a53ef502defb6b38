// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
