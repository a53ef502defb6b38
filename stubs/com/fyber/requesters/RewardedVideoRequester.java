// Stand-in for the Fyber SDK's com.fyber.requesters.RewardedVideoRequester, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import com.fyber.ads.AdFormat;

public class RewardedVideoRequester extends Requester<RewardedVideoRequester> {

    private boolean notifyUserOnCompletion = true;

    private RewardedVideoRequester(RequestCallback listener) {
        super(listener, AdFormat.REWARDED_VIDEO);
    }

    public static RewardedVideoRequester create(RequestCallback callback) {
        return new RewardedVideoRequester(callback);
    }

    public RewardedVideoRequester notifyUserOnCompletion(boolean notifyUserOnCompletion) {
        this.notifyUserOnCompletion = notifyUserOnCompletion;
        return this;
    }
}
