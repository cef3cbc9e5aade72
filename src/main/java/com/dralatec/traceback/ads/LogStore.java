package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key-value store wrapper for StoredEntry records, backed by KeyValueStore.
 * Runs its operations on the store's handler and delivers callbacks through ThreadDispatcher.
 */
public final class LogStore {
    private boolean ready = false;
    KeyValueStore storage;
    String tag = "";
    String keyPrefix = "";

    private int maxCount = 0;

    public static StoredEntry parseEntry(JSONObject obj) {
        return new StoredEntry(obj);
    }

    public interface ListCallback {
        void onResult(List<StoredEntry> items);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public LogStore(String tag, String prefix, KeyValueStore store) {
        this.keyPrefix = prefix;
        this.maxCount = 10000;
        this.tag = tag;
        this.storage = store;
    }

    public void fetchLogs(final int max, final ListCallback callback) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final List<StoredEntry> result = new ArrayList<>();
                Map<String, String> map = storage.getEntriesLimited(prefixed(decodeString(-688201533, "", '\u79d9', "", "").intern()), max);
                for (String json : map.values()) {
                    try {
                        JSONObject obj = new JSONObject(json);
                        result.add(new StoredEntry(obj.getJSONObject(decodeString(0, "", '\0', "", "").intern()), true, obj.getString(decodeString(0, "", '\u26f4', "", "").intern())));
                    } catch (Exception e) {
                        LogUtils.LogError(logTag(), decodeString(0, "", '\u7e9d', "", "").intern() + json);
                    }
                }

                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(result);
                    }
                });
            }

            @Override
            public void onThrowableCaught(Throwable throwable) {
                super.onThrowableCaught(throwable);

                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(new ArrayList<StoredEntry>());
                    }
                });
            }
        });
    }

    public void countLogs(final CountCallback callback) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final int count = storage.count(prefixed(decodeString(1, (byte) 82, "|").intern()));
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onCount(count);
                    }
                });
            }
        });
    }

    public void saveLog(final StoredEntry entry, final Runnable completion) {
        final LogStore self = this;
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Only store the entry while the stored count is within the limit
                if (storage.count(prefixed(decodeString("").intern())) <= maxCount) {
                    String entryKey = self.entryKey(entry);
                    if (TextUtils.isEmpty(entryKey)) {
                        LogUtils.LogError(logTag(), decodeString("").intern());
                        return;
                    }

                    final String json;
                    try {
                        json = entry.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    LogUtils.LogDebug(logTag(), decodeString("").intern() + json);
                    storage.putValue(entryKey, json);
                }

                if (completion != null) {
                    ThreadDispatcher.runOnMainThread(completion);
                }
            }
        });
    }

    public void removeLog(final StoredEntry entry) {
        final LogStore self = this;
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                storage.remove(self.entryKey(entry));
            }
        });
    }

    private String prefixed(String s) {
        return this.keyPrefix + s;
    }

    private String logTag() {
        return decodeString(null, null, 127, "").intern() + tag + decodeString(null, null, 127, "").intern();
    }

    private String entryKey(StoredEntry entry) {
        return  keyPrefix + entry.getUuid();
    }

    private static int charOffset = 95;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private static long listKeyMask = -4664497506773627181L;
    private static int listIntMask;
    private static char listCharMask;

    private static char countGridSize = '\u0001';
    private static char[] countAlphabet = {'*'};

    private static long saveKeyMask = 7631371584953846839L;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an obfuscated string constant through a reversed table lookup.
    static String decodeString(String chars, int[] codes, int base, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteData[length - 1 - i] + base] - offset);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charData[length - 1 - i] - base] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - base] - offset);
            }
            return new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string constant with a key stream advanced per character.
    static String decodeString(int seed, String data, char mask, String state, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        stateCopy[2] += (char) seed;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharKeyStream.advance(keyCopy, stateCopy, i);
            result[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ listKeyMask ^ listIntMask ^ listCharMask);
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant by substituting character pairs on a grid.
    static String decodeString(int length, byte shift, String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        char[] alphabet = countAlphabet;
        char size = countGridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstCol = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondCol = IntMath.remainder(second, size);
                    if (firstCol == secondCol) {
                        int prevFirstRow = IntMath.wrapPrevious(firstRow, size);
                        int prevSecondRow = IntMath.wrapPrevious(secondRow, size);
                        int firstIndex = IntMath.multiplyAdd(prevFirstRow, firstCol, size);
                        int secondIndex = IntMath.multiplyAdd(prevSecondRow, secondCol, size);
                        result[i] = alphabet[firstIndex];
                        result[i + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int prevFirstCol = IntMath.wrapPrevious(firstCol, size);
                        int prevSecondCol = IntMath.wrapPrevious(secondCol, size);
                        int firstIndex = IntMath.multiplyAdd(firstRow, prevFirstCol, size);
                        int secondIndex = IntMath.multiplyAdd(secondRow, prevSecondCol, size);
                        result[i] = alphabet[firstIndex];
                        result[i + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondCol, size);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstCol, size);
                        result[i] = alphabet[firstIndex];
                        result[i + 1] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant whose first character is the key.
    static String decodeString(String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * key ^ saveKeyMask);
        }
        return new String(result);
    }
}
