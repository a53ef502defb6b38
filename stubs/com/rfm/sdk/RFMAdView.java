// Stand-in for the Rubicon SDK's com.rfm.sdk.RFMAdView, not the SDK: a plain replacement that lets PrineRel's code run.
package com.rfm.sdk;

public class RFMAdView {
}
