// Stand-in for the Millennial Media SDK's com.millennialmedia.InlineAd, not the SDK: a plain replacement that lets PrineRel's code run.
package com.millennialmedia;

public class InlineAd {
}
