// Stand-in for the Millennial Media SDK's com.millennialmedia.AppInfo, not the SDK: a plain replacement that lets PrineRel's code run.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public AppInfo setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }
}
