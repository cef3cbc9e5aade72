/*
 * Represents a null literal as a handler: every handle call returns a new Value wrapping null. The
 * static initializer runs initTable before creating the single shared instance, so keyTable exists
 * before any decoding. getInstance hands out that instance. toString splits two ints into four
 * chars, decrypts them with BlockCipher.crypt, and keeps the first length chars.
 */
package com.dralatec.traceback.ads;

public final class NullValue extends BaseHandler {

    private static int flowCounter;
    private static int[] keyTable;
    private static NullValue instance;
    private static int flowState;

    static {
        flowState = 1;
        initTable();
        instance = new NullValue();
        flowState = (flowCounter + 111) % 128;
    }

    public NullValue() {
        super(ScrambledPair.create("", -1));
    }

    /**
     * Synchronization makes each read of the shared counters and instance happen under the class
     * lock.
     */
    public static synchronized NullValue getInstance() {
        flowCounter = (flowState + 119) % 128;
        NullValue nullValue = instance;
        flowState = (flowCounter + 97) % 128;
        return nullValue;
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler connectorAdsHandler) {
        // A fresh Value is made on each call, so callers never share one result object.
        Value value = new Value(null);
        int next = flowState + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((NullValue) null).hashCode();
            return value;
        }
        return value;
    }

    @Override
    public final String toString() {
        flowState = (flowCounter + 27) % 128;
        String intern = decodeInts(new int[]{-907156243, -1197985246}, 4).intern();
        flowCounter = (flowState + 17) % 128;
        return intern;
    }

    // Each pair of ints forms a four-char block that is decrypted with the key table.
    private static String decodeInts(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int supplies two chars, so two ints give a four-char buffer.
        char[] result = new char[encoded.length << 1];
        // Each call works on a copy, so any change crypt makes to the key stays local to that
        // call.
        int[] key = (int[]) keyTable.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            flowState = (flowCounter + 29) % 128;
            // The high 16 bits come from the shift and the low 16 bits from the char cast:
            // 0x12345678 splits into 0x1234 and 0x5678.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            BlockCipher.crypt(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // length must not exceed twice the int count; toString passes 4 for two ints, so all
        // decoded chars are kept.
        String decoded = new String(result, 0, length);
        int next = flowState + 89;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
            return decoded;
        }
        return decoded;
    }

    // Key schedule for BlockCipher.
    static void initTable() {
        keyTable = new int[18];
    }
}
