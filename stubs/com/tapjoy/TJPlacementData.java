// Stand-in for Tapjoy's SDK class TJPlacementData: only the members this project calls.
package com.tapjoy;

public class TJPlacementData {
    public String getPlacementName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }
}
