package com.dralatec.traceback.ads;

public final class NullExpression extends Statement {

    public NullExpression() {
        super();
    }

    @Override
    public final Value process(VariableScope scope, ConnectorAdsHandler usingHandler) {
        // Each call makes a new Value and marks it before returning it, so no marked instance is
        // shared between callers.
        Value v = new Value(null);
        v.mark();
        return v;
    }

    @Override
    public final String toString() {
        return decrypt(8, "", 9, false, 285).intern();
    }

    private static String decrypt(int rotation, String source, int length, boolean reverse, int offset) {
        char[] chars = source == null ? null : source.toCharArray();
        char[] shifted = new char[length];
        int index = 0;
        while (index < length) {
            shifted[index] = (char) (chars[index] + offset);
            shifted[index] -= charOffset;
            index++;
        }
        // Each char is first shifted by offset minus charOffset; the array is then rotated left by
        // rotation places, so "abcde" with rotation 2 becomes "cdeab", and it is reversed
        // afterwards when reverse is true.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        char[] result = reverse != true ? shifted : new char[length];
        if (reverse == true) {
            for (int position = (0); position < length; position++) {
                result[position] = shifted[(length - position - (1))];
            }
        }
        return new String(result);
    }

    private static int charOffset = 182;
}
