/*
 * Registers the Millennial Media SDK as an ad provider. Each accessor returns the MMSDK class or a
 * name, version, credential pair or adapter whose strings decodeShortString rebuilds at runtime
 * from the static tables. The two static counters stateSeed and lastValue are shared by every
 * accessor and by the decoder. Each update adds a constant and reduces modulo 128. No call order
 * is needed, because each string-returning method decodes again and interns the result, so
 * repeated calls yield the same String instance.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialNetwork implements AdProvider {
    /**
     * Counters shared by all accessors and the decoder; each update reduces modulo 128, so they
     * stay in 0..127 while they start non-negative.
     */
    private static int stateSeed = 1;
    private static int lastValue;
    /**
     * Lookup tables for decodeShortString. A non-null byteTable always takes precedence, and
     * shortTable is read only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Constants used in decoding: keyConst is added to the first character, offsetBase to the
     * length, and saltConst to every table index.
     */
    private static int keyConst = 925490162;
    private static int offsetBase = 12;
    private static int saltConst = 2011213791;

    @Override
    public final String getNetworkName() {
        int i = stateSeed + 71;
        lastValue = i % 128;
        String s = decodeShortString(
                (byte) 80,
                -2011213791,
                (short) 4,
                -925490063,
                -13
        ).intern();
        int i2 = lastValue + 125;
        stateSeed = i2 % 128;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int i = lastValue + 11;
        stateSeed = i % 128;
        Class<MMSDK> c = MMSDK.class;
        int i2 = lastValue + 29;
        stateSeed = i2 % 128;
        return c;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // The two halves of the key pair are separate decodes with different start, delta, mask
        // and first-character arguments.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeShortString(
                (byte) -70,
                -2011213766,
                (short) 84,
                -925490063,
                -13
        ).intern(),
                                                                  decodeShortString(
                                                                          (byte) 33,
                                                                          -2011213745,
                                                                          (short) -44,
                                                                          -925490113,
                                                                          -13
                                                                  ).intern());
        int i = lastValue + 19;
        stateSeed = i % 128;
        return credentials;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        // The adapter name uses exactly the same decode arguments as getVersion, so both get the
        // identical interned string.
        MillennialAdapter adapter = new MillennialAdapter(decodeShortString(
                (byte) 0,
                -2011213742,
                (short) 11,
                -925490053,
                -13
        ).intern(), agent);
        int i = lastValue + 103;
        stateSeed = i % 128;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int i = stateSeed + 49;
        lastValue = i % 128;
        String s = decodeShortString(
                (byte) 0,
                -2011213742,
                (short) 11,
                -925490053,
                -13
        ).intern();
        int i2 = stateSeed + 77;
        lastValue = i2 % 128;
        if ((i2 % 2 != 0)) {
            try {
                ((MillennialNetwork) null).superHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    // Decodes an obfuscated string constant; each following character is the previous one plus a masked table step.
    private static String decodeShortString(byte mask, int start, short delta, int firstChar, int lengthOffset) {
        StringBuilder sb = new StringBuilder();
        // lengthOffset is -13 in every call here and offsetBase is 12, so count is -1 and the
        // length is taken from the table instead.
        int count = lengthOffset + offsetBase;
        int fromTable;
        if (count == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // The table entry at saltConst + start plus offsetBase gives the character count; the cast
        // truncates it to the table's element width.
        if (fromTable != 0) {
            if (byteTable == null) {
                count = (short) (shortTable[saltConst + start] + offsetBase);
            } else {
                int i3 = lastValue + 115;
                stateSeed = i3 % 128;
                count = (byte) (byteTable[saltConst + start] + offsetBase);
            }
        }
        if (count > 0) {
            // Reading starts at the far end of the window and moves backward. With a table-read
            // length the position is base + count - 1, so the steps visit entries down to base + 1
            // and never reread the length entry at base.
            int position = start + count - 2 + saltConst + (fromTable != 0 ? 1 : 0);
            // The first character does not come from the table: it is firstChar + keyConst,
            // truncated to 16 bits.
            char c = (char) (firstChar + keyConst);
            sb.append(c);
            for (int i10 = 1; i10 < count; i10++) {
                int i11 = stateSeed + 15;
                lastValue = i11 % 128;
                byte[] bytes = byteTable;
                int next;
                short step;
                if (bytes != null) {
                    next = position - 1;
                    step = (byte) (bytes[position] + delta);
                } else {
                    short[] shorts = shortTable;
                    next = position - 1;
                    step = (short) (shorts[position] + delta);
                }
                // Each step adds the table value plus delta, XORed with mask, to the running
                // character, so every character depends on all earlier ones; char arithmetic wraps
                // modulo 65536.
                c += step ^ mask;
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns Object's identity-based hash, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
