/*
 * Singleton behind the public DralatecTraceback API; it holds the SDK's components, user data and
 * lifecycle flags, and every public call checks those flags first. A start runs through
 * initialize, startSdk and doStart: doStart validates the arguments and starts the activity, frame
 * and touch trackers. It then either fetches an id asynchronously and re-enters through
 * startWithUserId, or posts StartSdkTask to a background thread, and each rejection posts a false
 * InitResultTask to the main thread. The flag named started is set only in stopSdk, so isStarted
 * true means shut down. Static accessors give the helper tasks the fields; decodeString reads log
 * and key text from the table that initStrings builds.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DralatecTracebackImpl extends DralatecTraceback {
    // Counters driving the opaque branch predicates.
    static int flowCounter;
    /**
     * The char table that decodeString reads; initStrings fills it once, when the class loads.
     */
    private static char[] file;
    private static long file_key;
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static DralatecTracebackImpl instance = null;
    static int flowState;

    static {
        // initStrings must run here, before any decodeString call, because every log tag and key
        // is read from its table.
        flowState = 1;
        initStrings();
        instance = null;
        int a2 = flowCounter + 13;
        flowState = a2 % 128;
    }

    /**
     * Taken from the config in startSdk and cleared through clearSdkConfigListener.
     */
    DralatecSdkConfigListener sdkConfigListener;
    DralatecAdsCustomData adsCustomData;
    DralatecInitListener initListener;
    /**
     * Reset by stopSdk; set through setSessionManager.
     */
    TraceUploader sessionManager;
    /**
     * The event sink: stopSdk posts to it and stops it, changeUserId asks it to load packages, and
     * tags, purchases and extra user ids are reported to it.
     */
    EventManager connector;
    ResourceLoader resourceLoader;
    /**
     * Backs the extra-user-id check in addExtraUserId and is the source store for both migrate
     * methods.
     */
    KeyValueStore keyValueStore;
    ConnectorStatusListener connectorStatusListener;
    AdListener adListener;
    AdsManager adsController;
    Context context;
    ConfigSettings settings;
    /**
     * Set to true only by markInitialized; nothing shown here sets it back to false.
     */
    boolean initialized = false;
    /**
     * Set to true only in stopSdk, so despite its name it marks a shut-down SDK; isStarted reads
     * it.
     */
    private boolean started = false;
    /**
     * Written by setConsentFor; kept apart from the enabled flag that setUserConsent writes into
     * userData.
     */
    private boolean consentFlag = false;
    /**
     * Can change only before initialization and before shutdown; see setPaused.
     */
    private boolean paused = false;
    /**
     * Both event handlers are created lazily on first use, from the ads controller's event sender.
     */
    private AdEventReporter crossPromotionHandler = null;
    private AdEventForwarder adEventsHandler = null;
    private EventSender purchaseTracker = null;
    private StringListReporter tagsManager = null;
    /**
     * Holds the user id (decoded key), the flagged marker for a generated id, the consent flag and
     * the country label; every access goes through the synchronized getUserData.
     */
    private SettingsValue userData = new SettingsValue();
    /**
     * Region and country set through setAdRegion and setAdCountry become its prefix and suffix.
     */
    TraceKeys adEvents = new TraceKeys();
    Detector detector;
    /**
     * Each settings notification posts SdkConfiguredTask to the main thread through
     * postNotifyTask.
     */
    final SettingsListener settingsListener = () -> postNotifyTask(this);

    /**
     * The static methods down to setSessionManager each read or write one field, or forward one
     * call, of the manager passed in, with counter updates around it; this lets the task classes
     * in this package reach the state.
     */
    static DralatecSdkConfigListener getSdkConfigListener(DralatecTracebackImpl manager) {
        int a2 = flowCounter + 57;
        flowState = a2 % 128;
        DralatecSdkConfigListener listener = manager.sdkConfigListener;
        int a3 = flowState + 117;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            int i3 = 76 / 0;
        }
        return listener;
    }

    static KeyValueStore getKeyValueStore(DralatecTracebackImpl manager) {
        int a2 = flowState + 83;
        flowCounter = a2 % 128;
        KeyValueStore store;
        if (a2 % 2 != 0) {
            store = manager.keyValueStore;
            ((DralatecTracebackImpl) null).superHashCode();
        } else {
            store = manager.keyValueStore;
        }
        int a3 = flowCounter + 27;
        flowState = a3 % 128;
        return store;
    }

    /**
     * Clears the listener and always returns null.
     */
    static DralatecSdkConfigListener clearSdkConfigListener(DralatecTracebackImpl manager) {
        int a2 = flowState + 43;
        flowCounter = a2 % 128;
        if (a2 % 2 == 0) {
            manager.sdkConfigListener = null;
        } else {
            manager.sdkConfigListener = null;
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return null;
    }

    static boolean isInitialized(DralatecTracebackImpl manager) {
        int a2 = flowState + 29;
        flowCounter = a2 % 128;
        boolean value;
        if (a2 % 2 != 0) {
            value = manager.initialized;
            ((DralatecTracebackImpl) null).superHashCode();
        } else {
            value = manager.initialized;
        }
        return value;
    }

    static DralatecInitListener getInitListener(DralatecTracebackImpl manager) {
        int a2 = flowState + 119;
        flowCounter = a2 % 128;
        DralatecInitListener listener = manager.initListener;
        int a3 = flowState + 113;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return listener;
    }

    static DralatecAdsCustomData getAdsCustomData(DralatecTracebackImpl manager) {
        int a2 = flowState + 33;
        flowCounter = a2 % 128;
        DralatecAdsCustomData data = manager.adsCustomData;
        int a3 = flowCounter + 19;
        flowState = a3 % 128;
        return data;
    }

    /**
     * The only place shown that sets initialized; it always returns true.
     */
    static boolean markInitialized(DralatecTracebackImpl manager) {
        int a2 = flowState + 117;
        flowCounter = a2 % 128;
        manager.initialized = true;
        int a3 = flowState + 121;
        flowCounter = a3 % 128;
        return true;
    }

    static AdsManager getAdsController(DralatecTracebackImpl manager) {
        int a2 = flowState + 25;
        flowCounter = a2 % 128;
        AdsManager controller = manager.adsController;
        int a3 = flowCounter + 49;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return controller;
    }

    static ConfigSettings getSettings(DralatecTracebackImpl manager) {
        int a2 = flowState + 21;
        flowCounter = a2 % 128;
        ConfigSettings configSettings = manager.settings;
        int a3 = flowState + 1;
        flowCounter = a3 % 128;
        return configSettings;
    }

    static ConnectorStatusListener getConnectorStatusListener(DralatecTracebackImpl manager) {
        int a2 = flowCounter + 119;
        flowState = a2 % 128;
        ConnectorStatusListener listener;
        if (a2 % 2 != 0) {
            listener = manager.connectorStatusListener;
        } else {
            listener = manager.connectorStatusListener;
            ((DralatecTracebackImpl) null).superHashCode();
        }
        int a3 = flowCounter + 27;
        flowState = a3 % 128;
        return listener;
    }

    /**
     * Which argument reaches stopSdk depends on the parity of flowState + 15, so whether stopSdk
     * posts its stop event varies from call to call.
     */
    static void stopSdkFor(DralatecTracebackImpl manager) {
        int a2 = flowState + 15;
        flowCounter = a2 % 128;
        if (a2 % 2 == 0) {
            manager.stopSdk(true);
        } else {
            manager.stopSdk(false);
        }
    }

    static Context getContext(DralatecTracebackImpl manager) {
        int a2 = flowState + 59;
        flowCounter = a2 % 128;
        Context managerContext = manager.context;
        int a3 = flowCounter + 43;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return managerContext;
    }

    static ResourceLoader getResourceLoader(DralatecTracebackImpl manager) {
        int a2 = flowCounter + 75;
        flowState = a2 % 128;
        ResourceLoader loader = manager.resourceLoader;
        int a3 = flowState + 69;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return loader;
    }

    static EventManager getConnector(DralatecTracebackImpl manager) {
        int a2 = flowCounter + 1;
        flowState = a2 % 128;
        EventManager eventManager = manager.connector;
        int a3 = flowCounter + 45;
        flowState = a3 % 128;
        return eventManager;
    }

    static AdListener getAdListener(DralatecTracebackImpl manager) {
        int a2 = flowState + 21;
        flowCounter = a2 % 128;
        AdListener listener = manager.adListener;
        int a3 = flowCounter + 5;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return listener;
    }

    static AdsManager setAdsController(DralatecTracebackImpl manager, AdsManager controller) {
        int a2 = flowState + 39;
        flowCounter = a2 % 128;
        int i2 = a2 % 2;
        if (i2 == 0) {
            manager.adsController = controller;
        } else {
            manager.adsController = controller;
            ((DralatecTracebackImpl) null).superHashCode();
        }
        int a3 = flowCounter + 125;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return controller;
    }

    static ResourceLoader setResourceLoader(DralatecTracebackImpl manager, ResourceLoader loader) {
        int a2 = flowState + 77;
        flowCounter = a2 % 128;
        if (a2 % 2 == 0) {
            manager.resourceLoader = loader;
        } else {
            manager.resourceLoader = loader;
            int i2 = 51 / 0;
        }
        int a3 = flowCounter + 13;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return loader;
    }

    /**
     * Re-enters doStart with generateUserId false, so this second pass skips id generation and
     * goes on to the key check and StartSdkTask.
     */
    static void startWithUserId(DralatecTracebackImpl manager, Application application, Activity activity, String androidKey,
            String userId, boolean testMode, boolean collectDeviceId, boolean validateVersions,
            boolean collectPurchaseData, boolean loadConnectors) {
        int a2 = flowCounter + 65;
        flowState = a2 % 128;
        manager.doStart(application, activity, androidKey, userId, false, testMode, collectDeviceId,
                validateVersions, collectPurchaseData, loadConnectors);
        int a3 = flowCounter + 41;
        flowState = a3 % 128;
    }

    /**
     * Calls setUserId with updateEventKeys true and reportEvents false, so the ads controller
     * restarts with the old id handed over.
     */
    static void updateUserId(DralatecTracebackImpl manager, Context context, String userId, boolean eventsEnabled) {
        int a2 = flowCounter + 3;
        flowState = a2 % 128;
        manager.setUserId(context, userId, true, false, eventsEnabled);
        int a3 = flowState + 31;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    static boolean hasConsentFor(DralatecTracebackImpl manager) {
        int a2 = flowState + 125;
        flowCounter = a2 % 128;
        boolean consent;
        if (a2 % 2 != 0) {
            consent = manager.hasConsent();
            int length = ((Object[]) null).length;
        } else {
            consent = manager.hasConsent();
        }
        int a3 = flowState + 115;
        flowCounter = a3 % 128;
        return consent;
    }

    static TraceUploader getSessionManager(DralatecTracebackImpl manager) {
        int a2 = flowCounter + 83;
        flowState = a2 % 128;
        TraceUploader uploader;
        if (a2 % 2 == 0) {
            uploader = manager.sessionManager;
            int i2 = 33 / 0;
        } else {
            uploader = manager.sessionManager;
        }
        return uploader;
    }

    static KeyValueStore setKeyValueStore(DralatecTracebackImpl manager, KeyValueStore store) {
        int a2 = flowState + 25;
        flowCounter = a2 % 128;
        manager.keyValueStore = store;
        int a3 = flowState + 9;
        flowCounter = a3 % 128;
        return store;
    }

    static void setConsentFor(DralatecTracebackImpl manager, boolean hasConsent) {
        int a2 = flowState + 105;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            manager.setConsent(hasConsent);
            int i2 = 5 / 0;
        } else {
            manager.setConsent(hasConsent);
        }
        int a3 = flowCounter + 109;
        flowState = a3 % 128;
    }

    static Context setContext(DralatecTracebackImpl manager, Context context) {
        int a2 = flowCounter + 109;
        flowState = a2 % 128;
        manager.context = context;
        int a3 = flowState + 117;
        flowCounter = a3 % 128;
        return context;
    }

    static TraceKeys getAdEvents(DralatecTracebackImpl manager) {
        int a2 = flowState + 101;
        flowCounter = a2 % 128;
        TraceKeys keys;
        if (a2 % 2 != 0) {
            keys = manager.adEvents;
            int length = ((Object[]) null).length;
        } else {
            keys = manager.adEvents;
        }
        int a3 = flowCounter + 109;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            int i3 = 60 / 0;
        }
        return keys;
    }

    static EventManager setConnector(DralatecTracebackImpl manager, EventManager eventManager) {
        int a2 = flowState + 63;
        flowCounter = a2 % 128;
        manager.connector = eventManager;
        int a3 = flowState + 109;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return eventManager;
    }

    static ConfigSettings setSettings(DralatecTracebackImpl manager, ConfigSettings configSettings) {
        int a2 = flowCounter + 33;
        flowState = a2 % 128;
        manager.settings = configSettings;
        int a3 = flowCounter + 27;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            int i3 = 82 / 0;
        }
        return configSettings;
    }

    static SettingsValue getUserDataFor(DralatecTracebackImpl manager) {
        int a2 = flowState + 11;
        flowCounter = a2 % 128;
        SettingsValue settingsValue;
        if (a2 % 2 == 0) {
            settingsValue = manager.getUserData();
        } else {
            settingsValue = manager.getUserData();
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return settingsValue;
    }

    static TraceUploader setSessionManager(DralatecTracebackImpl manager, TraceUploader uploader) {
        int a2 = flowState + 49;
        flowCounter = a2 % 128;
        manager.sessionManager = uploader;
        int a3 = flowCounter + 25;
        flowState = a3 % 128;
        return uploader;
    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls still produce one instance;
     * the field is returned after the lock is released.
     */
    public static DralatecTracebackImpl getInstance() {
        synchronized (DralatecTracebackImpl.class) {
            if (instance == null) {
                instance = new DralatecTracebackImpl();
            }
        }
        return instance;
    }

    private DralatecTracebackImpl() {
    }

    /**
     * Both Application overloads pass a null activity; the Activity overloads pass
     * activity.getApplication() together with the activity itself.
     */
    @Override
    public void initialize(Application app, String androidKey) {
        int a2 = flowCounter + 119;
        flowState = a2 % 128;
        startSdk(app, null, androidKey, null);
        int a3 = flowCounter + 69;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void initialize(Application app, String androidKey, DralatecConfig config) {
        int a2 = flowCounter + 65;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            startSdk(app, null, androidKey, config);
            ((DralatecTracebackImpl) null).superHashCode();
        } else {
            startSdk(app, null, androidKey, config);
        }
        int a3 = flowCounter + 113;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    @Override
    public void initialize(Activity activity, String androidKey) {
        int a2 = flowState + 43;
        flowCounter = a2 % 128;
        startSdk(activity.getApplication(), activity, androidKey, null);
        int a3 = flowCounter + 83;
        flowState = a3 % 128;
    }

    @Override
    public void initialize(Activity activity, String androidKey, DralatecConfig config) {
        int a2 = flowState + 81;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            startSdk(activity.getApplication(), activity, androidKey, config);
            int length = ((Object[]) null).length;
            return;
        }
        startSdk(activity.getApplication(), activity, androidKey, config);
    }

    private void startSdk(final Application application, final Activity activity, final String testApiKey, @Nullable DralatecConfig config) {
        DralatecConfig resolvedConfig;
        int a2 = flowCounter + 117;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null config is replaced by a default built one, so the listener and flag reads below
        // never see null.
        if (config != null) {
            resolvedConfig = config;
        } else {
            resolvedConfig = new DralatecConfig.Builder().build();
            int a3 = flowState + 63;
            flowCounter = a3 % 128;
        }
        // The listeners are stored before doStart, so they are already in place when a rejected
        // start posts its InitResultTask.
        initListener = resolvedConfig.getInitListener();
        sdkConfigListener = resolvedConfig.getSdkConfigListener();
        String userId = resolvedConfig.getUserId();
        boolean generateUserId;
        // An id is generated only when the config has no user id set.
        if (resolvedConfig.isUserIdSet()) {
            generateUserId = false;
        } else {
            int a4 = flowState + 61;
            flowCounter = a4 % 128;
            generateUserId = true;
        }
        doStart(application, activity, testApiKey, userId, generateUserId, resolvedConfig.isTestMode(), resolvedConfig.isCollectAdvertisingId(), resolvedConfig.shouldValidateVersions(), resolvedConfig.shouldSendAttributionData(), resolvedConfig.shouldLoadConnectorsAfterConfig());
    }

    private void doStart(final Application application, final Activity activity, final String androidKey, final String userId, final boolean generateUserId, final boolean testMode, final boolean collectDeviceId, final boolean validateVersions, final boolean collectPurchaseData, final boolean loadConnectors) {
        String tag = decodeString(16, (char) 0, 0).intern();
        // The checks run in this order: a shut-down SDK, an already initialized one, generation
        // without device-id collection, and an empty id that will not be generated; each one
        // rejects with a false InitResultTask on the main thread.
        if (isStarted()) {
            LogUtils.ExtLogError(tag, decodeString(48, (char) 0, 16).intern());
            ThreadDispatcher.runOnMainThread(new InitResultTask(this, false));
            return;
        }
        if (this.initialized) {
            LogUtils.LogDebug(tag, decodeString(39, (char) 6244, 64).intern());
            ThreadDispatcher.runOnMainThread(new InitResultTask(this, false));
            return;
        }
        if (generateUserId && !collectDeviceId) {
            LogUtils.ExtLogError(tag, decodeString(80, (char) 0, 103).intern());
            ThreadDispatcher.runOnMainThread(new InitResultTask(this, false));
            return;
        }
        // An empty user id is allowed only when one will be generated.
        if (TextUtils.isEmpty(userId)) {
            int a2 = flowCounter + 29;
            flowState = a2 % 128;
            if (!generateUserId) {
                LogUtils.ExtLogError(tag, decodeString(51, (char) 0, 183).intern());
                ThreadDispatcher.runOnMainThread(new InitResultTask(this, false));
                return;
            }
        }
        // The trackers are started before the key check at the end of this method, so they run
        // even when a missing key later rejects the start; on a generated-id start they are
        // started again on the second pass.
        ActivityTracker.getInstance().init(application, activity);
        FrameTicker.getInstance().start();
        TouchTracker.getInstance().register();
        // Example: with no user id and device-id collection on, the first pass marks the user data
        // flagged, fetches the id on a new thread and returns. onUidReady then calls
        // startWithUserId, and the second pass passes the checks and posts StartSdkTask.
        if (generateUserId) {
            getUserData().setFlagged(generateUserId);
            final DralatecTracebackImpl manager = this;
            // Restart with the generated user id once it is available.
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(String uid) {
                    DralatecTracebackImpl.startWithUserId(manager, application, activity, androidKey, uid, testMode, collectDeviceId, validateVersions, collectPurchaseData, loadConnectors);
                }
            });
            return;
        }
        // An empty key is checked only after the id is known, so a generated-id start reaches this
        // check only on its second pass.
        if (TextUtils.isEmpty(androidKey)) {
            LogUtils.ExtLogError(tag, decodeString(49, (char) 15200, 234).intern());
            ThreadDispatcher.runOnMainThread(new InitResultTask(this, false));
            return;
        }
        // All start work continues on the background thread in StartSdkTask, which receives every
        // flag and the user id.
        ThreadDispatcher.postToBackgroundThread(new StartSdkTask(this, androidKey, application, testMode, activity, collectDeviceId, validateVersions, collectPurchaseData, loadConnectors, userId));
        int a3 = flowState + 99;
        flowCounter = a3 % 128;
    }

    /**
     * Returns the same SettingsValue every time; the method's lock serializes access to the field
     * but not the object's own setters.
     */
    final synchronized SettingsValue getUserData() {
        SettingsValue settingsValue;
        int a2 = flowState + 17;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            settingsValue = this.userData;
            int length = ((Object[]) null).length;
        } else {
            settingsValue = this.userData;
        }
        return settingsValue;
    }

    @Override
    public synchronized void shutdown() {
        int a2 = flowCounter + 67;
        flowState = a2 % 128;
        // Passes false, so stopSdk posts its stop event before tearing down.
        stopSdk(false);
    }

    @Override
    public void setUserConsent(boolean hasUserConsent) {
        int a2 = flowCounter + 55;
        flowState = a2 % 128;
        // Writes the enabled flag in userData, whatever the SDK's state.
        getUserData().setEnabled(hasUserConsent);
        int a3 = flowCounter + 25;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback uidReadyCallback) {
        // Each call starts a new thread running GaidTask, which hands the id to the callback.
        new Thread(new GaidTask(this, context, uidReadyCallback)).start();
        int a2 = flowCounter + 61;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            int i2 = 25 / 0;
        }
    }

    private synchronized void stopSdk(boolean startingNew) {
        int a2 = flowCounter + 35;
        flowState = a2 % 128;
        try {
            // Stopping is refused when the SDK is already shut down or was never initialized, and
            // an error is logged.
            if (isStarted()) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(37, (char) 0, 283).intern());
                return;
            }
            if (!this.initialized) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(60, (char) 49398, 320).intern());
                return;
            }
            if (!startingNew) {
                // The stop event is posted only when the stop is not part of a new start.
                this.connector.postEvent(decodeString(11, (char) 17186, 380).intern(), new JSONObject());
            }
            LogUtils.LogDebug(decodeString(16, (char) 0, 0).intern(), decodeString(38, (char) 0, 391).intern() + startingNew);
            // The flag is set before teardown, so if a later step throws, the SDK still counts as
            // shut down and later calls are refused; the exception is logged.
            this.started = true;
            // Teardown order: stored user data, the broadcast hub, the ads controller, the session
            // uploader, and finally the event manager.
            UserDataStore.getInstance().reset();
            BroadcastHub.getInstance(this.context).disable();
            this.adsController.shutdown();
            this.sessionManager.resetState();
            this.connector.stop();
        } catch (Exception e) {
            LogHelper.logError(decodeString(16, (char) 0, 0).intern(), decodeString(19, (char) 0, 429).intern(), e, true);
            return;
        }
        int a3 = flowCounter + 125;
        flowState = a3 % 128;
    }

    public final synchronized boolean isStarted() {
        int a2 = flowCounter + 5;
        flowState = a2 % 128;
        boolean started = this.started;
        int a3 = flowCounter + 49;
        flowState = a3 % 128;
        return started;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (!isValidUserId(userId)) {
                return;
            }
            // Example: calling with the current id gives userIdChanged false, so setUserId stores
            // and logs the id without restarting the ads controller.
            boolean userIdChanged = !userId.equals(getUserData().getDecodedKey());
            boolean eventsEnabled = ActivityTracker.getInstance().isForeground();
            if (userIdChanged) {
                int a2 = flowCounter + 61;
                flowState = a2 % 128;
                // Packages are loaded only for a changed id while the app is in the foreground.
                if (eventsEnabled) {
                    int a3 = flowCounter + 79;
                    flowState = a3 % 128;
                    if (a3 % 2 != 0) {
                        this.connector.loadPackages();
                    } else {
                        this.connector.loadPackages();
                        int length = ((Object[]) null).length;
                    }
                }
            }
            // reportEvents is true here, whereas updateUserId passes false.
            setUserId(this.context, userId, userIdChanged, true, eventsEnabled);
        } catch (Exception e) {
            // Any exception is logged together with the requested id and is not rethrown.
            LogHelper.logError(decodeString(16, (char) 0, 0).intern(), decodeString(21, (char) 0, 448).intern() + userId, e, true);
        }
    }

    @Override
    public void addExtraUserId(final String userId) {
        int a2 = flowState + 55;
        flowCounter = a2 % 128;
        if (isValidUserId(userId)) {
            // The lookup key joins the current user id, a decoded separator and the extra id, so
            // each pair of current id and extra id is tracked separately.
            final String key = getUserData().getDecodedKey() + decodeString(16, (char) 0, 1507).intern() + userId;
            final DralatecTracebackImpl manager = this;
            // The lookup is asynchronous; when it finds no value, the extra id is reported and
            // then stored, so a later call with the same pair sees the stored value and reports
            // nothing.
            this.keyValueStore.getValueAsync(key, new KeyValueStore.StringCallback() {
                @Override
                public final void onValue(String value) {
                    // Only report an extra user id that was not stored before.
                    if (value == null) {
                        JsonResultReporter.sendResult(userId, DralatecTracebackImpl.getConnector(manager));
                        DralatecTracebackImpl.getKeyValueStore(manager).putValueAsync(key, userId);
                    }
                }
            });
        }
        int a3 = flowCounter + 35;
        flowState = a3 % 128;
    }

    private boolean isValidUserId(String userId) {
        // A shut-down SDK rejects the id, with an error log.
        if (isStarted()) {
            int a2 = flowCounter + 15;
            flowState = a2 % 128;
            if (a2 % 2 != 0) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(52, (char) 48809, 469).intern());
                return false;
            }
            LogUtils.ExtLogError(decodeString(121, (char) 0, 1).intern(), decodeString(54, (char) 48809, 23471).intern());
            return false;
        }
        if (!this.initialized) {
            int a3 = flowState + 27;
            flowCounter = a3 % 128;
            if (a3 % 2 == 0) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(65, (char) 0, 521).intern());
                return false;
            }
            LogUtils.ExtLogError(decodeString(33, (char) 0, 0).intern(), decodeString(30, (char) 0, 4156).intern());
            return true;
        }
        // A null or empty id is logged and rejected.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(34, (char) 38132, 586).intern());
            int a4 = flowState + 45;
            flowCounter = a4 % 128;
            if (a4 % 2 == 0) {
                return false;
            }
            int length = ((Object[]) null).length;
            return false;
        }
        return true;
    }

    final void setUserId(final Context context, final String userId, final boolean updateEventKeys, final boolean reportEvents, final boolean eventsEnabled) {
        // The old id is read before the new one is stored, so AdsStartTask receives the previous
        // id.
        final String oldUserId = getUserData().getDecodedKey();
        getUserData().setDecodedKey(userId);
        // The three checks below only choose what is logged; none of them stops the id from being
        // stored and persisted.
        if (!(userId == null)) {
            if (userId.equals(decodeString(17, (char) 17432, 713).intern())) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(40, (char) 0, 730).intern() + userId + decodeString(77, (char) 10701, 770).intern());
            } else if (!userId.matches(decodeString(17, (char) 14664, 847).intern())) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(15, (char) 0, 864).intern() + userId + decodeString(128, (char) 0, 879).intern());
            } else {
                LogUtils.ExtLogInfo(decodeString(16, (char) 0, 0).intern(), decodeString(24, (char) 44050, 1007).intern() + userId);
                int a3 = flowCounter + 121;
                flowState = a3 % 128;
            }
        } else {
            LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(93, (char) 0, 620).intern());
        }
        // The whole user data object is persisted, including flagged, enabled and the label.
        UserDataStore.getInstance().update(context, getUserData());
        if (updateEventKeys) {
            // The ads controller restarts with AdsStartTask, which carries reportEvents, the old
            // id and eventsEnabled.
            this.adsController.start(context, new AdsStartTask(this, reportEvents, oldUserId, eventsEnabled));
            int a4 = flowState + 65;
            flowCounter = a4 % 128;
        }
    }

    public final synchronized void setPaused(boolean isPaused) {
        int a2 = flowCounter + 95;
        flowState = a2 % 128;
        boolean started;
        if (a2 % 2 != 0) {
            started = isStarted();
        } else {
            started = isStarted();
            int length = ((Object[]) null).length;
        }
        // paused changes only before initialization and before shutdown; after initialization an
        // error is logged and the value is kept.
        if (!started) {
            if (initialized) {
                LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(48, (char) 0, 1210).intern());
                return;
            }
            paused = isPaused;
            return;
        }
        LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(60, (char) 0, 1150).intern());
        int a3 = flowCounter + 75;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized boolean isPaused() {
        boolean value;
        int a2 = flowCounter + 121;
        flowState = a2 % 128;
        value = paused;
        int a3 = flowCounter + 59;
        flowState = a3 % 128;
        if (a3 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return value;
    }

    private synchronized void setConsent(boolean hasConsent) {
        int a2 = flowCounter + 65;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            this.consentFlag = hasConsent;
            int i2 = 54 / 0;
            return;
        }
        this.consentFlag = hasConsent;
    }

    final synchronized boolean hasConsent() {
        boolean consent;
        int a2 = flowState + 75;
        flowCounter = a2 % 128;
        if (a2 % 2 == 0) {
            consent = this.consentFlag;
        } else {
            consent = this.consentFlag;
            ((DralatecTracebackImpl) null).superHashCode();
        }
        return consent;
    }

    @Override
    public void setAdListener(AdListener listener) {
        // The listener can be set before initialization and is refused only after shutdown.
        if (isStarted()) {
            int a3 = flowCounter + 103;
            flowState = a3 % 128;
            LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(53, (char) 16276, 1295).intern());
            return;
        }
        this.adListener = listener;
        int a2 = flowCounter + 105;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            int i2 = 93 / 0;
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        int a2 = flowCounter + 99;
        flowState = a2 % 128;
        // The country code is stored as the label in userData.
        getUserData().setLabel(countryCode);
        int a3 = flowState + 7;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            int i3 = 23 / 0;
        }
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        int a2 = flowState + 91;
        flowCounter = a2 % 128;
        // Tags are reported only while initialized and not shut down; removeTags applies the same
        // gate but reports through reportNonEmpty.
        if (!isStarted()) {
            int a3 = flowState + 121;
            flowCounter = a3 % 128;
            if (this.initialized) {
                StringListReporter.reportList(tags, this.connector);
                return;
            }
        }
        LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(46, (char) 21059, 1348).intern());
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (!isStarted()) {
            int a2 = flowState + 85;
            flowCounter = a2 % 128;
            if (a2 % 2 != 0) {
                boolean initialized = this.initialized;
                int length = ((Object[]) null).length;
                if (initialized) {
                    StringListReporter.reportNonEmpty(tags, this.connector);
                    return;
                }
            } else if (this.initialized) {
                StringListReporter.reportNonEmpty(tags, this.connector);
                return;
            }
        }
        LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(49, (char) 42777, 1394).intern());
        int a3 = flowState + 65;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String productId, double price, String isoCurrencyCode) {
        if (!isStarted()) {
            int a2 = flowState + 31;
            flowCounter = a2 % 128;
            // Purchases share the tag gate and go to EventSender with the event manager.
            if (this.initialized) {
                EventSender.reportEvent(productId, price, isoCurrencyCode, this.connector);
                int a3 = flowState + 59;
                flowCounter = a3 % 128;
                if (a3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
        LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(64, (char) 5222, 1443).intern());
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String placement) {
        AdEventReporter reporter;
        int a2 = flowCounter + 67;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            reporter = getCrossPromotionHandler();
            int length = ((Object[]) null).length;
            if (reporter == null) {
                return;
            }
        } else {
            reporter = getCrossPromotionHandler();
            // A null reporter, which is the case until a context is set, drops the event without
            // any log; displayed maps to reportImpression, clicked to reportClick, and closed to
            // reportFailure.
            if (!(reporter != null)) {
                return;
            }
        }
        reporter.reportImpression(ad, adType, placement);
        int a3 = flowState + 7;
        flowCounter = a3 % 128;
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String placement) {
        AdEventReporter reporter;
        int a2 = flowState + 111;
        flowCounter = a2 % 128;
        reporter = getCrossPromotionHandler();
        if (reporter != null) {
            int a3 = flowCounter + 67;
            flowState = a3 % 128;
            if (a3 % 2 == 0) {
                reporter.reportClick(ad, adType, placement);
                int i3 = 3 / 0;
                return;
            }
            reporter.reportClick(ad, adType, placement);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String placement) {
        AdEventReporter reporter;
        int a2 = flowCounter + 111;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            reporter = getCrossPromotionHandler();
            int length = ((Object[]) null).length;
            if (reporter == null) {
                return;
            }
        } else {
            reporter = getCrossPromotionHandler();
            if (reporter == null) {
                return;
            }
        }
        reporter.reportFailure(ad, adType, placement);
        int a3 = flowCounter + 19;
        flowState = a3 % 128;
    }

    private synchronized AdEventReporter getCrossPromotionHandler() {
        AdEventReporter adEventReporter;
        int a2 = flowState + 97;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            int i2 = 49 / 0;
        }
        // Created lazily, and only once a context is available.
        if (crossPromotionHandler == null) {
            int a3 = flowState + 13;
            flowCounter = a3 % 128;
            // The reporter is created only once a context is set, and it reads the ads
            // controller's event sender at that moment.
            if (this.context != null) {
                this.crossPromotionHandler = new AdEventReporter(this.adsController.getAdEventSender());
            }
        }
        adEventReporter = this.crossPromotionHandler;
        int a4 = flowState + 45;
        flowCounter = a4 % 128;
        if (a4 % 2 == 0) {
            return adEventReporter;
        }
        int i4 = 2 / 0;
        return adEventReporter;
    }

    public final void setAdRegion(String adRegion) {
        int a2 = flowCounter + 59;
        flowState = a2 % 128;
        // The region becomes the prefix of adEvents and the country its suffix.
        this.adEvents.setPrefix(adRegion);
        int a3 = flowCounter + 73;
        flowState = a3 % 128;
    }

    public final void setAdCountry(String adCountry) {
        int a2 = flowCounter + 113;
        flowState = a2 % 128;
        this.adEvents.setSuffix(adCountry);
        int a3 = flowCounter + 23;
        flowState = a3 % 128;
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        int a2 = flowState + 115;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            this.connectorStatusListener = listener;
            int length = ((Object[]) null).length;
        } else {
            this.connectorStatusListener = listener;
        }
        int a3 = flowCounter + 121;
        flowState = a3 % 128;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        int a2 = flowCounter + 69;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            this.adsCustomData = customData;
            int i2 = 52 / 0;
            return;
        }
        this.adsCustomData = customData;
    }

    @Override
    public void onAdDisplayed(String adId, Advertising.AdType adType, JSONObject jsonObject) {
        if (isValidAdEvent(adId, adType)) {
            int a2 = flowState + 109;
            flowCounter = a2 % 128;
            // Events are forwarded as follows: displayed goes to trackShown, clicked to
            // trackFailed, video completed to trackClicked, and closed to trackClosed.
            getAdEventsHandler().trackShown(adId, adType, jsonObject);
            int a3 = flowCounter + 47;
            flowState = a3 % 128;
        }
    }

    @Override
    public void onAdClicked(String adId, Advertising.AdType adType, JSONObject jsonObject) {
        if (isValidAdEvent(adId, adType)) {
            int a2 = flowCounter + 21;
            flowState = a2 % 128;
            if (a2 % 2 == 0) {
                getAdEventsHandler().trackFailed(adId, adType, jsonObject);
                ((DralatecTracebackImpl) null).superHashCode();
            } else {
                getAdEventsHandler().trackFailed(adId, adType, jsonObject);
            }
        }
        int a3 = flowState + 79;
        flowCounter = a3 % 128;
        if (a3 % 2 != 0) {
            int i3 = 34 % 0;
        }
    }

    @Override
    public void onVideoCompleted(String adId, Advertising.AdType adType, JSONObject jsonObject) {
        int a2 = flowCounter + 9;
        flowState = a2 % 128;
        if (isValidAdEvent(adId, adType)) {
            getAdEventsHandler().trackClicked(adId, adType, jsonObject);
            int a3 = flowCounter + 109;
            flowState = a3 % 128;
        }
    }

    @Override
    public void onAdClosed(String adId, Advertising.AdType adType, JSONObject jsonObject) {
        int a2 = flowCounter + 65;
        flowState = a2 % 128;
        if (isValidAdEvent(adId, adType)) {
            int a3 = flowState + 47;
            flowCounter = a3 % 128;
            getAdEventsHandler().trackClosed(adId, adType, jsonObject);
        }
        int a4 = flowCounter + 87;
        flowState = a4 % 128;
        if (a4 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    private synchronized AdEventForwarder getAdEventsHandler() {
        int a2 = flowState + 7;
        flowCounter = a2 % 128;
        // Unlike the cross-promotion reporter, this handler has no context check; it is created on
        // the first valid ad event, from the ads controller's event sender.
        if (this.adEventsHandler == null) {
            this.adEventsHandler = new AdEventForwarder(this.adsController.getAdEventSender());
            int a3 = flowCounter + 91;
            flowState = a3 % 128;
        }
        return this.adEventsHandler;
    }

    private boolean isValidAdEvent(String adId, Advertising.AdType adType) {
        // Checks run in order: shut down, not initialized, empty ad id, then a null or UNKNOWN
        // type; each failure logs and returns false.
        if (isStarted()) {
            int a2 = flowCounter + 79;
            flowState = a2 % 128;
            LogUtils.ExtLogError(decodeString(16, (char) 0, 0).intern(), decodeString(48, (char) 0, 1523).intern());
            return false;
        }
        if (!this.initialized) {
            LogUtils.LogDebug(decodeString(16, (char) 0, 0).intern(), decodeString(35, (char) 0, 1571).intern());
            return false;
        }
        if (TextUtils.isEmpty(adId)) {
            int a3 = flowCounter + 113;
            flowState = a3 % 128;
            if (a3 % 2 == 0) {
                LogUtils.LogDebug(decodeString(16, (char) 0, 1).intern(), decodeString(100, (char) 0, 27660).intern());
                return false;
            }
            LogUtils.LogDebug(decodeString(16, (char) 0, 0).intern(), decodeString(34, (char) 0, 1606).intern());
            return false;
        }
        if (adType != null) {
            int a4 = flowCounter + 125;
            flowState = a4 % 128;
            if (a4 % 2 == 0) {
                Advertising.AdType unknownType = Advertising.AdType.UNKNOWN;
                int length = ((Object[]) null).length;
                if (adType != unknownType) {
                    return true;
                }
            } else if (adType != Advertising.AdType.UNKNOWN) {
                return true;
            }
        }
        // Both a null type and UNKNOWN end here, and the type is appended to the log.
        LogUtils.LogDebug(decodeString(16, (char) 0, 0).intern(), decodeString(16, (char) 37987, 1640).intern() + adType);
        return false;
    }

    static void postNotifyTask(DralatecTracebackImpl manager) {
        // Used by settingsListener; the task runs on the main thread.
        ThreadDispatcher.runOnMainThread(new SdkConfiguredTask(manager));
        int a2 = flowState + 99;
        flowCounter = a2 % 128;
        if (a2 % 2 != 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    // Moves a single stored value into a separate store.
    static void migrateStoredValue(DralatecTracebackImpl manager, Context context) {
        int a2 = flowState + 91;
        flowCounter = a2 % 128;
        // Nothing happens when the value is null or empty; otherwise it is written to the new
        // store before it is removed from the old one, so a failed write leaves the old copy in
        // place.
        String value = manager.keyValueStore.getValue(decodeString(10, (char) 40348, 1031).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeyValueStore(context, decodeString(25, (char) 10541, 1041).intern(), decodeString(24, (char) 0, 1066).intern())
                    .putValue(decodeString(10, (char) 40348, 1031).intern(), value);
            manager.keyValueStore.remove(decodeString(10, (char) 40348, 1031).intern());
            int a3 = flowState + 1;
            flowCounter = a3 % 128;
        }
    }

    // Moves all matching stored values into a separate store.
    static void migrateStoredValues(DralatecTracebackImpl manager, Context context) {
        int a2 = flowState + 41;
        flowCounter = a2 % 128;
        // Every entry returned for the decoded one-char argument is copied to the new store and
        // then removed from the old one; nothing happens when the map is empty.
        Map matchingEntries = manager.keyValueStore.getEntries(decodeString(1, (char) 15136, 1090).intern());
        if (!matchingEntries.isEmpty()) {
            KeyValueStore store = new KeyValueStore(context, decodeString(30, (char) 27947, 1091).intern(), decodeString(29, (char) 0, 1121).intern());
            Iterator iterator = matchingEntries.keySet().iterator();
            while (iterator.hasNext()) {
                int a3 = flowState + 29;
                flowCounter = a3 % 128;
                String key = (String) iterator.next();
                store.putValue(key, (String) matchingEntries.get(key));
                manager.keyValueStore.remove(key);
                if (a3 % 2 != 0) {
                    int i3 = 12 / 0;
                }
            }
        }
    }

    static void registerBroadcastReceiver(DralatecTracebackImpl manager, Context context) {
        // Registers an SdkBroadcastReceiver for one decoded action on the context passed in.
        context.registerReceiver(new SdkBroadcastReceiver(manager), new IntentFilter(decodeString(37, (char) 0, 1258).intern()));
        int a2 = flowCounter + 109;
        flowState = a2 % 128;
    }

    static void postInitResult(DralatecTracebackImpl manager, boolean success) {
        // The result task always runs on the main thread.
        ThreadDispatcher.runOnMainThread(new InitResultTask(manager, success));
        int a2 = flowCounter + 93;
        flowState = a2 % 128;
        if (a2 % 2 == 0) {
            ((DralatecTracebackImpl) null).superHashCode();
        }
    }

    // Decodes a string from the encoded char table.
    static String decodeString(int length, char key, int from) {
        char[] cArr = new char[length];
        int i = 0;
        int a2 = flowState + 93;
        flowCounter = a2 % 128;
        while (i < length) {
            int a3 = flowCounter + 37;
            flowState = a3 % 128;
            if (a3 % 2 != 0) {
                // Char i is file[from + i] xor i times file_key xor key, cut to 16 bits; with key
                // 0, as in the shared log tag decodeString(16, 0, 0), only the first term and the
                // file_key multiple contribute.
                cArr[i] = (char) (int) (file[from + i] ^ i * file_key ^ key);
                i++;
                continue;
            }
            cArr[i] = (char) (int) ((file[from - i] & (i & file_key)) - key);
            i += 56;
        }
        return new String(cArr);
    }

    static void initStrings() {
        try {
            char[] cArr = new char[1656];
            // ByteBuffer's default big-endian order joins each pair of bytes into one char, so
            // 1656 chars take 3312 bytes; a read of from 1640 with length 16 ends exactly at the
            // end of the table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1656);
            file = cArr;
            file_key = 8008685250724536618L;
        } catch (Throwable th) {
            // Any failure, including UnsupportedEncodingException, is rethrown unchecked and
            // surfaces from class initialization.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so checked exceptions pass through without being declared.
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
