// Stand-in for the Fyber SDK's com.fyber.requesters.OfferWallRequester, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import com.fyber.ads.AdFormat;

public class OfferWallRequester extends Requester<OfferWallRequester> {

    private boolean closeOnRedirect;

    private OfferWallRequester(RequestCallback listener) {
        super(listener, AdFormat.OFFER_WALL);
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean closeOnRedirect) {
        this.closeOnRedirect = closeOnRedirect;
        return this;
    }
}
