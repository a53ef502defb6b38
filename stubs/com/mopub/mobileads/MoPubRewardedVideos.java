// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubRewardedVideos, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MediationSettings;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId, MediationSettings... mediationSettings) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                // Any non-empty ad unit id loads at once without a network request, unlike MoPub,
                // which fetches the ad from its servers.
                if (adUnitId != null && !adUnitId.isEmpty())
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                else
                    listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }
}
