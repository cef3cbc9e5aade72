/*
 * Static pass-through returning the handler's current JSON object, adding no logic.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class CurrentJsonProvider extends AgentHelperBase {
    public static JSONObject currentJson(ConnectorAdsHandler adsHandler) {
        return adsHandler.getCurrentJson();
    }
}
