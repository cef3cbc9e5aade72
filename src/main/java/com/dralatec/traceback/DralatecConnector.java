/*
 * Serves as the base class for ad network connectors. It keeps the application context, the IAgent
 * core, a list of AbstractAdsHandler listeners, the current WebView script and the connector's
 * remote JSON config. loadWebViewJs and loadRemoteConfig first apply a value passed in, then the
 * value the agent returns at once, then any value the agent later delivers through a
 * StringCallback, so the newest usable value wins. getMergedConfig lays the remote config over a
 * fresh copy of the agent's common config. shutdown unregisters and releases every listener on the
 * calling thread, and the list is emptied later on the main thread.
 */
package com.dralatec.traceback;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ads.AbstractAdsHandler;
import com.dralatec.traceback.ads.CharBlockMixer;
import com.dralatec.traceback.ads.Connector;
import com.dralatec.traceback.ads.LogHelper;
import com.dralatec.traceback.ads.ThreadDispatcher;
import com.dralatec.traceback.ads.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Connector接口的基础实现，由各个连接器子类继承
// 提供公共功能：配置管理、WebView 资源加载、事件监听器管理等
public abstract class DralatecConnector implements Connector
{
    public static final String TAG = "";

    private Context context;
    private IAgent agent;
    private List<AbstractAdsHandler> adListeners;
    private String webViewJs;
    private JSONObject remoteConfig;
    private DralatecAdsCustomData adsCustomData;

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<>();
        // Starts as an empty object, so getMergedConfig works before any remote config arrives.
        this.remoteConfig = new JSONObject();
    }

    public Context getContext() {
        int guard = guardCounterA + 59;
        guardCounterB = guard % 128;
        Context appContext;
        if (guard % 2 != 0) {
            appContext = this.context;
            int trap = 8 / 0;
        } else {
            appContext = this.context;
        }
        int nextGuard = guardCounterB + 31;
        guardCounterA = nextGuard % 128;
        return appContext;
    }


    public IAgent getAgent() {
        int guard = guardCounterA + 77;
        guardCounterB = guard % 128;
        IAgent currentAgent = agent;
        int nextGuard = guardCounterA + 103;
        guardCounterB = nextGuard % 128;
        if (nextGuard % 2 != 0) {
            int trap = 86 / 0;
            return currentAgent;
        }
        return currentAgent;
    }


    /**
     * Each subclass supplies its own network-specific setup. This class never calls it.
     */
    public abstract void setupAds();

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    /**
     * Only stores the reference; subclasses read it back through getAdsCustomData.
     */
    public void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }

    /**
     * Listeners added here are the ones notified by notifyWebViewJsLoaded and released by
     * shutdown. A duplicate add is kept and would be notified twice.
     */
    public void addAdListener(AbstractAdsHandler adListener)
    {
        int guard = guardCounterB + 33;
        guardCounterA = guard % 128;
        if (guard % 2 != 0) {
            adListeners.add(adListener);
        } else {
            adListeners.add(adListener);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the given script without asking the agent. Unlike the three-argument form, it never
     * notifies listeners.
     */
    public void loadWebViewJs(String webViewJs)
    {
        int guard = guardCounterB + 25;
        guardCounterA = guard % 128;
        setWebViewJs(webViewJs);
        int nextGuard = guardCounterB + 91;
        guardCounterA = nextGuard % 128;
        if (nextGuard % 2 == 0)
        {
            ((DralatecConnector) null).superHashCode();
        }
    }

    public void loadWebViewJs(String webViewJs, String GUID, String adServerKey)
    {
        // The passed-in script is stored first as a fallback. If the agent's immediate return is
        // null or empty, setWebViewJs skips it and the fallback stays.
        setWebViewJs(webViewJs);
        setWebViewJs(getAgent().getWebViewJs(GUID, adServerKey, new StringCallback() {
            @Override
            public final void onResult(String result) {
                // Listeners hear only about scripts that arrive through this callback, not about
                // the two values stored synchronously. They are notified even when the result was
                // empty and nothing changed.
                setWebViewJs(result);
                notifyWebViewJsLoaded();
            }
        }));
        int guard = guardCounterA + 63;
        guardCounterB = guard % 128;
    }

    /**
     * Synchronized like setWebViewJs, so a reader on another thread sees the last stored script.
     * Returns null until a non-empty script is stored.
     */
    public final synchronized String getWebViewJs() {
        int guard = guardCounterB + 57;
        guardCounterA = guard % 128;
        String js;
        if (guard % 2 == 0) {
            js = this.webViewJs;
            int trap = 47 / 0;
        } else {
            js = this.webViewJs;
        }
        int nextGuard = guardCounterB + 31;
        guardCounterA = nextGuard % 128;
        return js;
    }


    /**
     * Follows the same three-step order as loadWebViewJs. Each valid JSON replaces remoteConfig
     * entirely, so keys from an earlier config are not kept, and no listener is told when a new
     * config arrives.
     */
    public void loadRemoteConfig(String remoteConfigJson, String GUID, String adServerKey)
    {
        parseRemoteConfig(remoteConfigJson);
        parseRemoteConfig(getAgent().getConfig(GUID, adServerKey, new StringCallback() {
            @Override
            public final void onResult(String result) {
                parseRemoteConfig(result);
            }
        }));
        int guard = guardCounterA + 91;
        guardCounterB = guard % 128;
        if (guard % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized JSONObject getMergedConfig() {
        int guard = guardCounterA + 115;
        guardCounterB = guard % 128;
        // Works on a copy from the agent, so adding the remote entries never changes the shared
        // common config. A new object is built on every call, so callers may modify the result.
        JSONObject mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedConfig, this.remoteConfig);
        int nextGuard = guardCounterB + 7;
        guardCounterA = nextGuard % 128;
        return mergedConfig;
    }

    @Override
    public void shutdown()
    {
        int guard = guardCounterA + 53;
        guardCounterB = guard % 128;
        // Each listener is unregistered and released on the caller's thread. The list is emptied
        // only when the main thread runs the task, so until then it still holds the released
        // listeners.
        Iterator<AbstractAdsHandler> listenerIterator = this.adListeners.iterator();
        int nextGuard = guardCounterB + 89;
        guardCounterA = nextGuard % 128;
        while (listenerIterator.hasNext())
        {
            AbstractAdsHandler adListener = listenerIterator.next();
            adListener.unregisterFromAllEvents();
            adListener.release();
        }
        // Wrapped in SafeRunnable so that an exception from clear is caught instead of escaping
        // into the main thread.
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                DralatecConnector.this.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        int guard = guardCounterB + 81;
        guardCounterA = guard % 128;
        String sdkVersion;
        if (guard % 2 != 0) {
            sdkVersion = getSdkVersion();
        } else {
            sdkVersion = getSdkVersion();
            int length = ((Object[]) null).length;
        }
        return sdkVersion;
    }

    public List<String> getAdFields()
    {
        // By default returns a new, empty, mutable list on each call.
        ArrayList<String> adFields = new ArrayList<>(0);
        int guard = guardCounterA + 37;
        guardCounterB = guard % 128;
        return adFields;
    }

    /**
     * Null or empty scripts are ignored, so a missing or failed fetch never erases a script
     * already stored.
     */
    private synchronized void setWebViewJs(String webViewJs) {
        int guard = guardCounterB + 41;
        guardCounterA = guard % 128;
        boolean empty;
        if (guard % 2 != 0) {
            empty = TextUtils.isEmpty(webViewJs);
        } else {
            empty = TextUtils.isEmpty(webViewJs);
            ((DralatecConnector) null).superHashCode();
        }
        if (!empty) {
            this.webViewJs = webViewJs;
            int storeGuard = guardCounterB + 45;
            guardCounterA = storeGuard % 128;
        }
        int nextGuard = guardCounterB + 29;
        guardCounterA = nextGuard % 128;
        if (nextGuard % 2 == 0) {
            int trap = 79 / 0;
        }
    }

    private synchronized void parseRemoteConfig(String remoteConfigJson) {
        // Empty input leaves the current config in place. Invalid JSON is logged through LogHelper
        // and also leaves it in place, so only valid JSON replaces it.
        if (!TextUtils.isEmpty(remoteConfigJson)) {
            try {
                this.remoteConfig = new JSONObject(remoteConfigJson);
            } catch (JSONException e) {
                LogHelper.logError(decodeString(0, "", '\u2612', "\0\0\0\0", "").intern(), decodeString(-856517667, "", '\0', "\0\0\0\0", "").intern(), e, false);
                int guard = guardCounterB + 43;
                guardCounterA = guard % 128;
                return;
            }
            int guard = guardCounterB + 19;
            guardCounterA = guard % 128;
            return;
        }
        int guard = guardCounterB + 43;
        guardCounterA = guard % 128;
    }

    // 通知所有监听器 WebView JS 已更新
    private void notifyWebViewJsLoaded() {
        // Runs on whatever thread the agent uses to deliver the callback, and calls each listener
        // in registration order.
        Iterator<AbstractAdsHandler> listenerIterator = this.adListeners.iterator();
        while (listenerIterator.hasNext()) {
            int guard = guardCounterA + 1;
            guardCounterB = guard % 128;
            listenerIterator.next().onWebViewJsUpdated();
        }
        int guard = guardCounterB + 63;
        guardCounterA = guard % 128;
    }

    // 控制流校验计数器：guardCounterA 始终为奇数，guardCounterB 始终为偶数，
    // 因此各方法中抛出异常的分支不会被执行
    private static long decodeKeyLong;
    private static char decodeKeyChar = '\uf8a1';
    private static int decodeKeyA;
    private static int guardCounterB;
    private static int guardCounterA = 1;

    // 解码内嵌的加密字符串
    private static String decodeString(int paramInt, String paramString, char paramChar, String firstKey, String secondKey)
    {
        char[] secondKeyChars = secondKey != null ? secondKey.toCharArray() : null;
        char[] firstKeyChars = null;
        if (firstKey != null) {
            int guard = guardCounterA + 91;
            guardCounterB = guard % 128;
            firstKeyChars = firstKey.toCharArray();
        }
        char[] dataChars = null;
        if (paramString != null) {
            int guard = guardCounterA + 89;
            guardCounterB = guard % 128;
            dataChars = paramString.toCharArray();
        }
        char[] keyBlock = secondKeyChars.clone();
        char[] counterBlock = firstKeyChars.clone();
        keyBlock[0] = (char) (paramChar ^ keyBlock[0]);
        counterBlock[2] += (char) paramInt;
        int length = dataChars.length;
        char[] result = new char[length];

        for (int index = 0; index < length; index++)
        {
            CharBlockMixer.mixPair(keyBlock, counterBlock, index);
            // The key char used rotates with the index: index 0 uses keyBlock[3], index 1 uses
            // keyBlock[0], and index 4 uses keyBlock[3] again.
            result[index] = (char) (dataChars[index] ^ keyBlock[(index + 3) % 4] ^ decodeKeyLong ^ decodeKeyA ^ decodeKeyChar);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
