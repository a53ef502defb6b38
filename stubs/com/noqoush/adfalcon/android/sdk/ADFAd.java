// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.ADFAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk;

public interface ADFAd {
}
