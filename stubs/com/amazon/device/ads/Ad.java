// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.Ad, not the SDK: a plain replacement that lets PrineRel's code run.
package com.amazon.device.ads;

public interface Ad {
}
