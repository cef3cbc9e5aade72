/*
 * Creates and starts a connector from a stored account id, through the same two AdsManager calls
 * that DetectionCallback uses with a callback result. The key passed to startConnector is decoded
 * by decrypt, which splits ints into chars and runs BlockCipher over blocks of four. tempIndex and
 * seedCounter advance mod 128 along the way.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DetectionTimeoutRunnable extends SafeRunnable {
    private AdsManager owner;
    private Context context;
    private String accountId;
    private CommandBridge settings;
    private String firstKey;
    private String secondKey;
    private AdProvider response;

    private static int seedCounter;
    private static int tempIndex = 1;
    private static int[] keyWords = {};

    DetectionTimeoutRunnable(AdsManager owner, Context connector,
                  String accountId, CommandBridge executor, String k1, String k2, AdProvider k3) {
        super();
        this.owner = owner;
        this.context = connector;
        this.accountId = accountId;
        this.settings = executor;
        this.firstKey = k1;
        this.secondKey = k2;
        this.response = k3;
    }

    @Override
    public final void safeRun() {
        int t1 = tempIndex + 9;
        seedCounter = t1 % 128;
        AdsConnector connector = AdsManager.createConnector(owner, context, accountId, settings);
        // The decoded key is the seventh argument of startConnector, the slot DetectionCallback
        // fills with its prefix.
        String key = decrypt(new int[] {}, 6).intern();
        AdsManager.startConnector(owner, context, firstKey, secondKey, response, connector, key, settings);
        int t3 = seedCounter + 65;
        tempIndex = t3 % 128;
        if ((t3 % 2 == 0 ? 43 : 77) != 77) {
            try {
                ((DetectionTimeoutRunnable) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant block by block.
    private static String decrypt(final int[] data, final int length) {
        // Each pair of ints becomes one four-char block that BlockCipher.crypt decrypts in place;
        // the blocks are laid out in order in buffer.
        final char[] block = new char[4];
        final char[] buffer = new char[data.length << 1];
        // A fresh copy of keyWords is made on each call, so every call starts from the same key
        // words whatever crypt does to its copy.
        final int[] copy = DetectionTimeoutRunnable.keyWords.clone();
        int i = 0;
        int step = 0;
        // Two ints are read per step, so data needs an even length; the ints at indices 2 and 3
        // fill buffer positions 4 to 7.
        while ((step < data.length ? 21 : 39) != 39) {
            int t5, t6;
            t5 = DetectionTimeoutRunnable.seedCounter + 109;
            DetectionTimeoutRunnable.tempIndex = t5 % 128;
            t6 = (t5 % 2);
            step += 2;
            // The high 16 bits of each int come before its low 16 bits.
            block[0] = (char)(data[(step - 2)] >> 16);
            block[1] = (char)data[(step - 2)];
            block[2] = (char)(data[(step - 2 + 1)] >> 16);
            block[3] = (char)data[(step - 2 + 1)];
            BlockCipher.crypt(block, copy, false);
            buffer[(step - 2) << 1] = block[0];
            buffer[((step - 2) << 1) + 1] = block[1];
            buffer[((step - 2) << 1) + 2] = block[2];
            buffer[((step - 2) << 1) + 3] = block[3];
        }
        // Only the first length chars are kept; length must not exceed twice data.length, and the
        // call in safeRun asks for 6.
        final String dataResult = new String(buffer, 0, length);
        i = DetectionTimeoutRunnable.tempIndex + 109;
        DetectionTimeoutRunnable.seedCounter = i % 128;
        boolean status = i % 2 != 0;
        if (status) {
            try {
                ((DetectionTimeoutRunnable) null).superHashCode();
                return dataResult;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dataResult;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
