// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.ADFView, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk;

public class ADFView {
}
