// Stand-in for the MoPub SDK's com.mopub.common.MediationSettings, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.common;

public interface MediationSettings {
}
