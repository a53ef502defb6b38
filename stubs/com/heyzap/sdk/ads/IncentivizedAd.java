// Stand-in for the Heyzap SDK's com.heyzap.sdk.ads.IncentivizedAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.heyzap.sdk.ads;

public class IncentivizedAd {

    private static HeyzapAds.OnIncentiveResultListener incentiveListener;

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
        incentiveListener = listener;
    }

    public static void fetch() {
        InterstitialAd.answerFetch();
    }
}
