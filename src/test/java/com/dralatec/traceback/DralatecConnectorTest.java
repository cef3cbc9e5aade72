package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;

import com.dralatec.traceback.ads.JsonUtils;
import com.dralatec.traceback.ads.StringCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DralatecConnectorTest {
    private final Map<String, StringCallback> callbacks = new HashMap<>();

    private IAgent agent() {
        return (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWebViewJs":
                case "getConfig":
                    callbacks.put(method.getName(), (StringCallback) args[2]);
                    return method.getName().equals("getConfig") ? "{\"b\":2,\"c\":2}" : "cached js";
                case "getCommonConfig":
                    return new JSONObject("{\"a\":1,\"b\":1}");
                case "copyJSONObject":
                    return JsonUtils.copyObject((JSONObject) args[0]);
                case "copyJSONEntries":
                    JsonUtils.merge((JSONObject) args[0], (JSONObject) args[1]);
                    return null;
                default:
                    return null;
            }
        });
    }

    private DralatecConnector connector() {
        return new DralatecConnector(RuntimeEnvironment.getApplication(), agent()) {
            public void setupAds() { }
            public String getNetworkName() { return null; }
            public String getConnectorVersion() { return null; }
            public String getSdkVersion() { return null; }
            public String getAppId() { return null; }
            public String getDisplayName() { return null; }
            public String getMinVersion() { return null; }
            public String getMaxVersion() { return null; }
        };
    }

    @Test
    public void webViewJsTakesTheCachedTextThenTheFreshTextButNoEmptyOne() {
        DralatecConnector connector = connector();
        connector.loadWebViewJs(null, "guid", "key");
        assertEquals("cached js", connector.getWebViewJs());
        callbacks.get("getWebViewJs").onResult("fresh js");
        callbacks.get("getWebViewJs").onResult("");
        assertEquals("fresh js", connector.getWebViewJs());
    }

    @Test
    public void mergedConfigIsTheCommonConfigOverlaidByTheLatestRemoteConfig() throws Exception {
        DralatecConnector connector = connector();
        connector.loadRemoteConfig(null, "guid", "key");
        assertEquals("{\"a\":1,\"b\":2,\"c\":2}", connector.getMergedConfig().toString());
        callbacks.get("getConfig").onResult("{\"c\":3}");
        assertEquals("{\"a\":1,\"b\":1,\"c\":3}", connector.getMergedConfig().toString());
    }
}
