// Stand-in for Kochava's SDK interface AttributionUpdateListener: only the members this project calls.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
