// Stand-in for the Smaato SDK's com.smaato.soma.video.RewardedVideo, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;
import com.smaato.soma.UserSettings;

public class RewardedVideo {

    private final AdSettings adSettings = new AdSettings();
    private UserSettings userSettings;
    private RewardedVideoListener listener;
    private boolean autoCloseDisabled;

    public RewardedVideo(Context context) {
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    /**
     * Stored but never read, whereas Smaato uses user settings for ad targeting.
     */
    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    /**
     * Only stores the flag, which nothing reads, so unlike Smaato it does not stop the video from
     * closing by itself.
     */
    public void disableAutoClose(boolean autoCloseDisabled) {
        this.autoCloseDisabled = autoCloseDisabled;
    }

    // Fills when both the publisher id and the ad space id are non-zero.
    public void asyncLoadNewBanner() {
        final RewardedVideoListener target = listener;
        final boolean fill = adSettings.getPublisherId() != 0 && adSettings.getAdspaceId() != 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (fill) {
                    target.onReadyToShow();
                } else {
                    target.onFailedToLoadAd();
                }
            }
        });
    }
}
