// Stand-in for the YouAppi SDK's com.youappi.ai.sdk.ads.RewardedVideoAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.youappi.ai.sdk.ads;

import com.youappi.ai.sdk.YouAPPi;

public class RewardedVideoAd {

    public interface RewardedVideoAdListener {

        void onInitSuccess();

        void onVideoStart();

        void onLoadFailed(Exception e);

        void onPreloadFailed(Exception e);

        void onAvailabilityChanged(boolean available);

        void onCardShow();

        void onCardClick();

        void onVideoEnd();

        void onCardClose();

        void onRewarded();

        void onVideoSkipped(int position);
    }

    private RewardedVideoAdListener listener;

    public void setRewardedListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return YouAPPi.isInitialized();
    }
}
