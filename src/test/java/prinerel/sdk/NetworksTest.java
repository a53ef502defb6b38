/*
 * Sends every network and type in SERVED through getInterstitial after starting the networks that
 * need it. It then calls the listeners that the SDK classes keep in their fields, as an SDK would,
 * to check how clicks, closes, completions and rewards become Recorder events. Networks with a
 * singleton key allow one pending request until a close or a no-fill. They are handled by clearing
 * the manager's INSTANCE before each load. Networks that answer no-fill while they cache are asked
 * a second time.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;

import prinerel.sdk.base.PrineRel;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.revmob.RevMobAdsListener;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.pubnative.library.video.PubnativeVideo;

import org.junit.Test;

/**
 * Every network and type of getInterstitial's switch, and the event mappings that differ.
 */
public class NetworksTest extends PrineRelTestCase {
    /**
     * Networks that startNetworks starts before a test, so their later requests go straight to the
     * SDK.
     */
    private static final String[] STARTED_FIRST = {"INMOBI", "ADCOLONY", "VUNGLE", "CHARTBOOST", "FLURRY", "MILLENIAL",
            "NEXTAGE", "FYBER", "HEYZAP", "UNITYAD", "APPLOVIN", "IRONSOURCE", "TAPJOY", "DISPLAYIO", "STARTAPP", "LEADBOLT",
            "YOUAPPI", "INLOCO", "AVOCARROT"};
    /**
     * Networks whose first request can fail while the ad is cached; load asks these twice.
     */
    private static final List<String> CACHED_FIRST = Arrays.asList("CHARTBOOST", "LEADBOLT");
    /**
     * Each network and type pair that getInterstitial serves;
     * everyServedNetworkAndTypeLoadsFromItsSdk expects every pair to load.
     */
    private static final String[][] SERVED = {
            {"AMAZON", "banner"}, {"ADMOB", "banner"}, {"ADMOB", "native_install"}, {"ADMOB", "video"}, {"ADX", "banner"},
            {"MOPUB", "banner"}, {"MOPUB", "native"}, {"MOPUB", "video"}, {"INMOBI", "banner"}, {"INMOBI", "video"},
            {"INMOBI", "native"}, {"ADCOLONY", "banner"}, {"ADCOLONY", "video"}, {"VUNGLE", "video"},
            {"CHARTBOOST", "banner"}, {"CHARTBOOST", "video"}, {"APPNEXT", "banner"}, {"APPNEXT", "video"},
            {"FACEBOOK", "banner"}, {"FACEBOOK", "video"}, {"FLURRY", "banner"}, {"FLURRY", "video"}, {"FLURRY", "native"},
            {"LOOPME", "banner"}, {"LOOPME", "video"}, {"MEDIABRIX", "banner"}, {"MEDIABRIX", "video"},
            {"MILLENIAL", "banner"}, {"NEXTAGE", "banner"}, {"APPBRAIN", "banner"}, {"FYBER", "banner"},
            {"FYBER", "video"}, {"FYBER", "offerwall"}, {"HEYZAP", "banner"}, {"HEYZAP", "video"}, {"REVMOB", "banner"},
            {"REVMOB", "video"}, {"UNITYAD", "banner"}, {"UNITYAD", "video"}, {"APPLOVIN", "banner"},
            {"APPLOVIN", "video"}, {"IRONSOURCE", "banner"}, {"IRONSOURCE", "video"}, {"IRONSOURCE", "offerwall"},
            {"FLYMOB", "banner"}, {"FLYMOB", "video"}, {"SMAATO", "banner"}, {"SMAATO", "video"}, {"TAPJOY", "banner"},
            {"TAPJOY", "video"}, {"TAPJOY", "offerwall"}, {"PUBNATIVE", "banner"}, {"PUBNATIVE", "video"},
            {"DISPLAYIO", "banner"}, {"DISPLAYIO", "video"}, {"NATIVEX", "banner"}, {"NATIVEX", "video"},
            {"NATIVEX", "offerwall"}, {"RUBICON", "banner"}, {"ADFALCON", "banner"}, {"CONVERSANT", "banner"},
            {"STARTAPP", "banner"}, {"STARTAPP", "video"}, {"MOBFOX", "banner"}, {"INNERACTIVE", "banner"},
            {"INNERACTIVE", "video"}, {"LEADBOLT", "banner"}, {"LEADBOLT", "video"}, {"YOUAPPI", "banner"},
            {"YOUAPPI", "video"}, {"MOBUSI", "banner"}, {"MOBUSI", "video"}, {"TAPPX", "banner"}, {"INLOCO", "banner"},
            {"AVOCARROT", "banner"}, {"INSTAL", "banner"}};

    private void startNetworks() {
        for (String network : STARTED_FIRST)
            PrineRel.getInstance().initNetwork(network);
        // Some starts complete on the main looper (UNITYAD's, for example), so idle lets them
        // finish before the first request.
        idle();
    }

    /**
     * A loaded request of its own, on a fresh manager so that no pending singleton key is left over.
     * A network that caches first is asked again when it answered no-fill while caching.
     */
    private Recorder load(String network, String type) throws Exception {
        // A fresh manager holds no pending singleton key, so a banner still open from an earlier
        // load cannot refuse this one.
        staticField(PrineRelInterstitialManager.class, "INSTANCE").set(null, null);
        Recorder recorder = request(item(network, type, "123"));
        // A retry happens only for a cache-first network whose answer was exactly one "fail"; any
        // other failure stays and fails the assertion below.
        if (CACHED_FIRST.contains(network) && recorder.events.equals(Collections.singletonList("fail")))
            recorder = request(item(network, type, "123"));
        assertEquals(network + " " + type, Collections.singletonList("load"), recorder.events);
        return recorder;
    }

    @Test
    public void everyServedNetworkAndTypeLoadsFromItsSdk() throws Exception {
        startNetworks();
        // load makes the assertion, so each pair is checked in turn.
        for (String[] served : SERVED)
            load(served[0], served[1]);
    }

    @Test
    public void rewardedVideosReportCompletionAndTheSdksAmount() throws Exception {
        startNetworks();
        Recorder adcolony = load("ADCOLONY", "video");
        // AdColony keeps its reward listener in a static field, so a reward of 5 reaches the
        // latest ADCOLONY video request.
        AdColonyRewardListener adcolonyReward = kept(AdColony.class, "rewardListener");
        adcolonyReward.onReward(new AdColonyReward(5));

        // AdMob keeps its rewarded-video listener on the ad object, so the listener is read from
        // the recorded ad.
        Recorder admob = load("ADMOB", "video");
        ((RewardedVideoAdListener) kept(admob.ad, "listener")).onRewarded(new RewardItem(10));

        // Chartboost's delegate is static; for this video the expected events include "shown"
        // between load and complete.
        Recorder chartboost = load("CHARTBOOST", "video");
        ((ChartboostDelegate) kept(Chartboost.class, "delegate")).didCompleteRewardedVideo("Default", 7);

        Recorder mopub = load("MOPUB", "video");
        MoPubRewardedVideoListener mopubListener = kept(MoPubRewardedVideos.class, "listener");
        // A successful MoPub reward of 3 gives "complete" and then "reward 3".
        mopubListener.onRewardedVideoCompleted(Collections.singleton("123"), new MoPubReward(true, 3));
        // An unsuccessful reward still gives "complete", but the amount becomes 0 even though the
        // SDK passed 3.
        mopubListener.onRewardedVideoCompleted(Collections.singleton("123"), new MoPubReward(false, 3));
        // Runs anything the callbacks posted to the main looper before the events are read.
        idle();

        // Each rewarded video gives "complete" before "reward N", with N taken from the SDK's own
        // amount.
        assertEquals(Arrays.asList("load", "complete", "reward 5"), adcolony.events);
        assertEquals(Arrays.asList("load", "complete", "reward 10"), admob.events);
        assertEquals(Arrays.asList("load", "shown", "complete", "reward 7"), chartboost.events);
        assertEquals(Arrays.asList("load", "complete", "reward 3", "complete", "reward 0"), mopub.events);
    }

    @Test
    public void closesAndClicksAreMappedAsEachSdkReportsThem() throws Exception {
        startNetworks();
        // Closing the Chartboost banner below gives "dismiss" after the "shown" that comes with
        // the load.
        Recorder chartboost = load("CHARTBOOST", "banner");
        ((ChartboostDelegate) kept(Chartboost.class, "delegate")).didCloseInterstitial("Default");

        // RevMob's single click callback gives both "click" and "dismiss".
        Recorder revmob = load("REVMOB", "banner");
        ((RevMobAdsListener) kept(revmob.ad, "listener")).onRevMobAdClicked();

        // Conversant's clickthrough also gives "click" followed by "dismiss".
        Recorder conversant = load("CONVERSANT", "banner");
        ((GSAdListener) kept(conversant.ad, "listener")).onAdClickthrough((GSFullscreenAd) conversant.ad);

        // Vungle keeps its listeners in a list on the VunglePub instance; onAdEnd with both flags
        // true gives complete, click and dismiss in that order.
        Recorder vungle = load("VUNGLE", "video");
        List<EventListener> vungleListeners = kept(VunglePub.getInstance(), "listeners");
        vungleListeners.get(0).onAdEnd(true, true);

        Recorder pubnative = load("PUBNATIVE", "video");
        PubnativeVideo.Listener pubnativeListener = kept(pubnative.ad, "listener");
        // A PubNative show adds no event, as the assertion after idle shows.
        pubnativeListener.onPubnativeVideoShow((PubnativeVideo) pubnative.ad);
        idle();
        assertEquals(Collections.singletonList("load"), pubnative.events);
        // Hide comes before finish here, so "dismiss" is recorded before "complete"; the events
        // follow the order of the callbacks.
        pubnativeListener.onPubnativeVideoHide((PubnativeVideo) pubnative.ad);
        pubnativeListener.onPubnativeVideoFinish((PubnativeVideo) pubnative.ad);
        idle();

        assertEquals(Arrays.asList("load", "shown", "dismiss"), chartboost.events);
        assertEquals(Arrays.asList("load", "click", "dismiss"), revmob.events);
        assertEquals(Arrays.asList("load", "click", "dismiss"), conversant.events);
        assertEquals(Arrays.asList("load", "complete", "click", "dismiss"), vungle.events);
        assertEquals(Arrays.asList("load", "dismiss", "complete"), pubnative.events);
    }

    @Test
    public void singletonKeysHoldOneRequestUntilCloseOrNoFill() throws Exception {
        // The whole test shares one manager until the reset before the IRONSOURCE part, so the
        // Chartboost key stays held.
        startNetworks();
        // CHARTBOOST is limited network-wide: a pending banner refuses a video, and a refusal
        // releases nothing.
        load("CHARTBOOST", "banner");
        // A pending Chartboost banner refuses a Chartboost video; the second refusal shows that
        // the first one released nothing.
        assertEquals(Collections.singletonList("fail"), request(item("CHARTBOOST", "video", "123")).events);
        assertEquals(Collections.singletonList("fail"), request(item("CHARTBOOST", "video", "123")).events);
        ((ChartboostDelegate) kept(Chartboost.class, "delegate")).didCloseInterstitial("Default");
        // After the close released the key, a new Chartboost banner loads.
        assertEquals(Collections.singletonList("load"), request(item("CHARTBOOST", "banner", "123")).events);

        // IRONSOURCE is limited per type.
        staticField(PrineRelInterstitialManager.class, "INSTANCE").set(null, null);
        // The IRONSOURCE banner stays pending, holding only the banner key.
        Recorder banner = request(item("IRONSOURCE", "banner", "123"));
        // A video uses a different key, so it loads while the banner is pending.
        assertEquals(Collections.singletonList("load"), request(item("IRONSOURCE", "video", "123")).events);
        // A second banner is refused while the first is pending.
        assertEquals(Collections.singletonList("fail"), request(item("IRONSOURCE", "banner", "123")).events);
        InterstitialListener ironsource = kept(IronSource.class, "interstitialListener");
        // A load failure reported by IronSource fails the pending banner and releases its key.
        ironsource.onInterstitialAdLoadFailed(null);
        idle();
        assertEquals(Arrays.asList("load", "fail"), banner.events);
        // With the key released, the next banner loads.
        assertEquals(Collections.singletonList("load"), request(item("IRONSOURCE", "banner", "123")).events);

        // Networks without a key are never limited.
        request(item("FACEBOOK", "banner", "123"));
        // The second Facebook banner loads even though the first was never closed.
        assertEquals(Collections.singletonList("load"), request(item("FACEBOOK", "banner", "123")).events);
    }

    @Test
    public void cacheFirstNetworksAnswerNoFillWhileCachingThenLoad() throws Exception {
        startNetworks();
        ((Set<?>) kept(Chartboost.class, "cachedInterstitials")).clear();
        // Emptying Chartboost's static set of cached interstitials forces the cache-first path
        // again, even after the startNetworks call.
        for (String network : CACHED_FIRST) {
            // The first request for an uncached placement fails while the ad is cached.
            assertEquals(Collections.singletonList("fail"), request(item(network, "banner", "cache-" + network)).events);
            // The no-fill is counted under "NFFC*" + ZoneId + "*" + placement, for example
            // "NFFC*5*p-CHARTBOOST-banner".
            assertEquals(1, count("NFFC*5*p-" + network + "-banner"));
            assertEquals(Collections.singletonList("load"), request(item(network, "banner", "cache-" + network)).events);
            // A load brings that no-fill count back to 0.
            assertEquals(0, count("NFFC*5*p-" + network + "-banner"));
        }
    }
}
