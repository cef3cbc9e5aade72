/*
 * Builds event JSON on a background thread, adding timing fields, the tag, the generator id and a
 * sequence number to the device fields that the parent collector gathers. emit and emitArray hand
 * their work to tasks posted on the handler created in the constructor, so callers return at once
 * and all event building runs in order on one looper thread. fillDeviceInfo calls the parent, then
 * rewrites the timestamps. When a record carries a preserved original time, the current wall-clock
 * and uptime values go under separate keys and the reported pair is moved back to that time.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import com.dralatec.traceback.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventGenerator extends DeviceInfoCollector {
    // Counters that drive the opaque branch conditions below.
    static int flowCounter;
    static int flowState = 1;
    private static char[] cipherTable = {};
    private static long cipherKey = -1457246888711504390L;
    private Handler handler;
    private int generatorId;
    int sequenceA;
    int sequenceB;
    private String tag;

    /**
     * Returns the current sequenceA and stores its successor, which is value+1 or value>>1
     * depending on the parity of flowCounter+113; with flowCounter 0 the step is 113 (odd), so a
     * sequenceA of 4 is returned and becomes 5.
     */
    static int advanceSequenceA(EventGenerator generator) {
        int step = flowCounter + 113;
        flowState = step % 128;
        int previous;
        int next;
        if (step % 2 == 0) {
            previous = generator.sequenceA;
            next = previous >> 1;
        } else {
            previous = generator.sequenceA;
            next = previous + 1;
        }
        generator.sequenceA = next;
        return previous;
    }

    static int readSequenceB(EventGenerator generator) {
        int step = flowCounter + 9;
        flowState = step % 128;
        int value = generator.sequenceB;
        int nextStep = flowState + 67;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Same pattern for sequenceB, keyed on flowState+15; with flowState 1 the step is 16 (even),
     * so a sequenceB of 1 is returned and becomes 2.
     */
    static int advanceSequenceB(EventGenerator generator) {
        int step = flowState + 15;
        flowCounter = step % 128;
        int previous;
        int next;
        if (step % 2 == 0) {
            previous = generator.sequenceB;
            next = previous + 1;
        } else {
            previous = generator.sequenceB;
            next = previous >> 1;
        }
        generator.sequenceB = next;
        return previous;
    }

    /**
     * Each instance starts its own HandlerThread, so every generator owns a separate looper;
     * sequenceB starts at 1 and sequenceA at 0.
     */
    EventGenerator(Context context, SettingsValue settings, int id, String tag) {
        super(context, settings);
        this.generatorId = id;
        this.sequenceB = 1;
        this.sequenceA = 0;
        this.tag = tag;
        HandlerThread thread = new HandlerThread(decode(23, '\u90f9', 0).intern());
        // The thread must be running before getLooper is called, since HandlerThread returns no
        // looper for a thread that has not started.
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * The method is synchronized and only posts the work; the build and the callback are left to
     * EventBuildTask on the handler thread.
     */
    public final synchronized void emit(String category, JSONObject totals, JSONObject record, boolean isFullStats, EventCallback callback) {
        handler.post(new EventBuildTask(this, category, totals, record, isFullStats, callback));
        int step = flowState + 123;
        flowCounter = step % 128;
    }

    public final void emitArray(JSONArray jsonArray, boolean isFullStats, EventCallback callback) {
        handler.post(new EventBatchTask(this, isFullStats, jsonArray, callback));
        int step = flowCounter + 65;
        flowState = step % 128;
    }

    @Override
    @AnyThread
    public final JSONObject fillDeviceInfo(JSONObject jsonObject, boolean isFullStats, boolean isLight, boolean applySequenceLogic) throws JSONException {
        long now;
        long uptime;
        // Both clocks are read under the instance lock so the pair is taken together with respect
        // to the other synchronized members.
        synchronized (this) {
            now = UrlJsonUtils.getCurrentTimeMillis();
            uptime = UrlJsonUtils.getElapsedRealtime();
        }
        JSONObject result = super.fillDeviceInfo(jsonObject, isFullStats, isLight, applySequenceLogic);
        try {
            // optLong yields 0 when the key is absent, so 0 means no preserved time; the key is
            // removed so it never reaches the output.
            long preserved = result.optLong(EventKeys.ORIGINAL_TIMESTAMP);
            result.remove(EventKeys.ORIGINAL_TIMESTAMP);
            if (preserved != 0) {
                // Report the current times and shift the uptime back to the original timestamp.
                long adjustedUptime = uptime - (now - preserved);
                result.put(decode(3, '\ubb7d', 23).intern(), now);
                result.put(decode(3, '\0', 26).intern(), uptime);
                // Example: now 10000, preserved 4000 and uptime 9000 give an adjusted uptime of
                // 3000, so the reported pair becomes 4000 and 3000.
                now = preserved;
                uptime = adjustedUptime;
            }
            result.put(decode(3, '\0', 29).intern(), now);
            result.put(decode(2, '\0', 32).intern(), uptime);
            result.put(decode(4, '\u21a9', 34).intern(), tag);
            result.put(decode(3, '\ub939', 38).intern(), generatorId);
            // The initial sequenceA of 0 is reported as 1.
            result.put(decode(3, '\u66a7', 41).intern(), (sequenceA == 0) ? 1 : sequenceA);
            // Only light records get the last-touch data.
            if (isLight) {
                attachDeviceInfo(result);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(30, '\0', 44).intern(), decode(24, '\u8e5d', 74).intern(), e);
        }
        return result;
    }


    /**
     * Adds a record built from the TouchTracker singleton's last touch: its attempt count, status
     * code and start and end times. getLastTouch is used without a null check, so a last touch
     * must exist.
     */
    private synchronized void attachDeviceInfo(JSONObject v) {
        int step = flowState + 61;
        flowCounter = step % 128;
        RequestRecord lt = TouchTracker.getInstance().getLastTouch();
        JSONObject jObj = JsonUtils.buildRecord(lt.getAttemptCount(), lt.getStatusCode(),
                lt.getStartMillis(), lt.getEndMillis());
        try {
            v.put(decode(9, '\0', 98).intern(), jObj);
        } catch (JSONException e) {
            LogUtils.LogError(decode(30, '\0', 44).intern(), decode(30, '\0', 107).intern(), e);
            return;
        }
        int nextStep = flowCounter + 13;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the cipher table.
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = flowState + 57;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) ((cipherTable[offset % index] & (index ^ cipherKey)) / key);
                index += 95;
                continue;
            }
            // Each output char mixes the table entry at offset+index with index*cipherKey and the
            // key char, so offset and length select a slice of the table.
            chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
            index++;
        }
        String decoded = new String(chars);
        int step = flowState + 41;
        flowCounter = step % 128;
        return decoded;
    }


    /**
     * Receives the finished event JSON.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject json);
    }
}
