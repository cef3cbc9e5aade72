/*
 * Handles the reply to a settings upload started by ConfigManagerImpl.fetchConfig. A 2xx reply is
 * cached with one field removed, stamped with wall-clock and elapsed time, and applied with
 * setData; finishTasks then runs and a fetch is scheduled after the retry interval. Other statuses
 * go to onFailure, which schedules a fetch after the shorter retry timeout unless the status is
 * 403.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

import java.net.HttpURLConnection;

final class ConfigResponseHandler implements ResultListener {
    /**
     * Package-visible so ConfigRetryTask can repeat the fetch with the same arguments.
     */
    final SettingsValue settings;
    final ConfigManager.ConfigManagerImpl impl;
    final Context context;
    private static char[] table = {};

    ConfigResponseHandler(ConfigManager.ConfigManagerImpl parent, Context ctx, SettingsValue callback) {
        this.impl = parent;
        this.context = ctx;
        this.settings = callback;
    }

    @Override
    public final void onSuccess(TraceEvent successData) {
        try {
            int status = successData.getInfo().getCode();
            String body = successData.getInfo().getMessage();
            // A non-2xx status returns here, so finishTasks is not called and listeners keep
            // waiting.
            if (status < 200 || status > 299) {
                onFailure(successData, body);
                return;
            }
            JSONObject json = successData.toJsonObject();
            // The reply can switch global debug logging on; nothing here switches it off.
            if (json.optBoolean(decodeString(new int[]{}, "", false).intern())) {
                LogUtils.logDebug = true;
            }
            LogUtils.LogDebug(decodeString(new int[]{}, "", true).intern(), decodeString(new int[]{}, "", true).intern(), json);
            // The cache gets this copy, taken before the time stamps are added, so the cached
            // string never holds them while the in-memory JSON keeps the removed field.
            JSONObject copyObject = JsonUtils.copyObject(json);
            copyObject.remove(decodeString(new int[]{}, "", true).intern());
            this.impl.prefs.putWithTimestampAsync(decodeString(new int[]{}, "", false).intern(), copyObject.toString());
            json.put(wallClockKey(), UrlJsonUtils.getCurrentTimeMillis());
            json.put(elapsedKey(), UrlJsonUtils.getElapsedRealtime());
            // The server time field is shifted by half the request timestamp before the data is
            // applied.
            ConfigManager.ConfigManagerImpl.adjustTimestamp(json, successData.getTimestamp());
            this.impl.setData(json);
        } catch (Exception e) {
            LogHelper.logError(decodeString(new int[]{}, "", true).intern(), decodeString(new int[]{}, (String) null, true).intern(), e, false);
        }
        // Reached even after an exception, so listeners are still released and the next fetch is
        // still scheduled.
        this.impl.finishTasks();
        scheduleRetry(this.impl.getRetryInterval());
    }

    @Override
    public final void onFailure(TraceEvent event, String error) {
        int status;
        if (event != null) {
            status = event.getInfo().getCode();
        } else {
            // A null event gives -1, which is still retried.
            status = -1;
        }
        LogUtils.LogError(decodeString(new int[]{}, "", true).intern(), decodeString(new int[]{}, "", true).intern() + status);
        // Only 403 stops retrying.
        if (status != HttpURLConnection.HTTP_FORBIDDEN) {
            scheduleRetry(this.impl.getRetryTimeout());
        }
    }

    static String wallClockKey() {
        return decodeString(new int[]{}, "", false).intern();
    }

    static String elapsedKey() {
        return decodeString(new int[]{}, "", false).intern();
    }

    private void scheduleRetry(int interval) {
        // Uses the same lock as reset, so reset cannot null the handler between this check and the
        // post.
        synchronized (this.impl) {
            if (this.impl.handler != null) {
                ThreadDispatcher.postToBackgroundThreadDelayed(new ConfigRetryTask(this), interval);
            }
        }
    }

    // Decodes a string from the static character table using the given offset, length, shift and rotation.
    private static String decodeString(int[] params, String mask, boolean reverse) {
        // With flags, each char is doubled, plus 1 where the flag is 1, minus the previous result:
        // [3,5] with flags [1,0] gives 7, then 10-7=3. A rotation of 2 turns "abcde" into "cdeab".
        // The chars are then optionally reversed and lowered by the shift.
        try {
            byte[] flags = null;
            if (mask != null) {
                flags = mask.getBytes("");
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
