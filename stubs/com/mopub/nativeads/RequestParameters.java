// Stand-in for the MoPub SDK's com.mopub.nativeads.RequestParameters, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

import android.location.Location;

import java.util.EnumSet;

/**
 * Unlike MoPub's class, which offers getKeywords, getLocation and getDesiredAssets, this stub
 * keeps the builder's values with no way to read them.
 */
public class RequestParameters {
    private final Location location;
    private final String keywords;
    private final EnumSet<NativeAdAsset> desiredAssets;

    public enum NativeAdAsset {
        TITLE,
        TEXT,
        CALL_TO_ACTION_TEXT,
        MAIN_IMAGE,
        ICON_IMAGE,
        STAR_RATING
    }

    private RequestParameters(Builder builder) {
        this.location = builder.location;
        this.keywords = builder.keywords;
        this.desiredAssets = builder.desiredAssets;
    }

    public static class Builder {
        private Location location;
        private String keywords;
        private EnumSet<NativeAdAsset> desiredAssets;

        public Builder location(Location location) {
            this.location = location;
            return this;
        }

        public Builder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            this.desiredAssets = desiredAssets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
