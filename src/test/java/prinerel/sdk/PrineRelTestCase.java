/*
 * Test base: setup resets PrineRel's singletons through reflection and gives every network that
 * needs one an init id. item builds a response item with a predictable placement, and request
 * sends it through getInterstitial and then runs the main looper. kept and staticField read
 * private fields so tests can call SDK listeners directly, count reads the counters in
 * preferences, and Recorder turns each listener callback into a string in order.
 */
package prinerel.sdk;

import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelInterstitialCacheManager;
import prinerel.sdk.base.PrineRelPreferences;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.listener.PrineRelInterstitialEventListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test on a fresh PrineRel (activity and init ids of every network set) and a fresh
 * manager, as an app would start them. Stand-in SDK state lives on for the test class (each class
 * runs in its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PrineRelTestCase {
    /**
     * Passed to getInterstitial as a WeakReference; its application context also holds the
     * preferences that count reads.
     */
    protected Activity activity;

    @Before
    public void startPrineRel() throws Exception {
        // Setting each INSTANCE to null makes the next getInstance build a new object, so no
        // pending key, cached item or user data carries over between tests.
        staticField(PrineRelInterstitialManager.class, "INSTANCE").set(null, null);
        staticField(PrineRel.class, "INSTANCE").set(null, null);
        staticField(PrineRelInterstitialCacheManager.class, "INSTANCE").set(null, null);
        ((Set<?>) staticField(PrineRelUtil.class, "initializedNetworks").get(null)).clear();
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrineRel.getInstance().setActivity(activity);
        // Each of these networks gets the single id "<network in lower case>-id", for example
        // "inmobi-id".
        for (String network : new String[]{"INMOBI", "ADCOLONY", "VUNGLE", "FLURRY", "MILLENIAL", "NEXTAGE", "FYBER",
                "HEYZAP", "UNITYAD", "APPLOVIN", "IRONSOURCE", "TAPJOY", "PUBNATIVE", "DISPLAYIO", "NATIVEX",
                "STARTAPP", "LEADBOLT", "YOUAPPI", "INLOCO", "AVOCARROT", "APPNEXT"})
            PrineRel.getInstance().setInitId(network, new String[]{network.toLowerCase() + "-id"});
        // Chartboost and Rubicon take two ids each; Smaato takes one.
        PrineRel.getInstance().setInitId("CHARTBOOST", new String[]{"cb-app", "cb-signature"});
        PrineRel.getInstance().setInitId("RUBICON", new String[]{"rfm-pub", "rfm-app"});
        PrineRel.getInstance().setInitId("SMAATO", new String[]{"1100"});
    }

    protected static PrineRelBannerResponseItem item(String network, String type, String adSpaceId) {
        PrineRelBannerResponseItem item = new PrineRelBannerResponseItem();
        item.Network = network;
        item.Type = type;
        item.AdSpaceId = adSpaceId;
        // The placement is "p-NETWORK-type", for example "p-ADMOB-banner", which is the last part
        // of every count key.
        item.PlacementId = "p-" + network + "-" + type;
        // ZoneId "5" is why no-fill keys read "NFFC*5*...".
        item.ZoneId = "5";
        return item;
    }

    /**
     * Sends the item through getInterstitial as a caller does, and runs what the main looper has.
     */
    protected Recorder request(PrineRelBannerResponseItem item) {
        Recorder recorder = new Recorder();
        request(item, recorder);
        // A new Recorder for each call keeps every request's events apart.
        return recorder;
    }

    protected void request(PrineRelBannerResponseItem item, Recorder recorder) {
        // Tests pass an existing recorder here when that listener should take a cached ad.
        PrineRelInterstitialManager.getInstance().getInterstitial(item, new WeakReference<>(activity), recorder);
        // Callbacks posted to the main looper reach the recorder before this returns.
        idle();
    }

    protected static void idle() {
        // Runs only the tasks that are due now; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The listener (or other value) that a stand-in keeps in a field: holder is the object, or the
     * class for a static field. Tests raise a user's clicks, closes and rewards through it.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T kept(Object holder, String name) throws Exception {
        // A Class holder means a static field, so the value is read with a null target below.
        Class<?> type = holder instanceof Class ? (Class<?>) holder : holder.getClass();
        // Walks up from the holder's class so fields declared in a superclass are found; the first
        // class that declares the name wins.
        for (; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(holder instanceof Class ? null : holder);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    protected static Field staticField(Class<?> type, String name) throws Exception {
        // Unlike kept, this looks only at the given class's own fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * A count kept in PrineRel's preferences (request statistics, no-fill cap).
     */
    protected int count(String key) {
        // A missing key reads as 0, so a count that was removed and one never written look the
        // same.
        return activity.getApplicationContext().getSharedPreferences(PrineRelPreferences.NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Records each callback as one string in order, so tests compare whole event lists.
     */
    protected static class Recorder implements PrineRelInterstitialEventListener {
        public final List<String> events = new ArrayList<>();
        public Object ad;
        public Object ad2;
        public long cacheExpiresAt;

        @Override
        public void onLoad(Object ad, Object ad2, PrineRelBannerResponseItem item, long cacheExpiresAt) {
            // A later load overwrites the ad, ad2 and expiry that were kept, while the events list
            // keeps growing.
            this.ad = ad;
            this.ad2 = ad2;
            this.cacheExpiresAt = cacheExpiresAt;
            events.add("load");
        }

        @Override
        public void onFail(PrineRelBannerResponseItem item) {
            events.add("fail");
        }

        @Override
        public void onClick(PrineRelBannerResponseItem item) {
            events.add("click");
        }

        @Override
        public void onDismiss(PrineRelBannerResponseItem item) {
            events.add("dismiss");
        }

        @Override
        public void onComplete(PrineRelBannerResponseItem item) {
            events.add("complete");
        }

        @Override
        public void onReward(PrineRelBannerResponseItem item, int amount) {
            // The amount is part of the text, so "reward 0" and "reward 3" are distinct events.
            events.add("reward " + amount);
        }

        @Override
        public void onShown(PrineRelBannerResponseItem item) {
            events.add("shown");
        }
    }
}
