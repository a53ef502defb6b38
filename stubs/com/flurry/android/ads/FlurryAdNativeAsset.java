// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdNativeAsset, not the SDK: a plain replacement that lets PrineRel's code run.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    private final String value;

    FlurryAdNativeAsset(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
