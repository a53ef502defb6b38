// Stand-in for the RevMob SDK's com.revmob.ads.interstitial.RevMobFullscreen, not the SDK: a plain replacement that lets PrineRel's code run.
package com.revmob.ads.interstitial;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {

    private final RevMobAdsListener listener;

    public RevMobFullscreen(RevMobAdsListener listener) {
        this.listener = listener;
    }
}
