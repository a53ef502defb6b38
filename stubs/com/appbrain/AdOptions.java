// Stand-in for the AppBrain SDK's com.appbrain.AdOptions, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

public class AdOptions {
    public enum ScreenType {
        FULLSCREEN
    }
}
