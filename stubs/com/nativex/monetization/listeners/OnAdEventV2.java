// Stand-in for the NativeX SDK's com.nativex.monetization.listeners.OnAdEventV2, not the SDK: a plain replacement that lets PrineRel's code run.
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

public interface OnAdEventV2 {

    void onEvent(AdEvent event, AdInfo adInfo, String message);
}
