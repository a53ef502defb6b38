// Stand-in for the Tapjoy SDK's com.tapjoy.TJActionRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tapjoy;

public class TJActionRequest {
}
