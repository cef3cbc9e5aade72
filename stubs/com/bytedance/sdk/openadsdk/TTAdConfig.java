// Stand-in for Pangle's SDK class TTAdConfig: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String getAppId() {
        return "";
    }

    public String getData() {
        return "";
    }
}
