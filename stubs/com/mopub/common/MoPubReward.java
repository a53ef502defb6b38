// Stand-in for the MoPub SDK's com.mopub.common.MoPubReward, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.common;

public class MoPubReward {
    private final boolean successful;
    private final int amount;

    public MoPubReward(boolean successful, int amount) {
        this.successful = successful;
        this.amount = amount;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public int getAmount() {
        return amount;
    }
}
