// Stand-in for Pangle's SDK class TTAdSdk: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return null;
    }
}
