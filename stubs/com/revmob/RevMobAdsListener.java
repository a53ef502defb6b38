// Stand-in for the RevMob SDK's com.revmob.RevMobAdsListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.revmob;

public class RevMobAdsListener {

    public void onRevMobSessionStarted() {
    }

    public void onRevMobSessionNotStarted(String message) {
    }

    public void onRevMobAdReceived() {
    }

    public void onRevMobAdNotReceived(String message) {
    }

    public void onRevMobAdClicked() {
    }

    public void onRevMobAdDismissed() {
    }

    public void onRevMobRewardedVideoLoaded() {
    }

    public void onRevMobRewardedVideoNotCompletelyLoaded() {
    }

    public void onRevMobRewardedVideoCompleted() {
    }
}
