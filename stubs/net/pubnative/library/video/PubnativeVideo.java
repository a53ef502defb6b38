// Stand-in for the Pubnative SDK's net.pubnative.library.video.PubnativeVideo, not the SDK: a plain replacement that lets PrineRel's code run.
package net.pubnative.library.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PubnativeVideo {

    public interface Listener {

        void onPubnativeVideoLoadFinish(PubnativeVideo video);

        void onPubnativeVideoLoadFail(PubnativeVideo video, Exception exception);

        void onPubnativeVideoStart(PubnativeVideo video);

        void onPubnativeVideoShow(PubnativeVideo video);

        void onPubnativeVideoFinish(PubnativeVideo video);

        void onPubnativeVideoClick(PubnativeVideo video);

        void onPubnativeVideoHide(PubnativeVideo video);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Fills when both the app token and the placement are non-empty.
    public void load(Context context, String appToken, String placement) {
        final PubnativeVideo ad = this;
        final Listener target = listener;
        // As in the interstitial stub, no ad is requested and the context is ignored, unlike the
        // Pubnative SDK, so fill never depends on available inventory.
        final boolean fill = appToken != null && !appToken.isEmpty() && placement != null && !placement.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (fill) {
                    target.onPubnativeVideoLoadFinish(ad);
                } else {
                    target.onPubnativeVideoLoadFail(ad, new Exception("empty app token or placement"));
                }
            }
        });
    }
}
