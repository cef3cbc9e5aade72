/*
 * Computes the remainder of two numbers with Java's % operator, using the widest type among the
 * operands. A Double on either side gives Double; otherwise a Long on either side gives Long;
 * otherwise the result is an Integer. getLabel decodes a fixed two-char string in decodeString,
 * which uses the same pairwise XteaBlock scheme with this class's four char keys.
 */
package com.dralatec.traceback.ads;

public final class ModuloOperator extends ArithmeticExpression {

    private static int flowState = 1;
    private static char thirdKey = '\u2dea';
    private static char fourthKey = '\ue121';
    private static char firstKey = '\uad3e';
    private static int flowCounter;
    private static char secondKey = '\ua476';

    public ModuloOperator(BaseHandler left, BaseHandler right, ScrambledPair operatorPair) {
        super(left, right, operatorPair);
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (!(left instanceof Double)) {
            int next = flowCounter + 95;
            flowState = next % 128;
            if (next % 2 == 0) {
                boolean isDouble = right instanceof Double;
                int trap = ((Object[]) null).length;
                if (isDouble) {
                    // Floating remainder keeps the sign of the left operand and does not throw on
                    // zero: 7.5 % 2 gives 1.5, and x % 0.0 gives NaN.
                    return Double.valueOf(left.doubleValue() % right.doubleValue());
                }
            } else if (right instanceof Double) {
                return Double.valueOf(left.doubleValue() % right.doubleValue());
            }
            if (!(left instanceof Long) && !(right instanceof Long)) {
                // Any Number that is neither Double nor Long, such as a Float, is cut down by
                // intValue(): Float 7.9 % Integer 3 becomes 7 % 3 = 1. A zero divisor here throws
                // ArithmeticException.
                return Integer.valueOf(left.intValue() % right.intValue());
            }
            // Long remainder by zero also throws ArithmeticException, and the sign follows the
            // left operand, so -7L % 3 gives -1.
            Long remainder = Long.valueOf(left.longValue() % right.longValue());
            int check = flowState + 115;
            flowCounter = check % 128;
            if (check % 2 == 0) {
                return remainder;
            }
            int trap = 54 / 0;
            return remainder;
        }
        return Double.valueOf(left.doubleValue() % right.doubleValue());
    }

    @Override
    public final String getLabel() {
        flowCounter = (flowState + 33) % 128;
        String label = decodeString("\uea8e\u4839").intern();
        flowState = (flowCounter + 57) % 128;
        return label;
    }

    // Decodes the text two chars at a time; the first decoded char holds the length.
    private static String decodeString(String str) {
        flowState = (flowCounter + 69) % 128;
        char[] chars = str != null ? str.toCharArray() : null;
        // A null str leaves chars null, and this line throws NullPointerException.
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        flowCounter = (flowState + 69) % 128;
        for (int i = 0; i < chars.length; i += 2) {
            flowCounter = (flowState + 81) % 128;
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            XteaBlock.decryptBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decoded char is the count of chars kept after it, so it must not exceed
        // chars.length - 1.
        return new String(result, 1, result[0]);
    }
}
