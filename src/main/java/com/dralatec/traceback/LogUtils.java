/*
 * Wraps android.util.Log. The Log* methods print only while the static logDebug flag is true,
 * whereas ExtLogError and ExtLogInfo always print. The flag starts false, so the SDK's own lines
 * stay silent until something sets it.
 */
package com.dralatec.traceback;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's log: debug lines only while {@link #logDebug} is on; the Ext lines are for the host's developer. */
public final class LogUtils {
    /**
     * Shared by the whole process; one assignment turns the SDK's debug, info, warning and error
     * output on or off together.
     */
    public static boolean logDebug;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    public static void LogDebug(String tag, String message, JSONObject json) {
        if (logDebug) {
            // The JSON is appended by string concatenation, so a null object prints as the text
            // "null".
            Log.d(tag, message + json);
        }
    }

    public static void LogInfo(String tag, String message) {
        if (logDebug) {
            Log.i(tag, message);
        }
    }

    public static void LogWarning(String tag, String message) {
        if (logDebug) {
            Log.w(tag, message);
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, message);
        }
    }

    public static void LogError(String tag, String message, Throwable t) {
        if (logDebug) {
            Log.e(tag, message, t);
        }
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
