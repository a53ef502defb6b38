/*
 * Receives PrineRelRequest's parsed JSON body, or its error, on the main thread.
 */
package prinerel.sdk.listener;

import org.json.JSONObject;

public interface PrineRelRequestListenerJSON {

    void onResponse(JSONObject value);

    void onError(String message, Exception ex);
}
