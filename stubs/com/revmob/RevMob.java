// Stand-in for the RevMob SDK's com.revmob.RevMob, not the SDK: a plain replacement that lets PrineRel's code run.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {

    private static RevMob session;

    private final String appId;
    private boolean started;

    private RevMob(String appId) {
        this.appId = appId;
    }

    // Returns the session object at once; it becomes RevMob.session() only when it starts, later.
    public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener, String appId) {
        final RevMob revMob = new RevMob(appId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (revMob.appId != null && !revMob.appId.isEmpty()) {
                    revMob.started = true;
                    session = revMob;
                    if (listener != null)
                        listener.onRevMobSessionStarted();
                } else if (listener != null) {
                    listener.onRevMobSessionNotStarted("RevMob session not started: empty app id");
                }
            }
        });
        return revMob;
    }

    public static RevMob session() {
        return session;
    }

    /**
     * Starts no session and only returns one that startWithListener already started, or null if
     * none has, unlike the RevMob SDK, whose start begins a session.
     */
    public static RevMob start(Activity activity) {
        return session;
    }

    public RevMobFullscreen createFullscreen(Activity activity, final RevMobAdsListener listener) {
        RevMobFullscreen ad = new RevMobFullscreen(listener);
        // Fill depends only on whether this session had started when the call was made, with no
        // request to the RevMob servers.
        final boolean fill = started;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onRevMobAdReceived();
                else
                    listener.onRevMobAdNotReceived("RevMob session not started");
            }
        });
        return ad;
    }

    public RevMobFullscreen createRewardedVideo(Activity activity, final RevMobAdsListener listener) {
        RevMobFullscreen ad = new RevMobFullscreen(listener);
        final boolean fill = started;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (fill)
                    listener.onRevMobRewardedVideoLoaded();
                else
                    listener.onRevMobRewardedVideoNotCompletelyLoaded();
            }
        });
        return ad;
    }
}
