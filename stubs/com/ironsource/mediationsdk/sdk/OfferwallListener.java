// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.sdk.OfferwallListener, not the SDK: a plain replacement that lets PrineRel's code run.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {

    void onOfferwallAvailable(boolean available);

    void onOfferwallOpened();

    void onOfferwallShowFailed(IronSourceError ironSourceError);

    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onGetOfferwallCreditsFailed(IronSourceError ironSourceError);

    void onOfferwallClosed();
}
