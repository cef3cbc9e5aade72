// Stand-in for Fyber Marketplace's SDK class InneractiveAdManager: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return "";
    }
}
