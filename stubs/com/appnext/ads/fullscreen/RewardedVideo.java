// Stand-in for the Appnext SDK's com.appnext.ads.fullscreen.RewardedVideo, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Loading makes no request and fills whenever the placement id is non-empty, calling the loaded
 * callback on the main thread; otherwise the error callback gets a fixed message. The clicked,
 * closed and video-ended callbacks are stored but never called.
 */
public class RewardedVideo {

    private final Context context;
    private final String placementId;
    private OnAdLoaded adLoadedListener;
    private OnAdClicked adClickedListener;
    private OnAdError adErrorListener;
    private OnAdClosed adClosedListener;
    private OnVideoEnded videoEndedListener;

    public RewardedVideo(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded listener) {
        this.adLoadedListener = listener;
    }

    public void setOnAdClickedCallback(OnAdClicked listener) {
        this.adClickedListener = listener;
    }

    public void setOnAdErrorCallback(OnAdError listener) {
        this.adErrorListener = listener;
    }

    public void setOnAdClosedCallback(OnAdClosed listener) {
        this.adClosedListener = listener;
    }

    public void setOnVideoEndedCallback(OnVideoEnded listener) {
        this.videoEndedListener = listener;
    }

    public void loadAd() {
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    if (adLoadedListener != null)
                        adLoadedListener.adLoaded();
                } else if (adErrorListener != null) {
                    adErrorListener.adError("No placement id");
                }
            }
        });
    }
}
