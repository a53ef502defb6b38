// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdLayout, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

// PrineRel only probes for this class with Class.forName.
public class AdLayout {
}
