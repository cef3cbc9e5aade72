package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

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
            owner.setDebug(debug);
            if (debug) {
                LogUtils.ExtLogError(decodeString("").intern(), decodeString("").intern());
            }

            try {
                Class.forName(decodeString("").intern());
            } catch (Throwable e) {
                // class not available, ignored
            }

            ActivityHolder.setActivity(activity);
            owner.settings.setAppKey(this.appKey);
            owner.settings.setTrackingEnabled(this.trackingEnabled);
            owner.settings.setConsent(this.consent);
            owner.settings.setForceUpdate(this.forceUpdate);

            final Context appContext = application.getApplicationContext();
            owner.setContext(appContext);
            owner.setUploader(new TraceUploader(appContext));
            owner.setEventStore(new KeyValueStore(appContext, owner.config.getStoreId(), ""));
            ConfigManager.getInstance().init(appContext, owner.appKey, owner.config, owner.secret);
            owner.setResourceLoader(new ResourceLoader(
                    appContext, owner.appKey, owner.config.getBaseUrl()
            ));
            final String version = PackageInfoHelper2.getVersionName(appContext);
            ConfigManager.getInstance().setActiveTask(new StartSdkTaskSettingsListener(this, version));
            ConfigManager.getInstance().addTask(owner.settingsListener);
            owner.initPurchaseTracker(appContext);
            owner.setEventManager(new EventManager(appContext, owner.settings, owner.config, activity != null, version));
            if (owner.isPaused()) {
                owner.eventManager.addListener(new StartSdkTaskEventReceiver(this));
            }
            owner.eventManager.addEventHandler(new StartSdkTaskEventHandler(this));
            new DetectorFactory();
            owner.setDetector(DetectorFactory.create(appContext, owner.eventManager));

            owner.initTags(appContext);

            owner.setAdsController(new AdsManager(appContext, owner.settingsListener, owner.eventManager,
                    consent, version, useTestAds));
            owner.adsController.setAdListener(new StartSdkTaskAdListener(this));

            owner.adsController.setStatusListener(new StartSdkTaskStatusListener(this));

            owner.adsController.setCustomData(new StartSdkTaskCustomData(this));


            LogUtils.LogDebug(decodeString("").intern(), decodeString("").intern() + owner.config.getVersion());
            owner.initSdkCore(activity != null ? activity : appContext, userId, activity != null);

            if (forceUpdate) {
                owner.userData.refresh(appContext);
            }

            owner.initCrossPromotion(appContext);
            owner.onStartComplete();
            owner.setStarted(owner.started);

        } catch (Throwable e) {
            LogHelper.logError(decodeString("").intern(), decodeString("").intern(), e, true);
            owner.setStarted(false);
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
