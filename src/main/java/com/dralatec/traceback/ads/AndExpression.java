/*
 * Evaluates a logical AND of two child handlers and supplies a text label for the operator. handle
 * resolves both children in the given scope and connector, converts each result to a boolean and
 * wraps the conjunction in a new Value. The static counters change modulo 128 on each call, and
 * their parity picks between two code paths.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends PairHandler {
    // Counters driving the opaque branch conditions.
    private static int roundState;
    private static int roundCounter = 1;
    private static char[] charTable = {'\u757e', '\u05ab'};
    private static long xorKey = -3270225569029656363L;

    public AndExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    public final Value handle(VariableScope functions, ConnectorAdsHandler connector) {
        boolean firstValue = getFirst().resolve(functions, connector).toBoolean();
        boolean z = false;
        // The second child is resolved only when the first is true, so evaluation short-circuits
        // like Java's &&. The nested ternary maps true to 0, so "!= 1" means the second value is
        // true.
        if (firstValue && (getSecond().resolve(functions, connector).toBoolean() ? 0 : 1) != 1) {
            int i = roundCounter + 19;
            roundState = i % 128;
            z = true;
        } else {
            int i = roundCounter + 63;
            roundState = i % 128;
        }
        Boolean b = z;
        return new Value(b);
    }

    @Override
    public final String getLabel() {
        int i = roundState + 69;
        roundCounter = i % 128;
        // The parity of i picks the arguments for decode: start 0 with length 2, or start 1 with
        // length 3. The decoded label is interned.
        String s = ((i % 2 == 0 ? 63 : 59) != 63 ? decode('\u7558', 2, 0) : decode('\u7558', 3, 1)).intern();
        int i3 = roundState + 21;
        roundCounter = i3 % 128;
        return s;
    }

    // Decodes an embedded string constant.
    private static String decode(char key, int length, int start) {
        int i2 = roundCounter + 17;
        roundState = i2 % 128;
        char[] result;
        int i3;
        // When i2 is odd the loop starts at 1, so result[0] stays '\0'.
        if ((i2 % 2 != 0 ? 87 : 60) != 87) {
            result = new char[length];
            i3 = 0;
        } else {
            result = new char[length];
            i3 = 1;
        }
        for (; (i3 < length ? 0 : 1) == 0; i3++) {
            int i4 = roundCounter + 17;
            roundState = i4 % 128;
            // Each char is XORed with the key char and with the index times xorKey, and the cast
            // keeps only the low 16 bits of that long product.
            result[i3] = (char) (charTable[start + i3] ^ i3 * xorKey ^ key);
        }
        return new String(result);
    }
}
