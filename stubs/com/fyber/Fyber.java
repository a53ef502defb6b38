// Stand-in for the Fyber SDK's com.fyber.Fyber, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber;

import android.app.Activity;

public class Fyber {

    private static Fyber instance;

    private final String appId;
    private boolean started;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        instance = new Fyber(appId);
        return instance;
    }

    public void start() {
        started = true;
    }
}
