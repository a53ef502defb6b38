// Stand-in for the Avocarrot SDK's com.avocarrot.androidsdk.AdError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.avocarrot.androidsdk;

public enum AdError {
    NO_FILL
}
