/*
 * Checks that an ADMOB banner item loads an AdMob InterstitialAd object, and that the same item
 * with an empty ad space reports a single fail.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/**
 * The library's start: one waterfall item through getInterstitial.
 */
public class InterstitialManagerTest extends PrineRelTestCase {

    @Test
    public void admobBannerLoadsTheSdksAdAndAnEmptyAdSpaceFails() {
        Recorder loaded = request(item("ADMOB", "banner", "admob-unit"));
        assertEquals(Collections.singletonList("load"), loaded.events);
        assertTrue(loaded.ad instanceof com.google.android.gms.ads.InterstitialAd);

        Recorder failed = request(item("ADMOB", "banner", ""));
        assertEquals(Collections.singletonList("fail"), failed.events);
    }
}
