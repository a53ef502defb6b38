// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.reward.RewardItem, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.reward;

public class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
