// Stand-in for the Mobusi SDK's com.mobusi.adsmobusi.MobusiAdType, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobusi.adsmobusi;

public enum MobusiAdType {
    INTERSTITIAL
}
