// Stand-in for the MediaBrix SDK's com.mediabrix.android.api.MediabrixAPI, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mediabrix.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MediabrixAPI {
    private static final MediabrixAPI INSTANCE = new MediabrixAPI();
    private IAdEventsListener listener;
    private boolean started;

    public static MediabrixAPI getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String baseUrl, final String appId, final IAdEventsListener listener) {
        this.listener = listener;
        started = false;
        final boolean ok = appId != null && !appId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            started = ok;
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onStarted(appId);
            } else {
                listener.onAdUnavailable(appId);
            }
        });
    }

    public void onResume(Context context) {
    }

    public void load(Context context, final String zone, Map<String, String> targets) {
        final IAdEventsListener listener = this.listener;
        if (!started || listener == null) {
            return;
        }
        // Fill depends only on a non-empty zone and targets are ignored, unlike the real SDK,
        // which requests an ad for the zone.
        final boolean fill = zone != null && !zone.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdReady(zone);
            } else {
                listener.onAdUnavailable(zone);
            }
        });
    }
}
