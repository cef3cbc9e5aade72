package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheManager {
    private static char[] keyTable;
    private static long keySeed;
    static {
        initKeyTables();
    }
    // Counters that drive the branch checks spread through this class
    static int stepCounter = 1;
    static int opCounter = 0;

    final static long ttlMillis = TimeUnit.DAYS.toMillis(30L);

    static {
        int i = opCounter + 91;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            ((CacheManager) null).superHashCode();
        }
    }

    PackageInfoHelper localStorage;
    KeyValueStore dataStore;

    public CacheManager(Context context) {
        localStorage = new PackageInfoHelper(context);
        String string = decryptString(0, '\u2802', 30);
        String string2 = decryptString(30, '\u0000', 29);
        dataStore = new KeyValueStore(context, string.intern(), string2.intern());
    }

    public PackageInfoHelper getLocalStorage() {
        stepCounter = (opCounter + 99) % 128;
        try {
            return localStorage;
        } finally {
            opCounter = (stepCounter + 91) % 128;
        }
    }

    public void store(String packageName, long timestamp, JSONObject event) {
        opCounter = (stepCounter + 125) % 128;
        event = JsonUtils.copyObjectStripped(event, true);
        long ttl = ttlMillis;
        String expiryKey = decryptString(59, '\u0000', 9);
        try {
            event.put(expiryKey.intern(), ttl + timestamp);
            event.put(decryptString(68, '\u0000', 3).intern(), timestamp);
            event.put(decryptString(71, '\u0000', 4).intern(), false);
        } catch (JSONException jSONException) {
            LogUtils.LogError(decryptString(75, '\u9DBF', 24).intern(), decryptString(99, '\u0000', 38).intern() + jSONException.getLocalizedMessage());
        }
        dataStore.putValue(decryptString(188, '\u0000', 19).intern() + packageName, event.toString());
        int i = stepCounter + 15;
        opCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 81 / 0;
        }
    }

    public void loadAll(LoadCallback loadCallback) {
        dataStore.fetchEntries(decryptString(188, '\u0000', 19).intern() + decryptString(137, '\u0000', 1).intern(), new CacheEntriesReader(this, loadCallback));
        stepCounter = (opCounter + 115) % 128;
    }

    static List<String> findExpiredKeys(Map<String, String> map) {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String string : map.keySet()) {
            block11: {
                try {
                    JSONObject jSONObject = new JSONObject(map.get(string));
                    String expiryKey = decryptString(59, '\u0000', 9);
                    long expiry = jSONObject.optLong(expiryKey.intern());
                    if (!(System.currentTimeMillis() > expiry)) break block11;
                    arrayList.add(string);
                    stepCounter = (opCounter + 75) % 128;
                } catch (JSONException jSONException) {
                    LogUtils.LogError(decryptString(75, '\u9DBF', 24).intern(), decryptString(138, '\u17C5', 50).intern() + jSONException.getLocalizedMessage());
                    continue;
                }
            }
            stepCounter = (opCounter + 125) % 128;
        }
        stepCounter = (opCounter + 29) % 128;
        return arrayList;
    }

    public static interface LoadCallback {
        public void onLoaded(Map<String, JSONObject> entries);
    }

    public void touch(String packageName, long time) {
        String key = keyFor(packageName);
        dataStore.getValueAsync(key, new CacheTouchCallback(this, time, key));
        int i = opCounter + 21;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 23 / 0;
        }
    }

    public static String keyFor(String string) {
        String key = decryptString(188, '\u0000', 19).intern() + string;
        int i = stepCounter + 95;
        opCounter = i % 128;
        if (i % 2 != 0) {
            ((CacheManager) null).superHashCode();
        }
        return key;
    }

    // Decodes n2 characters of the key table starting at offset n
    static String decryptString(int n, char c, int n2) {
        int n3 = stepCounter + 75;
        opCounter = n3 % 128;
        char[] cArray = new char[n2];
        int n5 = n3 % 2 != 0 ? 1 : 0;
        while (n5 < n2) {
            int n6 = (int)((long)keyTable[n + n5] ^ (long)n5 * keySeed ^ (long)c);
            char c2 = (char)n6;
            cArray[n5] = c2;
            ++n5;
        }
        String result = new String(cArray);
        int n4 = opCounter + 97;
        stepCounter = n4 % 128;
        if (n4 % 2 == 0) {
            int unused = 91 / 0;
        }
        return result;
    }

    static void initKeyTables() {
        keyTable = new char[]{};
        keySeed = -309587008421333510L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
