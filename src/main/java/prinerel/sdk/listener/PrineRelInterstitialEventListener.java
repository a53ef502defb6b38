/*
 * Callbacks for one waterfall item's ad: onLoad passes up to two ad objects and the cache expiry
 * time in ms, onFail a no-fill, and the others events that follow a load.
 */
package prinerel.sdk.listener;

import prinerel.sdk.model.PrineRelBannerResponseItem;

/**
 * Events of one interstitial request, delivered on the main thread.
 */
public interface PrineRelInterstitialEventListener {

    void onLoad(Object ad, Object ad2, PrineRelBannerResponseItem item, long cacheExpiresAt);

    void onFail(PrineRelBannerResponseItem item);

    void onClick(PrineRelBannerResponseItem item);

    void onDismiss(PrineRelBannerResponseItem item);

    void onComplete(PrineRelBannerResponseItem item);

    void onReward(PrineRelBannerResponseItem item, int amount);

    void onShown(PrineRelBannerResponseItem item);
}
