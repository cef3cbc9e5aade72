// Stand-in for the legacy Inneractive SDK class InneractiveAdManager: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    public static String getVersion() {
        return "";
    }
}
