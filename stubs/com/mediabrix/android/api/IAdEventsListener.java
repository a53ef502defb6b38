// Stand-in for the MediaBrix SDK's com.mediabrix.android.api.IAdEventsListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mediabrix.android.api;

public interface IAdEventsListener {
    void onStarted(String status);

    void onAdReady(String zone);

    void onAdUnavailable(String zone);

    void onAdShown(String zone);

    void onAdClosed(String zone);

    void onAdClicked(String zone);

    void onAdRewardConfirmation(String zone);
}
