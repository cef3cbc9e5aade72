/*
 * Runs the SDK start-up on the owner in one pass: it stores settings, context and core services,
 * and wires adapters from this task into the config manager, connector and ads controller. It then
 * fetches config, optionally refreshes user data and attribution, and reports the result. Any
 * Throwable is logged and reported as a failed start. The adapter classes reach the owner through
 * this task's package-visible owner field.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONObject;

final class StartSdkTask extends SafeRunnable {
    final DralatecTracebackImpl owner;
    private Application application;
    private boolean debug;
    private Activity activity;
    private String appKey;
    private boolean trackingEnabled;
    private String userId;
    private boolean consent;
    private boolean forceUpdate;
    private boolean useTestAds;

    StartSdkTask(DralatecTracebackImpl owner, String appKey, Application application,
                         boolean debug, Activity activity, boolean trackingEnabled,
                 boolean consent, boolean forceUpdate, boolean useTestAds, String userId) {
        this.owner = owner;
        this.application = application;
        this.debug = debug;
        this.activity = activity;
        this.appKey = appKey;
        this.trackingEnabled = trackingEnabled;
        this.consent = consent;
        this.forceUpdate = forceUpdate;
        this.useTestAds = useTestAds;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        try {
            LogUtils.ExtLogInfo(decodeString("").intern(), decodeString("").intern() + appKey);
            BroadcastHub.getInstance(application.getApplicationContext()).enable();
            // The debug flag puts the owner into paused mode; a paused owner gets an event
            // receiver on the connector further down.
            owner.setPaused(debug);
            if (debug) {
                LogUtils.ExtLogError(decodeString("").intern(), decodeString("").intern());
            }

            try {
                // Class.forName only checks whether the class is present; a missing class is
                // ignored and start-up goes on.
                Class.forName(decodeString("").intern());
            } catch (Throwable e) {
                // class not available, ignored
            }

            ActivityHolder.setActivity(activity);
            // Each run installs a fresh ConfigSettings before the four start flags are copied in,
            // so values from an earlier start are not kept.
            DralatecTracebackImpl.setSettings(owner, new ConfigSettings());
            owner.settings.setAppKey(this.appKey);
            owner.settings.setTrackingEnabled(this.trackingEnabled);
            owner.settings.setConsent(this.consent);
            owner.settings.setForceUpdate(this.forceUpdate);

            final Context appContext = application.getApplicationContext();
            DralatecTracebackImpl.setContext(owner, appContext);
            DralatecTracebackImpl.setSessionManager(owner, new TraceUploader(appContext));
            // Order matters: the session manager and key-value store are set before
            // ConfigManager.init, which receives owner.sessionManager, and the resource loader
            // then reuses that same session manager.
            DralatecTracebackImpl.setKeyValueStore(owner, new KeyValueStore(appContext, owner.adEvents.getToken(), ""));
            ConfigManager.getInstance().init(appContext, owner.sessionManager, owner.adEvents, debug);
            DralatecTracebackImpl.setResourceLoader(owner, new ResourceLoader(
                    appContext, owner.sessionManager, owner.adEvents.getPrefix()
            ));
            final String version = HostPackageInfoHelper.getVersionName(appContext);
            // The active task runs the version check once config completes; the owner's own
            // settingsListener is added as a further task.
            ConfigManager.getInstance().setActiveTask(new StartSdkTaskSettingsListener(this, version));
            ConfigManager.getInstance().addTask(owner.settingsListener);
            DralatecTracebackImpl.migrateStoredValue(owner, appContext);
            // A non-null activity is passed as a flag telling EventManager that the start came
            // with an activity.
            DralatecTracebackImpl.setConnector(owner, new EventManager(appContext, owner.settings, owner.adEvents, activity != null, version));
            // isPaused reflects the debug flag set at the top of this method.
            if (owner.isPaused()) {
                owner.connector.addListener(new StartSdkTaskEventReceiver(this));
            }
            owner.connector.addEventHandler(new StartSdkTaskEventHandler(this));
            new DetectorFactory();
            owner.detector = DetectorFactory.create(appContext, owner.connector);

            DralatecTracebackImpl.migrateStoredValues(owner, appContext);

            DralatecTracebackImpl.setAdsController(owner, new AdsManager(appContext, owner.resourceLoader, owner.connector,
                    consent, version, useTestAds));
            owner.adsController.setAdListener(new StartSdkTaskAdListener(this));

            owner.adsController.setStatusListener(new StartSdkTaskStatusListener(this));

            owner.adsController.setCustomData(new StartSdkTaskCustomData(this));
            LogHelper.setListener(owner.adsController.getAdEventSender());


            LogUtils.LogDebug(decodeString("").intern(), decodeString("").intern() + owner.adEvents.getSuffix());
            // The user id update uses the activity as context when one was given, otherwise the
            // application context.
            DralatecTracebackImpl.updateUserId(owner, activity != null ? activity : appContext, userId, activity != null);
            ConfigManager.getInstance().fetchConfig(appContext, owner.getUserData());

            // Only a forced update refreshes user data and loads attribution data.
            if (forceUpdate) {
                owner.getUserData().refresh(appContext);
                // The attribution SDKs' data goes out as events, with the SDK's id as the label.
                Loader.loadAll(appContext, new AttributionCallback() {
                    @Override
                    public void onAttribution(String event, Map<String, String> params, String id) {
                        // Each attribution result becomes one posted event, with its params map
                        // wrapped in a JSONObject.
                        owner.connector.postEvent(event, EventManager.buildEvent(null, id, null, null, new JSONObject(params)));
                    }
                });
            }

            DralatecTracebackImpl.registerBroadcastReceiver(owner, appContext);
            DralatecTracebackImpl.markInitialized(owner);
            // The init result passed here is the negation of isStarted.
            DralatecTracebackImpl.postInitResult(owner, !owner.isStarted());

        } catch (Throwable e) {
            LogHelper.logError(decodeString("").intern(), decodeString("").intern(), e, true);
            DralatecTracebackImpl.postInitResult(owner, false);
        }
    }
    private static long keyLong = -5278999197901863797L;

    // the first char of the buffer is the per-string key
    private static String decodeString(String buffer) {
        char[] charBuffer = buffer.toCharArray();
        char key = charBuffer[0];
        char[] decodedChars = new char[charBuffer.length - 1];
        for (int i = 1; i < charBuffer.length; i++) {
            decodedChars[i - 1] = (char) (charBuffer[i] ^ i * key ^ keyLong);
        }
        return new String(decodedChars);
    }

}
