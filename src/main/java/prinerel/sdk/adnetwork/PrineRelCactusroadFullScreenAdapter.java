/*
 * Drives an interstitial through the ad network using the manager held by the network manager
 * singleton. Loading first attaches this adapter to that manager, then initialises the network SDK
 * and registers the manager's listener on a new request. Showing uses the request that the
 * listener stored when the load succeeded, so showInterstitial only works after a successful load.
 */
package prinerel.sdk.adnetwork;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelAdNetworkManager;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import com.thecactusroad.sdk.AdsManager;
import com.thecactusroad.sdk.AdsRequest;

public class PrineRelCactusroadFullScreenAdapter extends PrineRelFullScreenInterface {


    public PrineRelCactusroadFullScreenAdapter(PrineRelBannerResponseItem item) {
        super(item);
        isSingleton = true;
        isSingletonForIntAndRewardedBoth = false;
    }

    @Override
    protected void loadInterstitial() {
        PrineRelAdNetworkManager.getInstance().cactusroadAdManager.setFullScreenInterface(this);
        // Only index 0 of the configured init ids is passed to the network SDK.
        AdsManager.Init(PrineRel.getInstance().getInitId("CACTUSROAD")[0],mActivity.get());
        AdsRequest request = AdsManager.CreateInterstitialRequest(mBannerResponseItem.AdSpaceId);
        // Remove first so the shared listener is not registered twice
        request.RemoveEventListener(PrineRelAdNetworkManager.getInstance().cactusroadAdManager.getCactusRoadlistener());
        request.AddEventListener(PrineRelAdNetworkManager.getInstance().cactusroadAdManager.getCactusRoadlistener());
        request.Load();
    }
    @Override
    protected void showInterstitial() {
        // getmAd returns null until some load has succeeded, so calling this earlier throws a
        // NullPointerException.
        PrineRelCactusroadAdManager.getmAd().Show();
    }

    @Override
    protected void destroyInterstitial() {
        PrineRelAdNetworkManager.getInstance().cactusroadAdManager.destroy();
    }
}
