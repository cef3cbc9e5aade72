// Stand-in for AerServ's SDK class Placement: only the members this project calls.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    public Map getTrackingEvents() {
        return null;
    }

    public String getAdMarkup() {
        return "";
    }
}
