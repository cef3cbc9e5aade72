/*
 * Drives ad-related hooks for one connector from a parsed configuration scope. Construction gives
 * the handler its own variable scope beside the parent registry, declares the config's names in
 * it, stores the command bridge under a fixed key and dispatches one startup function. onInit
 * walks the config's symbols on the connector thread and, for each of five recognised names,
 * builds activity, view, window-view or lifecycle handlers from that symbol's JSON payload or item
 * list, after rewriting suffixed class labels through the bridge. dispatchAd runs a named
 * function's operator only when its required and hidden flags match the call, and onDestroy
 * releases what onInit registered.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectorAdsHandler extends AbstractAdsHandler {

    private static char[] keyChars = {};
    private static long keySalt = -7290404918394932483L;

    // Decodes an encoded string constant from the key table.
    private static String decodeString(char c, int n, int k) {
        char[] decodedString = new char[n];
        for (int i = 0; i < n; i++) {
            // Each output char is the table char at offset k + i, XORed with i times the salt and
            // with c; the cast keeps only the low 16 bits.
            decodedString[i] = (char) (keyChars[k + i] ^ i * keySalt ^ c);
        }
        return new String(decodedString);
    }

    /**
     * Source of every function, operator and symbol lookup made by this handler.
     */
    private Scope adConfig;

    /**
     * Package-private so AdsViewFilter can evaluate its section in this same scope.
     */
    VariableScope adsRegistry;

    private BridgeFunctionRouter adsProvider;
    private CommandBridge webViewWrapper;
    private MessageSink adListener;
    /**
     * Created at most once by onInit while still null, and removed and reset by onDestroy.
     */
    private AppLifecycleListener activityAdHandler = null;
    private LifecycleRegistrar listenerWrapper;

    protected ConnectorAdsHandler(DralatecConnector connector,
                               BridgeFunctionRouter adsProvider,
                               CommandBridge webViewWrapper,
                               Scope adConfig,
                               VariableScope parentRegistry) {
        super(connector);

        this.adConfig = adConfig;
        this.adsRegistry = new VariableScope(new HashMap<String, Object>(), parentRegistry, true);
        // Names are declared before anything is stored or dispatched, so code run in this scope
        // can find them.
        this.adsRegistry.declareKeys(this.adConfig.collectNames());
        // Puts the bridge into the scope under a fixed key, making it available to config code run
        // here.
        this.adsRegistry.store(decodeString('\u57ad', 12, 0).intern(), webViewWrapper);

        this.adsProvider = adsProvider;
        this.webViewWrapper = webViewWrapper;
        this.adListener = new ConnectorEventListener(this);

        // Runs last so the scope and listener are ready. Both flags are false and there are no
        // arguments, so it only executes if the config defines this function with both flags
        // false; failures are logged, not thrown.
        this.dispatchAd(decodeString('\0', 27, 12).intern(), false, false, new ArrayList<Object>());
    }

    public final Scope getAdConfig() {
        return adConfig;
    }

    public final CommandBridge getWebViewWrapper() {
        return webViewWrapper;
    }

    public final BridgeFunctionRouter getAdsProvider() {
        return adsProvider;
    }

    public final MessageSink getAdListener() {
        return adListener;
    }

    public final String getLogTag() {
        // The tag is the connector's network name, a one-character separator, then the config
        // name.
        String catTag = (getConnector().getNetworkName() + decodeString('\u8d32', 1, 39).intern() + adConfig.getName());
        return catTag;
    }

    /**
     * A null symbol returns null instead of reaching the config lookup.
     */
    public final SectionInfo findAdHandler(String symbol) {
        if (symbol == null) {
            return null;
        }
        return adConfig.findOperator(symbol);
    }

    @Override
    public final void onInit() {

        final ConnectorAdsHandler self = this;

        // Handler setup is deferred to the connector thread rather than running in onInit's
        // caller.
        postOnConnectorThread(new SafeRunnable() {

            @Override
            public final void safeRun() {
                for (ItemInfo entry : self.getAdConfig().collectSymbols()) {
                    String name = entry.getName();
                    int i = -1;
                    // The hash picks a candidate and equals confirms it, so colliding names are
                    // not mistaken; unrecognised names leave i at -1, which the second switch
                    // ignores.
                    switch (name.hashCode()) {
                        case -1825565413:
                            if (name.equals(decodeString('\u5611', 17, 106).intern())) {
                                i = 3;
                            }
                            break;
                        case -1655966961:
                            if (name.equals(decodeString('\u3219', 8, 88).intern())) {
                                i = 0;
                            }
                            break;
                        case -787751952:
                            if (name.equals(decodeString('\0', 6, 100).intern())) {
                                i = 2;
                            }
                            break;
                        case 3619493:
                            if (name.equals(decodeString('\u0973', 4, 96).intern())) {
                                i = 1;
                            }
                            break;
                        case 1144592183:
                            if (name.equals(decodeString('\ue333', 8, 123).intern())) {
                                i = 4;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (i) {
                        // The two handlers differ only in their boolean flag. prepareJson returns
                        // null when a class label can't be resolved, and then nothing is
                        // registered.
                        case 0: {
                            final WebViewEventHandler wl = new WebViewEventHandler(self, false);
                            final WebViewEventHandler wm = new WebViewEventHandler(self, true);
                            final JSONObject jo = self.prepareJson(entry.getPayload());
                            if (jo != null) {
                                self.setupActivityAdHandler(jo, wl, wm);
                            }
                            break;
                        }
                        case 1: {
                            final JSONObject pl = self.prepareJson(entry.getPayload());
                            if (pl == null) {
                                break;
                            }
                            String lb = entry.getLabel();
                            final ViewEventHandler v = new ViewEventHandler(self, true);
                            final ViewEventHandler vi = new ViewEventHandler(self, false);
                            // A non-empty label must name an operator, which then filters views
                            // through AdsViewFilter; an unknown label logs an error and registers
                            // nothing, while an empty label registers the handlers unfiltered.
                            if (!TextUtils.isEmpty(lb)) {
                                SectionInfo ac = null;
                                if (lb != null) {
                                    ac = self.adConfig.findOperator(lb);
                                }
                                if (ac != null) {
                                    ViewFilter vf = new AdsViewFilter(self, ac);
                                    self.setupViewAdsHandler(pl, vi, v, vf);
                                } else {
                                    TraceLogger.logError(self.getLogTag(),
                                            decodeString('\0', 22, 131).intern() + lb
                                                    + decodeString('\uc4e4', 10, 153).intern(), null);
                                }
                            } else {
                                self.setupViewAdsHandler(pl, vi, v);
                            }
                            break;
                        }
                        case 2: {
                            JSONObject p = self.prepareJson(entry.getPayload());
                            if (p != null) {
                                self.setupWindowViewAdHandler(p, new WindowViewEventListener(self, false),
                                        new WindowViewEventListener(self, true));
                            }
                            break;
                        }
                        case 3: {
                            // Only the first symbol of this kind creates and registers a listener;
                            // later ones, and their item lists, are ignored.
                            if (self.activityAdHandler == null) {
                                final List<String> aex = self.resolveClassNames(entry.getItems());
                                self.activityAdHandler = new ActivityLifecycleListener(self, aex);
                                ActivityTracker.getInstance().addListener(self.activityAdHandler);
                            }
                            break;
                        }
                        case 4: {
                            // Each symbol of this kind builds a new registrar from the resolved
                            // class list and stores it in listenerWrapper.
                            final List<String> px = self.resolveClassNames(entry.getItems());
                            final ActivityEventHandler ve = new ActivityEventHandler(self, px);
                            self.listenerWrapper = new LifecycleRegistrar(ve);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }

        });
    }

    @Override
    public final JSONObject processJson(JSONObject json) {
        // After the superclass pass, the value under the source key is moved to the target key. If
        // the source is absent, remove returns null and org.json's put with null removes the
        // target key. A JSONException is logged and the json is still returned.
        json = super.processJson(json);
        try {
            json.put(JsonKeys.TARGET_KEY, json.remove(JsonKeys.SOURCE_KEY));
        } catch (JSONException err) {
            LogUtils.LogError(decodeString('\0', 23, 40).intern(), decodeString('\u478e', 25, 63).intern(), err);
        }
        return json;
    }

    @Override
    public final void onDestroy() {
        // Superclass handlers are cleared first; each field is then released and nulled, so a
        // repeated call skips what is already gone.
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();

        if (activityAdHandler != null) {
            ActivityTracker.getInstance().removeListener(activityAdHandler);
            activityAdHandler = null;
        }
        if (listenerWrapper != null) {
            listenerWrapper.unregister();
            listenerWrapper = null;
        }
        adListener = null;
    }

    /**
     * Mutates the given object. optString yields an empty string for a missing key, so with no
     * script value only the web-view JS is stored. For example, script "a" and JS "b" store "ab".
     * If the flag is set but the JS is empty, the flag key is kept. A null result tells callers to
     * skip the symbol.
     */
    private JSONObject prepareJson(JSONObject in) {

        String scriptName = in.optString(decodeString('\u7ff5', 8, 163).intern());
        in.remove(decodeString('\u7ff5', 8, 163).intern());
        if (in.optBoolean(decodeString('\0', 8, 171).intern()) && !TextUtils.isEmpty(getWebViewJs())) {
            in.remove(decodeString('\0', 8, 171).intern());

            try {
                // A put failure is swallowed and the object stays without this key.
                in.put(decodeString('\0', 10, 179).intern(),
                        scriptName + getWebViewJs());
            } catch (JSONException err) {
            }
        }
        // The first value that can't be resolved aborts the whole payload.
        for (Iterator<String> ex = in.keys(); ex.hasNext(); ) {
            if (!resolveJsonEntry(in, ex.next())) {
                return null;
            }
        }
        return in;
    }

    /**
     * Values without the fixed suffix, including empty ones from missing keys, pass unchanged. A
     * suffixed value is replaced by the resolved class name, or logged and reported as false when
     * the bridge can't resolve it.
     */
    private boolean resolveJsonEntry(JSONObject jo, String itemName) {

        String scriptName = jo.optString(itemName);
        if (scriptName.endsWith(decodeString('\u1c94', 6, 231).intern())) {

            String className = resolveClassName(scriptName);
            if (className == null) {
                TraceLogger.logInfo(getLogTag(),
                        decodeString('\u1f4c', 6, 189).intern() + scriptName
                                + decodeString('\0', 36, 195).intern());
                return false;
            }
            try {
                jo.put(itemName, className);
            } catch (JSONException e) {
            }
        }
        return true;
    }

    /**
     * Unlike resolveJsonEntry, an unresolved entry is dropped rather than failing the list, and
     * order is kept: ["x", "y"+suffix] with y unresolved gives ["x"].
     */
    private List<String> resolveClassNames(List<String> in) {

        List<String> out = new ArrayList<String>();

        for (String array : in) {
            if (!array.endsWith(decodeString('\u1c94', 6, 231).intern())) {
                out.add(array);
                continue;
            }
            String s = resolveClassName(array);
            if (s == null) {
                continue;
            }
            out.add(s);
        }
        return out;
    }

    private String resolveClassName(String className) {

        // Strips the suffix and asks the bridge for the class behind the label; the result is its
        // fully qualified name, or null when no class is found.
        Class<?> wrapperClass = webViewWrapper.decodeLabel(
                UrlJsonUtils.removeSuffix(className, decodeString('\u1c94', 6, 231).intern()));
        if (wrapperClass != null) {
            return wrapperClass.getName();
        }
        return null;
    }

    final void dispatchAd(String symbol, boolean required, boolean hidden, List<Object> params) {
        try {
            // A symbol with no function is silently ignored; a function whose label names no
            // operator is logged.
            final FlagConfig s = adConfig.findFunction(symbol);

            if (s != null) {
                SectionInfo parAction = adConfig.findOperator(s.getLabel());

                if (parAction == null) {
                    TraceLogger.logError(getLogTag(),
                            decodeString('\0', 22, 131).intern() + s.getLabel()
                                    + decodeString('\uc4e4', 10, 153).intern(), null);
                } else if ((required == s.isRequired()) && (hidden == s.isHidden())) {
                    // The paused state only adds an info log with the symbol; the operator still
                    // runs.
                    if (com.dralatec.traceback.ads.DralatecTracebackImpl.getInstance().isPaused()) {
                        TraceLogger.logInfo(getLogTag(), symbol);
                    }
                    // Runs in this handler's scope, with the handler itself and the caller's
                    // parameters.
                    parAction.execute(this.adsRegistry, this, params);
                }
            }
        } catch (Throwable t) {
            // Any Throwable from lookup or execution is logged with the symbol and not rethrown.
            TraceLogger.logError(getLogTag(),
                    decodeString('\0', 21, 237).intern() + symbol, t);
        }
    }

    // An empty list matches every activity.
    static boolean matchesActivity(Activity activity, List list) {
        if (list.isEmpty()) {
            return true;
        }
        // Only exact class names match, so a subclass of a listed activity does not match unless
        // its own name is listed.
        return list.contains(activity.getClass().getName());
    }
}
