/*
 * Implements the less-than operator node on top of EqualityExpression, passing both operand
 * handlers and the operator pair to its constructor. isSatisfied accepts only negative comparison
 * results. getLabel decodes a fixed two-char string in decodeString, which passes each pair of
 * chars through XteaBlock.decryptBlock using the four static char keys.
 */
package com.dralatec.traceback.ads;

public final class LessThanOperator extends EqualityExpression {

    private static int flowState = 1;
    private static char fourthKey = '\u426c';
    private static char secondKey = '\u8b4d';
    private static int flowCounter;
    private static char firstKey = '\u51e3';
    private static char thirdKey = '\uf788';

    public LessThanOperator(BaseHandler left, BaseHandler right, ScrambledPair operatorPair) {
        super(left, right, operatorPair);
    }

    @Override
    final boolean isSatisfied(int result) {
        flowState = (flowCounter + 29) % 128;
        // Zero and positive results return false without touching the rest of the method.
        if (result < 0) {
            int next = flowCounter + 1;
            flowState = next % 128;
            boolean satisfied = next % 2 != 0;
            int check = flowState + 79;
            flowCounter = check % 128;
            if (check % 2 == 0) {
                return satisfied;
            }
            int trap = 9 / 0;
            return satisfied;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int next = flowCounter + 25;
        flowState = next % 128;
        String label;
        if (next % 2 == 0) {
            label = decodeString("\u6815\u20ed").intern();
            ((LessThanOperator) null).hashCode();
        } else {
            label = decodeString("\u6815\u20ed").intern();
        }
        return label;
    }

    // Decodes the text two chars at a time; the first decoded char holds the length.
    private static String decodeString(String str) {
        // With a null str, source stays null and chars.length below throws NullPointerException.
        Object source = str;
        if (str != null) {
            int next = flowState + 31;
            flowCounter = next % 128;
            source = str.toCharArray();
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }
        char[] chars = (char[]) source;
        char[] result = new char[chars.length];
        // One two-char buffer is reused for every block, and decryptBlock changes it in place
        // before the pair is copied out.
        char[] pair = new char[2];
        flowCounter = (flowState + 79) % 128;
        // The input length must be even, because each step reads chars[i + 1]; an odd length
        // throws ArrayIndexOutOfBoundsException on the last block.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            XteaBlock.decryptBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // result[0] gives the number of chars that follow it. It must be at most length - 1 or the
        // String constructor throws, so a two-char input yields at most one char.
        return new String(result, 1, result[0]);
    }
}
