// Stand-in for the NativeX SDK's com.nativex.monetization.enums.AdEvent, not the SDK: a plain replacement that lets PrineRel's code run.
package com.nativex.monetization.enums;

public enum AdEvent {
    FETCHED,
    ALREADY_FETCHED,
    EXPIRED,
    ERROR,
    NO_AD
}
