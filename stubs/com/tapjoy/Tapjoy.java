// Stand-in for the Tapjoy SDK's com.tapjoy.Tapjoy, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tapjoy;

import android.content.Context;

public class Tapjoy {

    private static boolean connected;

    private Tapjoy() {
    }

    // Connects at once, with no callback, when the SDK key is non-empty; returns whether it did.
    public static boolean connect(Context context, String sdkKey) {
        boolean ok = sdkKey != null && !sdkKey.isEmpty();
        if (ok) {
            connected = true;
        }
        return ok;
    }

    public static boolean isConnected() {
        return connected;
    }
}
