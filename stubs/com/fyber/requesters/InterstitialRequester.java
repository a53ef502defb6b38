// Stand-in for the Fyber SDK's com.fyber.requesters.InterstitialRequester, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import com.fyber.ads.AdFormat;

public class InterstitialRequester extends Requester<InterstitialRequester> {

    private InterstitialRequester(RequestCallback listener) {
        super(listener, AdFormat.INTERSTITIAL);
    }

    public static InterstitialRequester create(RequestCallback callback) {
        return new InterstitialRequester(callback);
    }
}
