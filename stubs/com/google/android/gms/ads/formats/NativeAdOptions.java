// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.NativeAdOptions, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    /**
     * Unlike the real class, no getters expose these, so nothing reads them back.
     */
    private final boolean returnUrlsForImageAssets;
    private final int imageOrientation;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
    }

    public static class Builder {
        private boolean returnUrlsForImageAssets;
        private int imageOrientation;

        public Builder() {
        }

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            this.returnUrlsForImageAssets = returnUrls;
            return this;
        }

        public Builder setImageOrientation(int orientation) {
            this.imageOrientation = orientation;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
