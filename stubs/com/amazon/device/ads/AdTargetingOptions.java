// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdTargetingOptions, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

public class AdTargetingOptions {

    private boolean geoLocationEnabled;

    public AdTargetingOptions() {
    }

    public AdTargetingOptions enableGeoLocation(boolean enabled) {
        this.geoLocationEnabled = enabled;
        return this;
    }
}
