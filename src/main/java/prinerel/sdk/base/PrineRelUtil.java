/*
 * Static helpers shared by the SDK: the set of started networks, which PrineRel fills and others
 * query under the class lock, plus counters kept in PrineRel's SharedPreferences. It also supplies
 * device, carrier and app-version values URL-encoded for request queries. hasInitIds checks that
 * setInitId gave a non-empty array, the condition PrineRel.initNetwork needs before it reads
 * ids[0].
 */
package prinerel.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

public class PrineRelUtil {
    private static final Set<String> initializedNetworks = new HashSet<>();

    public static boolean hasInitIds(String network) {
        String[] ids = PrineRel.getInstance().getInitId(network);
        return ids != null && ids.length > 0;
    }

    public static synchronized boolean isNetworkInitialized(String network) {
        return initializedNetworks.contains(network);
    }

    static synchronized void setNetworkInitialized(String network) {
        initializedNetworks.add(network);
    }

    /**
     * Adds one to the no-fill count kept under the key.
     */
    public static synchronized void keepFrequencyCapping(String key) {
        SharedPreferences preferences = PrineRelPreferences.preferences();
        // The count starts from 0 when the key is absent, so the first no-fill stores 1; clearNffc
        // removes the key, restarting the count.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    public static synchronized void clearNffc(String key) {
        PrineRelPreferences.preferences().edit().remove(key).apply();
    }

    public static String deviceInfo() {
        return encode(Build.MANUFACTURER + " " + Build.MODEL);
    }

    public static String networkOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return encode(telephonyManager == null ? null : telephonyManager.getNetworkOperatorName());
    }

    public static String appVersion(Context context) {
        try {
            return encode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * The value made ready to stand in a URL query; null gives "".
     */
    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (Exception ex) {
            return "";
        }
    }
}
