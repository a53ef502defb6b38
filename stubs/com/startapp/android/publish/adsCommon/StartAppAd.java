// Stand-in for the StartApp SDK's com.startapp.android.publish.adsCommon.StartAppAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        FULLPAGE,
        REWARDED_VIDEO
    }

    private AdMode mode;
    private AdEventListener listener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        this.listener = listener;
        // Fills whenever StartAppSDK.init got a non-empty app id, whatever the mode, while
        // StartApp's own loadAd fetches the ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.isStarted()) {
                ready = true;
                if (this.listener != null)
                    this.listener.onReceiveAd(this);
            } else {
                ready = false;
                if (this.listener != null)
                    this.listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }
}
