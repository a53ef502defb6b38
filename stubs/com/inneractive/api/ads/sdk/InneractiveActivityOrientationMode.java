// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveActivityOrientationMode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public enum InneractiveActivityOrientationMode {
    SENSOR_LANDSCAPE
}
