// Stand-in for the AppBrain SDK's com.appbrain.InterstitialListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

public interface InterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onClick();

    void onPresented();

    void onDismissed(boolean completed);

    class InterstitialError {
    }
}
