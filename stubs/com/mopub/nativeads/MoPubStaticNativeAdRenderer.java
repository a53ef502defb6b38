// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubStaticNativeAdRenderer, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.getLayoutId(), parent, false);
    }

    /**
     * Only the title, text and call-to-action views are filled; the MoPub renderer also loads the
     * icon and main image.
     */
    void renderAdView(View view, String title, String text, String callToAction) {
        setText(view, viewBinder.getTitleId(), title);
        setText(view, viewBinder.getTextId(), text);
        setText(view, viewBinder.getCallToActionId(), callToAction);
    }

    private static void setText(View view, int id, String value) {
        View target = view == null ? null : view.findViewById(id);
        if (target instanceof TextView)
            ((TextView) target).setText(value);
    }
}
