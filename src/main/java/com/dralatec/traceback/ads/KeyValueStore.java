/*
 * Wraps a Keeva store with string key-value reads, writes, removals and counts, each offered as a
 * blocking call and as an async variant. The async variants post the blocking call to one shared
 * background Handler and, when there is a result, pass it through ThreadDispatcher.runOnMainThread
 * to a small callback interface. Timestamped writes add a second entry under the key plus a
 * decoded suffix, which isExpired reads back to judge the entry's age.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

import org.json.JSONObject;

public final class KeyValueStore {

    /**
     * Static, so every KeyValueStore instance shares it; it is created on first use and never
     * replaced, so async work from all instances runs on one thread.
     */
    private static Handler handler;

    // Lazily starts the background thread all async store operations run on
    public synchronized static Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        HandlerThread handlerThread = new HandlerThread(decodeString((byte) 0, 595148444, (short) 0, 956421216, -34).intern());
        // The thread must be started before getLooper is called, or there is no looper to hand to
        // the Handler.
        handlerThread.start();
        // One looper means posted tasks run one at a time in post order, so putValueAsync followed
        // by getValueAsync on the same key reads the new value.
        handler = new Handler(handlerThread.getLooper());
        return handler;
    }

    private Keeva keeva;

    public KeyValueStore(Context context, String tablePrefix, String secret) {
        // The OR-assignment keeps Keeva debug logging on if it was already on and turns it on when
        // LogUtils has it on; it never turns it off.
        KeevaConfig.logDebug |= LogUtils.logDebug;
        this.keeva = new Keeva(context, tablePrefix, secret);
    }

    public final int count(String key) {
        return keeva.countForNonEncryptedQuery(key);
    }

    public final HashMap<String, String> getEntries(String prefix) {
        return keeva.getForNonEncryptedQuery(prefix);
    }

    /**
     * Runs the query on the store thread, then hands the map to ThreadDispatcher.runOnMainThread
     * for callback.onEntries.
     */
    public final void fetchEntries(final String key, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> map = getEntries(key);
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onEntries(map);
                    }
                });
            }
        });
    }

    public final HashMap<String, String>
    getEntriesLimited(String prefix, int sqlLikeLimit) {
        return keeva.getForNonEncryptedQuery(prefix, sqlLikeLimit);
    }

    public final String getValue(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void getValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String value = getValue(key);
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onValue(value);
                    }
                });
            }
        });
    }

    public final void remove(String key) {
        this.keeva.removeForNonEncryptedKey(key);
    }

    /**
     * Gives no callback, so the caller only knows that tasks posted later to the same handler run
     * after the removal.
     */
    public final void removeAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                remove(key);
            }
        });
    }

    public final void putValue(String key, String value) {
        this.keeva.putForNonEncryptedKey(key, value);
    }

    public final void putValueAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putValue(key, value);
            }
        });
    }

    // Stores the value and, under a derived key, the time it was written
    public final void putWithTimestamp(String key, String value) {
        // The value is written before its timestamp, so until the second write lands, isExpired
        // still sees the old timestamp for this key, or none.
        keeva.putForNonEncryptedKey(key, value);

        // Uses the same arguments as in isExpired, so both derive the same suffix; changing one
        // breaks the pairing of a key with its timestamp.
        String suffix = decodeString((byte) 0, 595148459, (short) 0, 956421187, -34).intern();

        this.keeva.putForNonEncryptedKey(key + suffix, Long.toString(UrlJsonUtils.getCurrentTimeMillis()));
    }

    public final void putWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putWithTimestamp(key, value);
            }
        });
    }

    // A key without a stored timestamp counts as expired
    public final boolean isExpired(String key, long expirationTimeMillis) {
        String suffix = decodeString((byte) 0, 595148459, (short) 0, 956421187, -34).intern();
        String s = keeva.getForNonEncryptedKey(key + suffix);
        // The null check runs before parsing. An age at or past the limit counts as expired:
        // written at 1000 and checked at 6000 with a limit of 5000 gives 5000 >= 5000, so true. A
        // non-numeric stored value makes Long.parseLong throw NumberFormatException.
        return s == null || UrlJsonUtils.getCurrentTimeMillis() - Long.parseLong(s) >= expirationTimeMillis;
    }

    public final void checkExpiredAsync(final String key, final long expirationTimeMillis, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean isExpired = isExpired(key, expirationTimeMillis);
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(isExpired);
                    }
                });
            }
        });
    }

    public interface JsonCallback<K, T> {
        void onStore(JSONObject jsonObject, K key, T extra);

        void onStoreWithExtra(JSONObject jsonObject, K key, Object extra, T payload);

        void onRemove(JSONObject jsonObject, K key, T extra);

        void onUpdate(JSONObject jsonObject, K key, T extra);

        void onUpdateWithExtra(JSONObject jsonObject, K key, Object extra, T payload);

        void onFetch(JSONObject jsonObject, K key, T extra);

        void onFetchWithExtra(JSONObject jsonObject, K key, Object extra, T payload);

        void onEvent(JSONObject jsonObject, K key, T extra);
    }

    // Callbacks
    public interface StringCallback {
        void onValue(String value);
    }

    public interface MapCallback {
        void onEntries(HashMap<String, String> entries);
    }

    public interface BooleanCallback {
        void onResult(boolean succeeded);
    }

    /**
     * shortTable is never assigned in this class, so decodeString takes the byteTable branches
     * while byteTable is non-null.
     */
    private static byte[] byteTable = { -18,-2,6,-17,3,-5,33,-18,-16,9,11,11,-35,20,26,-22,-15,19,-3,-12,-5,1,1,18,-11,62};
    private static short[] shortTable;
    private static int charBase = -956421141;
    private static int decodeShift = 33;
    private static int decodeBase = -595148444;

    // Decodes a string constant from the lookup table
    private static String decodeString(byte param1, int param2, short param3, int param4, int param5) {
        StringBuilder sb = new StringBuilder();
        // param5 plus decodeShift gives the output length; a result of -1 means the length is read
        // instead from the table at param2 + decodeBase.
        int len = param5 + decodeShift;
        boolean on = len == -1;
        int idx = param2;
        if (on) {
            if (byteTable != null) len = (byte) (byteTable[idx + decodeBase] + decodeShift);
            else len = (short) (shortTable[idx + decodeBase] + decodeShift);
        }
        if (len > 0) {
            // idx starts at the segment's last table entry and walks backward; when the length
            // came from the table, it moves one further.
            idx = param2 + len - 2 + decodeBase;
            if (on) idx++;
            // The first character comes from param4 + charBase alone; each later one is the
            // previous character plus a table entry offset by param3 and XORed with param1.
            char lastChar = (char) (param4 + charBase);
            sb.append(lastChar);
            for (int i = 1; i < len; i++) {
                if (byteTable != null) lastChar = (char) (lastChar + ((byte) (byteTable[idx--] + param3) ^ param1));
                else lastChar = (char) (lastChar + ((short) (shortTable[idx--] + param3) ^ param1));
                sb.append(lastChar);
            }
        }
        return sb.toString();
    }
}
