/*
 * Runs PRINEREL waterfall items against a local house-ad server on a free port, reached through
 * the prinerel.api property that PrineRelRequest reads. Because the answer arrives from a
 * background thread, await polls the main looper until the recorder has an event. The tests check
 * the loaded ad's JSON, the fill count kept in preferences, and the no-fill count for an empty ad
 * space or a port where nothing listens.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;

import adserver.HouseAdServer;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * PRINEREL items through getInterstitial against the house-ad server stand-in on this machine.
 */
public class HouseAdTest extends PrineRelTestCase {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null)
            server.stop(0);
        // Clearing the property keeps later tests from sending requests to this server's address.
        System.clearProperty("prinerel.api");
    }

    private void startServer() throws Exception {
        server = HouseAdServer.start(0);
        System.setProperty("prinerel.api", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * The answer comes from another thread: runs the main looper until the listener has an event.
     */
    private Recorder await(Recorder recorder) throws Exception {
        // 500 rounds of 10 ms give up after about five seconds and return the recorder with
        // whatever it holds.
        for (int i = 0; i < 500 && recorder.events.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        return recorder;
    }

    @Test
    public void bannerLoadsTheServersHouseAdAndCountsAFill() throws Exception {
        startServer();
        Recorder recorder = await(request(item("PRINEREL", "banner", "house-7")));

        assertEquals(Collections.singletonList("load"), recorder.events);
        JSONObject ad = (JSONObject) recorder.ad;
        assertEquals(1, ad.getInt("Type"));
        assertEquals("house-7", ad.getString("AdSpaceId"));
        assertEquals(String.valueOf(activity.getResources().getDisplayMetrics().widthPixels), ad.getString("Width"));
        // Keys follow PrineRelPreferences' code*network*x*placement form, where code 3 is a fill.
        assertEquals(1, count("3*PRINEREL*X*p-PRINEREL-banner"));
    }

    @Test
    public void emptyAdSpaceIsANoFill() throws Exception {
        startServer();
        Recorder recorder = await(request(item("PRINEREL", "banner", "")));

        assertEquals(Collections.singletonList("fail"), recorder.events);
        assertEquals(1, count("NFFC*5*p-PRINEREL-banner"));
        assertEquals(0, count("3*PRINEREL*X*p-PRINEREL-banner"));
    }

    @Test
    public void serverThatDoesNotAnswerFailsAndVideoFailsAtOnce() throws Exception {
        int port;
        // The socket is closed before use, so the port is free but nothing listens there, making
        // the request fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("prinerel.api", "http://127.0.0.1:" + port);
        Recorder recorder = await(request(item("PRINEREL", "banner", "house-7")));
        assertEquals(Collections.singletonList("fail"), recorder.events);
        assertEquals(1, count("NFFC*5*p-PRINEREL-banner"));

        // The video request is not awaited: it fails at once without sending, so no request count
        // under code 1 is kept.
        Recorder video = request(item("PRINEREL", "video", "house-7"));
        assertEquals(Arrays.asList("fail"), video.events);
        assertEquals(0, count("1*PRINEREL*X*p-PRINEREL-video"));
    }
}
