// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdSize, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
