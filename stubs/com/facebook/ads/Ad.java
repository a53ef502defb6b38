// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.Ad, not the SDK: a plain replacement that lets PrineRel's code run.
package com.facebook.ads;

public interface Ad {
}
