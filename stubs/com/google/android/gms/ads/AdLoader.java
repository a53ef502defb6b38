// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdLoader, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AdLoader {

    // Error code handed to onAdFailedToLoad when there is nothing to show.
    private static final int NO_FILL = 3;

    private final Context context;
    private final String adUnitId;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;
    private final AdListener adListener;
    /**
     * Options are stored here but never applied.
     */
    private final NativeAdOptions nativeAdOptions;
    private PublisherAdRequest request;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.appInstallAdLoadedListener = builder.appInstallAdLoadedListener;
        this.adListener = builder.adListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public void loadAd(PublisherAdRequest request) {
        // The request is kept but not read, unlike the real SDK, which sends its targeting with
        // the load.
        this.request = request;
        // Fills on any non-empty ad unit id without a network fetch, unlike Google's SDK.
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    if (appInstallAdLoadedListener != null)
                        appInstallAdLoadedListener.onAppInstallAdLoaded(new NativeAppInstallAd(adUnitId, adListener));
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.appInstallAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
