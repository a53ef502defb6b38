// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacementVideoListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tapjoy;

public interface TJPlacementVideoListener {

    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);

    void onVideoComplete(TJPlacement placement);
}
