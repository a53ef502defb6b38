/*
 * Each test puts PrineRelItem entries into the cache manager or sets PrineRel's user data and
 * location. It then sends a request and reads the Recorder events, the preference counts, or the
 * fields that the network objects keep. Cached-ad tests show that events of a handed-off ad reach
 * the listener that took it last. Location tests use Robolectric shadows, and the AppLovin test
 * moves the main looper's clock forward to reach a delayed start.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelCloseOverviewActivity;
import prinerel.sdk.base.PrineRelInterstitialCacheManager;
import prinerel.sdk.base.PrineRelLocation;
import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelItem;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.appbrain.AppBrain;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.facebook.ads.InterstitialAdListener;
import com.smaato.soma.UserSettings;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * PrineRel's own state as getInterstitial uses it: the cache, the request statistics, the no-fill
 * cap, the user's data and the AppLovin close.
 */
public class PrineRelStateTest extends PrineRelTestCase {

    @Test
    public void cachedAdIsHandedOffAndItsLaterEventsReachTheNewestTaker() throws Exception {
        // A first Facebook request yields a real ad object that can then be cached with A as its
        // old listener.
        Recorder a = request(item("FACEBOOK", "banner", "fb-unit"));
        com.facebook.ads.InterstitialAd ad = (com.facebook.ads.InterstitialAd) a.ad;
        long expiresAt = System.currentTimeMillis() + 60000;
        PrineRelBannerResponseItem cached = item("FACEBOOK", "banner", "fb-unit");
        cached.PlacementId = "cached";
        // The item holds the ad plus a second object "ad2" and expires a minute from now.
        PrineRelInterstitialCacheManager.getInstance().addToCache("cached", new PrineRelItem(new Object[]{ad, "ad2"}, a, expiresAt));
        // The item's placement is "cached", so getFromCache hands out the item instead of asking
        // Facebook.
        Recorder b = request(cached);
        assertEquals(Collections.singletonList("load"), b.events);
        assertSame(ad, b.ad);
        assertEquals("ad2", b.ad2);
        // onLoad receives both objects and the item's EXPIRES_AT as cacheExpiresAt.
        assertEquals(expiresAt, b.cacheExpiresAt);
        // A request served from the cache is not counted as a request sent.
        assertEquals(0, count("1*FACEBOOK*X*cached"));

        // getFromCache removed the item, so it is put back, this time with B as the old listener
        // and only one object.
        PrineRelInterstitialCacheManager.getInstance().addToCache("cached", new PrineRelItem(new Object[]{ad}, b, expiresAt));
        Recorder c = request(cached);
        assertSame(ad, c.ad);
        // With a one-object array, ad2 reaches onLoad as null.
        assertNull(c.ad2);
        ((InterstitialAdListener) kept(ad, "listener")).onAdClicked(ad);
        // The click on the ad reaches only C, its newest taker; A and B get nothing.
        idle();
        assertEquals(Collections.singletonList("load"), a.events);
        assertEquals(Collections.singletonList("load"), b.events);
        assertEquals(Arrays.asList("load", "click"), c.events);
    }

    @Test
    public void listenersThatTakeEachOthersCachedAdsGetTheEventsOfTheAdTheyTook() throws Exception {
        // Two separate loads give two different Facebook ads, one for A and one for B.
        Recorder a = request(item("FACEBOOK", "banner", "fb-unit"));
        Recorder b = request(item("FACEBOOK", "banner", "fb-unit"));
        com.facebook.ads.InterstitialAd adOfA = (com.facebook.ads.InterstitialAd) a.ad;
        com.facebook.ads.InterstitialAd adOfB = (com.facebook.ads.InterstitialAd) b.ad;
        PrineRelBannerResponseItem cached = item("FACEBOOK", "banner", "fb-unit");
        cached.PlacementId = "cached";
        PrineRelInterstitialCacheManager.getInstance().addToCache("cached", new PrineRelItem(new Object[]{adOfA}, a, System.currentTimeMillis() + 60000));
        // B takes A's ad from the cache.
        request(cached, b);
        PrineRelInterstitialCacheManager.getInstance().addToCache("cached", new PrineRelItem(new Object[]{adOfB}, b, System.currentTimeMillis() + 60000));
        // A takes B's ad from the cache, so each listener now holds the other's ad.
        request(cached, a);
        ((InterstitialAdListener) kept(adOfA, "listener")).onAdClicked(adOfA);
        ((InterstitialAdListener) kept(adOfB, "listener")).onInterstitialDismissed(adOfB);
        idle();
        // The click on A's ad reaches B, which took it, and the dismiss on B's ad reaches A.
        assertEquals("click", b.events.get(b.events.size() - 1));
        assertEquals("dismiss", a.events.get(a.events.size() - 1));
    }

    @Test
    public void expiredOrTakenItemIsNotHandedOutAndTheNetworkIsAsked() {
        // The item expired one millisecond ago, so getFromCache drops it and returns null.
        PrineRelInterstitialCacheManager.getInstance().addToCache("p-FACEBOOK-banner", new PrineRelItem(new Object[]{"old"}, null, System.currentTimeMillis() - 1));
        // With nothing handed out, Facebook is asked: a new ad comes back and one request is
        // counted.
        Recorder expired = request(item("FACEBOOK", "banner", "fb-unit"));
        assertEquals(Collections.singletonList("load"), expired.events);
        assertNotSame("old", expired.ad);
        assertEquals(1, count("1*FACEBOOK*X*p-FACEBOOK-banner"));

        PrineRelInterstitialCacheManager.getInstance().addToCache("p-FACEBOOK-banner", new PrineRelItem(new Object[]{"kept"}, expired, System.currentTimeMillis() + 60000));
        // A live item is handed out once.
        assertEquals("kept", request(item("FACEBOOK", "banner", "fb-unit")).ad);
        // Because getFromCache removed the item, the next request goes to Facebook again.
        assertNotSame("kept", request(item("FACEBOOK", "banner", "fb-unit")).ad);
    }

    @Test
    public void requestsFillsAndNoFillsAreCountedUnderTheirKeys() {
        // With an empty AdSpaceId, AdMob answers no-fill, and each no-fill adds to the NFFC count:
        // 2 after two requests.
        request(item("ADMOB", "banner", ""));
        request(item("ADMOB", "banner", ""));
        assertEquals(2, count("NFFC*5*p-ADMOB-banner"));
        // Neither request filled, so no fill is counted.
        assertEquals(0, count("3*ADMOB*X*p-ADMOB-banner"));

        request(item("ADMOB", "banner", "admob-unit"));
        // The two empty-id requests were counted as sent too, so this third request gives 3.
        assertEquals(3, count("1*ADMOB*X*p-ADMOB-banner"));
        assertEquals(1, count("3*ADMOB*X*p-ADMOB-banner"));
        // The fill brings the no-fill count back to 0.
        assertEquals(0, count("NFFC*5*p-ADMOB-banner"));

        // UNITYAD is started first, so the request below loads at once and is counted once as sent
        // and once as filled.
        PrineRel.getInstance().initNetwork("UNITYAD");
        idle();
        request(item("UNITYAD", "banner", "unity-placement"));
        assertEquals(1, count("1*UNITYAD*X*p-UNITYAD-banner"));
        assertEquals(1, count("3*UNITYAD*X*p-UNITYAD-banner"));
    }

    @Test
    public void refusalsFailAndCountNothing() {
        PrineRel.getInstance().setInitId("TAPJOY", null);
        // A null list and an empty list of init ids both make the request below fail.
        PrineRel.getInstance().setInitId("PUBNATIVE", new String[0]);
        // The refusals are an unknown network, a type AdMob is not served with, missing init ids,
        // and a non-numeric AdSpaceId for INMOBI and SMAATO.
        List<PrineRelBannerResponseItem> refused = Arrays.asList(
                item("NOPE", "banner", "123"),
                item("ADMOB", "offerwall", "123"),
                item("TAPJOY", "banner", "123"),
                item("PUBNATIVE", "banner", "123"),
                item("INMOBI", "banner", "not-a-number"),
                item("SMAATO", "banner", "not-a-number"));
        for (PrineRelBannerResponseItem item : refused) {
            assertEquals(item.Network, Collections.singletonList("fail"), request(item).events);
            // Each refusal fails without counting a request or a no-fill.
            assertEquals(item.Network, 0, count("1*" + item.Network + "*X*" + item.PlacementId));
            assertEquals(item.Network, 0, count("NFFC*5*" + item.PlacementId));
        }
    }

    @Test
    public void userDataReachesTheNetworksInTheirForm() throws Exception {
        PrineRel.getInstance().setAge(25);
        PrineRel.getInstance().setGender(1);
        PrineRel.getInstance().setInterests("cars,golf");
        // birthday() subtracts the age from the current date, so every network should report this
        // year.
        int birthYear = Calendar.getInstance().get(Calendar.YEAR) - 25;

        Object loopme = request(item("LOOPME", "banner", "loopme-key")).ad;
        assertEquals(birthYear, (int) kept(loopme, "yearOfBirth"));
        // Gender 1 reaches LoopMe as a birth year and the text "female".
        assertEquals("female", kept(loopme, "gender"));

        Object admobRequest = kept(request(item("ADMOB", "banner", "admob-unit")).ad, "request");
        assertEquals(com.google.android.gms.ads.AdRequest.GENDER_FEMALE, (int) kept(admobRequest, "gender"));
        // addKeyword receives the interests as one string, so AdMob holds a one-item list, not two
        // keywords.
        assertEquals(Collections.singletonList("cars,golf"), kept(admobRequest, "keywords"));
        Calendar birthday = Calendar.getInstance();
        birthday.setTime((Date) kept(admobRequest, "birthday"));
        // The birthday from withUserData falls in the year 25 years before now.
        assertEquals(birthYear, birthday.get(Calendar.YEAR));

        UserSettings smaato = kept(request(item("SMAATO", "banner", "123")).ad, "userSettings");
        assertEquals(25, (int) kept(smaato, "age"));
        // Smaato gets the age as given and Gender.FEMALE.
        assertEquals(UserSettings.Gender.FEMALE, kept(smaato, "userGender"));

        // getMopubKeywords builds ",m_age:25,m_gender:f,cars,golf" and substring(1) drops the
        // leading comma.
        assertEquals("m_age:25,m_gender:f,cars,golf", kept(request(item("MOPUB", "banner", "mopub-unit")).ad, "keywords"));

        Object tappxRequest = kept(request(item("TAPPX", "banner", "tappx-key")).ad, "request");
        assertEquals(25, (int) kept(tappxRequest, "age"));
        // Tappx gets the age as a number and the interests as one string.
        assertEquals("cars,golf", kept(tappxRequest, "keywords"));

        PrineRel.getInstance().setAge(0);
        PrineRel.getInstance().setGender(-1);
        PrineRel.getInstance().setInterests(null);
        // With age 0, gender -1 and null interests, getMopubKeywords returns "" and the MoPub ad's
        // keywords field stays null.
        assertNull(kept(request(item("MOPUB", "banner", "mopub-unit")).ad, "keywords"));
        // No case of withUserData's switch matches -1, so setGender is never called and AdMob's
        // gender stays 0.
        assertEquals(0, (int) kept(kept(request(item("ADMOB", "banner", "admob-unit")).ad, "request"), "gender"));
    }

    @Test
    public void foundPositionReachesTheNetworks() throws Exception {
        Context context = activity.getApplicationContext();
        // The location is only read with the fine-location permission, an enabled GPS provider,
        // and a last known position.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(52.37);
        position.setLongitude(4.89);
        position.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
        PrineRelLocation.start(context);
        // start picks up the position set above.
        assertTrue(PrineRelLocation.getInstance().isFound());

        request(item("APPBRAIN", "banner", "appbrain-id"));
        Location sent = kept(kept(AppBrain.getAds(), "userData"), "location");
        assertEquals(52.37, sent.getLatitude(), 0.0001);
        // AppBrain receives that position in its user data; the test allows a tolerance of 0.0001.
        assertEquals(4.89, sent.getLongitude(), 0.0001);
    }

    @Test
    public void applovinCloseDismissesThenShowsTheOverviewThatFinishes() throws Exception {
        PrineRel.getInstance().initNetwork("APPLOVIN");
        Recorder recorder = request(item("APPLOVIN", "banner", "123"));
        ((AppLovinAdDisplayListener) kept(recorder.ad, "adDisplayListener")).adHidden((AppLovinAd) recorder.ad2);
        idle();
        // Hiding the AppLovin ad reports "dismiss" as soon as the looper runs.
        assertEquals(Arrays.asList("load", "dismiss"), recorder.events);
        // The close overview has not started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After 300 ms of looper time, the overview activity has been started from the request's
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrineRelCloseOverviewActivity.class.getName(), started.getComponent().getClassName());
        Activity overview = Robolectric.buildActivity(PrineRelCloseOverviewActivity.class, started).create().get();
        // Creating the overview finishes it at once, as its onCreate calls finish.
        assertTrue(overview.isFinishing());
    }
}
