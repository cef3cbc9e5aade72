/*
 * A comparison that returns true only for a comparison result greater than zero, with a label
 * decoded from charTable. decode copies a window of charTable and, given key bytes, turns it into
 * a running difference. It then rotates the chars, may reverse them, and subtracts a shift. The
 * static counters change modulo 128 and their parity picks between equivalent paths.
 */
package com.dralatec.traceback.ads;

public final class NegativeCheckExpression extends EqualityExpression {
    // Counters driving the opaque branch conditions.
    private static int roundState;
    private static int roundCounter = 1;
    private static char[] charTable = {'T'};

    public NegativeCheckExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    final boolean isSatisfied(int result) {
        int i1 = roundState + 57;
        roundCounter = i1 % 128;
        // Both parity paths test result > 0. Zero and negative results fall through to false.
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            int i2;
            try {
                ((NegativeCheckExpression) null).superHashCode();
                i2 = result > 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 == 1) {
                return true;
            }
        } else if ((result > 0 ? 1 : 0) == 1) {
            return true;
        }
        int i2 = roundState + 113;
        roundCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((NegativeCheckExpression) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int i = roundCounter + 69;
        roundState = i % 128;
        // The parity of i picks the reverse flag passed to decode.
        return ((i % 2 != 0 ? 0 : 1) != 0 ? decode("", true, new int[]{})
                : decode("", false, new int[]{})).intern();
    }

    // Decodes an embedded string constant; params holds start, length, shift and rotation.
    private static String decode(String strKey, boolean reverse, int[] params) {
        try {
            Object o = strKey;
            int i = roundCounter + 61;
            roundState = i % 128;
            int i1 = i % 2;
            int o2 = 0;
            if ((i1 != 0 ? 1 : 0) != 1) {
                if ((strKey != null ? 0 : 1) == 0) {
                    o = strKey.getBytes("ISO-8859-1");
                }
            } else {
                try {
                    ((NegativeCheckExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (strKey != null) {
                    o = strKey.getBytes("ISO-8859-1");
                }
            }
            byte[] keyBytes = (byte[]) o;
            // params must hold at least four ints, in this order: start index in charTable, count,
            // shift and rotation.
            int zero = params[0];
            int endOff = params[1];
            int skip = params[2];
            int rotate = params[3];
            char[] table = charTable;
            char[] sub = new char[endOff];
            // Copies count chars from the start index, so start plus count must not exceed
            // charTable's length.
            System.arraycopy(table, zero, sub, 0, endOff);
            char[] decoded;
            if (keyBytes != null) {
                decoded = new char[endOff];
                char acc = '\0';
                for (int j = 0; j < endOff; j++) {
                    int i3 = roundState + 95;
                    roundCounter = i3 % 128;
                    // Both arms of the ternary test the same condition, so only keyBytes[j] == 1
                    // matters. Each output is twice the table char, plus one when the key byte is
                    // 1, minus the previous output. E.g. table char 10, key byte 1 and previous
                    // output 5 give 16.
                    if ((i3 % 2 == 0 ? 1 : 0) != 0 ? keyBytes[j] == 1 : keyBytes[j] == 1) {
                        decoded[j] = (char) ((sub[j] << 1) + 1 - acc);
                    } else {
                        decoded[j] = (char) ((sub[j] << 1) - acc);
                    }
                    // acc carries the previous decoded char, so each step depends on the one
                    // before. It starts at zero.
                    acc = decoded[j];
                }
            } else {
                decoded = sub;
            }
            // Rotates left by rotate places, moving the first rotate chars to the end. E.g.
            // "abcde" with rotate 2 becomes "cdeab". rotate must not exceed count.
            if (rotate > 0) {
                char[] unroll = new char[endOff];
                System.arraycopy(decoded, 0, unroll, 0, endOff);
                int n = endOff - rotate;
                System.arraycopy(unroll, 0, decoded, n, rotate);
                System.arraycopy(unroll, rotate, decoded, 0, n);
            }
            char[] source;
            if ((reverse ? 74 : 10) != 10) {
                int i7 = roundState + 93;
                roundCounter = i7 % 128;
                int i5;
                // When i7 is even the loop starts at 1, leaving source[0] as '\0'. Otherwise every
                // char is reversed, e.g. "abc" becomes "cba".
                if (i7 % 2 == 0) {
                    source = new char[endOff];
                    i5 = 1;
                } else {
                    source = new char[endOff];
                    i5 = 0;
                }
                for (; (i5 < endOff ? 1 : 0) != 0; i5++) {
                    source[i5] = decoded[endOff - i5 - 1];
                }
            } else {
                source = decoded;
            }
            if (skip > 0) {
                int i7 = roundCounter + 117;
                roundState = i7 % 128;
                for (; o2 < endOff; o2++) {
                    // params[2] equals skip, so every char is lowered by the shift. Char
                    // arithmetic wraps modulo 65536.
                    source[o2] -= params[2];
                }
            }
            return new String(source);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
