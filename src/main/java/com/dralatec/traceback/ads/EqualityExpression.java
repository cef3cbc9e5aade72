/*
 * Base for comparison operators whose non-numeric fallback never succeeds: compareNonNumeric
 * always throws a RuntimeException naming both operands. Subclasses supply isSatisfied, which
 * judges the comparison result. decode decrypts its input two chars at a time with XteaBlock under
 * the four key chars, then reads a length header from the first decrypted char.
 */
package com.dralatec.traceback.ads;

public abstract class EqualityExpression extends ComparisonOperation {
    // Counters driving the opaque branch conditions.
    private static int roundCounter = 1;
    private static char key2 = '\u22df';
    private static char key3 = '\u510d';
    private static int roundState;
    private static char key1 = '\u82cd';
    private static char key0 = '\uedd0';

    public EqualityExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    final boolean compareNonNumeric(Object left, Object right) {
        // This method never returns. The message is decoded text, the left operand, more decoded
        // text, then the right operand, and StringBuilder prints a null operand as "null".
        throw new RuntimeException(new StringBuilder()
                .append(decode("")
                .intern()).append(left).append(decode("").intern()).append(right).toString());
    }

    // Decodes an embedded string constant; the first decoded char holds the length.
    private static String decode(String s) {
        Object o = s;
        int i = roundState + 17;
        roundCounter = i % 128;
        if (s != null) {
            int i2 = roundCounter + 121;
            roundState = i2 % 128;
            if ((i2 % 2 != 0 ? 39 : 91) != 91) {
                o = s.toCharArray();
                try {
                    ((EqualityExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                o = s.toCharArray();
            }
        }
        char[] chars = (char[]) o;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // The input is handled in pairs, so it must have an even length; otherwise chars[i2 + 1]
        // indexes past the end.
        for (int i2 = 0; (i2 < chars.length ? 0 : 1) != 1; i2 += 2) {
            int i3 = roundState + 125;
            roundCounter = i3 % 128;
            pair[0] = chars[i2];
            int i5 = i2 + 1;
            pair[1] = chars[i5];
            XteaBlock.decryptBlock(pair, key0, key1, key2, key3);
            result[i2] = pair[0];
            result[i5] = pair[1];
        }
        // The first decrypted char is the payload length, and the header itself is not returned.
        // E.g. if result[0] is 3, the string is result[1] through result[3].
        char length = result[0];
        return new String(result, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
