/*
 * Records on the main thread that a connector cannot be used, for the start runnable that posted
 * it. If the manager already has a TaskRecord under that runnable's tag, it does nothing.
 * Otherwise it stores the connector's JSON, with a decoded key set to false, under the network
 * name, and stores a new NOT_AVAILABLE TaskRecord under the tag. It then logs the record's key.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class ConnectorUnavailableRunnable extends SafeRunnable {
    private ConnectorStartRunnable outer;

    /**
     * seedA, seedB and seedC are counters updated mod 128; seedB, together with xorLong and
     * xorChar, is also xored into every char that decrypt returns.
     */
    private static int seedA = 1;
    private static int seedB;
    private static int seedC;
    private static char xorChar = '\u98de';
    private static long xorLong = 0L;


    ConnectorUnavailableRunnable(ConnectorStartRunnable owner) {
        super();
        this.outer = owner;
    }

    @Override
    public final void safeRun() {
        int t1 = seedA + 73;
        seedC = t1 % 128;

        // An existing record under the tag means an outcome was already recorded for this
        // connector, so it is left as it is.
        if (t1 % 2 != 0) {
            Object record = outer.adsManager.getAdWrappers().get(outer.tag);
            try {
                ((ConnectorUnavailableRunnable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (record != null) {
                return;
            }
        } else if (outer.adsManager.getAdWrappers().get(outer.tag) != null) {
            return;
        }

        // The connector's JSON gets a decoded key set to false; a JSONException is ignored, so the
        // entry is stored either way.
        JSONObject adObj = AdsManager.buildAdJson(outer.connector);
        try {
            String key = decrypt("", "\0\0\0\0", '\u31ee', -678755450, "").intern();
            adObj.put(key, false);
        } catch (JSONException ignored) {
        }

        outer.adsManager.getAdDataById().put(outer.connector.getNetworkName(), adObj);

        // The record is built with the manager's status listener and takes the empty tag slot; its
        // key is what gets logged below.
        TaskRecord recToPost = new TaskRecord(outer.connector, outer.adsManager.statusListener);
        outer.adsManager.getAdWrappers().put(outer.tag, recToPost);

        recToPost.setResultCode(TaskRecord.ResultCode.NOT_AVAILABLE);
        recToPost.getKey();

        String key = decrypt("", "\0\0\0\0", '\0', 1970123592, "").intern();
        LogHelper.logErrorDetailed(key, recToPost.getKey(), null, true, true);
        int t2 = seedC + 117;
        seedA = t2 % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(final String data, String key, final char offset, final int data2, final String result) {
        Object resultSrc = result;
        Object keySrc = key;
        Object dataSrc = data;
        if (result != null) {
            int t1 = seedC + 73;
            seedA = t1 % 128;
            resultSrc = result.toCharArray();
        }
        char[] chars = (char[]) resultSrc;
        int i = 0;
        if (key != null) {
            int t1 = seedA + 83;
            seedC = t1 % 128;
            if (t1 % 2 != 0) {
                keySrc = key.toCharArray();
                try {
                    int t2 = 45 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySrc = key.toCharArray();
            }
        }
        char[] keyChars = (char[]) keySrc;
        if (data != null) {
            int t1 = seedC + 81;
            seedA = t1 % 128;
            if (t1 % 2 != 0) {
                dataSrc = data.toCharArray();
            } else {
                dataSrc = data.toCharArray();
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] data0 = (char[]) dataSrc;
        // The same steps as ConnectorRegisterRunnable.decode: clone both key arrays, xor offset
        // into the first mask, add data2 to the third key char, then for each char call mixPair
        // and read masks[(i+3)%4].
        char[] copy2 = chars.clone();
        char[] copy3 = keyChars.clone();
        copy2[0] = (char) (offset ^ copy2[0]);
        copy3[2] += (char) data2;
        int length = data0.length;
        final char[] copy = new char[length];
        for (; i < length; i++) {
            CharBlockMixer.mixPair(copy2, copy3, i);
            copy[i] = (char)(int)(data0[i] ^ copy2[(i + 3) % 4] ^ ConnectorUnavailableRunnable.xorLong ^ ConnectorUnavailableRunnable.seedB ^ ConnectorUnavailableRunnable.xorChar);
        }
        return new String(copy);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
