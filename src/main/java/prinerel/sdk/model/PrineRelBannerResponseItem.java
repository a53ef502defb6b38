package prinerel.sdk.model;

/**
 * One item of the mediation waterfall: the network, the ad type ("banner", "video", "native",
 * "native_install", "offerwall") and the ids of the request.
 */
public class PrineRelBannerResponseItem {
    public String Network;
    public String Type;
    public String AdSpaceId;
    public String PlacementId;
    public String ZoneId;
}
