// Stand-in for AdColony's SDK class AdColonyZone: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyZone {
    public int getZoneType() {
        return 0;
    }

    public boolean isRewarded() {
        return false;
    }
}
