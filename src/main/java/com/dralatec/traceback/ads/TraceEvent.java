/*
 * Holds a raw JSON string, a code-and-message pair and a timestamp, and parses the JSON only when
 * asked for an object.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceEvent {

    private String json;
    private EventInfo info;
    private long timestamp;

    public TraceEvent(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.info = new EventInfo(code, message);
    }

    /**
     * Leaves json and info null and timestamp 0, so getInfo then returns null.
     */
    public TraceEvent() {
    }

    public final String getJson() {
        return json;
    }

    /**
     * Parses json afresh on every call, returning a new object each time; null or empty json gives
     * an empty object, and malformed json throws JSONException.
     */
    public final JSONObject toJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        } else {
            return new JSONObject();
        }
    }

    public final EventInfo getInfo() {
        return info;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static final class EventInfo {
        private int code;
        private String message;

        public EventInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }

}
