// Stand-in for the AdColony SDK's com.adcolony.sdk.AdColonyReward, not the SDK: a plain replacement that lets PrineRel's code run.
package com.adcolony.sdk;

public class AdColonyReward {
    private final int amount;

    public AdColonyReward(int amount) {
        this.amount = amount;
    }

    public int getRewardAmount() {
        return amount;
    }
}
