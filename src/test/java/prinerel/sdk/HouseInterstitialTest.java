/*
 * Sends native waterfall items through request and then shows them with InterstitialAd.show under
 * Robolectric, reading the latest dialog through ShadowDialog. Each test checks that the right
 * network's ad was kept and that its texts reached the shared layout's views. It also checks that
 * clicking or dismissing reaches the item's recorder as events.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import prinerel.sdk.housead.InterstitialAd;

import android.app.Dialog;
import android.widget.TextView;

import com.flurry.android.ads.FlurryAdNative;
import com.google.android.gms.ads.AdListener;
import com.inmobi.ads.InMobiNative;
import com.mopub.nativeads.NativeAd;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native ads shown through the house interstitial.
 */
public class HouseInterstitialTest extends PrineRelTestCase {

    /**
     * Reads a TextView's text from the shown dialog by view id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void admobNativeIsShownClickedAndClosed() throws Exception {
        Recorder recorder = request(item("ADMOB", "native_install", "admob-native"));
        assertEquals(Collections.singletonList("load"), recorder.events);
        // A native-install load passes no ad objects; the ad is reached through InterstitialAd.get
        // instead.
        assertNull(recorder.ad);
        assertNull(recorder.ad2);

        InterstitialAd.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Headline admob-native", text(dialog, R.id.ad_headline));
        assertEquals("Body admob-native", text(dialog, R.id.ad_body));
        assertEquals("Install admob-native", text(dialog, R.id.ad_call_to_action));

        ((AdListener) kept(InterstitialAd.get("ADMOB"), "listener")).onAdOpened();
        dialog.dismiss();
        // The dismiss callback is delivered through the main looper, which idle lets run before
        // the events are checked.
        idle();
        assertEquals(Arrays.asList("load", "click", "dismiss"), recorder.events);
    }

    @Test
    public void eachNetworksNativeAdIsKeptAndShownInItsOwnWay() throws Exception {
        request(item("INMOBI", "native", "4001"));
        request(item("FLURRY", "native", "flurry-space"));
        Recorder mopub = request(item("MOPUB", "native", "mopub-native"));
        assertTrue(InterstitialAd.get("INMOBI") instanceof InMobiNative);
        assertTrue(InterstitialAd.get("FLURRY") instanceof FlurryAdNative);
        assertTrue(InterstitialAd.get("MOPUB") instanceof NativeAd);

        // The ad set last is shown: MoPub's, through the renderer that its ViewBinder names.
        InterstitialAd.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Headline mopub-native", text(dialog, R.id.ad_headline));
        assertEquals("Install mopub-native", text(dialog, R.id.ad_call_to_action));
        dialog.dismiss();
        idle();
        // No click happened, so MoPub's recorder holds only load and dismiss.
        assertEquals(Arrays.asList("load", "dismiss"), mopub.events);

        Recorder flurry = request(item("FLURRY", "native", "flurry-space"));
        InterstitialAd.show(activity);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Body flurry-space", text(dialog, R.id.ad_body));
        // Flurry's tracking view must sit in the same dialog window as the shown texts.
        assertSame(dialog.findViewById(R.id.ad_body).getRootView(), ((android.view.View) kept(InterstitialAd.get("FLURRY"), "trackingView")).getRootView());
        dialog.dismiss();
        idle();
        assertEquals(Arrays.asList("load", "dismiss"), flurry.events);

        // An empty ad space fails for Flurry natives too, as it does for banners.
        Recorder failed = request(item("FLURRY", "native", ""));
        assertEquals(Collections.singletonList("fail"), failed.events);
    }
}
