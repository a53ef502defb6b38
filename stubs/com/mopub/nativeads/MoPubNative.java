// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubNative, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The request parameters are ignored and any non-empty ad unit id fills with placeholder text,
     * whereas MoPub sends a network request that carries those parameters.
     */
    public void makeRequest(RequestParameters requestParameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (adUnitId != null && !adUnitId.isEmpty())
                    listener.onNativeLoad(new NativeAd(adUnitId, renderer));
                else
                    listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
        });
    }
}
