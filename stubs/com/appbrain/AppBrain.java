// Stand-in for the AppBrain SDK's com.appbrain.AppBrain, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

public class AppBrain {
    private static final AppBrain ADS = new AppBrain();
    private AppBrainUserData userData;

    public static AppBrain getAds() {
        return ADS;
    }

    public void setUserData(AppBrainUserData userData) {
        this.userData = userData;
    }
}
