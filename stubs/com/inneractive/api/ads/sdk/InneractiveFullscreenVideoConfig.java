// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig {

    private InterstitialVideoSkipMode skipMode;
    private InneractiveActivityOrientationMode activityOrientationMode;

    public void setSkipMode(InterstitialVideoSkipMode skipMode) {
        this.skipMode = skipMode;
    }

    public void setActivityOrientationMode(InneractiveActivityOrientationMode activityOrientationMode) {
        this.activityOrientationMode = activityOrientationMode;
    }
}
