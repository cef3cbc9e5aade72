package com.dralatec.traceback;

import org.json.JSONObject;

/** Lets the host add its own data to an ad impression's event. */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String network, Advertising.AdType adType, JSONObject fields);
}
