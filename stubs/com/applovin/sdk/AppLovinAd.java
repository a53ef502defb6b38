// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

public class AppLovinAd {
}
