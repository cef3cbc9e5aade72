/*
 * Multiplies two numbers, choosing the result type from the operands. A Double on either side
 * gives a Double product; otherwise a Long on either side gives a Long; otherwise the product is
 * an Integer. getLabel decodes a fixed two-char string through unscramble, which decrypts each
 * char pair with XteaBlock and this class's four keys and then trims to the length held in the
 * first char.
 */
package com.dralatec.traceback.ads;

public final class MultiplyOperator extends ArithmeticExpression {

    private static int flowState = 1;
    private static char firstKey = '\ue679';
    private static char thirdKey = '\u81e6';
    private static char fourthKey = '\u8fc2';
    private static int flowCounter;
    private static char secondKey = '\ubc27';

    public MultiplyOperator(BaseHandler left, BaseHandler right, ScrambledPair operatorPair) {
        super(left, right, operatorPair);
    }

    @Override
    public final Number apply(Number left, Number right) {
        flowCounter = (flowState + 113) % 128;
        // Either operand being a Double sends control to the Double product at the end; both
        // checks must fail before the integer paths are reached.
        if (!(left instanceof Double)) {
            flowState = (flowCounter + 27) % 128;
            if (!(right instanceof Double)) {
                if (!(left instanceof Long)) {
                    int next = flowState + 69;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        boolean isLong = right instanceof Long;
                        ((MultiplyOperator) null).hashCode();
                        if (!isLong) {
                            // Integer products wrap silently on overflow: 65536 * 65536 gives 0.
                            return Integer.valueOf(left.intValue() * right.intValue());
                        }
                    } else if (!(right instanceof Long)) {
                        return Integer.valueOf(left.intValue() * right.intValue());
                    }
                }
                // Reached when either operand is a Long. Long products wrap as well, and Float or
                // Short inputs are truncated by longValue().
                return Long.valueOf(left.longValue() * right.longValue());
            }
        }
        // Double multiplication follows IEEE rules, so an overflow gives Infinity rather than
        // wrapping.
        return Double.valueOf(left.doubleValue() * right.doubleValue());
    }

    @Override
    public final String getLabel() {
        int next = flowCounter + 55;
        flowState = next % 128;
        String label;
        if (next % 2 != 0) {
            label = unscramble("\ueb97\u2e71").intern();
        } else {
            label = unscramble("\ueb97\u2e71").intern();
            int trap = 40 / 0;
        }
        flowCounter = (flowState + 83) % 128;
        return label;
    }

    // Decodes the text two chars at a time; the first decoded char holds the length.
    private static String unscramble(String str) {
        flowCounter = (flowState + 97) % 128;
        char[] chars = str != null ? str.toCharArray() : null;
        // The output buffer matches the input length; only its tail after the first char becomes
        // the string.
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        flowCounter = (flowState + 67) % 128;
        // Input must hold an even number of chars, because each step reads two of them.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            XteaBlock.decryptBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = pair[0];
            result[i + 1] = pair[1];
            flowState = (flowCounter + 27) % 128;
        }
        // result[0] is the decoded length: a value of 1 keeps just result[1], and a value larger
        // than length - 1 throws StringIndexOutOfBoundsException.
        String decoded = new String(result, 1, result[0]);
        int next = flowState + 31;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 76 / 0;
            return decoded;
        }
        return decoded;
    }
}
