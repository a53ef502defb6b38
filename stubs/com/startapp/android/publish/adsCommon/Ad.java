// Stand-in for the StartApp SDK's com.startapp.android.publish.adsCommon.Ad, not the SDK: a plain replacement that lets PrineRel's code run.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
