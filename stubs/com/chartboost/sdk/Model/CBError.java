// Stand-in for the Chartboost SDK's com.chartboost.sdk.Model.CBError, not the SDK: a plain replacement that lets PrineRel's code run.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
    }
}
