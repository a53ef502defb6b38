/*
 * Keeps the newest last-known fix among the enabled location providers in one static instance,
 * read once by start and afterwards only queried. start marks itself started before reading, so a
 * missing LocationManager or missing permission still counts as started and is not retried.
 * latitude and longitude read the kept fix, so isFound should be checked first.
 */
package prinerel.sdk.base;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, read once when PrineRel is first given an activity.
 */
public class PrineRelLocation {
    private static boolean started;
    private static final PrineRelLocation INSTANCE = new PrineRelLocation();
    private Location location;

    public static void start(Context context) {
        started = true;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                // Among providers, the fix with the greatest time wins: one from 1000 ms replaces
                // one from 900 ms.
                if (last != null && (INSTANCE.location == null || last.getTime() > INSTANCE.location.getTime()))
                    INSTANCE.location = last;
            } catch (SecurityException ex) {
                PrineRelLog.log("PrineRel location permission missing: " + provider);
            }
        }
    }

    public static boolean isStarted() {
        return started;
    }

    public static PrineRelLocation getInstance() {
        return INSTANCE;
    }

    public boolean isFound() {
        return location != null;
    }

    public double latitude() {
        return location.getLatitude();
    }

    public double longitude() {
        return location.getLongitude();
    }

    public Location location() {
        return location;
    }
}
