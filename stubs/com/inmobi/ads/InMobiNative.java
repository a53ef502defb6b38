// Stand-in for the InMobi SDK's com.inmobi.ads.InMobiNative, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

public class InMobiNative {
    private final long placementId;
    private final NativeAdListener listener;

    public interface NativeAdListener {
        void onAdLoadSucceeded(InMobiNative nativeAd);

        void onAdLoadFailed(InMobiNative nativeAd, InMobiAdRequestStatus status);

        void onAdDisplayed(InMobiNative nativeAd);

        void onAdDismissed(InMobiNative nativeAd);

        void onUserLeftApplication(InMobiNative nativeAd);
    }

    public InMobiNative(long placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Title, description and call-to-action text here are built from the placement id, whereas the
     * real SDK returns text from the loaded ad.
     */
    public String getAdTitle() {
        return "Headline " + placementId;
    }

    public String getAdDescription() {
        return "Body " + placementId;
    }

    public String getAdCtaText() {
        return "Install " + placementId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (placementId != 0)
                    listener.onAdLoadSucceeded(InMobiNative.this);
                else
                    listener.onAdLoadFailed(InMobiNative.this, new InMobiAdRequestStatus("No fill"));
            }
        });
    }
}
