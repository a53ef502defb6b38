/*
 * Checks how getInterstitial handles networks that must be started through PrineRel.initNetwork
 * before they serve, grouped by what the first request does: it fails while the start runs, it
 * loads in the same call, it waits for the start's callback, or it fails when the start fails.
 * Setup clears the set of started networks, so the first request of each test always meets an
 * unstarted network.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.listener.PrineRelInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Networks that getInterstitial starts through PrineRel.initNetwork.
 */
public class NetworkStartTest extends PrineRelTestCase {

    @Test
    public void firstRequestStartsTheNetworkAndFailsTheNextLoads() {
        // For these seven networks the first request fails at once, but it leaves the network
        // started, so a later request can load.
        for (String network : new String[]{"ADCOLONY", "VUNGLE", "CHARTBOOST", "APPLOVIN", "IRONSOURCE", "LEADBOLT", "INLOCO"}) {
            // VUNGLE is requested as a video, the others as banners.
            String type = network.equals("VUNGLE") ? "video" : "banner";
            assertEquals(network, Collections.singletonList("fail"), request(item(network, type, "123")).events);
            assertTrue(network, PrineRelUtil.isNetworkInitialized(network));
            // The network is now started, so this request goes to its SDK.
            Recorder next = request(item(network, type, "123"));
            // Chartboost and Leadbolt answer no-fill once more while they cache the ad.
            if (network.equals("CHARTBOOST") || network.equals("LEADBOLT"))
                next = request(item(network, type, "123"));
            assertEquals(network, Collections.singletonList("load"), next.events);
        }
    }

    @Test
    public void firstRequestStartsTheNetworkAndGoesOn() {
        // These nine networks are started and load within the same request, so a single "load"
        // comes back.
        for (String network : new String[]{"INMOBI", "FLURRY", "MILLENIAL", "NEXTAGE", "FYBER", "TAPJOY", "STARTAPP", "YOUAPPI", "AVOCARROT"}) {
            assertEquals(network, Collections.singletonList("load"), request(item(network, "banner", "123")).events);
            assertTrue(network, PrineRelUtil.isNetworkInitialized(network));
        }
    }

    @Test
    public void unityRequestWaitsForTheStartAndLoadsFromItsCallback() {
        Recorder recorder = new Recorder();
        // getInterstitial is called directly, not through request, so the main looper has not run
        // yet and the start is still pending.
        PrineRelInterstitialManager.getInstance().getInterstitial(item("UNITYAD", "video", "rewardedVideo"), new java.lang.ref.WeakReference<>(activity), recorder);
        assertEquals(Collections.emptyList(), recorder.events);
        assertFalse(PrineRelUtil.isNetworkInitialized("UNITYAD"));
        // Running the looper completes UNITYAD's start, and its callback then loads the ad for the
        // waiting request.
        idle();
        assertEquals(Collections.singletonList("load"), recorder.events);
        assertTrue(PrineRelUtil.isNetworkInitialized("UNITYAD"));
        // The waiting request is counted once under "1*UNITYAD*X*p-UNITYAD-video".
        assertEquals(1, count("1*UNITYAD*X*p-UNITYAD-video"));
    }

    @Test
    public void heyzapAndDisplayioFailUntilTheirSdkHasStarted() {
        for (String network : new String[]{"HEYZAP", "DISPLAYIO"}) {
            // The first request fails and the second loads; these two tests never read
            // isNetworkInitialized.
            assertEquals(network, Collections.singletonList("fail"), request(item(network, "banner", "123")).events);
            assertEquals(network, Collections.singletonList("load"), request(item(network, "banner", "123")).events);
        }
    }

    @Test
    public void startThatFailsReportsAnErrorAndTheRequestFails() {
        // The listener records "initialized" or the error text, so a one-item list shows that only
        // onError was called.
        final List<String> errors = new ArrayList<>();
        PrineRelInitializationListener listener = new PrineRelInitializationListener() {
            @Override
            public void onInitialized() {
                errors.add("initialized");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        };
        // With a single empty init id, ADCOLONY's start fails and it stays unstarted.
        PrineRel.getInstance().setInitId("ADCOLONY", new String[]{""});
        PrineRel.getInstance().initNetwork("ADCOLONY", listener);
        assertEquals(Collections.singletonList("ADCOLONY did not start"), errors);
        assertFalse(PrineRelUtil.isNetworkInitialized("ADCOLONY"));

        PrineRel.getInstance().setInitId("UNITYAD", new String[]{""});
        // With the same empty id, the UNITYAD request fails instead of waiting.
        assertEquals(Collections.singletonList("fail"), request(item("UNITYAD", "video", "rewardedVideo")).events);
        assertFalse(PrineRelUtil.isNetworkInitialized("UNITYAD"));
        // The failed request is not counted as sent.
        assertEquals(0, count("1*UNITYAD*X*p-UNITYAD-video"));
    }
}
