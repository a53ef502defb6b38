// Stand-in for the NativeX SDK's com.nativex.monetization.mraid.AdInfo, not the SDK: a plain replacement that lets PrineRel's code run.
package com.nativex.monetization.mraid;

public class AdInfo {

    public AdInfo() {
    }
}
