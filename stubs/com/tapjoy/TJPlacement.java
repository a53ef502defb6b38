// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacement, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TJPlacement {

    private final String placementName;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;

    public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
        this.placementName = placementName;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    // A non-empty placement name gets content: onRequestSuccess, then onContentReady.
    // An empty one gets onRequestFailure.
    public void requestContent() {
        final TJPlacement placement = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementName != null && !placementName.isEmpty()) {
                    contentAvailable = true;
                    if (listener != null) {
                        listener.onRequestSuccess(placement);
                        listener.onContentReady(placement);
                    }
                } else if (listener != null) {
                    listener.onRequestFailure(placement, new TJError(0, "empty placement name"));
                }
            }
        });
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }
}
