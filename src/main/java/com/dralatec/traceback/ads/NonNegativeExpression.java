/*
 * A comparison that returns true when the comparison result is zero or greater, with a label built
 * by decode. decode passes the chars through KeySchedule.transform with xorKey and mixes the first
 * four resulting chars, a header, into the rest. It returns only the chars after that header. The
 * static counters change modulo 128 and their parity picks branches.
 */
package com.dralatec.traceback.ads;

public final class NonNegativeExpression extends EqualityExpression {
    // Counters driving the opaque branch conditions.
    private static int roundCounter = 1;
    private static int roundState;
    private static long xorKey = 11747773976829615L;

    public NonNegativeExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    final boolean isSatisfied(int result) {
        int i = roundState + 45;
        roundCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Zero counts as satisfied, e.g. results 0 and 5 give true and -1 gives false.
            if ((result >= 0 ? 0 : 1) == 0) {
                return true;
            }
        } else {
            int i2;
            try {
                int length = ((Object[]) null).length;
                i2 = result >= 0 ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 != 1) {
                return true;
            }
        }
        int i2 = roundState + 21;
        roundCounter = i2 % 128;
        return false;
    }

    @Override
    public final String getLabel() {
        int i = roundState + 125;
        roundCounter = i % 128;
        String r0 = decode("").intern();
        int i4 = roundState + 45;
        roundCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            return r0;
        }
        try {
            int i3 = 15 / 0;
            return r0;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an embedded string constant; the first four chars are a header.
    private static String decode(String s) {
        Object o = s;
        if (s != null) {
            int i = roundState + 23;
            roundCounter = i % 128;
            if ((i % 2 == 0 ? 27 : 38) != 27) {
                o = s.toCharArray();
            } else {
                o = s.toCharArray();
                try {
                    ((NonNegativeExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] chars = (char[]) o;
        // The transformed array needs at least four chars, because the final String takes length
        // minus 4 chars and a negative count throws.
        char[] result = KeySchedule.transform(xorKey, chars);
        int i = 4;
        while (i < result.length) {
            int i1 = roundState + 33;
            roundCounter = i1 % 128;
            // The parity picks one of two update rules for each step.
            if ((i1 % 2 == 0 ? 54 : 65) != 65) {
                result[i] = (char) ((result[i] | result[i - 2]) ^ (i << 5) / xorKey);
                // This rule advances i by 75, so the chars in between are left as they are.
                i += 75;
                continue;
            }
            // XORs each char with the header char at i % 4 and with (i - 4) times xorKey,
            // truncated to 16 bits. E.g. at i = 6 it uses header char 2 and a factor of 2.
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * xorKey);
            i++;
        }
        // Drops the four header chars.
        return new String(result, 4, result.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
