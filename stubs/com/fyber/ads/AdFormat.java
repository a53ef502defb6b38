// Stand-in for the Fyber SDK's com.fyber.ads.AdFormat, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED_VIDEO,
    OFFER_WALL
}
