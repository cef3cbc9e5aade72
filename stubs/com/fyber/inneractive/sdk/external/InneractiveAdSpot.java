// Stand-in for Fyber Marketplace's SDK class InneractiveAdSpot: only the members this project calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    public f getAdContent() {
        return null;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }
}
