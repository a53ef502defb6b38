// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.PublisherAdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest {

    private PublisherAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {

        public Builder() {
        }

        @Override
        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
