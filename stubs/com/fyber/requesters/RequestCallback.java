// Stand-in for the Fyber SDK's com.fyber.requesters.RequestCallback, not the SDK: a plain replacement that lets PrineRel's code run.
package com.fyber.requesters;

import android.content.Intent;

import com.fyber.ads.AdFormat;

public interface RequestCallback {

    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
