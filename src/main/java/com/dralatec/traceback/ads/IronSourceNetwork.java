/*
 * Provides the IronSource entry for AdProvider: a display name, the SDK's IronSource class, a
 * credentials key pair, an SdkAdapter bound to a given IAgent, and a version string. Every string
 * is rebuilt on demand by decodeString from a static table, an offset and a first-char key. Each
 * result is then interned, so equal results share one String instance. The static stateIndex and
 * stateCounter are shared by every method and by decodeString. Each call advances one of them
 * modulo 128, and the parity of that value selects branches, so what a call returns can depend on
 * what ran before it.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceNetwork
        implements AdProvider
{
    /**
     * Fallback source table; decodeString reads it only when byteTable is null, indexing it at
     * offset plus shiftKey.
     */
    private static short[] shortTable;
    /**
     * Preferred source table; decodeString tests it for null before every read and uses shortTable
     * only when it is null.
     */
    private static byte[] byteTable;
    /**
     * Shared counter, stepped by an odd amount modulo 128 together with stateCounter; the parity
     * of the new value picks branches here and in decodeString.
     */
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Added to firstChar to give the first character of each decoded string.
     */
    private static int xorSeed;
    /**
     * Added to lengthBase to form the character count; a sum of exactly -1 means the count is read
     * from the table instead.
     */
    private static int offsetKey;
    /**
     * Added to every offset to turn it into a table index; the offsets used here make that index
     * small, e.g. 1855810460 - 1855810422 = 38.
     */
    private static int shiftKey;
    
    @Override
    public final String getNetworkName() {
        // Parity of the stepped counter picks both the length base and the mask/delta pair: an odd
        // value gives -39 with 0, an even value gives 123 with 1.
        int next = IronSourceNetwork.stateCounter + 51;
        IronSourceNetwork.stateIndex = next % 128;
        int lengthBase;
        int flag;
        if ((next % 2 == 0 ? 34 : 63) != 34) {
            lengthBase = -39;
            flag = 0;
        } else {
            lengthBase = 123;
            flag = 1;
        }
        // With -39 the count is 38 - 39 = -1, so decodeString reads the length from table index 0;
        // with 123 the count is fixed at 161.
        return decodeString((byte) flag, 1855810422, (short) flag, 948247556, lengthBase).intern();
    }
    
    @Override
    public final Class getSdkClass() {
        int next = IronSourceNetwork.stateCounter + 91;
        IronSourceNetwork.stateIndex = next % 128;
        int following = IronSourceNetwork.stateIndex + 53;
        IronSourceNetwork.stateCounter = following % 128;
        if ((following % 2 != 0 ? 0 : 1) != 0) {
            // Returning the class literal needs the SDK at run time; if the class cannot be
            // resolved, NoClassDefFoundError is thrown.
            return IronSource.class;
        }
        try {
            int length = ((Object[]) null).length;
            return IronSource.class;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final StringKey.PrefixKey getCredentials() {
        // Both halves of the key pair are decoded with a table-stored length, because -39 +
        // offsetKey is -1; they start at indices 38 and 59 (offset plus shiftKey).
        StringKey.PrefixKey prefixKey = new StringKey.PrefixKey(decodeString((byte) 0, 1855810460, (short) 0, 948247556, -39).intern(),
                decodeString((byte) 0, 1855810481, (short) 0, 948247506, -39).intern());
        int next = IronSourceNetwork.stateIndex + 35;
        IronSourceNetwork.stateCounter = next % 128;
        return prefixKey;
    }
    
    @Override
    public final CommandBridge createAdapter(final IAgent agent) {
        // The identifier comes from table index 62, and the agent is handed to SdkAdapter as
        // given.
        SdkAdapter adapter = new SdkAdapter(decodeString((byte) 0, 1855810484, (short) 0, 948247562, -39).intern(), agent);
        int next = IronSourceNetwork.stateIndex + 121;
        IronSourceNetwork.stateCounter = next % 128;
        if ((next % 2 != 0 ? 27 : 38) != 27) {
            return adapter;
        }
        try {
            ((IronSourceNetwork) null).superHashCode();
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final String getVersion() {
        int next = IronSourceNetwork.stateIndex + 17;
        IronSourceNetwork.stateCounter = next % 128;
        // Uses the same offset and first-char key as createAdapter; an even counter takes the
        // length from the table (-39), while an odd one fixes it at 79 + 38 = 117.
        String s = decodeString((byte) 0, 1855810484, (short) 0, 948247562, (next % 2 != 0 ? 0 : 1) != 0 ? -39 : 79).intern();
        int following = IronSourceNetwork.stateCounter + 123;
        IronSourceNetwork.stateIndex = following % 128;
        if ((following % 2 != 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }
    
    // Rebuilds a string from the byte or short table, reading it backwards from the given offset.
    private static String decodeString(byte mask, int offset, short delta, int firstChar, int lengthBase) {
        StringBuilder builder = new StringBuilder();
        int count = lengthBase + IronSourceNetwork.offsetKey;
        int fromTable;
        // Only a sum of exactly -1 marks a length stored in the table; any other sum is used
        // directly as the number of chars.
        if (count == -1) {
            int next = IronSourceNetwork.stateIndex + 43;
            IronSourceNetwork.stateCounter = next % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (IronSourceNetwork.byteTable != null) {
                int next = IronSourceNetwork.stateIndex + 21;
                IronSourceNetwork.stateCounter = next % 128;
                count = (byte) ((next % 2 != 0 ? 13 : 32) != 32
                        ? IronSourceNetwork.byteTable[offset << IronSourceNetwork.shiftKey] - IronSourceNetwork.offsetKey
                        : IronSourceNetwork.byteTable[IronSourceNetwork.shiftKey + offset] + IronSourceNetwork.offsetKey);
            } else {
                count = (short) (IronSourceNetwork.shortTable[IronSourceNetwork.shiftKey + offset] + IronSourceNetwork.offsetKey);
            }
        }
        // A count of zero or less skips decoding and returns an empty string, which also covers a
        // negative byte read from the table.
        if (count > 0) {
            // Decoding walks backwards from near the end of the run: for example, table index 0
            // with count 5 gives start 3. One extra slot is added when the length came from the
            // table on an odd step.
            int start = offset + count - 2 + IronSourceNetwork.shiftKey;
            int extra;
            if (fromTable != 0) {
                int next = IronSourceNetwork.stateCounter + 81;
                IronSourceNetwork.stateIndex = next % 128;
                if (next % 2 != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                extra = 0;
            }
            int position = start + extra;
            // The first char comes straight from the key sum, so a one-char string reads no
            // character data from the tables.
            char c = (char) (firstChar + IronSourceNetwork.xorSeed);
            builder.append(c);
            for (int index = 1; (index < count ? 0 : 1) != 1; index++) {
                int next = IronSourceNetwork.stateCounter + 119;
                IronSourceNetwork.stateIndex = next % 128;
                byte[] bytes;
                int nextPosition;
                short value;
                short[] shorts;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    byte[] table = IronSourceNetwork.byteTable;
                    try {
                        int trap = 1 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (table == null) {
                        shorts = IronSourceNetwork.shortTable;
                        nextPosition = position - 1;
                        value = (short) (shorts[position] + delta);
                    } else {
                        bytes = IronSourceNetwork.byteTable;
                        nextPosition = position - 1;
                        value = (byte) (bytes[position] + delta);
                    }
                } else if (IronSourceNetwork.byteTable == null) {
                    shorts = IronSourceNetwork.shortTable;
                    nextPosition = position - 1;
                    value = (short) (shorts[position] + delta);
                } else {
                    bytes = IronSourceNetwork.byteTable;
                    nextPosition = position - 1;
                    value = (byte) (bytes[position] + delta);
                }
                // Each char is the previous char plus the table value XORed with mask, so the
                // chars form a running sum. The compound assignment wraps modulo 65536.
                c += value ^ mask;
                position = nextPosition;
                builder.append(c);
            }
        }
        String s = builder.toString();
        int next = IronSourceNetwork.stateCounter + 57;
        IronSourceNetwork.stateIndex = next % 128;
        return s;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
    
    static {
        IronSourceNetwork.stateIndex = 1;
        IronSourceNetwork.stateCounter = 0;
        IronSourceNetwork.byteTable = new byte[] {};
        IronSourceNetwork.xorSeed = -948247457;
        IronSourceNetwork.offsetKey = 38;
        IronSourceNetwork.shiftKey = -1855810422;
    }
}
