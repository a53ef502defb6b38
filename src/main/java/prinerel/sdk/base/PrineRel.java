/*
 * Holds the SDK's process-wide state in one lazily made instance and starts ad network SDKs from
 * it. The app calls setActivity first, which keeps the activity and its application context and
 * reads the location once. It then calls setInitId for each network, and after that initNetwork,
 * which reads those ids and that activity or context to start the named SDK. Starts that succeed
 * are recorded in PrineRelUtil's initialized set and reported to an optional listener, while
 * PrineRelSDKSettings reads age, gender and interests when building ad requests.
 */
package prinerel.sdk.base;

import prinerel.sdk.listener.PrineRelInitializationListener;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.apptracker.android.track.AppTracker;
import com.avocarrot.androidsdk.Avocarrot;
import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.fyber.Fyber;
import com.heyzap.sdk.ads.HeyzapAds;
import com.inlocomedia.android.InLocoMedia;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.millennialmedia.AppInfo;
import com.millennialmedia.MMSDK;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;
import com.youappi.ai.sdk.YouAPPi;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The SDK's shared state, set by the app: the current activity, each network's init ids and the
 * user's age, gender and interests.
 */
public class PrineRel {
    /**
     * Made by the first getInstance call; the lock on getInstance keeps two threads from making
     * two instances.
     */
    private static PrineRel INSTANCE;
    private Activity activity;
    private Context context;
    /**
     * Network name to its ids. Every network that initNetwork knows reads ids[0], so an entry
     * needs at least one id, and CHARTBOOST also reads ids[1].
     */
    private final HashMap<String, String[]> initIds = new HashMap<>();
    /**
     * 0 means no age: the settings builders only send an age above 0.
     */
    private int age = 0;
    /**
     * -1 means none: the settings builders map only 0 and 1 to a gender.
     */
    private int gender = -1;
    private String interests;

    public static synchronized PrineRel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrineRel();
        }
        return INSTANCE;
    }

    /**
     * The activity that ads start from. The first one given also starts PrineRelLocation.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        // Keeps a context that lives as long as the app, used by PrineRelPreferences and by the
        // SDK starts that take a Context.
        this.context = activity.getApplicationContext();
        // Only the first activity triggers the location read; later calls just swap the kept
        // activity and context.
        if (!PrineRelLocation.isStarted())
            PrineRelLocation.start(context);
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public void setInitId(String network, String[] ids) {
        // A second call for the same network replaces its ids.
        initIds.put(network, ids);
    }

    public String[] getInitId(String network) {
        return initIds.get(network);
    }

    /**
     * 0: none.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    /**
     * 0 male, 1 female, -1 none.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Comma-separated keywords; null: none.
     */
    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getInterests() {
        return interests;
    }

    public void initNetwork(String network) {
        initNetwork(network, null);
    }

    /**
     * Starts the network's SDK with its init ids. Once the SDK reports that it started (at once
     * where its start gives no callback), the network counts as initialized and the listener, if
     * any, gets onInitialized; a start that fails gives onError.
     */
    public void initNetwork(final String network, final PrineRelInitializationListener listener) {
        // setInitId must have been called for any known network, since each of its branches reads
        // ids[0].
        String[] ids = getInitId(network);
        // Starts that return nothing count as started at once; only ADCOLONY, VUNGLE and TAPJOY
        // report a boolean, and an unknown name is set to false.
        boolean started = true;
        switch (network) {
            case "INMOBI":
                InMobiSdk.init(context, ids[0]);
                break;
            case "ADCOLONY":
                // ids[0] is the app id and the rest are zones: {"app","z1","z2"} passes
                // {"z1","z2"}, and a single id passes an empty array.
                started = AdColony.configure(activity, ids[0], Arrays.copyOfRange(ids, 1, ids.length));
                break;
            case "VUNGLE":
                started = VunglePub.getInstance().init(context, ids[0]);
                break;
            case "CHARTBOOST":
                Chartboost.startWithAppId(activity, ids[0], ids[1]);
                break;
            case "FLURRY":
                FlurryAgent.init(context, ids[0]);
                break;
            // Both names start the same SDK with ids[0] as its site id, but each name is recorded
            // as initialized on its own.
            case "MILLENIAL":
            case "NEXTAGE":
                MMSDK.initialize(activity);
                MMSDK.setAppInfo(new AppInfo().setSiteId(ids[0]));
                break;
            case "FYBER":
                Fyber.with(ids[0], activity).start();
                break;
            case "HEYZAP":
                HeyzapAds.start(ids[0], activity);
                break;
            case "APPLOVIN":
                AppLovinSdk.getInstance(ids[0], new AppLovinSdkSettings(), context).initializeSdk();
                break;
            case "IRONSOURCE":
                IronSource.init(activity, ids[0]);
                break;
            case "TAPJOY":
                started = Tapjoy.connect(context, ids[0]);
                break;
            case "DISPLAYIO":
                io.display.sdk.Controller.getInstance().init(activity, ids[0]);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, ids[0], false);
                break;
            case "LEADBOLT":
                AppTracker.startSession(context, ids[0]);
                break;
            case "YOUAPPI":
                YouAPPi.init(context, ids[0]);
                break;
            case "INLOCO":
                InLocoMedia.init(context, ids[0]);
                break;
            case "AVOCARROT":
                Avocarrot.init(context, ids[0]);
                break;
            case "UNITYAD":
                // Unity reports its start through the listener; the network counts as initialized
                // only then.
                UnityAds.initialize(activity, ids[0], new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String placementId) {
                        initialized(network, listener);
                    }

                    @Override
                    public void onUnityAdsStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                        if (listener != null)
                            listener.onError(message);
                    }
                });
                // Returning here skips the started check, so the listener hears only from the
                // Unity callbacks, and each onUnityAdsReady call runs initialized again.
                return;
            default:
                // An unknown network name is reported through onError rather than thrown.
                started = false;
        }
        // For TAPJOY, connect returning false sends "TAPJOY did not start" to onError and leaves
        // the network out of the initialized set.
        if (started)
            initialized(network, listener);
        else if (listener != null)
            listener.onError(network + " did not start");
    }

    private void initialized(String network, PrineRelInitializationListener listener) {
        // Recording the network first means a listener that checks
        // PrineRelUtil.isNetworkInitialized inside onInitialized already sees it.
        PrineRelUtil.setNetworkInitialized(network);
        if (listener != null)
            listener.onInitialized();
    }
}
