// Stand-in for the InMobi SDK's com.inmobi.sdk.InMobiSdk, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
    private static String accountId;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId) {
        InMobiSdk.accountId = accountId;
    }
}
