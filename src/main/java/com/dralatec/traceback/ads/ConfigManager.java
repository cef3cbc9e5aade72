/*
 * Holds one process-wide remote settings object, created lazily and set up by init. init loads the
 * last cached settings from a key-value store and shares one RemoteSettings parent with three
 * sub-stores. fetchConfig uploads device info through the supplied uploader, and
 * ConfigResponseHandler then caches and applies the reply, calls finishTasks and schedules the
 * next fetch. Listeners registered through addTask, enqueue or setActiveTask are handled in
 * runnables posted to a main-looper handler. They fire at once while the running flag is set, or
 * otherwise when finishTasks runs. init must run before any other instance method, because the
 * handler, stores and task lists are created there.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigManager extends BaseModel {

    /**
     * Created by getInstance under the class lock and never cleared, so reset keeps the same
     * object.
     */
    private static ConfigManager instance;

    /**
     * Private, so the nested implementation is the only subclass that can call it.
     */
    private ConfigManager() {
    }

    public abstract void handleEvent(ResourceLoader loader);

    public abstract JsonSettings getSettingsStore();

    public abstract SettingsModel getSessionStore();

    public abstract SessionInfo getReporter();

    public abstract void init(Context context, TraceUploader listener, TraceKeys keys, boolean debugMode);

    public abstract void addTask(SettingsListener checker);

    public abstract void setActiveTask(SettingsListener checker);

    public abstract void fetchConfig(Context context, SettingsValue callback);

    public abstract void enqueue(SettingsListener checker);

    public abstract boolean isDebugMode();

    public abstract boolean isRunning();

    public abstract boolean isTracking();

    public abstract boolean isForced();

    public abstract Map<String, FilterCondition> getRules();

    public abstract double getSamplingRate();

    public abstract int getCacheTimeout();

    public abstract int getCacheTtl();

    public abstract boolean isAllowed(String sessionId, String sdkVersion);

    public abstract void reset();

    /**
     * Synchronized on the class so concurrent first calls create only one implementation; the
     * object is not initialised here, so callers still need init.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManagerImpl();
        }
        return instance;
    }

    static final class ConfigManagerImpl extends ConfigManager {

        /**
         * Inputs to decodeString, shared by every decoded key and name in this class.
         */
        private static long mask = 5718376798587405183L;
        private static char[] seedChars = {};

        private final boolean enabled;
        private final int ttl;
        private final int timeout;
        private final int retryInterval;
        private final double samplingRate;
        private final boolean forceDebug;
        private SettingsModel sessionStore;
        private SessionInfo reporter;
        private TraceUploader listener;
        private boolean running;
        private boolean debug;
        private TraceKeys keys;
        /**
         * reset sets this to null, after which addTask, enqueue, setActiveTask, finishTasks and
         * retry scheduling do nothing.
         */
        Handler handler;
        KeyValueStore prefs;
        private JsonSettings settingsStore;
        /**
         * Listeners from enqueue, notified once by finishTasks and then removed.
         */
        private List<SettingsListener> runningTasks;
        /**
         * Listeners from addTask; they stay registered and fire on every finishTasks.
         */
        private List<SettingsListener> pendingTasks;
        /**
         * The single listener from setActiveTask, replaced by each call.
         */
        private SettingsListener currentTask;

        /**
         * Fallbacks for settings keys that are absent. The ttl is 24 h = 86,400,000 ms, the
         * timeout is 5 s = 5,000 ms and the retry interval is 12 h = 43,200,000 ms, and each fits
         * in an int.
         */
        public ConfigManagerImpl() {
            this.forceDebug = false;
            this.enabled = true;
            this.samplingRate = 5.0d;
            this.ttl = (int) TimeUnit.HOURS.toMillis(24);
            this.timeout = (int) TimeUnit.SECONDS.toMillis(5);
            this.retryInterval = (int) TimeUnit.HOURS.toMillis(12);
        }

        @Override
        public final void init(Context context, TraceUploader listener, TraceKeys keys, boolean debugMode) {
            // The store must exist before loadCachedSettings reads from it further down.
            this.prefs = new KeyValueStore(context, decodeString(28, '\0', 0).intern(), decodeString(20, '\ufcb3', 28).intern());
            this.listener = listener;
            this.running = false;
            this.debug = debugMode;
            this.keys = keys;
            // Bound to the main looper, so posted list changes and callbacks run on the main
            // thread whatever thread calls in.
            this.handler = new Handler(Looper.getMainLooper());
            // One RemoteSettings object is passed to all three sub-stores and set as this object's
            // parent, so handleEvent and getCacheTimeout reach that same object.
            RemoteSettings remote = new RemoteSettings();
            this.settingsStore = new JsonSettings(remote);
            this.sessionStore = new SettingsModel(remote);
            this.reporter = new SessionInfo(remote);
            // The overridden setData pushes the cached JSON into the sub-stores, so they must be
            // built first; a missing or unparsable cache gives an empty object.
            setData(loadCachedSettings());
            setParent(remote);
            this.runningTasks = new ArrayList<>();
            this.pendingTasks = new ArrayList<>();
        }

        @Override
        public final JsonSettings getSettingsStore() {
            return this.settingsStore;
        }

        @Override
        public final SessionInfo getReporter() {
            return this.reporter;
        }

        @Override
        public final SettingsModel getSessionStore() {
            return this.sessionStore;
        }

        public final synchronized void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public final synchronized boolean isRunning() {
            return this.running;
        }

        @Override
        public final void handleEvent(ResourceLoader loader) {
            getParent().load(loader);
        }

        @Override
        public final synchronized void reset() {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            final ConfigManagerImpl self = this;
            ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    self.runningTasks.clear();
                    self.pendingTasks.clear();
                    self.currentTask = null;
                }
            });
        }

        @Override
        public final synchronized void setData(JSONObject data) {
            super.setData(data);
            this.settingsStore.setData(data);
            this.sessionStore.setData(data);
            this.reporter.setData(data);
        }

        /**
         * Getters fall back to their defaults when this returns an empty object.
         */
        private JSONObject loadCachedSettings() {
            String rawSettings = this.prefs.getValue(decodeString(13, '\0', 48).intern());
            if (rawSettings != null) {
                try {
                    return new JSONObject(rawSettings);
                } catch (JSONException e) {
                    // fall back to empty settings
                }
            }
            return new JSONObject();
        }

        @Override
        public final void fetchConfig(Context context, SettingsValue valueCheckCallback) {
            setRunning(false);
            JSONObject body = new JSONObject();
            try {
                body = new DeviceInfoCollector(context, valueCheckCallback).fillDeviceInfo(new JSONObject(), this.listener.getSender().isConnected(), true, false);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(19, '\0', 61).intern(), decodeString(25, '\0', 80).intern(), e);
            }
            this.listener.upload(this.keys.wrap(decodeString(6, '\0', 105).intern()), body, new ConfigResponseHandler(this, context, valueCheckCallback));
        }

        /**
         * Sets running, then notifies currentTask, each enqueued listener once (the list is then
         * emptied), and each addTask listener. Loops run over copies so a list change made inside
         * a callback cannot break the iteration.
         */
        synchronized void finishTasks() {
            if (this.handler != null) {
                final ConfigManagerImpl self = this;
                this.handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.setRunning(true);
                        if (self.currentTask != null) {
                            self.currentTask.onComplete();
                        }
                        for (Iterator<SettingsListener> it = new ArrayList<>(self.runningTasks).iterator(); it.hasNext();) {
                            it.next().onComplete();
                        }
                        self.runningTasks.clear();
                        for (Iterator<SettingsListener> it2 = new ArrayList<>(self.pendingTasks).iterator(); it2.hasNext();) {
                            it2.next().onComplete();
                        }
                    }
                });
            }
        }

        @Override
        public final void addTask(final SettingsListener task) {
            if (this.handler != null) {
                final ConfigManagerImpl self = this;
                this.handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.pendingTasks.add(task);
                        if (self.isRunning()) {
                            task.onComplete();
                        }
                    }
                });
            }
        }

        @Override
        public final void enqueue(final SettingsListener task) {
            if (this.handler != null) {
                final ConfigManagerImpl self = this;
                this.handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        if (self.isRunning()) {
                            task.onComplete();
                            return;
                        }
                        self.runningTasks.add(task);
                    }
                });
            }
        }

        @Override
        public final void setActiveTask(final SettingsListener task) {
            // The field is read once, so a concurrent reset cannot null it between the check and
            // the post.
            Handler handler = this.handler;
            if (handler != null) {
                final ConfigManagerImpl self = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.currentTask = task;
                        if (self.isRunning()) {
                            task.onComplete();
                        }
                    }
                });
            }
        }

        @Override
        public final boolean isForced() {
            return getData().optBoolean(decodeString(3, '\0', 111).intern(), false);
        }

        @Override
        public final boolean isDebugMode() {
            return this.debug;
        }

        @Override
        public final double getSamplingRate() {
            // Falls back to 5.0 when the key is absent or its value is not a number.
            return getData().optDouble(decodeString(3, '\u1c3e', 114).intern(), 5.0d);
        }

        @Override
        public final int getCacheTimeout() {
            // 500 is returned only when no parent is set.
            int gooid = 500;
            RemoteSettings parent = getParent();
            if (parent != null) {
                gooid = parent.getCount();
            }
            return gooid;
        }

        @Override
        public final boolean isTracking() {
            return getData().optBoolean(decodeString(3, '\uc030', 117).intern(), true);
        }

        @Override
        public final int getCacheTtl() {
            // Defaults to 86,400,000 ms (24 h).
            return getData().optInt(decodeString(3, '\0', 120).intern(), this.ttl);
        }

        public final int getRetryTimeout() {
            // Delay before a fetch after a failure; defaults to 5,000 ms.
            return getData().optInt(decodeString(3, '\0', 123).intern(), this.timeout);
        }

        public final int getRetryInterval() {
            // Delay before the next fetch after a reply; defaults to 43,200,000 ms.
            return getData().optInt(decodeString(3, '\0', 126).intern(), this.retryInterval);
        }

        @Override
        public final Map<String, FilterCondition> getRules() {
            Map<String, FilterCondition> map = new HashMap<>();
            try {
                String rawRule = getData().optString(decodeString(3, '\u709b', 129).intern());
                if (!TextUtils.isEmpty(rawRule)) {
                    map = JsonUtils.toMap(new JSONObject(rawRule), new JsonUtils.KeyValueReader<FilterCondition>() {
                        @Override
                        public FilterCondition read(JSONObject json, String key) {
                            return new FilterCondition(json.optJSONObject(key));
                        }
                    });
                }
            } catch (JSONException e) {
                LogHelper.logError(decodeString(19, '\0', 61).intern(), decodeString(31, '\ueb44', 132).intern(), e, false);
            }
            return map;
        }

        @Override
        public final boolean isAllowed(String sessionId, String sdkVersion) {
            // Allowed by default: a null id or an id with no rule returns true. Only a condition
            // that matches the SDK version blocks, so a rule for "a" that matches "1.2" makes
            // ("a","1.2") false and ("b","1.2") true.
            if (sessionId == null) {
                return true;
            }
            FilterCondition condition = getRules().get(sessionId);
            if (condition == null) {
                return true;
            }
            return !condition.matches(sdkVersion);
        }

        static String serverTimeKey() {
            // The key that adjustTimestamp updates.
            return decodeString(3, '\0', 163).intern();
        }

        // Adds half of the given value to the stored long under the same key, if present.
        static void adjustTimestamp(JSONObject json, long timestamp) {
            // Example: a stored 1000 with timestamp 300 becomes 1150, and 301 also adds 150
            // because the division is on integers.
            if (json.has(decodeString(3, '\0', 163).intern())) {
                try {
                    json.put(decodeString(3, '\0', 163).intern(), json.optLong(decodeString(3, '\0', 163).intern()) + timestamp / 2L);
                } catch (JSONException e) {
                    // leave the value unchanged
                }
            }
        }

        // Decodes a string from the static character table.
        static String decodeString(int length, char c, int i) {
            // At position 0 the mask term is zero, so the first char is seedChars[i] XOR c; later
            // chars also mix in mask times the position, and each result is cut to 16 bits.
            char[] cArr = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                cArr[i3] = (char) ((((mask * ((long) i3)) ^ ((long) seedChars[i + i3])) ^ ((long) c)));
            }
            return new String(cArr);
        }
    }
}
