// Stand-in for Fyber Marketplace's SDK class InneractiveAdViewUnitController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
