// Stand-in for the LoopMe SDK's com.loopme.LoopMeInterstitial, not the SDK: a plain replacement that lets PrineRel's code run.
package com.loopme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.loopme.common.LoopMeError;

public class LoopMeInterstitial {
    private final String appKey;
    private Listener listener;
    private int yearOfBirth;
    private String gender;
    private boolean useMobileNetworkForCaching;

    public interface Listener {
        void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, LoopMeError error);

        void onLoopMeInterstitialShow(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialHide(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialLeaveApp(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialExpired(LoopMeInterstitial interstitial);
    }

    private LoopMeInterstitial(String appKey) {
        this.appKey = appKey;
    }

    public static LoopMeInterstitial getInstance(String appKey, Context context) {
        return new LoopMeInterstitial(appKey);
    }

    public void setYearOfBirth(int yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void useMobileNetworkForCaching(boolean use) {
        this.useMobileNetworkForCaching = use;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                // Success here depends only on a non-empty app key; year of birth, gender and the
                // caching flag are stored but never read, while the real SDK fetches an ad from
                // its server.
                if (appKey != null && !appKey.isEmpty())
                    listener.onLoopMeInterstitialLoadSuccess(LoopMeInterstitial.this);
                else
                    listener.onLoopMeInterstitialLoadFail(LoopMeInterstitial.this, new LoopMeError("No fill"));
            }
        });
    }
}
