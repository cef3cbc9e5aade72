/*
 * For each string result, creates an AdsConnector from the result and the stored bridge through
 * AdsManager.createConnector. It then starts that connector through AdsManager.startConnector with
 * the stored keys and provider and a decoded prefix. The static tempIndex and seedCounter advance
 * mod 128 on each call and in decrypt.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class DetectionCallback implements StringCallback {
    private AdsManager owner;
    private Context context;
    private CommandBridge settings;
    private String firstKey;
    private String secondKey;
    private AdProvider response;

    private static int tempIndex = 1;
    private static int seedCounter;
    private static long xorLong = 2277990509990222791L;

    DetectionCallback(AdsManager owner, Context connector, CommandBridge executor, String k1, String k2, AdProvider k3) {
        this.owner = owner;
        this.context = connector;
        this.settings = executor;
        this.firstKey = k1;
        this.secondKey = k2;
        this.response = k3;
    }

    @Override
    public final void onResult(String s) {
        int t1 = tempIndex + 1;
        seedCounter = t1 % 128;
        // The result string takes the third argument of createConnector, the slot
        // DetectionTimeoutRunnable fills with its stored account id.
        AdsConnector connector = AdsManager.createConnector(this.owner, this.context, s, this.settings);
        String prefix = decrypt("").intern();
        AdsManager.startConnector(this.owner, this.context, this.firstKey, this.secondKey, this.response, connector, prefix, this.settings);
        t1 = seedCounter + 11;
        tempIndex = t1 % 128;
        if ((t1 % 2 == 0 ? 24 : 52) != 24) {
            return;
        }
        try {
            int len = ((Object[])null).length;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: the first char is the key for the rest.
    private static String decrypt(final String s) {
        // The output is one char shorter than the input. A three-char input gives two chars, the
        // second being array[2] ^ 2*array[0] ^ xorLong, cut to 16 bits.
        Object src = s;
        if (s != null) {
            int t1 = tempIndex + 29;
            seedCounter = t1 % 128;
            if (t1 % 2 != 0) {
                src = s.toCharArray();
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                src = s.toCharArray();
            }
            int t2 = seedCounter + 113;
            tempIndex = t2 % 128;
        }
        char[] array = (char[]) src;
        char c1 = array[0];
        int length = array.length;
        int i = 1;
        char[] array2 = new char[length - 1];
        int t4 = seedCounter + 77;
        tempIndex = t4 % 128;
        for (; i < array.length; i++) {
            int t6 = seedCounter + 29;
            tempIndex = t6 % 128;
            array2[i - 1] = (char)(int)(array[i] ^ i * c1 ^ xorLong);
        }
        return new String(array2);
    }
}
