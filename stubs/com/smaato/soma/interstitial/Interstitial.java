// Stand-in for the Smaato SDK's com.smaato.soma.interstitial.Interstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;
import com.smaato.soma.UserSettings;

public class Interstitial {

    private final AdSettings adSettings = new AdSettings();
    private UserSettings userSettings;
    private InterstitialAdListener listener;

    public Interstitial(Context context) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    // Fills when both the publisher id and the ad space id are non-zero.
    public void asyncLoadNewBanner() {
        final InterstitialAdListener target = listener;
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
