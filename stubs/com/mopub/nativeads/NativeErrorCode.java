// Stand-in for the MoPub SDK's com.mopub.nativeads.NativeErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
