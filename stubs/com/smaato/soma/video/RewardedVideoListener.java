// Stand-in for the Smaato SDK's com.smaato.soma.video.RewardedVideoListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma.video;

public interface RewardedVideoListener {

    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();

    void onRewardedVideoStarted();

    void onFirstQuartileCompleted();

    void onSecondQuartileCompleted();

    void onThirdQuartileCompleted();

    void onRewardedVideoCompleted();
}
