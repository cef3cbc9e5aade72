package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Receives an event as JSON.
 */
public interface EventReceiver {
    /**
     * @param mergedData the event's JSON
     */
    void onEventReceived(JSONObject mergedData);
}
