/*
 * Holds the latest native ad of each network in static maps, keyed by a name told from the ad's
 * class, and shows the most recently set one in a full-screen dialog. set must come before show,
 * because current starts null and show reads the ad and listener under current. MoPub ads make
 * their own view, while ADMOB, INMOBI and FLURRY ads fill the shared layout's three text views
 * through bind.
 */
package prinerel.sdk.housead;

import prinerel.sdk.R;
import prinerel.sdk.listener.PrineRelAdListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flurry.android.ads.FlurryAdNative;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.inmobi.ads.InMobiNative;
import com.mopub.nativeads.NativeAd;

import java.util.HashMap;

/**
 * The house interstitial: shows a network's native ad full screen. Each network's classes are
 * touched only for an ad of that network, so an app without that SDK never links them.
 */
public class InterstitialAd {
    /**
     * One entry per network name: a new ad of a network replaces the older one, which get then no
     * longer returns.
     */
    private static final HashMap<String, Object> ADS = new HashMap<>();
    private static final HashMap<String, PrineRelAdListener> LISTENERS = new HashMap<>();
    /**
     * Name of the network whose ad was set last; show uses only this one, so setting an INMOBI ad
     * and then a MOPUB ad shows MoPub's.
     */
    private static String current;

    /**
     * Keeps the native ad under its network's name (ADMOB, MOPUB, INMOBI, FLURRY), told from its
     * class, as the ad that show() shows.
     */
    public static synchronized void set(Object nativeAd, PrineRelAdListener listener) {
        // A class outside the four known package prefixes keeps its full class name as its key,
        // which show's switch does not match, leaving the layout's texts unfilled.
        current = network(nativeAd.getClass().getName());
        ADS.put(current, nativeAd);
        LISTENERS.put(current, listener);
    }

    public static synchronized Object get(String network) {
        return ADS.get(network);
    }

    /**
     * Shows the ad kept last, full screen in R.layout.prinerel_native_full. Closing it reports
     * action 164 (close) to its listener once.
     */
    public static synchronized void show(Activity activity) {
        Object ad = ADS.get(current);
        final PrineRelAdListener listener = LISTENERS.get(current);
        View view;
        // MoPub's ad creates and fills its own view, so the shared layout is only inflated for the
        // other networks.
        if (current.equals("MOPUB")) {
            view = ((NativeAd) ad).createAdView(activity, null);
            ((NativeAd) ad).renderAdView(view);
            ((NativeAd) ad).prepare(view);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.prinerel_native_full, null);
            switch (current) {
                case "ADMOB":
                    NativeAppInstallAd admob = (NativeAppInstallAd) ad;
                    bind(view, admob.getHeadline(), admob.getBody(), admob.getCallToAction());
                    break;
                case "INMOBI":
                    InMobiNative inmobi = (InMobiNative) ad;
                    bind(view, inmobi.getAdTitle(), inmobi.getAdDescription(), inmobi.getAdCtaText());
                    break;
                case "FLURRY":
                    FlurryAdNative flurry = (FlurryAdNative) ad;
                    // Flurry's texts come from named assets, and setTrackingView ties the ad's
                    // tracking to this view.
                    bind(view, flurry.getAsset("headline").getValue(), flurry.getAsset("summary").getValue(), flurry.getAsset("callToAction").getValue());
                    flurry.setTrackingView(view);
                    break;
            }
        }
        // The full-screen theme without a title bar makes the dialog cover the activity like an
        // interstitial.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The dismiss listener runs however the dialog closes, and a dialog is dismissed
                // once, so 164 is reported once per show.
                if (listener != null)
                    listener.onAction(164);
            }
        });
        dialog.show();
    }

    /**
     * Expects the view to hold TextViews with the ad_headline, ad_body and ad_call_to_action ids.
     */
    private static void bind(View view, CharSequence headline, CharSequence body, CharSequence callToAction) {
        ((TextView) view.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) view.findViewById(R.id.ad_body)).setText(body);
        ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(callToAction);
    }

    /**
     * Package prefixes decide the network, checked in order until the first match:
     * com.inmobi.ads.InMobiNative gives "INMOBI".
     */
    private static String network(String className) {
        if (className.startsWith("com.google.android.gms."))
            return "ADMOB";
        if (className.startsWith("com.mopub."))
            return "MOPUB";
        if (className.startsWith("com.inmobi."))
            return "INMOBI";
        if (className.startsWith("com.flurry."))
            return "FLURRY";
        return className;
    }
}
