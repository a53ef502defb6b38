// Stand-in for the Unity Ads SDK's com.unity3d.ads.IUnityAdsListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.unity3d.ads;

public interface IUnityAdsListener {

    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
