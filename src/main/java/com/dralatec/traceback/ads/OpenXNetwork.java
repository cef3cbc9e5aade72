/*
 * Registers the OpenX SDK as an ad provider that supplies only a name and the OXSettings class.
 * Credentials, adapter and version all come back null, so callers must handle a provider with none
 * of them. decodeCharString rebuilds the name at runtime from charTable, keyLong and a per-call
 * XOR character. The static counters stateSeed and lastValue are stepped modulo 128 by each
 * accessor and by the decoder.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXNetwork implements AdProvider {
    private static int stateSeed = 1;
    private static int lastValue;
    private static char[] charTable = {};
    /**
     * A 64-bit key multiplied by the character index and XORed in; only the low 16 bits survive
     * the cast to char.
     */
    private static long keyLong = 4153580370162964638L;

    @Override
    public final String getNetworkName() {
        int i = lastValue + 117;
        stateSeed = i % 128;
        // The length argument, 38, fixes the output size regardless of the table's size.
        String s = decodeCharString(
                '\u600e',
                38,
                0
        ).intern();
        int i2 = stateSeed + 25;
        lastValue = i2 % 128;
        if (i2 % 2 == 0) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = lastValue + 31;
        stateSeed = i % 128;
        boolean b;
        if ((i % 2 == 0)) {
            b = true;
        } else {
            b = false;
        }
        // Either parity of the counter yields the same OXSettings class.
        Class<OXSettings> c = b ? OXSettings.class : OXSettings.class;
        if (b) {
            try {
                ((OpenXNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return c;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // Returns null: this network supplies no credentials.
        int i = stateSeed + 93;
        lastValue = i % 128;
        int i2 = stateSeed + 93;
        lastValue = i2 % 128;
        return null;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        // No adapter is built, and the agent argument is not used.
        int i = lastValue + 91;
        stateSeed = i % 128;
        int i2 = lastValue + 93;
        stateSeed = i2 % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        // Whatever the counter values, the version returned is null.
        int i = lastValue + 73;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = lastValue + 103;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeCharString(char xor, int length, int start) {
        // The output array has exactly the length the caller requests; slots never written remain
        // the zero character.
        char[] chars = new char[length];
        int i2 = stateSeed + 7;
        lastValue = i2 % 128;
        int j = 0;
        while (j < length) {
            int i4 = stateSeed + 109;
            lastValue = i4 % 128;
            if (i4 % 2 == 0) {
                // Even-counter step: the table character at start + j, XORed with j * keyLong and
                // with xor, truncated to 16 bits. For example, at j = 0 only the table character
                // and xor contribute.
                chars[j] = (char) (int) (charTable[start + j] ^ j * keyLong ^ xor);
                j++;
                continue;
            }
            chars[j] = (char) (int) ((charTable[start >>> j] | j % keyLong) / xor);
            j += 42;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
