/*
 * Contract for producing a JSON reply to a named command and its data.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonResponder {
    JSONObject respond(String command, JSONObject data);
}
