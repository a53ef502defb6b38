/*
 * Takes one mediation response item, picks an ad network SDK from the item's Network and Type
 * strings, and starts a full-screen ad load there. The SDK's callbacks are turned into onLoad,
 * onFail, onClick, onDismiss, onComplete, onShown and onReward calls on a
 * PrineRelInterstitialEventListener. getInterstitial first looks in
 * PrineRelInterstitialCacheManager. It then checks that the SDK classes are present, the Android
 * API level, the stored init ids and the network's initialization state, and hands off to a
 * per-network show method. The callbacks go through a few private helpers, which post to the
 * main-looper handler and resolve the receiving listener through EventListenerMap. Networks that
 * can serve one request at a time are gated by a list of pending keys: the key is taken before
 * loading and released on no-fill or close.
 */
package prinerel.sdk;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelCloseOverviewActivity;
import prinerel.sdk.base.PrineRelInterstitialCacheManager;
import prinerel.sdk.base.PrineRelLocation;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.base.PrineRelPreferences;
import prinerel.sdk.base.PrineRelRequest;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.listener.PrineRelAdListener;
import prinerel.sdk.listener.PrineRelInitializationListener;
import prinerel.sdk.listener.PrineRelInterstitialEventListener;
import prinerel.sdk.listener.PrineRelRequestListenerJSON;
import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.appbrain.AdId;
import com.appbrain.AdOptions;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;
import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.avocarrot.androidsdk.AvocarrotInterstitial;
import com.avocarrot.androidsdk.AvocarrotInterstitialListener;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.flymob.sdk.common.ads.FailResponse;
import com.flymob.sdk.common.ads.interstitial.FlyMobInterstitial;
import com.flymob.sdk.common.ads.interstitial.IFlyMobInterstitialListener;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.InterstitialRequester;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.interstitial.InterstitialAd;
import com.inlocomedia.android.ads.interstitial.InterstitialAdListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.instal.common.AdErrorCode;
import com.instal.mobileads.InstalInterstitial;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.loopme.LoopMeInterstitial;
import com.loopme.common.LoopMeError;
import com.mediabrix.android.api.IAdEventsListener;
import com.mediabrix.android.api.MediabrixAPI;
import com.mobusi.adsmobusi.MobusiAd;
import com.mobusi.adsmobusi.MobusiAdListener;
import com.mobusi.adsmobusi.MobusiAdType;
import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;
import com.noqoush.adfalcon.android.sdk.ADFAd;
import com.noqoush.adfalcon.android.sdk.ADFInterstitial;
import com.noqoush.adfalcon.android.sdk.ADFListener;
import com.noqoush.adfalcon.android.sdk.ADFTargetingParams;
import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.rfm.sdk.RFMAdRequest;
import com.rfm.sdk.RFMAdView;
import com.rfm.sdk.RFMAdViewListener;
import com.rfm.sdk.RFMInterstitialAd;
import com.rfm.sdk.RFMInterstitialAdViewListener;
import com.smaato.soma.video.RewardedVideoListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;
import com.youappi.ai.sdk.YouAPPi;
import com.youappi.ai.sdk.ads.CardAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.pubnative.library.interstitial.PubnativeInterstitial;
import net.pubnative.library.video.PubnativeVideo;

import org.json.JSONObject;

/**
 * Routes one mediation response item to its ad network SDK and turns that SDK's callbacks into
 * PrineRelInterstitialEventListener events. One shared instance holds the state that spans requests:
 * pending singleton keys, the listener forwarding map and the main-thread handler.
 */
public class PrineRelInterstitialManager {

    /**
     * Main-looper handler used by every event helper. Whatever thread an SDK callback arrives on,
     * the listener call is posted here, so it runs on the main thread in the order it was posted.
     * It also resumes the UNITYAD path after initialization and delays the activity launch in
     * applovinClosed.
     */
    private Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by getInstance. After creation every caller gets this same instance, so the
     * pending singleton keys, the forwarding map and the handler are shared across all
     * interstitial requests.
     */
    private static PrineRelInterstitialManager INSTANCE;
    /**
     * Guards only the creation of INSTANCE in getInstance.
     */
    private final static Object lock = new Object();
    /**
     * Guards singletonWaitingResponse in addSingletonArray and removeFromSingletonArray. Those two
     * methods are the only places that touch that list.
     */
    private final static Object singletonLock = new Object();

    /**
     * Keys of requests still pending on networks limited to one request at a time, guarded by
     * singletonLock. A key is added by addSingletonArray and removed only by noFill or closed.
     */
    private ArrayList<String> singletonWaitingResponse = new ArrayList<>();
    /**
     * Maps an earlier request's listener to the listener that should now receive its events.
     * getInterstitial adds an entry when it serves an ad from the cache. getMainEventListener
     * follows the entries, and every event helper calls it before reaching the listener.
     */
    private HashMap<PrineRelInterstitialEventListener, PrineRelInterstitialEventListener> EventListenerMap = new HashMap<>();

    /**
     * RevMob handle set by showRevmob. It comes either from the session-start call or from
     * RevMob.start when a session already exists, and it is then used to create REVMOB_AD.
     */
    private RevMob REVMOB;
    /**
     * Most recent RevMob fullscreen or rewarded ad created by showRevmob. The RevMob listener
     * reads this field when a load callback fires, so loaded receives whatever ad was assigned
     * last, not a value captured at request time.
     */
    private RevMobFullscreen REVMOB_AD;

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock keeps two threads that both saw null from building
     * two managers.
     */
    public static PrineRelInterstitialManager getInstance() {
        if (INSTANCE == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new PrineRelInterstitialManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Entry point for one interstitial request. The result is not returned; it arrives later on
     * the main thread through eventListener, as onLoad, onFail and the later show events. The
     * activity is held weakly, and the show methods call activity.get() when they build SDK
     * objects. Each switch case validates its network and either calls a show method and breaks,
     * or reports failed and returns. The exception is UNITYAD before initialization, which defers
     * its dispatch to a callback.
     */
    public void getInterstitial(PrineRelBannerResponseItem nextAdResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) {

        // A cached entry for this PlacementId bypasses everything below. There are no SDK class
        // probes, no init checks, no singleton key and no network-data record. The cached ad is
        // handed straight back.
        PrineRelItem cacheObject = PrineRelInterstitialCacheManager.getInstance().getFromCache(nextAdResponseItem.PlacementId);
        if (cacheObject != null) {
            PrineRelLog.log("PrineRel_Interstitial Response from CACHE : " + nextAdResponseItem.Network + " " + nextAdResponseItem.Type);
            // The cached ad's SDK callbacks were bound to the listener of the request that loaded
            // it, stored as OLD_EVENT_LISTENER. This entry makes getMainEventListener redirect
            // those later click, close and complete events to the current caller's listener.
            EventListenerMap.put(cacheObject.OLD_EVENT_LISTENER, eventListener);
            // The cached ad array can hold up to two objects, and a missing array or a missing
            // slot becomes null. For example, an array of length 1 gives ad = element 0 and ad2 =
            // null. EXPIRES_AT is passed through as the expiry, whereas fresh loads pass 0.
            returnInterstitial(cacheObject.getAd() != null && cacheObject.getAd().length > 0 ? cacheObject.getAd()[0] : null, cacheObject.getAd() != null && cacheObject.getAd().length > 1 ? cacheObject.getAd()[1] : null, nextAdResponseItem, eventListener, cacheObject.EXPIRES_AT);
            return;
        }

        // Inside this try, each Class.forName probe throws ClassNotFoundException when the
        // network's SDK class is not packaged in the app. Other runtime errors from a show
        // method's synchronous part also end in the catches below, so a malformed item or a
        // missing SDK becomes failed instead of an exception for the caller.
        try {
            // Switching on a null Network string throws NullPointerException. That lands in the
            // general catch and is reported as failed.
            switch (nextAdResponseItem.Network) {
                case "AMAZON":
                    // The probe runs before the Type check, so an app without this SDK gets the
                    // "SDK files does not exist" log even for an unsupported Type.
                    Class.forName("com.amazon.device.ads.AdLayout");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showAmazon(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // ADMOB and ADX share one path and one SDK probe. Type selects an interstitial, a
                // native app-install ad or a rewarded video, and other types fail.
                case "ADMOB":
                case "ADX":
                    Class.forName("com.google.android.gms.ads.MobileAds");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showAdMob(nextAdResponseItem, activity, eventListener);
                    else if (nextAdResponseItem.Type.equals("native_install"))
                        showAdmobNative(nextAdResponseItem, activity, eventListener);
                    else if (nextAdResponseItem.Type.equals("video"))
                        showAdMobVideo(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                case "MOPUB":
                    // Below Jelly Bean the network is refused outright. Above it, each Type probes
                    // its own SDK class, so the native or video part of the SDK can be missing
                    // while interstitials still work.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (nextAdResponseItem.Type.equals("banner")) {
                            Class.forName("com.mopub.mobileads.MoPubInterstitial");
                            showMopub(nextAdResponseItem, activity, eventListener);
                        } else if (nextAdResponseItem.Type.equals("native")) {
                            Class.forName("com.mopub.nativeads.MoPubNative");
                            showMoPubNative(nextAdResponseItem, activity, eventListener);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            Class.forName("com.mopub.mobileads.MoPubRewardedVideos");
                            showMoPubVideo(nextAdResponseItem, activity, eventListener);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // INMOBI checks the API level first and probes the SDK class only after that, so
                // old devices fail without the missing-SDK log.
                case "INMOBI":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        Class.forName("com.inmobi.sdk.InMobiSdk");
                        // hasInitIds gates the request on stored initialization ids for the
                        // network. Without them the request fails before initialization is
                        // attempted.
                        if (!PrineRelUtil.hasInitIds("INMOBI")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // When the network is not initialized yet, it is initialized here and the
                        // request continues in the same call. ADCOLONY below behaves differently:
                        // it starts initialization and fails the current request.
                        if (!PrineRelUtil.isNetworkInitialized("INMOBI"))
                            PrineRel.getInstance().initNetwork("INMOBI");
                        // Banner and video requests both go to showInMobi, which builds the same
                        // interstitial object for either Type.
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showInMobi(nextAdResponseItem, activity, eventListener);
                        else if (nextAdResponseItem.Type.equals("native"))
                            showInMobiNative(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                case "ADCOLONY":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        Class.forName("com.adcolony.sdk.AdColony");
                        if (!PrineRelUtil.hasInitIds("ADCOLONY")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // Initialization is started, but this request still reports failed, so
                        // showAdColony can only be reached by a later request that finds the
                        // network initialized.
                        if (!PrineRelUtil.isNetworkInitialized("ADCOLONY")) {
                            PrineRel.getInstance().initNetwork("ADCOLONY");
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Banner and video share showAdColony. The video branch inside it adds a
                        // global reward listener on top of the interstitial request.
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video")) {
                            showAdColony(nextAdResponseItem, activity, eventListener);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // VUNGLE accepts only the video Type, and only from Honeycomb on.
                case "VUNGLE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // Besides the SDK class, dagger and javax.inject classes are probed. If
                        // either library is absent, the request fails through the
                        // ClassNotFoundException catch.
                        Class.forName("com.vungle.publisher.VunglePub");
                        Class.forName("dagger.Module");
                        Class.forName("javax.inject.Inject");
                        if (!PrineRelUtil.hasInitIds("VUNGLE")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (!PrineRelUtil.isNetworkInitialized("VUNGLE")) {
                            PrineRel.getInstance().initNetwork("VUNGLE");
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (nextAdResponseItem.Type.equals("video"))
                            showVungle(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // No API level check here. Missing init ids fail the request, and an uninitialized
                // network starts initialization and fails this request, as with ADCOLONY.
                case "CHARTBOOST":
                    Class.forName("com.chartboost.sdk.Chartboost");
                    if (!PrineRelUtil.hasInitIds("CHARTBOOST")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    // The init-then-fail pattern means the first CHARTBOOST request after start-up
                    // reports failed. The mediation layer can then move on to the next item while
                    // the SDK initializes.
                    if (!PrineRelUtil.isNetworkInitialized("CHARTBOOST")) {
                        PrineRel.getInstance().initNetwork("CHARTBOOST");
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video")) {
                        showChartboost(nextAdResponseItem, activity, eventListener);
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // No init ids or initialization are checked for APPNEXT. showAppnext reads an
                // optional mute flag from the init ids itself.
                case "APPNEXT":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        Class.forName("com.appnext.ads.interstitial.Interstitial");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showAppnext(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // Type picks the SDK's interstitial class or its rewarded video class. Only the
                // interstitial class is probed, before either path runs.
                case "FACEBOOK":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        Class.forName("com.facebook.ads.InterstitialAd");
                        if (nextAdResponseItem.Type.equals("banner"))
                            showFacebook(nextAdResponseItem, activity, eventListener);
                        else if (nextAdResponseItem.Type.equals("video"))
                            showFacebookVideo(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // FLURRY follows the INMOBI pattern: missing ids fail, and initialization is
                // started and the request continues at once. The native Type goes to
                // showFlurryNative.
                case "FLURRY":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                        Class.forName("com.flurry.android.ads.FlurryAdInterstitial");
                        if (!PrineRelUtil.hasInitIds("FLURRY")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // No failure is reported after initNetwork, so showFlurry or
                        // showFlurryNative runs right after initialization has been requested.
                        if (!PrineRelUtil.isNetworkInitialized("FLURRY"))
                            PrineRel.getInstance().initNetwork("FLURRY");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showFlurry(nextAdResponseItem, activity, eventListener);
                        else if (nextAdResponseItem.Type.equals("native"))
                            showFlurryNative(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // LOOPME needs KitKat or newer. Banner and video both use one interstitial class
                // inside showLoopMe.
                case "LOOPME":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Class.forName("com.loopme.LoopMeBanner");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showLoopMe(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // MEDIABRIX has no version, init-id or initialization checks here. showMediaBrix
                // initializes the SDK itself with AdSpaceId on every request.
                case "MEDIABRIX":
                    Class.forName("com.mediabrix.android.api.MediabrixAPI");
                    if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                        showMediaBrix(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // MILLENIAL and the NEXTAGE case below probe the same class and use the same
                // showMillennialMedia. They differ only in the name used for init ids and
                // initialization state.
                case "MILLENIAL":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Class.forName("com.millennialmedia.InlineAd");
                        if (!PrineRelUtil.hasInitIds("MILLENIAL")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (!PrineRelUtil.isNetworkInitialized("MILLENIAL"))
                            PrineRel.getInstance().initNetwork("MILLENIAL");
                        if (nextAdResponseItem.Type.equals("banner"))
                            showMillennialMedia(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // Same flow as MILLENIAL but keyed by NEXTAGE, so each network keeps its own init
                // ids and initialization flag while sharing one SDK.
                case "NEXTAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Class.forName("com.millennialmedia.InlineAd");
                        if (!PrineRelUtil.hasInitIds("NEXTAGE")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (!PrineRelUtil.isNetworkInitialized("NEXTAGE"))
                            PrineRel.getInstance().initNetwork("NEXTAGE");
                        if (nextAdResponseItem.Type.equals("banner"))
                            showMillennialMedia(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // APPBRAIN supports only the banner Type. Its singleton key is network-wide, so at
                // most one APPBRAIN request can be pending.
                case "APPBRAIN":
                    Class.forName("com.appbrain.AppBrain");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showAppBrain(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // FYBER checks init ids before probing the SDK class, so a missing id fails even
                // when the SDK is packaged. Banner, video and offerwall are accepted.
                case "FYBER":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        // The id check comes before the class probe here, so an app with no FYBER
                        // ids never logs the missing-SDK message for this network.
                        if (!PrineRelUtil.hasInitIds("FYBER")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.fyber.requesters.RequestCallback");
                        if (!PrineRelUtil.isNetworkInitialized("FYBER"))
                            PrineRel.getInstance().initNetwork("FYBER");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video") || nextAdResponseItem.Type.equals("offerwall"))
                            showFyber(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // HEYZAP requests go ahead only when HeyzapAds.hasStarted() reports true, even
                // right after initNetwork. Otherwise the request fails before any singleton key is
                // taken.
                case "HEYZAP":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        if (!PrineRelUtil.hasInitIds("HEYZAP")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.heyzap.sdk.ads.HeyzapAds");
                        if (!PrineRelUtil.isNetworkInitialized("HEYZAP"))
                            PrineRel.getInstance().initNetwork("HEYZAP");
                        // hasStarted is read after initNetwork, so initialization that completes
                        // synchronously lets this same request continue.
                        if (HeyzapAds.hasStarted()) {
                            switch (nextAdResponseItem.Type) {
                                case "banner":
                                case "video":
                                    showHeyzap(nextAdResponseItem, activity, eventListener);
                                    break;
                                default:
                                    failed(nextAdResponseItem, eventListener);
                                    return;
                            }
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                case "REVMOB":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        Class.forName("com.revmob.RevMob");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showRevmob(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // UNITYAD is the one network whose dispatch may be deferred to an initialization
                // callback, and it is excluded from the network-data record after the switch.
                case "UNITYAD":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (!PrineRelUtil.hasInitIds("UNITYAD")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.unity3d.ads.UnityAds");
                        // When not initialized, initialization is started with a listener and the
                        // method returns at once. The Type dispatch then happens in onInitialized,
                        // and onError reports failed.
                        if (!PrineRelUtil.isNetworkInitialized("UNITYAD")) {
                            PrineRel.getInstance().initNetwork("UNITYAD", new PrineRelInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    // The initialization callback posts the dispatch to the
                                    // main-thread handler, so showUnityAds runs on the main thread
                                    // there, whatever thread the callback came from.
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Repeats the Type dispatch from the
                                            // already-initialized path below. An unsupported Type
                                            // fails here inside the posted runnable, because the
                                            // early return has already left getInterstitial.
                                            switch (nextAdResponseItem.Type) {
                                                case "banner":
                                                case "video":
                                                    showUnityAds(nextAdResponseItem, activity, eventListener);
                                                    break;
                                                default:
                                                    failed(nextAdResponseItem, eventListener);
                                                    break;
                                            }
                                        }
                                    });
                                }

                                // A failed initialization is reported as failed, not noFill, so no
                                // frequency-capping key is recorded and no singleton key is
                                // touched.
                                @Override
                                public void onError(String error) {
                                    failed(nextAdResponseItem, eventListener);
                                }
                            });
                            // Returning here skips the setAdNetworkData call after the switch. For
                            // UNITYAD that call is made inside showUnityAds, after its singleton
                            // check.
                            return;
                        }
                        // Already initialized: dispatch right away on the caller's thread.
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showUnityAds(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // APPLOVIN follows the init-then-fail pattern. A request that finds the SDK
                // uninitialized starts initialization and reports failed.
                case "APPLOVIN":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        Class.forName("com.applovin.sdk.AppLovinSdk");
                        if (!PrineRelUtil.hasInitIds("APPLOVIN")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // Only initialized requests reach showApplovin, which reads the SDK
                        // instance through PrineRel's context.
                        if (!PrineRelUtil.isNetworkInitialized("APPLOVIN")) {
                            PrineRel.getInstance().initNetwork("APPLOVIN");
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showApplovin(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // IRONSOURCE accepts banner, video and offerwall. Its singleton key includes Type,
                // so one request of each Type can be pending at the same time.
                case "IRONSOURCE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        Class.forName("com.ironsource.mediationsdk.IronSource");
                        if (!PrineRelUtil.hasInitIds("IRONSOURCE")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        if (!PrineRelUtil.isNetworkInitialized("IRONSOURCE")) {
                            PrineRel.getInstance().initNetwork("IRONSOURCE");
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // Switching on Type here does the same as the equals chains used
                        // elsewhere. A null Type throws and is reported as failed by the general
                        // catch.
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showIronsource(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // FLYMOB has no version or id checks. showFlymob parses AdSpaceId as an int, so a
                // non-numeric id ends in the general catch as failed.
                case "FLYMOB":
                    Class.forName("com.flymob.sdk.common.ads.interstitial.FlyMobInterstitial");
                    switch (nextAdResponseItem.Type) {
                        case "banner":
                        case "video":
                            showFlymob(nextAdResponseItem, activity, eventListener);
                            break;
                        default:
                            failed(nextAdResponseItem, eventListener);
                            return;
                    }
                    break;
                // SMAATO needs init ids because showSmaato reads the publisher id from the first
                // of them. No initNetwork call is made for this network.
                case "SMAATO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        if (!PrineRelUtil.hasInitIds("SMAATO")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // The interstitial class is probed for both types, so the rewarded video
                        // class used for the video Type is not probed separately.
                        Class.forName("com.smaato.soma.interstitial.Interstitial");
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showSmaato(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // TAPJOY has no API check. Initialization is started and the request continues.
                // showTapjoy reports noFill itself when Tapjoy is not connected yet.
                case "TAPJOY":
                    if (!PrineRelUtil.hasInitIds("TAPJOY")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    Class.forName("com.tapjoy.Tapjoy");
                    // The request continues after initNetwork, unlike the init-then-fail networks,
                    // so the connection check inside showTapjoy decides this request's outcome.
                    if (!PrineRelUtil.isNetworkInitialized("TAPJOY")) {
                        PrineRel.getInstance().initNetwork("TAPJOY");
                    }
                    switch (nextAdResponseItem.Type) {
                        case "banner":
                        case "video":
                        case "offerwall":
                            showTapjoy(nextAdResponseItem, activity, eventListener);
                            break;
                        default:
                            failed(nextAdResponseItem, eventListener);
                            return;
                    }
                    break;
                // PUBNATIVE needs init ids because showPubnative reads the app token from the
                // first of them. Each Type probes its own class before the shared show method
                // runs.
                case "PUBNATIVE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                        if (!PrineRelUtil.hasInitIds("PUBNATIVE")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // Both branches call the same showPubnative, which branches on Type again
                        // to build an interstitial or a video.
                        if (nextAdResponseItem.Type.equals("banner")) {
                            Class.forName("net.pubnative.library.interstitial.PubnativeInterstitial");
                            showPubnative(nextAdResponseItem, activity, eventListener);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            Class.forName("net.pubnative.library.video.PubnativeVideo");
                            showPubnative(nextAdResponseItem, activity, eventListener);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // DISPLAYIO checks ids, probes the controller class and starts initialization if
                // needed. The request proceeds only when the controller then reports itself
                // initialized, and otherwise fails.
                case "DISPLAYIO":
                    if (!PrineRelUtil.hasInitIds("DISPLAYIO")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    Class.forName("io.display.sdk.Controller");
                    if (!PrineRelUtil.isNetworkInitialized("DISPLAYIO")) {
                        PrineRel.getInstance().initNetwork("DISPLAYIO");
                    }
                    // Read after initNetwork, so a controller that became initialized
                    // synchronously lets this request go on. Otherwise the request fails without
                    // taking the DISPLAYIO singleton key.
                    if (io.display.sdk.Controller.getInstance().isInitialized()) {
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showDisplayIO(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // The API level and init ids are tested together, so either condition failing
                // reports failed without probing the SDK classes. Gson is also probed.
                case "NATIVEX":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && PrineRelUtil.hasInitIds("NATIVEX")) {
                        Class.forName("com.nativex.monetization.MonetizationManager");
                        Class.forName("com.google.gson.Gson");
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showNativex(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // RUBICON needs init ids because showRubicon reads both a publisher id and an app
                // id, the first and second entries, from them.
                case "RUBICON":
                    if (!PrineRelUtil.hasInitIds("RUBICON")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    Class.forName("com.rfm.sdk.RFMInterstitialAd");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showRubicon(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // ADFALCON probes its view class and Gson. It accepts only banner and has no
                // init-id checks.
                case "ADFALCON":
                    Class.forName("com.noqoush.adfalcon.android.sdk.ADFView");
                    Class.forName("com.google.gson.Gson");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showAdFalcon(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // CONVERSANT accepts only banner, with no version or init checks. showConversant
                // builds the ad from the application context.
                case "CONVERSANT":
                    Class.forName("com.greystripe.sdk.GSFullscreenActivity");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showConversant(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // STARTAPP checks ids, probes the SDK, starts initialization if needed and
                // continues in the same call with banner or video.
                case "STARTAPP":
                    if (!PrineRelUtil.hasInitIds("STARTAPP")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    Class.forName("com.startapp.android.publish.adsCommon.StartAppAd");
                    if (!PrineRelUtil.isNetworkInitialized("STARTAPP")) {
                        PrineRel.getInstance().initNetwork("STARTAPP");
                    }
                    if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                        showStartApp(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // MOBFOX needs Jelly Bean or newer and accepts only banner. The probed class is
                // the SDK's interstitial activity.
                case "MOBFOX":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Class.forName("com.mobfox.sdk.interstitialads.InterstitialActivity");
                        if (nextAdResponseItem.Type.equals("banner")) {
                            showMobfox(nextAdResponseItem, activity, eventListener);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // INNERACTIVE needs Ice Cream Sandwich or newer. showInnerActive initializes the
                // SDK's manager itself on every call.
                case "INNERACTIVE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        Class.forName("com.inneractive.api.ads.sdk.InneractiveAdView");
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showInnerActive(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // LEADBOLT follows the init-then-fail pattern. The first request after start-up
                // starts initialization and reports failed.
                case "LEADBOLT":
                    if (!PrineRelUtil.hasInitIds("LEADBOLT")) {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    Class.forName("com.apptracker.android.track.AppTracker");
                    // Initialization is requested but this request still fails, so showLeadbolt
                    // runs only once the network reports itself initialized.
                    if (!PrineRelUtil.isNetworkInitialized("LEADBOLT")) {
                        PrineRel.getInstance().initNetwork("LEADBOLT");
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    switch (nextAdResponseItem.Type) {
                        case "banner":
                        case "video":
                            showLeadbolt(nextAdResponseItem, activity, eventListener);
                            break;
                        default:
                            failed(nextAdResponseItem, eventListener);
                            return;
                    }
                    break;
                // YOUAPPI starts initialization if needed and continues. showYouAppi checks ad
                // availability right away and reports noFill when nothing is available.
                case "YOUAPPI":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (!PrineRelUtil.hasInitIds("YOUAPPI")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.youappi.ai.sdk.YouAPPi");
                        if (!PrineRelUtil.isNetworkInitialized("YOUAPPI")) {
                            PrineRel.getInstance().initNetwork("YOUAPPI");
                        }
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showYouAppi(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // MOBUSI needs API 15 or newer and has no init checks. Banner and video share one
                // ad object type in showMobusi.
                case "MOBUSI":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        Class.forName("com.mobusi.adsmobusi.MobusiAd");
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showMobusi(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // TAPPX accepts only banner and has no version or init checks. The probed class is
                // the SDK's request class.
                case "TAPPX":
                    Class.forName("com.tappx.sdk.android.AdRequest");
                    switch (nextAdResponseItem.Type) {
                        case "banner":
                            showTappx(nextAdResponseItem, activity, eventListener);
                            break;
                        default:
                            failed(nextAdResponseItem, eventListener);
                            return;
                    }
                    break;
                // INLOCO checks ids, probes the SDK and follows the init-then-fail pattern. It
                // accepts only banner.
                case "INLOCO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        if (!PrineRelUtil.hasInitIds("INLOCO")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.inlocomedia.android.InLocoMedia");
                        // As with ADCOLONY, a request that finds the network uninitialized starts
                        // initialization and reports failed.
                        if (!PrineRelUtil.isNetworkInitialized("INLOCO")) {
                            PrineRel.getInstance().initNetwork("INLOCO");
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                                showInLocoMedia(nextAdResponseItem, activity, eventListener);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // AVOCARROT needs Jelly Bean or newer and init ids. showAvocarrot reads the API
                // key from the first id. The request continues after initNetwork.
                case "AVOCARROT":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (!PrineRelUtil.hasInitIds("AVOCARROT")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.avocarrot.androidsdk.AvocarrotInterstitial");
                        if (!PrineRelUtil.isNetworkInitialized("AVOCARROT"))
                            PrineRel.getInstance().initNetwork("AVOCARROT");
                        if (nextAdResponseItem.Type.equals("banner"))
                            showAvocarrot(nextAdResponseItem, activity, eventListener);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                    } else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // INSTAL accepts only banner, with no checks beyond the class probe.
                case "INSTAL":
                    Class.forName("com.instal.mobileads.InstalInterstitial");
                    if (nextAdResponseItem.Type.equals("banner"))
                        showInstal(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // PRINEREL loads through its own HTTP request in showPrinerel, so there is no SDK
                // class to probe and no init check.
                case "PRINEREL":
                    if (nextAdResponseItem.Type.equals("banner"))
                        showPrinerel(nextAdResponseItem, activity, eventListener);
                    else {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                    break;
                // An unrecognized Network string fails the request without a class probe or a
                // network-data record.
                default:
                    failed(nextAdResponseItem, eventListener);
                    return;
            }
            // Reached when a show method was entered and returned without throwing, even if that
            // method then reported failed or noFill itself, for example on a singleton refusal.
            // UNITYAD is skipped because showUnityAds records the same data after its own
            // singleton check.
            if (!nextAdResponseItem.Network.equals("UNITYAD"))
                PrineRelPreferences.getInstance().setAdNetworkData(1, nextAdResponseItem.Network, "X", nextAdResponseItem.PlacementId);
        } catch (ClassNotFoundException ex) {
            // Reached from a Class.forName probe in any case above. This catch comes before the
            // general one because ClassNotFoundException is itself an Exception and would
            // otherwise be caught there.
            PrineRelLog.log(nextAdResponseItem.Network + " SDK files does not exist in the app. Please add proper SDK.");
            failed(nextAdResponseItem, eventListener);
        } catch (Exception ex) {
            failed(nextAdResponseItem, eventListener);
            ex.printStackTrace();
        }
    }

    /**
     * Creates an interstitial on the passed activity and loads it with AdSpaceId as the ad unit
     * id. Ready, error, opened and closed callbacks become loaded, noFill, clicked and closed. The
     * ad object itself is passed on so the listener can show it.
     */
    private void showInLocoMedia(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final InterstitialAd ad = new InterstitialAd(activity.get());
        ad.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onAdReady(InterstitialAd interstitialAd) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdError(InterstitialAd interstitialAd, AdError adError) {
                noFill(bannerResponseItem, eventListener);
            }

            // An opened ad is reported as a click, so onClick fires when the interstitial opens.
            @Override
            public void onAdOpened(InterstitialAd interstitialAd) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClosed(InterstitialAd interstitialAd) {
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        // The listener is attached above, before loadAd, so a ready or error callback from this
        // load has a receiver.
        AdRequest adRequest = new AdRequest();
        adRequest.setAdUnitId(bannerResponseItem.AdSpaceId);
        ad.loadAd(adRequest);
    }

    /**
     * Makes no load request of its own. It checks whether the display controller already has an ad
     * ready and reports loaded or noFill at once. Later click, close, completion and no-ads events
     * arrive through the controller-wide listener set here.
     */
    private void showDisplayIO(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // The DISPLAYIO key is network-wide, so a second request, of any Type, is refused while
        // one is pending. The controller holds a single event listener, which the second request
        // would otherwise replace.
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // setEventListener replaces the controller's listener. Events for an earlier DISPLAYIO ad
        // after this point would go to this request's listener.
        io.display.sdk.Controller.getInstance().setEventListener(new io.display.sdk.EventListener() {

            @Override
            public void onAdClick(String placementId) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClose(String placementId) {
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdCompleted(String placementId) {
                completed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onNoAds(String placementId) {
                noFill(bannerResponseItem, eventListener);
            }
        });

        // A not-ready controller ends in noFill, which also releases the DISPLAYIO key taken
        // above.
        if (io.display.sdk.Controller.getInstance().isAdReadyToDisplay()) {
            loaded(null, null, bannerResponseItem, eventListener);
        } else {
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * Branches on Type to build an interstitial, with an optional mute flag, or a rewarded video.
     * Both attach loaded, clicked, error and closed callbacks before loadAd. The video
     * additionally reports completion when playback ends. Other Type values do nothing here.
     */
    private void showAppnext(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (bannerResponseItem.Type.equals("banner")) {
            // The mute setting comes from the first APPNEXT init id, if there is one. getInitId
            // returning null or an empty array gives the empty string.
            String[] initSettings = PrineRel.getInstance().getInitId("APPNEXT");
            String muteValue = initSettings != null && initSettings.length > 0 ? initSettings[0] : "";
            InterstitialConfig cfg = new InterstitialConfig();
            // Only the exact string "true" mutes. For example, init ids of ["true"] give
            // setMute(true), and ["TRUE"], ["false"] or no ids give setMute(false).
            cfg.setMute(muteValue.equals("true"));
            final Interstitial ad = new Interstitial(activity.get(), bannerResponseItem.AdSpaceId, cfg);
            ad.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded() {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    PrineRelLog.log("APPNEXT error  : " + error);
                    noFill(bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }
            });
            ad.loadAd();
        } else if (bannerResponseItem.Type.equals("video")) {
            // The rewarded video path takes no config and no mute flag. It is otherwise wired like
            // the interstitial, plus the end-of-video callback.
            final RewardedVideo ad = new RewardedVideo(activity.get(), bannerResponseItem.AdSpaceId);
            ad.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded() {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    PrineRelLog.log("APPNEXT error  : " + error);
                    noFill(bannerResponseItem, eventListener);
                }
            });

            ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }
            });
            // End of video counts as completion here, so onComplete follows the playback
            // finishing, with no separate reward callback.
            ad.setOnVideoEndedCallback(new OnVideoEnded() {
                @Override
                public void videoEnded() {
                    completed(ad, null, bannerResponseItem, eventListener);
                }
            });
            ad.loadAd();
        }
    }

    /**
     * Loads a Pubnative interstitial or video with the app token and AdSpaceId. Load finish and
     * failure give loaded and noFill, and hide, click and video finish give closed, clicked and
     * completed.
     */
    private void showPubnative(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        // Reads the first PUBNATIVE init id. getInterstitial has already required
        // hasInitIds("PUBNATIVE") before calling here.
        String appToken = PrineRel.getInstance().getInitId("PUBNATIVE")[0];

        if (bannerResponseItem.Type.equals("banner")) {
            final PubnativeInterstitial ad = new PubnativeInterstitial();
            ad.setListener(new PubnativeInterstitial.Listener() {

                @Override
                public void onPubnativeInterstitialLoadFinish(PubnativeInterstitial pubnativeInterstitial) {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialLoadFail(PubnativeInterstitial pubnativeInterstitial, Exception exception) {
                    noFill(bannerResponseItem, eventListener);
                }

                // Show and impression callbacks are not forwarded, so the listener gets no onShown
                // for this network.
                @Override
                public void onPubnativeInterstitialShow(PubnativeInterstitial pubnativeInterstitial) {
                }

                @Override
                public void onPubnativeInterstitialHide(PubnativeInterstitial pubnativeInterstitial) {
                    closed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialClick(PubnativeInterstitial pubnativeInterstitial) {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialImpressionConfirmed(PubnativeInterstitial pubnativeInterstitial) {
                }
            });
            ad.load(activity.get(), appToken, bannerResponseItem.AdSpaceId);
        } else if (bannerResponseItem.Type.equals("video")) {
            final PubnativeVideo ad = new PubnativeVideo();
            ad.setListener(new PubnativeVideo.Listener() {
                @Override
                public void onPubnativeVideoLoadFinish(PubnativeVideo pubnativeVideo) {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoLoadFail(PubnativeVideo pubnativeVideo, Exception exception) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoStart(PubnativeVideo pubnativeVideo) {

                }

                @Override
                public void onPubnativeVideoShow(PubnativeVideo pubnativeVideo) {
                }

                // Finishing the video is reported as completion. Start and show are ignored.
                @Override
                public void onPubnativeVideoFinish(PubnativeVideo pubnativeVideo) {
                    completed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoClick(PubnativeVideo pubnativeVideo) {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoHide(PubnativeVideo pubnativeVideo) {
                    closed(ad, null, bannerResponseItem, eventListener);
                }
            });
            ad.load(activity.get(), appToken, bannerResponseItem.AdSpaceId);
        }
    }

    /**
     * Loads a Smaato interstitial or rewarded video with the publisher id from the first SMAATO
     * init id and AdSpaceId, both parsed as long, plus shared user settings. Ready, close, failure
     * and, for video, completion are forwarded.
     */
    private void showSmaato(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (bannerResponseItem.Type.equals("banner")) {
            final com.smaato.soma.interstitial.Interstitial ad = new com.smaato.soma.interstitial.Interstitial(activity.get());
            ad.setInterstitialAdListener(new com.smaato.soma.interstitial.InterstitialAdListener() {
                @Override
                public void onReadyToShow() {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onWillShow() {
                }

                @Override
                public void onWillOpenLandingPage() {
                }

                // onWillClose is reported as the close, so onDismiss and the release of any
                // singleton key happen as closing begins.
                @Override
                public void onWillClose() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onFailedToLoadAd() {
                    noFill(bannerResponseItem, eventListener);
                }
            });
            // Long.parseLong throws NumberFormatException for a non-numeric id. That reaches
            // getInterstitial's general catch and becomes failed, since this runs synchronously.
            ad.getAdSettings().setPublisherId(Long.parseLong(PrineRel.getInstance().getInitId("SMAATO")[0]));
            ad.getAdSettings().setAdspaceId(Long.parseLong(bannerResponseItem.AdSpaceId));
            ad.setUserSettings(PrineRelSDKSettings.getSmaatoUserSettings());
            ad.asyncLoadNewBanner();
        } else if (bannerResponseItem.Type.equals("video")) {
            // Same settings as the interstitial. Quartile and start callbacks are ignored, and the
            // final completion callback gives completed.
            final com.smaato.soma.video.RewardedVideo ad = new com.smaato.soma.video.RewardedVideo(activity.get());
            ad.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onReadyToShow() {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onWillShow() {
                }

                @Override
                public void onWillOpenLandingPage() {
                }

                @Override
                public void onWillClose() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onFailedToLoadAd() {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onFirstQuartileCompleted() {
                }

                @Override
                public void onSecondQuartileCompleted() {
                }

                @Override
                public void onThirdQuartileCompleted() {
                }

                @Override
                public void onRewardedVideoCompleted() {
                    completed(ad, null, bannerResponseItem, eventListener);
                }
            });
            ad.getAdSettings().setPublisherId(Long.parseLong(PrineRel.getInstance().getInitId("SMAATO")[0]));
            ad.getAdSettings().setAdspaceId(Long.parseLong(bannerResponseItem.AdSpaceId));
            ad.setUserSettings(PrineRelSDKSettings.getSmaatoUserSettings());
            ad.disableAutoClose(true);
            ad.asyncLoadNewBanner();
        }
    }

    /**
     * Requests content for a placement when the Tapjoy SDK is connected. Otherwise it reports
     * noFill right away. Content ready gives loaded with the placement as the ad, and dismiss
     * gives closed.
     */
    private void showTapjoy(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        // A request made before the connection finishes ends as noFill, which also records the
        // frequency-capping key for this zone and placement.
        if (Tapjoy.isConnected()) {

            TJPlacementListener listener = new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement tjPlacement) {
                    // A successful request with no content counts as no-fill. When content exists,
                    // nothing is reported here and loaded waits for onContentReady.
                    if (!tjPlacement.isContentAvailable()) {
                        noFill(bannerResponseItem, eventListener);
                    }
                }

                @Override
                public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                    noFill(bannerResponseItem, eventListener);
                }

                // The placement object is passed to loaded, so the listener can show it later.
                @Override
                public void onContentReady(TJPlacement tjPlacement) {
                    loaded(tjPlacement, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onContentShow(TJPlacement tjPlacement) {
                }

                @Override
                public void onContentDismiss(TJPlacement tjPlacement) {
                    closed(tjPlacement, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                }

                @Override
                public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                }
            };

            // The video listener is attached only for the video Type below. Banner and offerwall
            // placements never report video errors or completion.
            TJPlacementVideoListener videoListener = new TJPlacementVideoListener() {
                @Override
                public void onVideoStart(TJPlacement tjPlacement) {
                }

                @Override
                public void onVideoError(TJPlacement tjPlacement, String s) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onVideoComplete(TJPlacement tjPlacement) {
                    completed(tjPlacement, null, bannerResponseItem, eventListener);
                }
            };

            // The placement is built with the passed activity and AdSpaceId as placement name.
            // requestContent triggers the callbacks above.
            TJPlacement placement = new TJPlacement(activity.get(), bannerResponseItem.AdSpaceId, listener);
            if (bannerResponseItem.Type.equals("video")) {
                placement.setVideoListener(videoListener);
            }
            placement.requestContent();
        } else {
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * Takes the REVMOB*type key and then creates a fullscreen ad (banner) or rewarded video
     * (video), starting a session first when none exists. Load and failure callbacks give loaded
     * and noFill. Click, dismiss and video completion each end with closed, releasing the key.
     */
    private void showRevmob(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // The RevMob key includes Type, so a pending banner does not block a video request, but a
        // second banner does.
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        final RevMobAdsListener listener = new RevMobAdsListener() {
            // A click is treated as the end of the ad. closed follows the click, which releases
            // REVMOB*type and sends onDismiss right after onClick.
            @Override
            public void onRevMobAdClicked() {
                clicked(null, null, bannerResponseItem, eventListener);
                closed(null, null, bannerResponseItem, eventListener);
            }

            // Interstitial receipt and rewarded-video load both give loaded with REVMOB_AD. The
            // field is read when the callback runs, after the create call has assigned it.
            @Override
            public void onRevMobAdReceived() {
                loaded(REVMOB_AD, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onRevMobAdDismissed() {
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRevMobRewardedVideoLoaded() {
                loaded(REVMOB_AD, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRevMobRewardedVideoNotCompletelyLoaded() {
                noFill(bannerResponseItem, eventListener);
            }

            // Completion is followed by closed, so onComplete and onDismiss arrive together and
            // the key is released at that point.
            @Override
            public void onRevMobRewardedVideoCompleted() {
                completed(null, null, bannerResponseItem, eventListener);
                closed(null, null, bannerResponseItem, eventListener);
            }
        };

        // With no RevMob session yet, the ad is created only after the session starts, and a
        // session that fails to start is a no-fill. With an existing session the ad is created
        // right away. Both paths use PrineRel's activity, not the passed one.
        if (RevMob.session() == null) {
            REVMOB = RevMob.startWithListener(PrineRel.getInstance().getActivity(), new RevMobAdsListener() {
                @Override
                public void onRevMobSessionStarted() {
                    if (bannerResponseItem.Type.equals("banner")) {
                        REVMOB_AD = REVMOB.createFullscreen(PrineRel.getInstance().getActivity(), listener);
                    } else if (bannerResponseItem.Type.equals("video")) {
                        REVMOB_AD = REVMOB.createRewardedVideo(PrineRel.getInstance().getActivity(), listener);
                    }
                }

                @Override
                public void onRevMobSessionNotStarted(String message) {
                    noFill(bannerResponseItem, eventListener);
                }
            }, bannerResponseItem.AdSpaceId);
        } else {
            // With a session already present, RevMob.start is called without a listener and its
            // result is used right away to create the ad from PrineRel's activity.
            REVMOB = RevMob.start(PrineRel.getInstance().getActivity());
            if (bannerResponseItem.Type.equals("banner")) {
                REVMOB_AD = REVMOB.createFullscreen(PrineRel.getInstance().getActivity(), listener);
            } else if (bannerResponseItem.Type.equals("video")) {
                REVMOB_AD = REVMOB.createRewardedVideo(PrineRel.getInstance().getActivity(), listener);
            }
        }
    }

    /**
     * Checks whether Unity Ads has an ad ready for AdSpaceId and reports loaded or noFill. It does
     * not request a load. The listener set on ready reports start as shown, finish as completed
     * and closed, and errors as noFill.
     */
    private void showUnityAds(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) {

        // The UNITYAD key ignores Type, so a banner and a video request cannot be pending at once.
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Recorded here, after the singleton check, because getInterstitial skips its own record
        // for UNITYAD. Both the deferred and the immediate dispatch paths come through this
        // method.
        PrineRelPreferences.getInstance().setAdNetworkData(1, bannerResponseItem.Network, "X", bannerResponseItem.PlacementId);

        IUnityAdsListener unityAdsListener = new IUnityAdsListener() {

            // Start of playback is reported as shown.
            @Override
            public void onUnityAdsStart(String placementId) {
                shown(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onUnityAdsReady(String placementId) {
            }

            // finishState COMPLETED reports completed before closed. Any other finish state
            // reports only closed, so onComplete marks a fully watched ad.
            @Override
            public void onUnityAdsFinish(String placementId, com.unity3d.ads.UnityAds.FinishState finishState) {
                if (finishState == com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                    completed(null, null, bannerResponseItem, eventListener);
                }
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError, String s) {
                noFill(bannerResponseItem, eventListener);
            }
        };

        // showError merges the two failure cases, not initialized and not ready, into one noFill.
        // noFill also releases the UNITYAD key taken above.
        boolean showError = false;
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady(bannerResponseItem.AdSpaceId)) {
                // The listener is set only when an ad is ready. A request that ends in noFill
                // leaves the previously set Unity Ads listener in place.
                UnityAds.setListener(unityAdsListener);
                loaded(null, null, bannerResponseItem, eventListener);
            } else {
                showError = true;
            }
        } else {
            showError = true;
        }

        if (showError) {
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * Banner builds an interstitial dialog on PrineRel's activity and loads the next
     * interstitial-size ad. The dialog and the received ad object are passed to loaded. Video
     * preloads an incentivized interstitial and reports loaded only when it says it is ready to
     * display.
     */
    private void showApplovin(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (bannerResponseItem.Type.equals("banner")) {
            // The SDK instance and dialog use PrineRel's own context and activity, not the passed
            // activity.
            final AppLovinInterstitialAdDialog ad = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(PrineRel.getInstance().getContext()), PrineRel.getInstance().getActivity());
            ad.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                // Hiding goes through applovinClosed, which reports the close and then opens
                // PrineRelCloseOverviewActivity after a delay.
                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    applovinClosed(ad, appLovinAd, bannerResponseItem, eventListener);
                }
            });

            ad.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    clicked(ad, appLovinAd, bannerResponseItem, eventListener);
                }
            });

            // The received AppLovinAd becomes the second ad object, so onLoad gets both the dialog
            // and the specific ad. Clicks report the same pair.
            AppLovinSdk.getInstance(PrineRel.getInstance().getContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    loaded(ad, appLovinAd, bannerResponseItem, eventListener);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    noFill(bannerResponseItem, eventListener);
                }
            });
        } else if (bannerResponseItem.Type.equals("video")) {
            // The rewarded path attaches no display, click or reward listeners here, so after
            // loaded this request reports no further events.
            final AppLovinIncentivizedInterstitial ad = AppLovinIncentivizedInterstitial.create(AppLovinSdk.getInstance(PrineRel.getInstance().getContext()));
            ad.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // The ad can be received yet not ready to display. That case counts as
                    // no-fill.
                    if (ad.isAdReadyToDisplay()) {
                        loaded(ad, null, bannerResponseItem, eventListener);
                    } else {
                        noFill(bannerResponseItem, eventListener);
                    }
                }

                @Override
                public void failedToReceiveAd(int i) {
                    noFill(bannerResponseItem, eventListener);
                }
            });
        }
    }

    /**
     * Takes the NATIVEX key and fetches an ad statelessly with the first NATIVEX init id as
     * application id and AdSpaceId as placement. Fetch events give loaded, and expiry, error and
     * no-ad give noFill.
     */
    private void showNativex(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        String applicationId = PrineRel.getInstance().getInitId("NATIVEX")[0];
        // getInterstitial has required hasInitIds("NATIVEX") before calling here, so the first
        // init id is expected to be present.
        MonetizationManager.fetchAdStateless(activity.get(), applicationId, bannerResponseItem.AdSpaceId, new OnAdEventV2() {
            @Override
            public void onEvent(AdEvent adEvent, AdInfo adInfo, String s) {
                // FETCHED and ALREADY_FETCHED both count as loaded. Events not listed in the
                // switch are ignored, as there is no default branch.
                switch (adEvent) {
                    case FETCHED:
                    case ALREADY_FETCHED:
                        loaded(null, null, bannerResponseItem, eventListener);
                        break;
                    case EXPIRED:
                    case ERROR:
                    case NO_AD:
                        noFill(bannerResponseItem, eventListener);
                        break;
                }
            }
        });
    }

    /**
     * Takes the IRONSOURCE*type key and installs a fresh listener of the matching kind. Banner
     * starts an interstitial load. Video and offerwall only check availability and report loaded
     * or noFill at once. Close callbacks give closed and release the key.
     */
    private void showIronsource(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        if (bannerResponseItem.Type.equals("banner")) {
            // The global interstitial listener is removed and replaced, so events now reach this
            // request's listener only. The per-Type singleton key keeps two interstitial requests
            // from competing for it.
            IronSource.removeInterstitialListener();
            IronSource.setInterstitialListener(new InterstitialListener() {

                @Override
                public void onInterstitialAdReady() {
                    loaded(null, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onInterstitialAdClicked() {
                    clicked(null, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdClosed() {
                    closed(null, null, bannerResponseItem, eventListener);
                }
            });
            IronSource.loadInterstitial();
        } else if (bannerResponseItem.Type.equals("video")) {
            // Video has no explicit load call. The availability check below decides the outcome,
            // and the listener carries the reward, close and show-failure events.
            IronSource.removeRewardedVideoListener();
            IronSource.setRewardedVideoListener(new com.ironsource.mediationsdk.sdk.RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoAdStarted() {
                }

                @Override
                public void onRewardedVideoAdEnded() {
                }

                // A reward grant is reported as completed. The placement's reward amount is not
                // forwarded, so no onReward is sent for this network.
                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    completed(null, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    closed(null, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean b) {
                }
            });
            // Availability is checked after the listener is set, so the listener is in place
            // before onLoad goes out.
            if (IronSource.isRewardedVideoAvailable()) {
                loaded(null, null, bannerResponseItem, eventListener);
            } else {
                noFill(bannerResponseItem, eventListener);
            }
        } else if (bannerResponseItem.Type.equals("offerwall")) {
            IronSource.removeOfferwallListener();
            IronSource.setOfferwallListener(new OfferwallListener() {
                @Override
                public void onOfferwallAvailable(boolean b) {
                }

                @Override
                public void onOfferwallOpened() {
                }

                @Override
                public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                    noFill(bannerResponseItem, eventListener);
                }

                // The credit callback returns false and forwards nothing to the event listener.
                @Override
                public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
                    return false;
                }

                @Override
                public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                }

                @Override
                public void onOfferwallClosed() {
                    closed(null, null, bannerResponseItem, eventListener);
                }
            });
            // Like video, the offerwall reports loaded or noFill from availability alone.
            if (IronSource.isOfferwallAvailable()) {
                loaded(null, null, bannerResponseItem, eventListener);
            } else {
                noFill(bannerResponseItem, eventListener);
            }
        }
    }

    /**
     * Loads a FlyMob interstitial whose AdSpaceId is parsed as an int. Load, failure, click, close
     * and expiry become loaded or noFill, clicked, closed and noFill.
     */
    private void showFlymob(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range
        // AdSpaceId. getInterstitial's general catch reports that as failed.
        final FlyMobInterstitial ad = new FlyMobInterstitial(activity.get(), Integer.parseInt(bannerResponseItem.AdSpaceId));
        // IFlyMobInterstitialListener declares its own loaded, failed, shown, clicked and closed
        // methods, which hide the manager's methods. The manager's versions are therefore called
        // through PrineRelInterstitialManager.this.
        ad.addListener(new IFlyMobInterstitialListener() {
            @Override
            public void loaded(FlyMobInterstitial flyMobInterstitial) {
                // A loaded callback with a null or not-loaded interstitial is treated as no-fill.
                if (flyMobInterstitial != null && flyMobInterstitial.isLoaded()) {
                    PrineRelInterstitialManager.this.loaded(ad, null, bannerResponseItem, eventListener);
                } else {
                    noFill(bannerResponseItem, eventListener);
                }
            }

            @Override
            public void failed(FlyMobInterstitial flyMobInterstitial, FailResponse failResponse) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void shown(FlyMobInterstitial flyMobInterstitial) {
            }

            @Override
            public void clicked(FlyMobInterstitial flyMobInterstitial) {
                PrineRelInterstitialManager.this.clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void closed(FlyMobInterstitial flyMobInterstitial) {
                PrineRelInterstitialManager.this.closed(ad, null, bannerResponseItem, eventListener);
            }

            // Expiry is reported as noFill. If onLoad was already sent, onFail can follow it for
            // the same request.
            @Override
            public void expired(FlyMobInterstitial flyMobInterstitial) {
                noFill(bannerResponseItem, eventListener);
            }
        });
        ad.load();
    }

    /**
     * Requests an ad from PrineRel's own server. It builds a query string of the AdSpaceId, the
     * device GUID, the screen width, device and app details and, when known, location, then runs
     * PrineRelRequest with a JSON listener. The returned JSON object itself becomes the ad passed
     * to loaded.
     */
    private void showPrinerel(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) {
        Context context = activity.get();

        // The query starts with "?" and each value is appended as is. For AdSpaceId "abc" on a
        // 1080-pixel-wide screen it begins "?k=abc&uId=<GUID>&w=1080", followed by the fixed
        // channel value, device model, SDK_INT, operator name and app version.
        String query = "";
        query += "?k=" + bannerResponseItem.AdSpaceId;
        query += "&uId=" + PrineRelPreferences.getInstance().getGUID();
        // Width comes from the activity's display metrics in pixels. A null activity would fail
        // here and reach getInterstitial's general catch as failed.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        query += "&w=" + dm.widthPixels;
        query += "&channel=3";
        query += "&device_model=" + PrineRelUtil.deviceInfo();
        query += "&os_version=" + Build.VERSION.SDK_INT;
        query += "&gsm_op=" + PrineRelUtil.networkOperatorName(context);
        query += "&version=" + PrineRelUtil.appVersion(context);
        // Latitude and longitude are added only when location tracking has started and a fix has
        // been found.
        if (PrineRelLocation.isStarted() && PrineRelLocation.getInstance().isFound()) {
            query += "&lat=" + PrineRelLocation.getInstance().latitude();
            query += "&lon=" + PrineRelLocation.getInstance().longitude();
        }

        // Request outcomes: a null body, a Type of -1, an exception while reading or a request
        // error give noFill. Any other JSON object gives loaded with the JSON as the ad.
        PrineRelRequestListenerJSON httpListener = new PrineRelRequestListenerJSON() {
            @Override
            public void onResponse(JSONObject value) {
                if (value == null) {
                    noFill(bannerResponseItem, eventListener);
                } else {
                    try {
                        // optInt gives 0 when "Type" is missing or not numeric, so only an
                        // explicit -1 means no ad. A response without Type is treated as loaded.
                        if (value.optInt("Type", 0) == -1) {
                            noFill(bannerResponseItem, eventListener);
                        } else
                            loaded(value, null, bannerResponseItem, eventListener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        noFill(bannerResponseItem, eventListener);
                    }
                }
            }

            @Override
            public void onError(String message, Exception ex) {
                noFill(bannerResponseItem, eventListener);
            }
        };
        // The request is executed with the query string. The listener above receives the response
        // or the error.
        new PrineRelRequest("https://api.example/adx/getmobile.ashx", httpListener).execute(query);
    }

    /**
     * Loads a MobFox interstitial with AdSpaceId as the inventory hash. Load, failure, close and
     * click give loaded, noFill, closed and clicked.
     */
    private void showMobfox(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final com.mobfox.sdk.interstitialads.InterstitialAd ad = new com.mobfox.sdk.interstitialads.InterstitialAd(activity.get());
        ad.setListener(new com.mobfox.sdk.interstitialads.InterstitialAdListener() {

            @Override
            public void onInterstitialLoaded(com.mobfox.sdk.interstitialads.InterstitialAd interstitialAd) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFailed(com.mobfox.sdk.interstitialads.InterstitialAd interstitialAd, Exception e) {
                // On failure the listener is detached before noFill, so no further callbacks from
                // this ad reach the manager.
                ad.setListener(null);
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(com.mobfox.sdk.interstitialads.InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialClosed(com.mobfox.sdk.interstitialads.InterstitialAd interstitialAd) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialClicked(com.mobfox.sdk.interstitialads.InterstitialAd interstitialAd) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFinished() {
            }
        });
        // The inventory hash is set after the listener and before load, so load runs with both in
        // place.
        ad.setInventoryHash(bannerResponseItem.AdSpaceId);
        ad.load();
    }

    /**
     * Takes the VUNGLE*video key, replaces all Vungle event listeners with one for this request
     * and reports loaded or noFill from whether an ad is playable now. The end-of-ad callback
     * reports completion, click and close in that order.
     */
    private void showVungle(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Clearing the listeners first means events from an earlier Vungle ad no longer reach that
        // request's listener once this request starts.
        VunglePub.getInstance().clearEventListeners();
        VunglePub.getInstance().addEventListeners(new com.vungle.publisher.EventListener() {
            // Order is completed (if the view counted as successful), then clicked (if the call to
            // action was tapped), then closed, which releases the key.
            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                if (wasSuccessfulView) {
                    completed(null, null, bannerResponseItem, eventListener);
                }
                if (wasCallToActionClicked)
                    clicked(null, null, bannerResponseItem, eventListener);
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdStart() {
            }

            @Override
            public void onAdUnavailable(String reason) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            }

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
            }
        });

        // Playability is checked only after the listener is installed, so a playable ad has its
        // callbacks wired before onLoad.
        if (VunglePub.getInstance().isAdPlayable()) {
            loaded(null, null, bannerResponseItem, eventListener);
        } else {
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * Takes the CHARTBOOST key and replaces the Chartboost delegate. It reports loaded when an ad
     * is already cached at the "Default" location for the requested Type. Otherwise it asks
     * Chartboost to cache one for a later request and reports noFill now.
     */
    private void showChartboost(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Delegate callbacks map rewarded-video and interstitial clicks to clicked, closes to
        // closed, and load failures to noFill. Rewarded completion sends shown, completed and
        // rewarded in that order.
        ChartboostDelegate chartBoostListener = new ChartboostDelegate() {

            @Override
            public void didClickRewardedVideo(String location) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            // Sends shown, completed and rewarded with Chartboost's reward amount, each as its own
            // post. They arrive on the main thread in that order.
            @Override
            public void didCompleteRewardedVideo(String location, int reward) {
                shown(null, null, bannerResponseItem, eventListener);
                completed(null, null, bannerResponseItem, eventListener);
                rewarded(null, null, bannerResponseItem, reward, eventListener);
            }

            // An interstitial close reports shown before closed, so onShown arrives after the
            // fact, just ahead of onDismiss.
            @Override
            public void didCloseInterstitial(String location) {
                shown(null, null, bannerResponseItem, eventListener);
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void didClickInterstitial(String location) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void didCloseRewardedVideo(String location) {
                closed(null, null, bannerResponseItem, eventListener);
            }


            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public boolean shouldDisplayRewardedVideo(String location) {
                return super.shouldDisplayRewardedVideo(location);
            }

            // Marks that a rewarded video is about to display. didFailToLoadRewardedVideo reads
            // this flag to skip reporting noFill.
            @Override
            public void willDisplayVideo(String s) {
                PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY = true;
                super.willDisplayVideo(s);
            }

            // A rewarded-video load failure after willDisplayVideo has set the flag is not
            // reported, so no noFill or key release happens for that failure.
            @Override
            public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
                if (!PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY) {
                    noFill(bannerResponseItem, eventListener);
                }
            }
        };

        // setDelegate replaces the previous delegate, so only this request's listener receives
        // Chartboost events from now on. The network-wide key keeps a second request from
        // replacing it mid-ad.
        Chartboost.setDelegate(chartBoostListener);
        // The flag is reset before the availability check so that a willDisplayVideo left over
        // from an earlier ad does not hide this request's load failure.
        PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY = false;
        // "Default" is the location name used for both checks and caches. Type picks the rewarded
        // video or interstitial check.
        if ((bannerResponseItem.Type.equals("video") && Chartboost.hasRewardedVideo("Default")) ||
                (bannerResponseItem.Type.equals("banner") && Chartboost.hasInterstitial("Default"))) {
            loaded(null, null, bannerResponseItem, eventListener);
            // onStart and onResume are forwarded with the passed activity after loaded is posted.
            Chartboost.onStart(activity.get());
            Chartboost.onResume(activity.get());
        } else {
            // A cache is requested for the Type before the noFill. The result, or a later load
            // failure, goes to the delegate set above.
            if (bannerResponseItem.Type.equals("video"))
                Chartboost.cacheRewardedVideo("Default");
            else if (bannerResponseItem.Type.equals("banner"))
                Chartboost.cacheInterstitial("Default");
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * AdColony interstitial from the last filled request. The reward listener reads it because
     * onReward receives only the reward, not the interstitial. Being a field, it is shared across
     * requests.
     */
    private com.adcolony.sdk.AdColonyInterstitial lastLoadedAdcolonyAd;

    /**
     * Takes the ADCOLONY key and requests an interstitial for the zone in AdSpaceId. For video a
     * global reward listener is installed as well. Filled, closed, clicked and not-filled
     * callbacks become loaded, closed, clicked and noFill.
     */
    private void showAdColony(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        //VIDEO
        if (bannerResponseItem.Type.equals("video")) {
            // The reward listener is global to AdColony and replaced on each video request. It
            // reports completion and the reward amount for the last filled ad.
            AdColonyRewardListener listener = new AdColonyRewardListener() {
                @Override
                public void onReward(AdColonyReward adColonyReward) {
                    // Sends completed and then rewarded with the reward amount, both tied to
                    // lastLoadedAdcolonyAd.
                    completed(lastLoadedAdcolonyAd, null, bannerResponseItem, eventListener);
                    rewarded(lastLoadedAdcolonyAd, null, bannerResponseItem, adColonyReward.getRewardAmount(), eventListener);
                }
            };
            AdColony.setRewardListener(listener);
        }

        // The interstitial listener stores the filled ad before reporting loaded, so a later
        // reward can reference it.
        final AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial adColonyInterstitial) {
                // Set before loaded posts onLoad, so the field already holds this ad when the
                // listener acts on it.
                lastLoadedAdcolonyAd = adColonyInterstitial;
                loaded(adColonyInterstitial, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onClosed(com.adcolony.sdk.AdColonyInterstitial ad) {
                super.onClosed(ad);
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onClicked(com.adcolony.sdk.AdColonyInterstitial ad) {
                super.onClicked(ad);
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                noFill(bannerResponseItem, eventListener);
            }
        };

        // AdSpaceId is used as the AdColony zone id. The listener above handles the fill or
        // no-fill.
        AdColony.requestInterstitial(bannerResponseItem.AdSpaceId, listener);
    }

    /**
     * Gets the LoopMe interstitial for AdSpaceId on the application context, applies year of birth
     * and gender from PrineRel, allows caching over mobile networks and loads it. Load, failure,
     * hide, video end, click and expiry are forwarded.
     */
    private void showLoopMe(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final LoopMeInterstitial ad = LoopMeInterstitial.getInstance(bannerResponseItem.AdSpaceId, activity.get().getApplicationContext());
        // Year of birth is the current calendar year minus the stored age. For example, an age of
        // 30 sets the current year minus 30. An age of 0 or less leaves it unset.
        if (PrineRel.getInstance().getAge() > 0) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            ad.setYearOfBirth(year - PrineRel.getInstance().getAge());
        }
        // Gender 0 maps to "male" and 1 to "female". Any other value leaves gender unset.
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                ad.setGender("male");
                break;
            case 1:
                ad.setGender("female");
                break;
        }
        // Lets the SDK cache ad content over mobile data as well.
        ad.useMobileNetworkForCaching(true);
        ad.setListener(new LoopMeInterstitial.Listener() {
            @Override
            public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial loopMeInterstitial) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onLoopMeInterstitialLoadFail(LoopMeInterstitial loopMeInterstitial, LoopMeError loopMeError) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onLoopMeInterstitialShow(LoopMeInterstitial loopMeInterstitial) {
            }

            @Override
            public void onLoopMeInterstitialHide(LoopMeInterstitial loopMeInterstitial) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial loopMeInterstitial) {
                completed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onLoopMeInterstitialLeaveApp(LoopMeInterstitial loopMeInterstitial) {
            }

            @Override
            public void onLoopMeInterstitialClicked(LoopMeInterstitial loopMeInterstitial) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            // Expiry is reported as noFill. If onLoad was already sent, onFail can follow it.
            @Override
            public void onLoopMeInterstitialExpired(LoopMeInterstitial loopMeInterstitial) {
                noFill(bannerResponseItem, eventListener);
            }
        });
        ad.load();
    }

    /**
     * Builds AdFalcon targeting from PrineRel's age and gender, creates an interstitial for
     * AdSpaceId and loads it. Load, error, present and dismiss callbacks give loaded, noFill,
     * clicked and closed.
     */
    private void showAdFalcon(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // Age is set only when positive. Gender maps 0 to 1 and 1 to 2 in AdFalcon's numbering,
        // and other values leave it unset.
        ADFTargetingParams adfTargetingParams = new ADFTargetingParams();
        if (PrineRel.getInstance().getAge() > 0) adfTargetingParams.setAge(PrineRel.getInstance().getAge());
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                adfTargetingParams.setGender(1);
                break;
            case 1:
                adfTargetingParams.setGender(2);
                break;
        }
        final ADFInterstitial ad = new ADFInterstitial(activity.get(), bannerResponseItem.AdSpaceId, null, adfTargetingParams);
        ad.setListener(new ADFListener() {

            // Loaded is reported only when the loaded ad is an ADFInterstitial. Other ad objects
            // produce no report here.
            public void onLoadAd(ADFAd adfAd) {
                if (adfAd instanceof ADFInterstitial) {
                    loaded(ad, null, bannerResponseItem, eventListener);
                }
            }

            public void onError(ADFAd adfAd, ADFErrorCode errorCode, String message) {
                noFill(bannerResponseItem, eventListener);
            }

            // Presenting the ad screen is reported as a click.
            public void onPresentAdScreen(ADFAd adfAd) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            public void onDismissAdScreen(ADFAd adfAd) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            public void onLeaveApplication() {
            }
        });
        ad.loadInterstitialAd();
    }

    /**
     * Registers the app with AdSpaceId as the Amazon app key, then loads an interstitial with
     * geolocation targeting on. Load, failure, expand, dismiss and expiry become loaded, noFill,
     * clicked, closed and noFill.
     */
    private void showAmazon(final PrineRelBannerResponseItem bannerResponseItem, final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // The app key is set from AdSpaceId on every request, before registration and before the
        // ad object is built.
        AdRegistration.setAppKey(bannerResponseItem.AdSpaceId);
        AdRegistration.registerApp(activity.get());

        final com.amazon.device.ads.InterstitialAd interstitialAd = new com.amazon.device.ads.InterstitialAd(activity.get());
        interstitialAd.setListener(new DefaultAdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(Ad ad, com.amazon.device.ads.AdError adError) {
                noFill(bannerResponseItem, eventListener);
            }

            // Expansion is reported as a click.
            @Override
            public void onAdExpanded(Ad ad) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDismissed(Ad ad) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdExpired(Ad ad) {
                noFill(bannerResponseItem, eventListener);
            }
        });
        // Geolocation is enabled in the targeting options for this load.
        interstitialAd.loadAd(new AdTargetingOptions().enableGeoLocation(true));
    }

    /**
     * Loads an interstitial with AdSpaceId as ad unit id and the shared request builder. Load,
     * failure, leaving the app and close give loaded, noFill, clicked and closed.
     */
    private void showAdMob(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(activity.get());
        ad.setAdUnitId(bannerResponseItem.AdSpaceId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // loaded is reported only when the interstitial says it is loaded. An onAdLoaded
                // without that reports nothing.
                if (ad.isLoaded())
                    loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                noFill(bannerResponseItem, eventListener);
            }

            // Leaving the application is reported as a click, after the superclass handler runs.
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClosed() {
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        // The ad request comes from PrineRelSDKSettings.getAdRequestBuilder for the passed
        // activity.
        ad.loadAd(PrineRelSDKSettings.getAdRequestBuilder(activity.get()).build());
    }

    /**
     * Loads a rewarded video for AdSpaceId with the shared request builder. Load, close, reward,
     * leaving the app and failure become loaded, closed, completed plus rewarded, clicked and
     * noFill.
     */
    private void showAdMobVideo(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        final RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(activity.get());
        ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            // A reward sends completed and then rewarded with the reward item's amount.
            @Override
            public void onRewarded(RewardItem rewardItem) {
                completed(ad, null, bannerResponseItem, eventListener);
                rewarded(ad, null, bannerResponseItem, rewardItem.getAmount(), eventListener);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                noFill(bannerResponseItem, eventListener);
            }
        });
        ad.loadAd(bannerResponseItem.AdSpaceId, PrineRelSDKSettings.getAdRequestBuilder(activity.get()).build());
    }

    /**
     * Loads a MoPub interstitial on PrineRel's activity, not the passed one, with optional
     * keywords. Load when ready, failure, click and dismiss give loaded, noFill, clicked and
     * closed.
     */
    private void showMopub(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        // PrineRel's stored activity is used, so the passed weak reference is not read for this
        // network.
        final MoPubInterstitial ad = new MoPubInterstitial(PrineRel.getInstance().getActivity(), bannerResponseItem.AdSpaceId);
        ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                if (ad.isReady())
                    loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        // Keywords are set only when the string is non-empty. getMopubKeywords is expected to
        // return a non-null string, since length() is called on it.
        String mopubKeywords = PrineRelSDKSettings.getMopubKeywords();
        if (mopubKeywords.length() > 0)
            ad.setKeywords(mopubKeywords);
        ad.load();
    }

    /**
     * Takes the MOPUB*video key, calls MoPub.onCreate with the passed activity, installs the
     * rewarded video listener and loads AdSpaceId. Playback errors and load failures both give
     * noFill.
     */
    private void showMoPubVideo(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // onCreate is called before the listener is set and before loading.
        MoPub.onCreate(activity.get());
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                loaded(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoStarted(String adUnitId) {
            }

            @Override
            public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoClicked(String adUnitId) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoClosed(String adUnitId) {
                closed(null, null, bannerResponseItem, eventListener);
            }

            // Completion always sends completed, then rewarded with the amount when the reward
            // succeeded, or 0 otherwise. For example, an unsuccessful reward gives onReward(item,
            // 0).
            @Override
            public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
                completed(null, null, bannerResponseItem, eventListener);
                if (reward.isSuccessful()) {
                    rewarded(null, null, bannerResponseItem, reward.getAmount(), eventListener);
                } else {
                    rewarded(null, null, bannerResponseItem, 0, eventListener);
                }
            }
        });

        // Loads with an empty mediation settings array.
        MoPubRewardedVideos.loadRewardedVideo(bannerResponseItem.AdSpaceId, new MediationSettings[0]);
    }

    /**
     * Takes the INMOBI key and loads an interstitial for the placement in AdSpaceId, parsed as
     * long. Load success when ready, failure, reward completion, display failure, interaction and
     * dismiss are forwarded.
     */
    private void showInMobi(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Listener order: a load success that is not ready counts as no-fill, and display failure
        // also gives noFill after a possible onLoad.
        InMobiInterstitial.InterstitialAdListener2 interstitialAdListener = new InMobiInterstitial.InterstitialAdListener2() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                // Both branches end the request's load phase. noFill also releases INMOBI, while
                // loaded keeps the key until dismissal.
                if (inMobiInterstitial.isReady()) {
                    loaded(inMobiInterstitial, null, bannerResponseItem, eventListener);
                } else {
                    noFill(bannerResponseItem, eventListener);
                }
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {

            }

            // A completed reward action is reported as completed. The reward map is not forwarded.
            @Override
            public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                completed(inMobiInterstitial, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                clicked(inMobiInterstitial, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                closed(inMobiInterstitial, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {

            }
        };

        // Long.parseLong throws NumberFormatException for a non-numeric placement, and
        // getInterstitial reports that as failed before any load.
        InMobiInterstitial interstitialAd = new InMobiInterstitial(activity.get(), Long.parseLong(bannerResponseItem.AdSpaceId), interstitialAdListener);
        interstitialAd.load();
    }

    /**
     * Loads a rewarded video for AdSpaceId. Completion, close, error, load and click give
     * completed, closed, noFill, loaded and clicked, and impressions are ignored.
     */
    private void showFacebookVideo(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        final com.facebook.ads.RewardedVideoAd rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(activity.get(), bannerResponseItem.AdSpaceId);
        rewardedVideoAd.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                completed(rewardedVideoAd, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {
                closed(rewardedVideoAd, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                loaded(rewardedVideoAd, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                clicked(rewardedVideoAd, null, bannerResponseItem, eventListener);
            }
        });
        rewardedVideoAd.loadAd();
    }

    /**
     * Loads an interstitial for AdSpaceId. Load, click, dismiss and error give loaded, clicked,
     * closed and noFill. Display and impression callbacks are ignored.
     */
    private void showFacebook(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity.get(), bannerResponseItem.AdSpaceId);
        ad.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad arg) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad arg) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad arg) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad arg) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onError(com.facebook.ads.Ad arg, com.facebook.ads.AdError adError) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad arg) {

            }

        });
        ad.loadAd();
    }

    /**
     * Fetches an interstitial for AdSpaceId. Fetch, video completion, close, error and click give
     * loaded, completed, closed, noFill and clicked.
     */
    private void showFlurry(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final FlurryAdInterstitial ad = new FlurryAdInterstitial(activity.get(), bannerResponseItem.AdSpaceId);
        ad.setListener(new FlurryAdInterstitialListener() {
            @Override
            public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
                completed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int i) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {

            }

            @Override
            public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {

            }

            @Override
            public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {

            }
        });
        ad.fetchAd();
    }

    /**
     * Creates an interstitial for AdSpaceId and loads it on the passed activity with null options.
     * Load when ready, load or show failure, expiry, close and click are forwarded.
     */
    private void showMillennialMedia(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final com.millennialmedia.InterstitialAd ad = com.millennialmedia.InterstitialAd.createInstance(bannerResponseItem.AdSpaceId);
        ad.setListener(new com.millennialmedia.InterstitialAd.InterstitialListener() {
            @Override
            public void onLoaded(com.millennialmedia.InterstitialAd interstitialAd) {
                // A loaded callback whose ad is not ready counts as no-fill.
                if (interstitialAd.isReady()) {
                    // A runtime exception from loaded is caught and printed here, so it does not
                    // propagate into the SDK's callback. No further outcome is reported for that
                    // request.
                    try {
                        loaded(ad, null, bannerResponseItem, eventListener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    noFill(bannerResponseItem, eventListener);
                }
            }

            @Override
            public void onLoadFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onShown(com.millennialmedia.InterstitialAd interstitialAd) {

            }

            @Override
            public void onShowFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onExpired(com.millennialmedia.InterstitialAd interstitialAd) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onClosed(com.millennialmedia.InterstitialAd interstitialAd) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdLeftApplication(com.millennialmedia.InterstitialAd interstitialAd) {

            }

            @Override
            public void onClicked(com.millennialmedia.InterstitialAd interstitialAd) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }
        });
        // The second argument of load is the options object, passed as null.
        ad.load(activity.get(), null);
    }

    /**
     * Takes the MEDIABRIX*type key and initializes the SDK with the application context and
     * AdSpaceId. It then resumes it and asks for an ad for a fixed zone name. Ready, unavailable,
     * close, click and reward confirmation are forwarded.
     */
    private void showMediaBrix(final PrineRelBannerResponseItem bannerResponseItem, final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Initialization runs on every request, with a fixed manifest address and this request's
        // listener.
        MediabrixAPI.getInstance().initialize(activity.get().getApplicationContext(), "https://mobile.mediabrix.com/v2/manifest", bannerResponseItem.AdSpaceId, new IAdEventsListener() {
            @Override
            public void onStarted(String s) {
                // The same load is requested again when the SDK reports started. Together with the
                // direct call below, a load is asked for both right away and after start.
                MediabrixAPI.getInstance().load(activity.get(), "Android_Rally", null);
            }

            @Override
            public void onAdReady(String s) {
                loaded(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdUnavailable(String s) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdShown(String s) {
            }

            @Override
            public void onAdClosed(String s) {
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdClicked(String s) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdRewardConfirmation(String s) {
                completed(null, null, bannerResponseItem, eventListener);
            }
        });
        // onResume is called with the passed activity before the direct load.
        MediabrixAPI.getInstance().onResume(activity.get());
        MediabrixAPI.getInstance().load(activity.get(), "Android_Rally", null);
    }

    /**
     * Builds a Rubicon request from the first two RUBICON init ids, the publisher id and the app
     * id, marks it as an interstitial and requests it on the application context. Receipt,
     * dismiss, failure and display failure are forwarded.
     */
    private void showRubicon(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // getInterstitial has required hasInitIds("RUBICON"). The method still expects at least
        // two entries, and getInitId is called once per entry.
        String mRfmPubId = PrineRel.getInstance().getInitId("RUBICON")[0];
        String mRfmAppId = PrineRel.getInstance().getInitId("RUBICON")[1];

        // The request is flagged as an interstitial before it is passed to requestRFMAd.
        RFMAdRequest mRFMAdRequest = new RFMAdRequest();
        mRFMAdRequest.setRFMParams("http://mrp.rubiconproject.com", mRfmPubId, mRfmAppId);
        mRFMAdRequest.setRFMAdAsInterstitial(true);

        final RFMInterstitialAd ad = new RFMInterstitialAd(activity.get().getApplicationContext());
        ad.setRFMInterstitialAdListener(new RFMInterstitialAdViewListener() {
            @Override
            public void onAdReceived(RFMAdView view) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialAdWillDismiss(RFMAdView rfmAdView) {
            }

            @Override
            public void onInterstitialAdDismissed(RFMAdView rfmAdView) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdRequested(String adSpaceName, boolean success) {
            }

            @Override
            public void onAdFailed(RFMAdView rfmAdView) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdStateChangeEvent(RFMAdView rfmAdView, RFMAdViewListener.RFMAdViewEvent rfmAdViewEvent) {
            }

            @Override
            public void onAdResized(RFMAdView rfmAdView, int viewWidth, int viewHeight) {
            }

            @Override
            public void didDisplayAd(RFMAdView rfmAdView) {

            }

            @Override
            public void didFailedToDisplayAd(RFMAdView rfmAdView, String s) {
                noFill(bannerResponseItem, eventListener);
            }
        });
        ad.requestRFMAd(mRFMAdRequest);
    }

    /**
     * Takes the HEYZAP key, installs global status and incentive listeners, then fetches an
     * interstitial (banner) or incentivized ad (video). Availability gives loaded, and fetch or
     * show failure gives noFill.
     */
    private void showHeyzap(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // The status listener is global to the SDK's interstitial class and replaced on each
        // request. Click and hide become clicked and closed.
        com.heyzap.sdk.ads.InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
            @Override
            public void onShow(String s) {
            }

            @Override
            public void onClick(String s) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onHide(String s) {
                closed(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onFailedToShow(String s) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAvailable(String s) {
                loaded(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onFailedToFetch(String s) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAudioStarted() {
            }

            @Override
            public void onAudioFinished() {
            }
        });

        // The incentive listener is installed for both types. Completion gives completed, and an
        // incomplete result gives closed, which releases the HEYZAP key.
        IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
            @Override
            public void onComplete(String s) {
                completed(null, null, bannerResponseItem, eventListener);
            }

            // An incomplete incentive is treated as a close, with no completion sent.
            @Override
            public void onIncomplete(String s) {
                closed(null, null, bannerResponseItem, eventListener);
            }
        });

        // Type picks which SDK fetch runs. The listeners above are the same for both.
        if (bannerResponseItem.Type.equals("banner")) {
            com.heyzap.sdk.ads.InterstitialAd.fetch();
        } else if (bannerResponseItem.Type.equals("video")) {
            IncentivizedAd.fetch();
        }
    }

    /**
     * Takes the FYBER key and builds one request callback for banner, video and offerwall.
     * Availability gives loaded with the returned Intent as the ad, and unavailability or request
     * errors give noFill. Requests use the application context.
     */
    private void showFyber(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        RequestCallback requestCallback = new RequestCallback() {

            // The Intent from the SDK is passed as the ad object, so the listener receives it
            // through onLoad.
            @Override
            public void onAdAvailable(Intent intent) {
                loaded(intent, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onRequestError(RequestError requestError) {
                noFill(bannerResponseItem, eventListener);
            }
        };

        // Banner, video and offerwall use different requesters with the same callback. Video turns
        // off the user notification on completion, and the offerwall is kept open on redirect.
        if (bannerResponseItem.Type.equals("banner")) {
            InterstitialRequester.create(requestCallback)
                    .withPlacementId(bannerResponseItem.AdSpaceId)
                    .request(activity.get().getApplicationContext());
        } else if (bannerResponseItem.Type.equals("video")) {
            RewardedVideoRequester.create(requestCallback)
                    .withPlacementId(bannerResponseItem.AdSpaceId)
                    .notifyUserOnCompletion(false)
                    .request(activity.get().getApplicationContext());
        } else if (bannerResponseItem.Type.equals("offerwall")) {
            OfferWallRequester.create(requestCallback)
                    .withPlacementId(bannerResponseItem.AdSpaceId)
                    .closeOnRedirect(false)
                    .request(activity.get().getApplicationContext());
        }
    }

    /**
     * Fetches a Conversant fullscreen ad for AdSpaceId on the application context.
     * Fetched-and-ready, fetch failure, click-through and dismissal are forwarded.
     */
    private void showConversant(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        final GSFullscreenAd ad = new GSFullscreenAd(activity.get().getApplicationContext(), bannerResponseItem.AdSpaceId);
        ad.addListener(new GSAdListener() {
            @Override
            public void onFetchedAd(GSAd gsAd) {
                if (ad.isAdReady()) {
                    loaded(ad, null, bannerResponseItem, eventListener);
                } else {
                    noFill(bannerResponseItem, eventListener);
                }
            }

            @Override
            public void onFailedToFetchAd(GSAd gsAd, GSAdErrorCode gsAdErrorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            // A click-through sends clicked and then closed, so the key-less request ends at the
            // click.
            @Override
            public void onAdClickthrough(GSAd gsAd) {
                clicked(ad, null, bannerResponseItem, eventListener);
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDismissal(GSAd gsAd) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdExpansion(GSAd gsAd) {
            }

            @Override
            public void onAdCollapse(GSAd gsAd) {
            }

            @Override
            public void onAdResize(GSAd gsAd, int i, int i1, int i2, int i3) {
            }
        });
        ad.fetch();
    }

    /**
     * Loads a StartApp ad on the application context, full-page for banner or rewarded video for
     * video. Only the load outcome is forwarded, as loaded when ready or noFill.
     */
    private void showStartApp(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final StartAppAd startAppAd = new StartAppAd(activity.get().getApplicationContext());
        // A received ad that is not ready counts as no-fill.
        AdEventListener startAppListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                if (startAppAd.isReady()) {
                    loaded(startAppAd, null, bannerResponseItem, eventListener);
                } else {
                    noFill(bannerResponseItem, eventListener);
                }
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                noFill(bannerResponseItem, eventListener);
            }
        };

        // The AdMode picks the ad kind. The same listener handles both.
        if (bannerResponseItem.Type.equals("banner")) {
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, startAppListener);
        } else if (bannerResponseItem.Type.equals("video")) {
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, startAppListener);
        }
    }

    /**
     * Creates an Avocarrot interstitial on PrineRel's activity with the API key from the first
     * init id and AdSpaceId. Load, error, click and dismiss are forwarded after the superclass
     * handler runs.
     */
    private void showAvocarrot(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        String apiKey = PrineRel.getInstance().getInitId("AVOCARROT")[0];
        // PrineRel's activity is used, not the passed weak reference.
        final AvocarrotInterstitial ad = new AvocarrotInterstitial(PrineRel.getInstance().getActivity(), apiKey, bannerResponseItem.AdSpaceId);
        ad.setListener(new AvocarrotInterstitialListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdError(com.avocarrot.androidsdk.AdError error) {
                super.onAdError(error);
                noFill(bannerResponseItem, eventListener);
            }


            @Override
            public void onAdClicked() {
                super.onAdClicked();
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDisplayed() {
                super.onAdDisplayed();
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        ad.loadAd();
    }

    /**
     * Loads an Instal interstitial for AdSpaceId. Load, failure, click and dismiss give loaded,
     * noFill, clicked and closed.
     */
    private void showInstal(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final InstalInterstitial ad = new InstalInterstitial(activity.get(), bannerResponseItem.AdSpaceId);
        ad.setInterstitialAdListener(new com.instal.mobileads.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(InstalInterstitial instalInterstitial) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFailed(InstalInterstitial instalInterstitial, AdErrorCode adErrorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(InstalInterstitial instalInterstitial) {

            }

            @Override
            public void onInterstitialClicked(InstalInterstitial instalInterstitial) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(InstalInterstitial instalInterstitial) {
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        ad.load();
    }

    /**
     * Takes the APPBRAIN key and sets user gender and, if known, location on the shared ads
     * object. It then preloads a fullscreen interstitial for AdSpaceId on the application context.
     * The builder itself is passed as the ad on load and close.
     */
    private void showAppBrain(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // User data is built fresh per request and set on the SDK's shared ads object before the
        // builder is created.
        com.appbrain.AppBrainUserData user = com.appbrain.AppBrainUserData.create();
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                user.setGender(com.appbrain.AppBrainUserData.Gender.MALE);
                break;
            case 1:
                user.setGender(com.appbrain.AppBrainUserData.Gender.FEMALE);
                break;
        }
        // Location is attached only when tracking has started and a fix is found.
        if (PrineRelLocation.isStarted() && PrineRelLocation.getInstance().isFound())
            user.setLocation(PrineRelLocation.getInstance().location());
        AppBrain.getAds().setUserData(user);

        // The builder is final because the listener passes it to loaded and closed as the ad
        // object.
        final InterstitialBuilder builder = InterstitialBuilder.create();
        builder.setAdId(AdId.custom(bannerResponseItem.AdSpaceId));
        builder.setScreenType(AdOptions.ScreenType.FULLSCREEN);
        builder.setListener(new com.appbrain.InterstitialListener() {
            @Override
            public void onAdLoaded() {
                // Load success reports the builder, which the listener can use to show the
                // preloaded ad.
                loaded(builder, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(com.appbrain.InterstitialListener.InterstitialError interstitialError) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onPresented() {
            }

            @Override
            public void onDismissed(boolean b) {
                closed(builder, null, bannerResponseItem, eventListener);
            }
        });
        builder.preload(activity.get().getApplicationContext());
    }

    /**
     * Banner uses YouAPPi's card ad and video its rewarded video. Each gets a listener and reports
     * loaded or noFill from immediate availability, without a separate load call.
     */
    private void showYouAppi(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (bannerResponseItem.Type.equals("banner")) {
            // The card ad's listener uses the rewarded video listener interface. Card click, close
            // and reward map to clicked, closed and completed.
            final CardAd ad = YouAPPi.getInstance().cardAd();
            ad.setCardAdListener(new com.youappi.ai.sdk.ads.RewardedVideoAd.RewardedVideoAdListener() {
                @Override
                public void onInitSuccess() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onLoadFailed(Exception e) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onPreloadFailed(Exception e) {

                }

                @Override
                public void onAvailabilityChanged(boolean b) {

                }

                @Override
                public void onCardShow() {
                }

                @Override
                public void onCardClick() {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onVideoEnd() {

                }

                @Override
                public void onCardClose() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onRewarded() {
                    completed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onVideoSkipped(int i) {

                }
            });
            // Availability is checked after the listener is set. When unavailable, the listener is
            // cleared before noFill so later SDK events do not reach this request.
            if (ad.isAvailable()) {
                loaded(ad, null, bannerResponseItem, eventListener);
            } else {
                // Clearing the listener on no-fill stops later card events from reporting a close
                // or click for a request already marked failed.
                ad.setCardAdListener(null);
                noFill(bannerResponseItem, eventListener);
            }
        } else if (bannerResponseItem.Type.equals("video")) {
            // Same wiring for the rewarded video, through setRewardedListener.
            final com.youappi.ai.sdk.ads.RewardedVideoAd ad = YouAPPi.getInstance().rewaredVideoAd();
            ad.setRewardedListener(new com.youappi.ai.sdk.ads.RewardedVideoAd.RewardedVideoAdListener() {
                @Override
                public void onInitSuccess() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onLoadFailed(Exception e) {
                    noFill(bannerResponseItem, eventListener);
                }

                @Override
                public void onPreloadFailed(Exception e) {

                }

                @Override
                public void onAvailabilityChanged(boolean b) {

                }

                @Override
                public void onCardShow() {
                }

                @Override
                public void onCardClick() {
                    clicked(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onVideoEnd() {

                }

                @Override
                public void onCardClose() {
                    closed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onRewarded() {
                    completed(ad, null, bannerResponseItem, eventListener);
                }

                @Override
                public void onVideoSkipped(int i) {

                }
            });
            if (ad.isAvailable()) {
                loaded(ad, null, bannerResponseItem, eventListener);
            } else {
                ad.setRewardedListener(null);
                noFill(bannerResponseItem, eventListener);
            }
        }
    }

    /**
     * Loads a Mobusi ad for AdSpaceId with a listener passed to load. Load, receive failure,
     * click, error and both close callbacks are forwarded.
     */
    private void showMobusi(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final MobusiAd ad = new MobusiAd(activity.get());
        // The listener is given with the load call, so the load starts in the same call that
        // attaches it.
        ad.load(bannerResponseItem.AdSpaceId, new MobusiAdListener() {
            @Override
            public void onAdsLoaded(MobusiAdType mobusiAdType, String s) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdReceiveFailed(String s) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdBannerShowed() {
            }

            @Override
            public void onAdBannerClicked() {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            // Both the banner close and the screen close map to closed.
            @Override
            public void onAdBannerClosed() {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdError(MobusiAdType mobusiAdType, String s) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onAdScreenOpened(MobusiAdType mobusiAdType) {
            }

            // A second close callback also calls closed. Removing the key a second time has no
            // effect, since removing an absent key changes nothing.
            @Override
            public void onAdScreenClosed(MobusiAdType mobusiAdType) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdScreenClicked(MobusiAdType mobusiAdType) {
            }
        });
    }

    /**
     * Takes the LEADBOLT key and installs a global module listener. It reports loaded when an ad
     * for AdSpaceId is already cached. Otherwise it starts caching for a later request and reports
     * noFill now.
     */
    private void showLeadbolt(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        if (!addSingletonArray(bannerResponseItem)) {
            failed(bannerResponseItem, eventListener);
            return;
        }

        // Module failure gives noFill, click gives clicked and close gives closed. Media finished
        // gives completed when its flag is true.
        AppModuleListener listener = new AppModuleListener() {
            @Override
            public void onModuleLoaded(String s) {
            }

            @Override
            public void onModuleFailed(String s, String s1, boolean b) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onModuleCached(String s) {
            }

            @Override
            public void onModuleClicked(String s) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onModuleClosed(String s) {
                closed(null, null, bannerResponseItem, eventListener);
            }

            // The boolean from onMediaFinished decides whether completion is reported.
            @Override
            public void onMediaFinished(boolean b) {
                if (b)
                    completed(null, null, bannerResponseItem, eventListener);
            }
        };
        AppTracker.setModuleListener(listener);
        // Readiness is checked after the listener is set, so a ready ad's events reach this
        // request.
        if (AppTracker.isAdReady(bannerResponseItem.AdSpaceId)) {
            loaded(null, null, bannerResponseItem, eventListener);
        } else {
            // Caching is started with PrineRel's context. noFill then releases the LEADBOLT key,
            // so a later request can find the cached ad ready.
            AppTracker.loadModuleToCache(PrineRel.getInstance().getContext(), bannerResponseItem.AdSpaceId);
            noFill(bannerResponseItem, eventListener);
        }
    }

    /**
     * Initializes the Inneractive manager, sets video bitrate limits, builds an interstitial view
     * for AdSpaceId with age, gender and keywords, sets the skip mode by Type and sensor-landscape
     * orientation, and loads it.
     */
    private void showInnerActive(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        // Initialization runs on every request, with PrineRel's context.
        com.inneractive.api.ads.sdk.InneractiveAdManager.initialize(PrineRel.getInstance().getContext());

        // Bitrate limits are set for Wi-Fi and 3G before the view is built.
        com.inneractive.api.ads.sdk.InneractiveVideoConfig params = new com.inneractive.api.ads.sdk.InneractiveVideoConfig();
        params.setMaxWifiBitrate(1024);
        params.setMax3gBitrate(512);
        com.inneractive.api.ads.sdk.InneractiveAdManager.setVideoParams(params);

        final com.inneractive.api.ads.sdk.InneractiveInterstitialView ad = new com.inneractive.api.ads.sdk.InneractiveInterstitialView(activity.get(), bannerResponseItem.AdSpaceId);
        com.inneractive.api.ads.sdk.InneractiveUserConfig userConfig = new com.inneractive.api.ads.sdk.InneractiveUserConfig();
        if (PrineRel.getInstance().getAge() > 0)
            userConfig.setAge(PrineRel.getInstance().getAge());
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                userConfig.setGender(com.inneractive.api.ads.sdk.InneractiveUserConfig.Gender.MALE);
                break;
            case 1:
                userConfig.setGender(com.inneractive.api.ads.sdk.InneractiveUserConfig.Gender.FEMALE);
                break;
        }
        // Keywords are set only when PrineRel has interests.
        if (PrineRel.getInstance().getInterests() != null)
            ad.setKeywords(PrineRel.getInstance().getInterests());
        ad.setUserParams(userConfig);
        ad.setInterstitialAdListener(new com.inneractive.api.ads.sdk.InneractiveInterstitialView.InneractiveInterstitialAdListener() {
            @Override
            public void inneractiveInterstitialLoaded(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialFailed(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView, com.inneractive.api.ads.sdk.InneractiveErrorCode inneractiveErrorCode) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialShown(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView) {

            }

            @Override
            public void inneractiveInterstitialClicked(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialDismissed(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(com.inneractive.api.ads.sdk.InneractiveAdView inneractiveAdView) {
            }

            // Closing the internal browser is also reported as closed, in addition to the
            // interstitial dismissal.
            @Override
            public void inneractiveInternalBrowserDismissed(com.inneractive.api.ads.sdk.InneractiveAdView inneractiveAdView) {
                closed(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(com.inneractive.api.ads.sdk.InneractiveInterstitialView inneractiveInterstitialView) {
                completed(ad, null, bannerResponseItem, eventListener);
            }
        });

        // Banner uses the MinTime skip mode and video disables skipping.
        com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig vc = new com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig();
        // Any other Type keeps the config's default skip mode, though getInterstitial passes only
        // banner or video here.
        if (bannerResponseItem.Type.equals("banner")) {
            vc.setSkipMode(com.inneractive.api.ads.sdk.InterstitialVideoSkipMode.MinTime);
        } else if (bannerResponseItem.Type.equals("video")) {
            vc.setSkipMode(com.inneractive.api.ads.sdk.InterstitialVideoSkipMode.Disabled);
        }
        vc.setActivityOrientationMode(com.inneractive.api.ads.sdk.InneractiveActivityOrientationMode.SENSOR_LANDSCAPE);
        ad.setVideoConfig(vc);
        ad.loadAd();
    }

    /**
     * Loads a Tappx interstitial for AdSpaceId with automatic showing turned off, plus gender, age
     * and keyword targeting. Load, failure, click and dismiss are forwarded.
     */
    private void showTappx(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        final TappxInterstitial ad = new TappxInterstitial(activity.get(), bannerResponseItem.AdSpaceId);
        // Automatic display is turned off before loading, so the loaded ad is reported through
        // loaded.
        ad.setAutoShowWhenReady(false);
        ad.setListener(new TappxInterstitialListener() {
            @Override
            public void onInterstitialLoaded(TappxInterstitial tappxInterstitial) {
                loaded(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError) {
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(TappxInterstitial tappxInterstitial) {

            }

            @Override
            public void onInterstitialClicked(TappxInterstitial tappxInterstitial) {
                clicked(ad, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(TappxInterstitial tappxInterstitial) {
                closed(ad, null, bannerResponseItem, eventListener);
            }
        });
        com.tappx.sdk.android.AdRequest request = new com.tappx.sdk.android.AdRequest();
        // Gender 0 maps to MALE and 1 to FEMALE. Other values leave it unset. Age is set only when
        // positive, and keywords only when present.
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                request.gender(com.tappx.sdk.android.AdRequest.Gender.MALE);
                break;
            case 1:
                request.gender(com.tappx.sdk.android.AdRequest.Gender.FEMALE);
                break;
        }
        if (PrineRel.getInstance().getAge() > 0)
            request.age(PrineRel.getInstance().getAge());
        if (PrineRel.getInstance().getInterests() != null)
            request.keywords(PrineRel.getInstance().getInterests());
        ad.loadAd(request);
    }

    /**
     * Loads an AdMob native app-install ad with image URLs returned and an image orientation
     * option. The loaded ad is stored with housead.InterstitialAd.set together with a close
     * listener, and loaded is reported with null ad objects.
     */
    private void showAdmobNative(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(true)
                .setImageOrientation(2)
                .build();
        // The loader uses the application context. Opened gives clicked, and load failure gives
        // noFill.
        AdLoader nativeAdLoader = new AdLoader.Builder(activity.get().getApplicationContext(), bannerResponseItem.AdSpaceId).forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                // The native ad is stored in the house-ad holder. The action listener turns its
                // close action into closed.
                prinerel.sdk.housead.InterstitialAd.set(nativeAppInstallAd, new PrineRelAdListener() {
                    @Override
                    public void onAction(int action) {
                        // 164 is the close action
                        if (action == 164)
                            closed(null, null, bannerResponseItem, eventListener);
                    }
                });
                // onLoad gets null ad objects. The native ad lives in the house-ad holder set just
                // above.
                loaded(null, null, bannerResponseItem, eventListener);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                noFill(bannerResponseItem, eventListener);
            }
        }).withNativeAdOptions(adOptions).build();
        nativeAdLoader.loadAd(PrineRelSDKSettings.getPublisherAdRequest(activity.get()).build());
    }

    /**
     * Requests a MoPub native ad with a static renderer bound to prinerel_native_full. On load it
     * attaches a click listener, stores the ad in the house-ad holder and reports loaded with null
     * ad objects.
     */
    private void showMoPubNative(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        // The network listener handles load and failure. The click listener is attached to each
        // loaded native ad.
        MoPubNative ad = new MoPubNative(activity.get(), bannerResponseItem.AdSpaceId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void onClick(View view) {
                        clicked(null, null, bannerResponseItem, eventListener);
                    }
                });

                // The house-ad holder keeps the native ad, and its close action is reported as
                // closed.
                prinerel.sdk.housead.InterstitialAd.set(nativeAd, new PrineRelAdListener() {
                    @Override
                    public void onAction(int action) {
                        // 164 is the close action
                        if (action == 164)
                            closed(null, null, bannerResponseItem, eventListener);
                    }
                });
                loaded(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                noFill(bannerResponseItem, eventListener);
            }
        });

        // The binder maps headline, body, icon, main image and call-to-action views of the layout.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.prinerel_native_full)
                .titleId(R.id.ad_headline)
                .textId(R.id.ad_body)
                .iconImageId(R.id.ad_app_icon)
                .mainImageId(R.id.ad_image)
                .callToActionId(R.id.ad_call_to_action)
                .build();
        MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        ad.registerAdRenderer(adRenderer);

        // Requests title, text, call to action, main image, icon and star rating.
        EnumSet<RequestParameters.NativeAdAsset> NATIVE_IMAGE_AD_ASSETS = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING
        );
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.desiredAssets(NATIVE_IMAGE_AD_ASSETS);
        if (PrineRelLocation.isStarted() && PrineRelLocation.getInstance().isFound())
            builder.location(PrineRelLocation.getInstance().location());
        // Location and keywords are added when available. The keywords string is expected to be
        // non-null.
        String mopubKeywords = PrineRelSDKSettings.getMopubKeywords();
        if (mopubKeywords.length() > 0)
            builder.keywords(mopubKeywords);
        ad.makeRequest(builder.build());
    }

    /**
     * Creates an InMobi native ad for the placement in AdSpaceId, parsed as long, and stores it in
     * the house-ad holder with a close listener. It then loads the ad fetched back from the holder
     * under "INMOBI".
     */
    private void showInMobiNative(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        InMobiNative.NativeAdListener listener = new InMobiNative.NativeAdListener() {
            @Override
            public void onAdLoadSucceeded(InMobiNative inMobiNative) {
                loaded(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
                noFill(bannerResponseItem, eventListener);
            }

            // onAdDisplayed is reported through clicked.
            @Override
            public void onAdDisplayed(InMobiNative inMobiNative) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onAdDismissed(InMobiNative inMobiNative) {
            }

            @Override
            public void onUserLeftApplication(InMobiNative inMobiNative) {
            }
        };

        // Long.parseLong throws NumberFormatException for a non-numeric placement. This runs
        // synchronously, so getInterstitial reports failed.
        prinerel.sdk.housead.InterstitialAd.set(new InMobiNative(Long.parseLong(bannerResponseItem.AdSpaceId), listener), new PrineRelAdListener() {
            @Override
            public void onAction(int action) {
                // 164 is the close action
                if (action == 164)
                    closed(null, null, bannerResponseItem, eventListener);
            }
        });
        ((InMobiNative) prinerel.sdk.housead.InterstitialAd.get("INMOBI")).load();
    }

    /**
     * Creates a Flurry native ad for AdSpaceId on the application context and stores it in the
     * house-ad holder with a close listener. It then sets the native listener on the held ad and
     * fetches it.
     */
    private void showFlurryNative(final PrineRelBannerResponseItem bannerResponseItem, WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) throws Exception {

        FlurryAdNativeListener listener = new FlurryAdNativeListener() {
            @Override
            public void onFetched(FlurryAdNative flurryAdNative) {
                loaded(null, null, bannerResponseItem, eventListener);
            }

            // On error the held ad's tracking view is removed before noFill.
            @Override
            public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int i) {
                ((FlurryAdNative) prinerel.sdk.housead.InterstitialAd.get("FLURRY")).removeTrackingView();
                noFill(bannerResponseItem, eventListener);
            }

            @Override
            public void onClicked(FlurryAdNative flurryAdNative) {
                clicked(null, null, bannerResponseItem, eventListener);
            }

            @Override
            public void onImpressionLogged(FlurryAdNative flurryAdNative) {
            }

            @Override
            public void onShowFullscreen(FlurryAdNative flurryAdNative) {
            }

            @Override
            public void onCloseFullscreen(FlurryAdNative flurryAdNative) {
            }

            @Override
            public void onAppExit(FlurryAdNative flurryAdNative) {
            }

            @Override
            public void onExpanded(FlurryAdNative flurryAdNative) {
            }

            @Override
            public void onCollapsed(FlurryAdNative flurryAdNative) {
            }
        };

        // The listener and fetch go through the holder's "FLURRY" entry, so they apply to the ad
        // stored here.
        prinerel.sdk.housead.InterstitialAd.set(new FlurryAdNative(activity.get().getApplicationContext(), bannerResponseItem.AdSpaceId), new PrineRelAdListener() {
            @Override
            public void onAction(int action) {
                // 164 is the close action
                if (action == 164)
                    closed(null, null, bannerResponseItem, eventListener);
            }
        });
        ((FlurryAdNative) prinerel.sdk.housead.InterstitialAd.get("FLURRY")).setListener(listener);
        ((FlurryAdNative) prinerel.sdk.housead.InterstitialAd.get("FLURRY")).fetchAd();
    }

    /**
     * Reports the close, then 300 ms later starts PrineRelCloseOverviewActivity from the current
     * PrineRel activity if there is one. A failure to start it is ignored.
     */
    private void applovinClosed(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        closed(ad, ad2, responseItem, eventListener);
        // closed runs first, so the key release and the onDismiss post are queued before this
        // delayed launch.
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The activity is read when the runnable runs, 300 ms later, and nothing is
                    // launched when PrineRel has none.
                    if (PrineRel.getInstance().getActivity() != null) {
                        Intent intent = new Intent(PrineRel.getInstance().getActivity(), PrineRelCloseOverviewActivity.class);
                        PrineRel.getInstance().getActivity().startActivity(intent);
                    }
                } catch (Exception ex) {
                }
            }
        }, 300);
    }

    /**
     * Posts onReward with the amount. ad and ad2 are not read, and a null listener drops the
     * event.
     */
    private void rewarded(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final int reward, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onReward(responseItem, reward);
                }
            }
        });
    }

    /**
     * Posts onShown to the resolved listener. ad and ad2 are not read.
     */
    private void shown(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onShown(responseItem);
                }
            }
        });
    }

    /**
     * Posts onClick to the resolved listener. The singleton key is not released here.
     */
    private void clicked(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onClick(responseItem);
                }
            }
        });
    }

    /**
     * Records the load, clears the frequency-capping key for this zone and placement, then posts
     * onLoad with expiry 0. The singleton key stays taken until closed or noFill.
     */
    private void loaded(Object ad, Object ad2, PrineRelBannerResponseItem bannerResponseItem, PrineRelInterstitialEventListener eventListener) {
        PrineRelPreferences.getInstance().setAdNetworkData(3, bannerResponseItem.Network, "X", bannerResponseItem.PlacementId);
        // Built as "NFFC*" + ZoneId + "*" + PlacementId. For example, ZoneId "z1" and PlacementId
        // "p9" give "NFFC*z1*p9", the same key noFill passes to keepFrequencyCapping.
        String nffCapKey = "NFFC*" + bannerResponseItem.ZoneId + "*" + bannerResponseItem.PlacementId;
        PrineRelUtil.clearNffc(nffCapKey);
        // Fresh loads pass 0 as cacheExpiresAt. Cached ads pass their stored EXPIRES_AT from
        // getInterstitial.
        returnInterstitial(ad, ad2, bannerResponseItem, eventListener, 0);
    }

    /**
     * Posts onLoad with both ad objects and the expiry to the resolved listener, on the main
     * thread.
     */
    private void returnInterstitial(final Object ad, final Object ad2, final PrineRelBannerResponseItem bannerResponseItem, final PrineRelInterstitialEventListener eventListener, final long cacheExpiresAt) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // The listener is resolved when the runnable runs, so a forwarding entry added
                // after the post still applies.
                if (eventListener != null) {
                    getMainEventListener(eventListener).onLoad(ad, ad2, bannerResponseItem, cacheExpiresAt);
                }
            }
        });
    }

    /**
     * Posts onFail without touching frequency capping or the singleton list. It is used where no
     * request was made, including a singleton refusal, where the key belongs to another pending
     * request.
     */
    private void failed(final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onFail(responseItem);
                }
            }
        });
    }

    /**
     * Records frequency capping, releases the singleton key, then posts onFail. Unlike failed, it
     * marks the placement's no-fill and frees the network for the next request.
     */
    private void noFill(final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        String nffCapKey = "NFFC*" + responseItem.ZoneId + "*" + responseItem.PlacementId;
        PrineRelUtil.keepFrequencyCapping(nffCapKey);
        // The key is released synchronously before the post, so code run from onFail can start a
        // new request on the same network and take the key again.
        removeFromSingletonArray(responseItem);
        // The onFail post uses the same listener lookup as the other helpers.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onFail(responseItem);
                }
            }
        });
    }

    /**
     * Posts onComplete. It neither releases the singleton key nor records data.
     */
    private void completed(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onComplete(responseItem);
                }
            }
        });
    }

    /**
     * Releases the singleton key and posts onDismiss.
     */
    private void closed(final Object ad, final Object ad2, final PrineRelBannerResponseItem responseItem, final PrineRelInterstitialEventListener eventListener) {
        // Released before the post, so a request started from onDismiss finds the network free.
        removeFromSingletonArray(responseItem);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    getMainEventListener(eventListener).onDismiss(responseItem);
                }
            }
        });
    }

    /**
     * Follows the forwarding chain to its end. With A→B and B→C stored, an event raised for A is
     * delivered to C. A listener with no entry is returned unchanged. The walk stops before a
     * listener it has passed, so with A→B and B→A stored, A's events go to B and B's go to A.
     */
    private PrineRelInterstitialEventListener getMainEventListener(PrineRelInterstitialEventListener eventListener) {
        PrineRelInterstitialEventListener mainEventListener = eventListener;
        HashSet<PrineRelInterstitialEventListener> passed = new HashSet<>();
        passed.add(mainEventListener);
        // passed.add returns false when the next listener was already visited, which ends the
        // loop. Each iteration adds a new listener, so the loop runs at most once per map entry.
        while (EventListenerMap.get(mainEventListener) != null && passed.add(EventListenerMap.get(mainEventListener)))
            mainEventListener = EventListenerMap.get(mainEventListener);
        return mainEventListener;
    }

    /**
     * Removes one occurrence of the item's key. An absent key, or the empty key of a network
     * without limits, leaves the list unchanged.
     */
    protected void removeFromSingletonArray(PrineRelBannerResponseItem bannerResponseItem) {
        String singletonKey = getSingletonKey(bannerResponseItem);
        synchronized (singletonLock) {
            // ArrayList.remove(Object) removes the first match only. addSingletonArray never adds
            // a key twice, so one call clears it.
            singletonWaitingResponse.remove(singletonKey);
        }
    }

    /**
     * Returns true when the request may go ahead. An empty key never limits. For other keys the
     * contains check and the add happen under singletonLock, so two concurrent requests cannot
     * both claim the same key.
     */
    private boolean addSingletonArray(PrineRelBannerResponseItem bannerResponseItem) {
        // Example: a second UNITYAD request while the first has neither closed nor ended in
        // no-fill finds "UNITYAD*" in the list. It logs, returns false, and the caller reports
        // failed.
        String singletonKey = getSingletonKey(bannerResponseItem);
        boolean result = true;
        // The empty key, returned for networks outside getSingletonKey's list, skips the lock and
        // the list entirely.
        if (!singletonKey.equals("")) {
            synchronized (singletonLock) {
                if (singletonWaitingResponse.contains(singletonKey)) {
                    PrineRelLog.log("PrineRel_Interstitial request stopped because of SINGLETON " + bannerResponseItem.Network + " " + bannerResponseItem.Type);
                    result = false;
                } else {
                    singletonWaitingResponse.add(singletonKey);
                }
            }
        }
        return result;
    }

    /**
     * Returns the empty string for networks outside the list, meaning no limit. Listed networks
     * get "NETWORK*" followed by a suffix that may be empty.
     */
    private String getSingletonKey(PrineRelBannerResponseItem bannerResponseItem) {
        String result = "";
        // Fifteen networks are listed. Getting a key does not add it anywhere; addSingletonArray
        // does that.
        if (bannerResponseItem.Network.equals("DISPLAYIO") ||
                bannerResponseItem.Network.equals("UNITYAD") ||
                bannerResponseItem.Network.equals("NATIVEX") ||
                bannerResponseItem.Network.equals("CHARTBOOST") ||
                bannerResponseItem.Network.equals("ADCOLONY") ||
                bannerResponseItem.Network.equals("HEYZAP") ||
                bannerResponseItem.Network.equals("FYBER") ||
                bannerResponseItem.Network.equals("APPBRAIN") ||
                bannerResponseItem.Network.equals("LEADBOLT") ||
                bannerResponseItem.Network.equals("INMOBI") ||
                bannerResponseItem.Network.equals("IRONSOURCE") ||
                bannerResponseItem.Network.equals("REVMOB") ||
                bannerResponseItem.Network.equals("VUNGLE") ||
                bannerResponseItem.Network.equals("MOPUB") ||
                bannerResponseItem.Network.equals("MEDIABRIX")) {
            // The first ten listed networks get an empty suffix, so one key covers all their
            // types. IRONSOURCE, REVMOB, VUNGLE, MOPUB and MEDIABRIX append Type. For example,
            // CHARTBOOST video gives "CHARTBOOST*" and IRONSOURCE offerwall gives
            // "IRONSOURCE*offerwall".
            result += bannerResponseItem.Network + "*" + (bannerResponseItem.Network.equals("DISPLAYIO") ||
                    bannerResponseItem.Network.equals("UNITYAD") ||
                    bannerResponseItem.Network.equals("NATIVEX") ||
                    bannerResponseItem.Network.equals("CHARTBOOST") ||
                    bannerResponseItem.Network.equals("ADCOLONY") ||
                    bannerResponseItem.Network.equals("HEYZAP") ||
                    bannerResponseItem.Network.equals("FYBER") ||
                    bannerResponseItem.Network.equals("APPBRAIN") ||
                    bannerResponseItem.Network.equals("LEADBOLT") ||
                    bannerResponseItem.Network.equals("INMOBI") ? "" : bannerResponseItem.Type);
        }
        return result;
    }
}
