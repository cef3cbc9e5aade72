/*
 * Filters lists of strings and posts them as events through an EventManager, with a JSON object
 * whose one key holds the entries as an array. Both public methods build that object with
 * buildJsonPayload and get every event name, key and log text from decodeString. decodeString XORs
 * each char against key state that CharBlockMixer updates, plus the three static fields.
 * Exceptions in either public method are caught and logged through LogHelper with the list
 * appended, so they are not thrown to callers.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringListReporter {
    /**
     * With salt and seedKey, XORed into every output char of decodeString, so changing any of the
     * three changes every decoded string.
     */
    private static char mask;
    private static long salt;
    private static int seedKey = 1962509469;

    // Posts the entries of at most 50 characters as one event; longer entries are logged and skipped.
    public static void reportList(List<String> list, EventManager eventManager) {
        // Only entries that pass the length check are kept, so one long entry does not stop the
        // others from being posted.
        List<String> validList = new ArrayList<>();
        try {
            for (String current : list) {
                // A 51-char entry is logged and skipped, while a 50-char entry is kept. A null
                // entry throws here, and the catch below logs the list without posting anything.
                if (current.length() > 50) {
                    LogUtils.ExtLogError(decodeString(-1069646383, "", '\0', "\0\0\0\0", "").intern(),
                            decodeString(52593897, "", '\u3644', "\0\0\0\0", "").intern() + current
                                    + decodeString(0, "", '\0', "\0\0\0\0", "").intern());
                } else {
                    validList.add(current);
                }
            }
            String eventName = decodeString(0, "", '\0', "\0\0\0\0", "").intern();
            // If every entry was too long, nothing is posted.
            if (validList.size() <= 0) {
                return;
            }
            eventManager.postEvent(eventName, buildJsonPayload(validList));
        } catch (Exception e) {
            // Logs the original list, including any skipped entries.
            LogHelper.logError(decodeString(-1069646383, "", '\0', "\0\0\0\0", "").intern(),
                    decodeString(0, "", '\u6213', "\0\0\0\0", "").intern() + list, e, true);
        }
    }

    // Posts the whole list as one event when it is not null or empty.
    public static void reportNonEmpty(List<String> list, EventManager eventManager) {
        try {
            String eventName = decodeString(1478221490, "", '\0', "\0\0\0\0", "").intern();
            // Null and empty lists are skipped without a log, and no length filter applies here,
            // so entries longer than 50 chars are posted.
            if (list != null) {
                if (list.size() > 0) {
                    eventManager.postEvent(eventName, buildJsonPayload(list));
                }
            }
        } catch (Exception e) {
            LogHelper.logError(decodeString(-1069646383, "", '\0', "\0\0\0\0", "").intern(),
                    decodeString(0, "", '\0', "\0\0\0\0", "").intern() + list, e, true);
        }
    }

    private static JSONObject buildJsonPayload(List<String> list) {
        String name;
        JSONObject payload = new JSONObject();
        // A null or empty list gives an object with no keys.
        if (list == null || list.size() == 0) {
            return payload;
        }
        JSONArray values = new JSONArray();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            values.put(iterator.next());
        }
        try {
            name = decodeString(0, "", '\u0981', "\0\0\0\0", "").intern();
            payload.put(name, values);
        } catch (JSONException e) {
            // The object is still returned without the array, so the caller posts it with no keys.
            LogUtils.ExtLogError(decodeString(-1069646383, "", '\0', "\0\0\0\0", "").intern(),
                    decodeString(-127890576, "", '\u2b7b', "\0\0\0\0", "").intern() + e.getLocalizedMessage());
        }
        return payload;
    }

    // XORs each char of data with a rolling key derived from the two key strings and the static seeds.
    private static String decodeString(int offset, String data, char seed, String counterKey, String stateKey) {
        char[] stateChars = stateKey != null ? stateKey.toCharArray() : null;
        char[] counterChars = counterKey != null ? counterKey.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyState = (char[]) stateChars.clone();
        char[] counterState = (char[]) counterChars.clone();
        // The seed changes the first key char and the offset changes the third counter char, so
        // the same key strings give different output per call. stateKey needs at least 4 chars and
        // counterKey at least 3.
        keyState[0] = (char) (seed ^ keyState[0]);
        counterState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CharBlockMixer.mixPair(keyState, counterState, index);
            // For example, index 0 uses key element 3 and index 1 uses element 0, each taken after
            // mixPair has updated the state for that index.
            result[index] = (char) (dataChars[index] ^ keyState[(index + 3) % 4] ^ salt ^ seedKey ^ mask);
        }
        return new String(result);
    }
}
