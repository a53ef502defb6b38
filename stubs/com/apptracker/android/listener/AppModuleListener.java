// Stand-in for the Leadbolt SDK's com.apptracker.android.listener.AppModuleListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.apptracker.android.listener;

public interface AppModuleListener {

    void onModuleLoaded(String placement);

    void onModuleFailed(String placement, String error, boolean isCache);

    void onModuleCached(String placement);

    void onModuleClicked(String placement);

    void onModuleClosed(String placement);

    void onMediaFinished(boolean viewCompleted);
}
