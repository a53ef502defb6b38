// Stand-in for the Vungle SDK's com.vungle.publisher.VunglePub, not the SDK: a plain replacement that lets PrineRel's code run.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private final List<EventListener> listeners = new ArrayList<>();
    private boolean initialized;

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, String appId) {
        boolean ok = appId != null && !appId.isEmpty();
        if (ok) {
            initialized = true;
        }
        return ok;
    }

    public boolean isAdPlayable() {
        // An ad counts as playable as soon as init succeeds, whereas the Vungle SDK reports one
        // playable only after an ad has been downloaded.
        return initialized;
    }

    public void addEventListeners(EventListener... eventListeners) {
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void clearEventListeners() {
        listeners.clear();
    }
}
