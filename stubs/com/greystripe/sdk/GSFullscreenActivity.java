// Stand-in for the Greystripe (Conversant) SDK's com.greystripe.sdk.GSFullscreenActivity, not the SDK: a plain replacement that lets PrineRel's code run.
package com.greystripe.sdk;

public class GSFullscreenActivity {
}
