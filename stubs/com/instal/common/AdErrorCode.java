// Stand-in for the Instal SDK's com.instal.common.AdErrorCode, not the SDK: a plain replacement that lets PrineRel's code run.
package com.instal.common;

public enum AdErrorCode {
    NO_FILL
}
