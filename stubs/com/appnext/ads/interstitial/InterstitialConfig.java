// Stand-in for the Appnext SDK's com.appnext.ads.interstitial.InterstitialConfig, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.ads.interstitial;

public class InterstitialConfig {

    private boolean mute;

    public InterstitialConfig() {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
