/*
 * Divides the first operand by the second and picks the numeric type of the result from the
 * operand classes. apply uses double division when either side is a Double, long division when
 * either side is a Long, and int division otherwise. decode builds the label by reading its input
 * in reverse, using each unit as an index into charTable and subtracting charOffset. The static
 * counters change modulo 128 on most calls, and their parity steers branches.
 */
package com.dralatec.traceback.ads;

public final class DivideExpression extends ArithmeticExpression {
    // Counters driving the opaque branch conditions.
    private static int roundCounter = 1;
    private static int roundState;
    private static int charOffset = 235;
    private static char[] charTable = {'\u011a'};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    public DivideExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int i = roundCounter + 29;
        roundState = i % 128;
        // The parity of i picks one of two paths. Both test whether left is a Double before
        // anything else.
        int i1 = i % 2 != 0 ? 35 : 66;
        int i2 = 0;
        if (i1 != 35) {
            if ((!(left instanceof Double) ? 1 : i2) != 1) {
                // This is double division, so a zero right gives infinity or NaN rather than
                // throwing.
                return left.doubleValue() / right.doubleValue();
            }
        } else {
            boolean z = left instanceof Double;
            int i3;
            try {
                int i4 = 66 / 0;
                i3 = z ? 1 : i2;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 1) {
                return left.doubleValue() / right.doubleValue();
            }
        }
        // Left is not a Double here. A Double right still forces double division at the end.
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int i3 = roundState + 9;
                roundCounter = i3 % 128;
                if (!(right instanceof Long)) {
                    // Neither side is a Long or a Double here. Int division truncates toward zero,
                    // e.g. 7 and 2 give 3 and -7 and 2 give -3, and a zero right throws
                    // ArithmeticException.
                    return left.intValue() / right.intValue();
                }
            }
            // Reached when either side is a Long and right is not a Double, e.g. 10L and 4 give
            // 2L.
            return left.longValue() / right.longValue();
        }
        return left.doubleValue() / right.doubleValue();
    }

    @Override
    public final String getLabel() {
        int i = roundState + 29;
        roundCounter = i % 128;
        // The parity of i picks a shift of 114 or 127. charData and codes are null, so only the
        // byte path in decode can use this call.
        String str = decode(null, null, (i % 2 == 0 ? 0 : 1) != 1 ? 114 : 127, "").intern();
        int i2 = roundState + 15;
        roundCounter = i2 % 128;
        return str;
    }

    // Decodes an embedded string constant.
    private static String decode(String charData, int[] codes, int shift, String byteData) {
        try {
            byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
            int i1 = 0;
            char[] chars = charData != null ? charData.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            // The two flags pick one of three inputs: bytes, chars or int codes. Both flags start
            // true, so the byte path runs unless a flag changes, and the other inputs may then be
            // null.
            if (useByteInput) {
                int i3 = roundCounter + 71;
                roundState = i3 % 128;
                int length = bytes.length;
                char[] result = new char[length];
                for (; i1 < length; i1++) {
                    int i5 = roundCounter + 85;
                    roundState = i5 % 128;
                    // The input is read from its end, so the output comes out reversed. Bytes are
                    // signed, so values above 127 arrive negative before shift is added, and the
                    // resulting index must fall inside charTable.
                    result[i1] = (char) (table[bytes[length - 1 - i1] + shift] - offset);
                }
                return new String(result);
            }
            if (useCharInput) {
                int i3 = roundState + 67;
                roundCounter = i3 % 128;
                int length = chars.length;
                char[] result = new char[length];
                int i5 = 0;
                while ((i5 < length ? 54 : 45) != 45) {
                    // The char path subtracts shift instead of adding it.
                    result[i5] = (char) (table[chars[length - 1 - i5] - shift] - offset);
                    i5++;
                    int i6 = roundCounter + 103;
                    roundState = i6 % 128;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; i1 < length; i1++) {
                int i3 = roundCounter + 117;
                roundState = i3 % 128;
                result[i1] = (char) (table[codes[length - 1 - i1] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes pass through
            // unwrapped, with no throws clause needed.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged. The RuntimeException return
     * type lets callers write "throw rethrow(...)", which satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
