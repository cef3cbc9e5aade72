package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data a {@link Loader} read from an attribution SDK.
 */
public interface AttributionCallback {

    void onAttribution(String event, Map<String, String> params, String id);

}
