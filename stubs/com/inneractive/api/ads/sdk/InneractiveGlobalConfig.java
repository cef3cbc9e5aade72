// Stand-in for the legacy Inneractive SDK's class InneractiveGlobalConfig: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    public String getAppId() {
        return "";
    }
}
