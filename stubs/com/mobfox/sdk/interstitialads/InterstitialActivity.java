// Stand-in for the MobFox SDK's com.mobfox.sdk.interstitialads.InterstitialActivity, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mobfox.sdk.interstitialads;

public class InterstitialActivity {
}
