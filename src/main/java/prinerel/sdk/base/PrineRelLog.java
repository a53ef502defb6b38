/*
 * Writes debug messages to Android's log under the "PrineRel" tag.
 */
package prinerel.sdk.base;

import android.util.Log;

public class PrineRelLog {

    public static void log(String message) {
        Log.d("PrineRel", message);
    }
}
