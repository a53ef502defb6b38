// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.model.Placement, not the SDK: a plain replacement that lets PrineRel's code run.
package com.ironsource.mediationsdk.model;

public class Placement {

    private final int rewardAmount;

    public Placement(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
