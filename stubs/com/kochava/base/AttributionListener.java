// Stand-in for Kochava's SDK interface AttributionListener: only the members this project calls.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
