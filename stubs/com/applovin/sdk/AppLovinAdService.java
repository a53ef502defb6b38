// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdService, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Loading ignores the ad size, makes no request, and answers on the main thread with an ad or
 * error code 1, depending only on the SDK's fill check.
 */
public class AppLovinAdService {

    private static final int NO_FILL = 1;

    private final AppLovinSdk sdk;
    private AppLovinAdLoadListener listener;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAd(AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        this.listener = listener;
        final boolean fill = sdk.canFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.adReceived(new AppLovinAd());
                else
                    listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
