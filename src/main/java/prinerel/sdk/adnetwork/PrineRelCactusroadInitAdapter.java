/*
 * Creates the shared ad manager on the network manager singleton the first time it is needed and
 * reports success immediately, without using the activity, ids or listener passed in.
 */
package prinerel.sdk.adnetwork;

import prinerel.sdk.base.PrineRelAdNetworkManager;
import prinerel.sdk.interfaces.PrineRelAdNetworkInitInterface;
import prinerel.sdk.listener.PrineRelInitializationListener;

import android.app.Activity;

public class PrineRelCactusroadInitAdapter extends PrineRelAdNetworkInitInterface {

    public PrineRelCactusroadInitAdapter() {
        super(true, 2, 14);
    }

    @Override
    public void initialize(Activity activity, String[] ids, PrineRelInitializationListener listener) {

        // The null check keeps an existing manager, along with its listener and attached
        // interface, across repeated initialise calls.
        if (PrineRelAdNetworkManager.getInstance().cactusroadAdManager == null) {
            PrineRelAdNetworkManager.getInstance().cactusroadAdManager = new PrineRelCactusroadAdManager();
        }
        setAsInitialized();
    }
}
