// Stand-in for the AppBrain SDK's com.appbrain.AdId, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

public class AdId {
    private final String id;

    private AdId(String id) {
        this.id = id;
    }

    public static AdId custom(String id) {
        return new AdId(id);
    }

    String id() {
        return id;
    }
}
