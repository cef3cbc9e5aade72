/*
 * Manages the ad-network connectors for one app key. It starts once, then loads each network or
 * records it as ready, drops connectors that match the filter rules, and reports the collected
 * per-network data as JSON. Shared state is a set of per-instance lists and maps: loaded
 * connectors, ad JSON by name, names, and task records. It is reached through synchronized
 * getters. The static helpers take the manager as an argument, change that state, and hand
 * follow-up work to the main thread or to the agent's connector handler. The shutdown method drops
 * the listeners and tears the connectors down on that handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class AdsManager {
    /**
     * Guards start so the init runnable is scheduled only on the first call.
     */
    private boolean started = false;
    private List<Connector> loadedAds = new ArrayList<Connector>();
    private List<AdProvider> adRequests = new ArrayList<AdProvider>();
    private Map<String, JSONObject> adDataById = new HashMap<String, JSONObject>();
    private Map<String, String> adNames = new HashMap<String, String>();
    /**
     * A LinkedHashMap, so task records keep the order in which names were first put.
     */
    private Map<String, TaskRecord> adWrappers = new LinkedHashMap<String, TaskRecord>();
    private boolean debug = true;
    boolean reportEvents;
    IAgent agent;
    String appKey;
    BridgeFunctionRouter cacheStore = new BridgeFunctionRouter();
    VariableScope preferences = VariableScope.createDefault();
    /**
     * Replaced as a whole by updateRules, not merged, so any earlier rules are discarded.
     */
    Map<String, FilterCondition> ruleByKey = new HashMap<String, FilterCondition>();
    ConnectorStatusListener statusListener;
    DralatecAdsCustomData customData;

    /**
     * Builds the TraceAgent and registers a responder on its event sender. The responder answers
     * exactly one event name with getAdDataJson and returns null for every other event.
     */
    public AdsManager(Context context, ResourceLoader loader, EventManager config, boolean Debug, String AppKey, boolean enableEvents) {
        agent = new TraceAgent(context, loader, config);

        agent.getAdEventSender().addListener(new JsonResponder() {
            @Override
            public final JSONObject respond(String event, JSONObject params) {
                if (event.equals(decodeString("").intern())) {
                    return getAdDataJson();
                }
                return null;
            }
        });

        appKey = AppKey;
        debug = Debug;
        reportEvents = enableEvents;
    }

    /**
     * Synchronized, so two concurrent first calls cannot both schedule initialisation. The first
     * call logs, posts an InitRunnable that carries the task, and sets started. Every later call
     * only runs the task on the main thread.
     */
    public final synchronized void start(final Context context, final Runnable task) {
        if (!this.started) {
            LogUtils.ExtLogInfo(decodeText(87, '\0', 16).intern(), decodeText(103, '\u616f', 49).intern());
            ThreadDispatcher.runOnMainThread(new InitRunnable(this, context, task));
            this.started = true;
        } else {
            ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    task.run();
                }
            });
        }
    }

    public final void setAdListener(AdListener listener) {
        this.agent.getAdEventSender().setAdListener(listener);
    }

    public final AdEventTracker getAdEventSender() {
        return this.agent.getAdEventSender();
    }

    /**
     * The listener fields are cleared at once, but connector teardown is posted to the connector
     * handler, so it runs later on that handler. After it runs, loadedAds is null and getLoadedAds
     * returns null.
     */
    public final synchronized void shutdown() {
        this.statusListener = null;
        this.customData = null;
        this.agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Iterates over a copy, so the live list can change during the loop without a
                // ConcurrentModificationException.
                for (Connector connector : new ArrayList<Connector>(getLoadedAds())) {
                    connector.shutdown();
                }
                getLoadedAds().clear();
                AdsManager.this.loadedAds = null;
            }
        });
        this.agent.shutdown();
    }

    /**
     * Copies the key set before iterating, then nests every entry under a single wrapper key. Keys
     * are lower-cased, so two names that differ only by case end up in one slot, and the one
     * visited last wins. On a JSONException it returns an empty object instead of a partial one.
     */
    public final JSONObject getAdDataJson() {
        JSONObject result = new JSONObject();
        JSONObject inner = new JSONObject();

        try {
            Map<String, JSONObject> snapshot = getAdDataById();

            for (String key : new HashSet<String>(snapshot.keySet())) {
                JSONObject entry = snapshot.get(key);
                inner.put(key.toLowerCase(), entry);
            }

            result.put(decodeText(225, '\ua241', 4).intern(), inner);
        } catch (JSONException ex) {
            LogUtils.LogError(decodeText(0, '\0', 23).intern(), decodeText(23, '\0', 31).intern(), ex);
            return new JSONObject();
        }

        return result;
    }

    /**
     * Keys are kept as they are, not lower-cased. On a JSONException the error is logged and the
     * partly built result is returned, which may lack the wrapper entry.
     */
    public final JSONObject getAdNamesJson() {
        JSONObject result = new JSONObject();
        JSONObject inner = new JSONObject();

        try {
            for (String key : new HashSet<String>(getAdNames().keySet())) {
                inner.put(key, getAdNames().get(key));
            }
            result.put(decodeText(54, '\0', 4).intern(), inner);
        } catch (JSONException ex) {
            LogUtils.LogError(decodeText(0, '\0', 23).intern(), decodeText(58, '\ueef7', 29).intern(), ex);
        }

        return result;
    }

    /**
     * Both arguments may be null; each one is handled on its own. A failure to set the flag in the
     * JSON is swallowed.
     */
    static void markReady(TaskRecord record, JSONObject ad) {
        if (record != null) {
            record.setAction(TaskRecord.Action.READY);
        }
        if (ad != null) {
            try {
                ad.put(decodeText(152, '\uc630', 3).intern(), true);
            } catch (JSONException ex) {
            }
        }
    }

    /**
     * Puts the SDK version under one key, then puts the app id under one of two keys, chosen by
     * whether the connector is an AdsConnector. A JSON failure is logged and the object is
     * returned with whatever it holds.
     */
    static JSONObject buildAdJson(Connector connector) {
        JSONObject object = createAdJson(connector.getSdkVersion());
        try {
            String appId = connector.getAppId();
            if (connector instanceof AdsConnector) {
                object.put(StringDecoder.decodedString25, appId);
            } else {
                object.put(StringDecoder.decodedString24, appId);
            }
        } catch (JSONException ex) {
            LogUtils.LogError(decodeText(0, '\0', 23).intern(), decodeText(155, '\uc735', 37).intern(), ex);
        }
        return object;
    }

    /**
     * Returns false when no rule exists for the key. It returns true only when a rule exists and
     * it matches this manager's appKey.
     */
    boolean passesFilter(String GSON) {
        if (ruleByKey.containsKey(GSON) && ruleByKey.get(GSON).matches(appKey)) {
            return true;
        }
        return false;
    }

    static void updateRules(AdsManager manager, Map<String, FilterCondition> rules) {
        manager.ruleByKey = rules;
    }

    /**
     * These getters return the live collections, not copies. That is why callers copy them before
     * iterating.
     */
    final synchronized List<Connector> getLoadedAds() {
        return this.loadedAds;
    }

    final synchronized List<AdProvider> getAdRequests() {
        return this.adRequests;
    }

    final synchronized Map<String, JSONObject> getAdDataById() {
        return this.adDataById;
    }

    final synchronized Map<String, String> getAdNames() {
        return this.adNames;
    }

    final synchronized Map<String, TaskRecord> getAdWrappers() {
        return this.adWrappers;
    }

    public final void setStatusListener(ConnectorStatusListener listener) {
        this.statusListener = listener;
    }

    public final void setCustomData(DralatecAdsCustomData data) {
        this.customData = data;
    }

    private static JSONObject createAdJson(String GPS) {
        JSONObject object = new JSONObject();

        try {
            object.put(StringDecoder.decodedString26, GPS);
        } catch (JSONException ex) {
            LogUtils.LogError(decodeText(0, '\0', 23).intern(), decodeText(155, '\uc735', 37).intern(), ex);
        }

        return object;
    }

    // Supported networks are either loaded on the main thread or recorded as ready without loading.
    static void loadConnectors(AdsManager manager, Context context, List<String> networks, Runnable onComplete) {
        for (String network : new ArrayList<String>(networks)) {
            if (ProbeRegistry.matches(network)) {
                List<AdProvider> checks = ProbeRegistry.checksFor(network);
                String name = null;
                if (!checks.isEmpty() && checks.get(0) != null) {
                    name = checks.get(0).getNetworkName();
                }
                if (ConfigManager.getInstance().isAllowed(name, manager.appKey)) {
                    ThreadDispatcher.postToMainThread(new ConnectorSetupRunnable(manager, name, context, network, checks));
                    continue;
                }
                TaskRecord record = new TaskRecord(network, manager.statusListener);
                manager.getAdWrappers().put(name, record);
                JSONObject ad = new JSONObject();
                markReady(record, ad);
                manager.getAdDataById().put(name, ad);
            }
        }
        ThreadDispatcher.postToMainThread(new CompletionRunnable(manager, onComplete));
    }

    /**
     * Works in two passes, first collecting and then removing, so the live list is not changed
     * while it is scanned. Each connector that passes the filter is marked ready, shut down on the
     * connector handler, and removed from loadedAds.
     */
    static void removeFilteredConnectors(AdsManager manager) {
        List<Connector> filtered = new ArrayList<Connector>();
        for (Connector connector : new ArrayList<Connector>(manager.getLoadedAds())) {
            if (manager.passesFilter(connector.getNetworkName())) {
                filtered.add(connector);
            }
        }
        for (Connector connector : filtered) {
            LogUtils.LogDebug(decodeText(0, '\0', 23).intern(),
                    new StringBuilder().append(decodeText(205, '\0', 10).intern()).append(connector.getDisplayName())
                    .append(decodeText(215, '\0', 10).intern()).toString());
            String name = connector.getNetworkName();
            markReady(manager.getAdWrappers().get(name), manager.getAdDataById().get(name));
            manager.agent.getConnectorHandler().post(new ConnectorShutdownRunnable(manager, connector));
            manager.getLoadedAds().remove(connector);
        }
    }

    // Requests each check's resource and schedules a follow-up two seconds later.
    static void runDetectionChecks(AdsManager manager, Context context, String network, String name, List<AdProvider> checks) {
        for (AdProvider check : checks) {
            StringKey request = check.getCredentials();
            if (request != null) {
                CommandBridge bundle = check.createAdapter(manager.agent);
                if (bundle != null) {
                    String version = bundle.readSdkVersion();
                    manager.getAdDataById().put(name, createAdJson(version));
                }
                String resourceId = manager.agent.requestResource(request, new DetectionCallback(manager, context, bundle, network, name, check));
                ThreadDispatcher.postToMainThreadDelayed(new DetectionTimeoutRunnable(manager, context, resourceId, bundle, network, name, check), 2000L);
            }
        }
    }

    /**
     * Accepts a fixed version string outright. Otherwise the version must be non-empty and lie
     * inside the connector's range, bounds included. For example, with min 1.0 and max 2.0,
     * version 1.5 gives comparisons of at least 0 and at most 0 and is accepted, while 2.1 fails
     * the upper check.
     */
    static boolean isVersionSupported(Connector connector, String version) {
        if (decodeText(192, '\0', 7).intern().equals(version)
                || !TextUtils.isEmpty(version) && UrlJsonUtils.compareVersions(version, connector.getMinVersion()) >= 0
                && UrlJsonUtils.compareVersions(version, connector.getMaxVersion()) <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null source. Otherwise the connector shares this manager's preferences,
     * agent and cacheStore.
     */
    static AdsConnector createConnector(AdsManager manager, Context context, String source, CommandBridge bundle) {
        if (source != null) {
            ConnectorConfig connectorContext = new ConnectorConfig(source, manager.preferences);
            return new AdsConnector(context, connectorContext, manager.agent, manager.cacheStore, bundle);
        }
        return null;
    }

    static void startConnector(AdsManager manager, Context context, String network, String name, AdProvider check,
                               AdsConnector connector, String resourceId, CommandBridge bundle) {
        ThreadDispatcher.postToMainThread(new ConnectorStartRunnable(manager, connector, check, network, resourceId, bundle, name, context));
    }

    /**
     * A null version is always allowed. Otherwise the result is false when the fixed bound
     * compares below the connector's version.
     */
    static boolean isVersionAllowed(Connector connector) {
        String version = connector.getConnectorVersion();
        if (version != null && UrlJsonUtils.compareVersions(decodeText(199, '\0', 6).intern(), version) < 0) {
            return false;
        }
        return true;
    }

    /**
     * The record is stored under the name before the register runnable is handed to the main
     * thread.
     */
    static void registerConnector(AdsManager manager, Connector connector, String network, String name, Context context) {
        TaskRecord record = new TaskRecord(connector, manager.statusListener);
        manager.getAdWrappers().put(name, record);
        ThreadDispatcher.runOnMainThread(new ConnectorRegisterRunnable(manager, connector, record, context, network, name));
    }

    private static char[] decodeChars = {};
    private static long decodeKey = 585018689785981957L;
    private static long responderKey = 2131613061663546826L;

    // Decodes a string from the shared character table.
    static String decodeText(int offset, char mask, int length) {
        char[] res = new char[length];
        for (int i = 0; i < length; i++) {
            res[i] = (char) (decodeChars[offset + i] ^ (i * decodeKey) ^ mask);
        }
        return new String(res);
    }

    // The first character of the input is the per-string key.
    private static String decodeString(String str) {
        char[] c = (str == null) ? (char[]) null : str.toCharArray();
        char a = c[0];
        char[] c2 = new char[c.length - 1];
        int i = 1;
        while (!(i >= c.length)) {
            c2[i - 1] = (char) (c[i] ^ (i * a) ^ responderKey);
            i += 1;
        }
        return new String(c2);
    }
}
