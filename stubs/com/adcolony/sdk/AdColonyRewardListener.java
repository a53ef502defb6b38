// Stand-in for the AdColony SDK's com.adcolony.sdk.AdColonyRewardListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
