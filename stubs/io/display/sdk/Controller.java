// Stand-in for the display.io SDK's io.display.sdk.Controller, not the SDK: a plain replacement that lets PrineRel's code run.
package io.display.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Controller {

    private static Controller instance;

    private boolean initialized;
    private EventListener listener;

    private Controller() {
    }

    public static synchronized Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    // Completes later on the main looper; only a non-empty app id initializes the controller.
    public void init(Activity activity, final String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appId != null && !appId.isEmpty()) {
                    initialized = true;
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    // An initialized controller always has an ad ready.
    public boolean isAdReadyToDisplay() {
        return initialized;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }
}
