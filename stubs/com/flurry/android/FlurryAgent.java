// Stand-in for the Flurry SDK's com.flurry.android.FlurryAgent, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
    private static String apiKey;

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
        FlurryAgent.apiKey = apiKey;
    }
}
