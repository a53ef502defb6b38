// Stand-in for the MoPub SDK's com.mopub.nativeads.NativeAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final MoPubStaticNativeAdRenderer renderer;
    private final String title;
    private final String text;
    private final String callToAction;
    private MoPubNativeEventListener listener;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    NativeAd(String adUnitId, MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
        this.title = "Headline " + adUnitId;
        this.text = "Body " + adUnitId;
        this.callToAction = "Install " + adUnitId;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        if (renderer == null)
            return null;
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        if (renderer != null)
            renderer.renderAdView(view, title, text, callToAction);
    }

    public void prepare(View view) {
        // Nothing to do: the stand-in tracks no impressions or clicks.
    }
}
