package prinerel.sdk.model;

import prinerel.sdk.listener.PrineRelInterstitialEventListener;

/**
 * One cached ad: the ad objects, the listener of the request that loaded it and the time (ms) at
 * which it expires.
 */
public class PrineRelItem {
    public PrineRelInterstitialEventListener OLD_EVENT_LISTENER;
    public long EXPIRES_AT;
    private Object[] ad;

    public PrineRelItem(Object[] ad, PrineRelInterstitialEventListener oldEventListener, long expiresAt) {
        this.ad = ad;
        this.OLD_EVENT_LISTENER = oldEventListener;
        this.EXPIRES_AT = expiresAt;
    }

    public Object[] getAd() {
        return ad;
    }
}
