// Stand-in for Pangle's SDK class TTAdManager: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "";
    }
}
