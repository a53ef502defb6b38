// Stand-in for the YouAppi SDK's com.youappi.ai.sdk.ads.CardAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.youappi.ai.sdk.ads;

import com.youappi.ai.sdk.YouAPPi;

public class CardAd {

    private RewardedVideoAd.RewardedVideoAdListener listener;

    public void setCardAdListener(RewardedVideoAd.RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return YouAPPi.isInitialized();
    }
}
