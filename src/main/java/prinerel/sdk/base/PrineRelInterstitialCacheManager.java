package prinerel.sdk.base;

import prinerel.sdk.model.PrineRelItem;

import java.util.HashMap;

/**
 * Loaded ads kept for a placement until a request takes them.
 */
public class PrineRelInterstitialCacheManager {
    private static PrineRelInterstitialCacheManager INSTANCE;
    private final HashMap<String, PrineRelItem> cache = new HashMap<>();

    public static synchronized PrineRelInterstitialCacheManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrineRelInterstitialCacheManager();
        }
        return INSTANCE;
    }

    public synchronized void addToCache(String placementId, PrineRelItem item) {
        cache.put(placementId, item);
    }

    /**
     * Hands out the item kept for the placement and drops it. An expired item is dropped too, and
     * null is returned.
     */
    public synchronized PrineRelItem getFromCache(String placementId) {
        PrineRelItem item = cache.remove(placementId);
        if (item == null || item.EXPIRES_AT <= System.currentTimeMillis())
            return null;
        return item;
    }
}
