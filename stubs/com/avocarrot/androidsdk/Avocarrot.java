// Stand-in for the Avocarrot SDK's com.avocarrot.androidsdk.Avocarrot, not the SDK: a plain replacement that lets PrineRel's code run.
package com.avocarrot.androidsdk;

import android.content.Context;

public class Avocarrot {

    private static String apiKey;

    public static void init(Context context, String apiKey) {
        Avocarrot.apiKey = apiKey;
    }
}
