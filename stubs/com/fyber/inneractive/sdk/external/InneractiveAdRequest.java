// Stand-in for Fyber Marketplace's SDK class InneractiveAdRequest: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return "";
    }
}
