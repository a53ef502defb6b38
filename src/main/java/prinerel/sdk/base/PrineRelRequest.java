/*
 * execute starts a new thread on each call, which runs get and parses the text into a JSONObject.
 * The result, or any exception including a parse failure or an HTTP error status, is posted to
 * onResponse or onError. The query string is appended as given, so callers encode it.
 */
package prinerel.sdk.base;

import prinerel.sdk.listener.PrineRelRequestListenerJSON;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * A GET of url + query off the main thread; the body, parsed as a JSON object, goes to the listener
 * on the main thread. The system property "prinerel.api" (as http://127.0.0.1:PORT), when set,
 * takes the place of the URL's scheme and host.
 */
public class PrineRelRequest {
    private final String url;
    private final PrineRelRequestListenerJSON listener;
    /**
     * Bound to the main looper, so listener calls land on the main thread whichever thread runs
     * execute.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PrineRelRequest(String url, PrineRelRequestListenerJSON listener) {
        this.url = url;
        this.listener = listener;
    }

    public void execute(final String query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject value = new JSONObject(get(query));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(value);
                        }
                    });
                } catch (final Exception ex) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null exception message into "null", so
                            // onError gets text in every case.
                            listener.onError(String.valueOf(ex.getMessage()), ex);
                        }
                    });
                }
            }
        }).start();
    }

    private String get(String query) throws Exception {
        String address = url;
        String api = System.getProperty("prinerel.api");
        if (api != null)
            address = api + new URL(url).getFile();
        HttpURLConnection connection = (HttpURLConnection) new URL(address + query).openConnection();
        try {
            // A status of 400 or above becomes an exception, which execute turns into onError
            // instead of parsing an error body.
            if (connection.getResponseCode() >= 400)
                throw new Exception("HTTP " + connection.getResponseCode());
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream; the loop stops on any count not above 0.
            for (int n; (n = in.read(buffer)) > 0; )
                body.write(buffer, 0, n);
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
