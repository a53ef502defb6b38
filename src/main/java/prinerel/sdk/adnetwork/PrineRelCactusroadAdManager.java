/*
 * Bridges the ad network's request callbacks to whichever full-screen interface is currently
 * attached. One listener is created on first use and reused for every request. The request passed
 * to OnAdLoaded is kept in a static field so the adapter can show it later. Clearing the interface
 * on destroy turns later callbacks into no-ops without unregistering the listener.
 */
package prinerel.sdk.adnetwork;

import prinerel.sdk.interfaces.PrineRelFullScreenInterface;

import com.thecactusroad.sdk.AdsRequest;
import com.thecactusroad.sdk.RequestEventListener;

public class PrineRelCactusroadAdManager {
    private PrineRelFullScreenInterface mFullScreenInterface;
    private RequestEventListener mCactusroadlistener;
    /**
     * Static, so the most recently loaded request is shared by all manager instances; it stays
     * null until the first OnAdLoaded.
     */
    private static AdsRequest mAd;

    public void setFullScreenInterface(PrineRelFullScreenInterface fullScreenInterface) {
        this.mFullScreenInterface = fullScreenInterface;
    }

    public PrineRelCactusroadAdManager() {

    }

    // Lazily creates a single listener that forwards events to the current full screen interface
    public RequestEventListener getCactusRoadlistener() {
        // Returning the same instance each time lets the adapter's RemoveEventListener call match
        // an earlier registration before it adds the listener again.
        if (mCactusroadlistener != null) return mCactusroadlistener;

         mCactusroadlistener = new RequestEventListener() {
            @Override
            public void OnAdAvailable(AdsRequest adsRequest) {

            }

            @Override
            public void OnAdLoaded(AdsRequest adsRequest) {
                // The ad is stored before onAmrReady so that a show triggered from inside that
                // callback finds it.
                setmAd(adsRequest);
                if (mFullScreenInterface != null) mFullScreenInterface.onAmrReady();
            }

            @Override
            public void OnAdClosed(AdsRequest adsRequest) {
                if (mFullScreenInterface != null) mFullScreenInterface.onAmrDismiss();
            }

            @Override
            public void OnError(AdsRequest adsRequest, String s) {
                // Only the failure itself is forwarded; the error string is dropped.
                if (mFullScreenInterface != null) mFullScreenInterface.onAmrFail();
            }
        };
        return mCactusroadlistener;
    }

    public void destroy() {
        // Only the interface is cleared; the stored ad and the listener stay in place.
        this.mFullScreenInterface = null;
    }

    public static AdsRequest getmAd() {
        return mAd;
    }

    public void setmAd(AdsRequest mAd) {
        PrineRelCactusroadAdManager.mAd = mAd;
    }
}
