// Stand-in for the Pubnative SDK's net.pubnative.library.interstitial.PubnativeInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package net.pubnative.library.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PubnativeInterstitial {

    public interface Listener {

        void onPubnativeInterstitialLoadFinish(PubnativeInterstitial interstitial);

        void onPubnativeInterstitialLoadFail(PubnativeInterstitial interstitial, Exception exception);

        void onPubnativeInterstitialShow(PubnativeInterstitial interstitial);

        void onPubnativeInterstitialHide(PubnativeInterstitial interstitial);

        void onPubnativeInterstitialClick(PubnativeInterstitial interstitial);

        void onPubnativeInterstitialImpressionConfirmed(PubnativeInterstitial interstitial);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Fills when both the app token and the placement are non-empty.
    public void load(Context context, String appToken, String placement) {
        final PubnativeInterstitial ad = this;
        final Listener target = listener;
        // Unlike the Pubnative SDK, no ad is requested over the network and the context is
        // ignored, so fill never depends on available inventory.
        final boolean fill = appToken != null && !appToken.isEmpty() && placement != null && !placement.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (fill) {
                    target.onPubnativeInterstitialLoadFinish(ad);
                } else {
                    target.onPubnativeInterstitialLoadFail(ad, new Exception("empty app token or placement"));
                }
            }
        });
    }
}
