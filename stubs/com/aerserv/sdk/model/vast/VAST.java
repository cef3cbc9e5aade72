// Stand-in for AerServ's SDK class VAST: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    public TreeSet getAds() {
        return null;
    }
}
