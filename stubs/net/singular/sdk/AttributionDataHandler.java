// Stand-in for Singular's SDK interface AttributionDataHandler: only the members this project calls.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
