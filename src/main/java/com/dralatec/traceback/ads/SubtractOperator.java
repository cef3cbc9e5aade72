/*
 * Subtracts the second number from the first, choosing the result type from the operands. A Double
 * on either side gives a Double; otherwise a Long on either side gives a Long; otherwise the
 * difference is an Integer. getLabel decodes a one-char constant in decodeWithKey, which XORs each
 * input char with a keystream. That keystream comes from seed and state blocks that
 * CharBlockMixer.mixPair updates at every index.
 */
package com.dralatec.traceback.ads;

public final class SubtractOperator extends ArithmeticExpression {

    private static int mixInt;
    private static int flowState = 1;
    private static int flowCounter;
    private static char mixChar;
    private static long mixKey = 1267954778072784903L;

    public SubtractOperator(BaseHandler left, BaseHandler right, ScrambledPair operatorPair) {
        super(left, right, operatorPair);
    }

    @Override
    public final Number apply(Number a, Number b) {
        int next = flowCounter + 97;
        flowState = next % 128;
        if (next % 2 == 0) {
            boolean isDouble = a instanceof Double;
            int trap = 36 / 0;
            if (isDouble) {
                return Double.valueOf(a.doubleValue() - b.doubleValue());
            }
        } else if (a instanceof Double) {
            return Double.valueOf(a.doubleValue() - b.doubleValue());
        }
        // Reached only when a is not a Double, so a Double b is the only remaining case that needs
        // the floating path.
        if (!(b instanceof Double)) {
            if (a instanceof Long || b instanceof Long) {
                // Long subtraction wraps on overflow, and Float inputs are truncated by
                // longValue().
                return Long.valueOf(a.longValue() - b.longValue());
            }
            // Integer subtraction wraps: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
            Integer difference = Integer.valueOf(a.intValue() - b.intValue());
            flowCounter = (flowState + 125) % 128;
            return difference;
        }
        return Double.valueOf(a.doubleValue() - b.doubleValue());
    }

    @Override
    public final String getLabel() {
        int next = flowState + 79;
        flowCounter = next % 128;
        String label;
        if (next % 2 == 0) {
            label = decodeWithKey(311789617, "\uad16", '\u05a1', "\ua007\u1a49\uae27\u1198", "\u312d\u9588\ua112\u2205").intern();
        } else {
            label = decodeWithKey(311789617, "\uad16", '\u05a1', "\ua007\u1a49\uae27\u1198", "\u312d\u9588\ua112\u2205").intern();
            ((SubtractOperator) null).hashCode();
        }
        return label;
    }

    // Decodes the text with a keystream mixed from the seed and state blocks.
    private static String decodeWithKey(int offset, String encoded, char seedMask, String stateText, String seedText) {
        Object source = encoded;
        // A null seedText or stateText leaves its array null, and the clone calls below then throw
        // NullPointerException.
        char[] seed = seedText != null ? seedText.toCharArray() : null;
        char[] state = stateText != null ? stateText.toCharArray() : null;
        if (encoded != null) {
            int next = flowCounter + 105;
            flowState = next % 128;
            source = encoded.toCharArray();
            if (next % 2 == 0) {
                int trap = 40 / 0;
            }
        }
        char[] input = (char[]) source;
        // The blocks are cloned, so mixing never changes the arrays built from the constant
        // strings, and each call starts from the same state.
        char[] seedCopy = (char[]) seed.clone();
        char[] stateCopy = (char[]) state.clone();
        // The mask changes only the first seed char before mixing starts.
        seedCopy[0] = (char) (seedMask ^ seedCopy[0]);
        // The offset is cut to its low 16 bits before it is added, and the sum wraps modulo 65536.
        stateCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            // mixPair runs before each char is decoded, so the keystream moves on even at index 0.
            CharBlockMixer.mixPair(seedCopy, stateCopy, index);
            // The key char cycles through the seed block: index 0 uses seedCopy[3], index 1 uses
            // seedCopy[0], and so on. The long XOR result is cut to its low 16 bits by the char
            // cast.
            output[index] = (char) (int) (input[index] ^ seedCopy[(index + 3) % 4] ^ mixKey ^ mixInt ^ mixChar);
        }
        // The output has exactly as many chars as the input; here that is one char.
        String decoded = new String(output);
        flowState = (flowCounter + 125) % 128;
        return decoded;
    }
}
