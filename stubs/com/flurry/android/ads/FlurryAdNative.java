// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdNative, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class FlurryAdNative {
    private final String adSpace;
    private FlurryAdNativeListener listener;
    private View trackingView;

    public FlurryAdNative(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    public FlurryAdNativeAsset getAsset(String name) {
        // Assets are fixed text built from the ad space, not content of a fetched ad as in Flurry.
        switch (name == null ? "" : name) {
            case "headline":
                return new FlurryAdNativeAsset("Headline " + adSpace);
            case "summary":
                return new FlurryAdNativeAsset("Body " + adSpace);
            case "callToAction":
                return new FlurryAdNativeAsset("Install " + adSpace);
            default:
                return null;
        }
    }

    public void setTrackingView(View view) {
        // Only stores the view; no impression or click tracking.
        this.trackingView = view;
    }

    public void removeTrackingView() {
        this.trackingView = null;
    }

    public void fetchAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (adSpace != null && !adSpace.isEmpty())
                    listener.onFetched(FlurryAdNative.this);
                else
                    listener.onError(FlurryAdNative.this, FlurryAdErrorType.FETCH, 0);
            }
        });
    }
}
