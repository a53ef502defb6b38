// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdk, not the SDK: a plain replacement that lets PrineRel's code run.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static AppLovinSdk instance;

    private String sdkKey;
    private boolean initialized;
    private final AppLovinAdService adService = new AppLovinAdService(this);

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = getInstance(context);
        sdk.sdkKey = sdkKey;
        return sdk;
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null)
            instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() {
        initialized = true;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    // Ads fill only once the SDK was initialized with a non-empty SDK key.
    boolean canFill() {
        return initialized && sdkKey != null && !sdkKey.isEmpty();
    }
}
