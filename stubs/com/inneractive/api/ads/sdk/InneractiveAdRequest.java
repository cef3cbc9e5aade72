// Stand-in for the legacy Inneractive SDK's class InneractiveAdRequest: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    public String getAppId() {
        return "";
    }
}
