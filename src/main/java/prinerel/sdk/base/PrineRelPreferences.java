package prinerel.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * PrineRel's SharedPreferences: request statistics and the device's GUID.
 */
public class PrineRelPreferences {
    public static final String NAME = "PrineRel";
    private static PrineRelPreferences INSTANCE;

    public static synchronized PrineRelPreferences getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrineRelPreferences();
        }
        return INSTANCE;
    }

    static SharedPreferences preferences() {
        return PrineRel.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds one to the count kept for the code (1: request sent, 3: fill), network, x and placement.
     */
    public synchronized void setAdNetworkData(int code, String network, String x, String placementId) {
        String key = code + "*" + network + "*" + x + "*" + placementId;
        SharedPreferences preferences = preferences();
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    /**
     * A random id made once and kept.
     */
    public synchronized String getGUID() {
        SharedPreferences preferences = preferences();
        String guid = preferences.getString("GUID", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            preferences.edit().putString("GUID", guid).apply();
        }
        return guid;
    }
}
