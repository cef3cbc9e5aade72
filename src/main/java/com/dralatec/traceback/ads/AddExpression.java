/*
 * Evaluates a binary addition: both operands are resolved against the same scope and handler, left
 * before right, and then joined as text if either value is a String. Otherwise they are added as
 * numbers, and the result type widens to Double, then Long, and falls back to int.
 */
package com.dralatec.traceback.ads;

public final class AddExpression extends PairHandler {

    public AddExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler usingHandler) {
        // Both sides are always resolved, left first, before any type check, so the side effects
        // of both operands happen in that order.
        Value o1 = getFirst().resolve(scope, usingHandler);
        Value o2 = getSecond().resolve(scope, usingHandler);

        boolean leftIsString = (o1.getValue() instanceof String);
        boolean rightIsString = (o2.getValue() instanceof String);

        // adding strings
        if (leftIsString || rightIsString) {
            // Appending "" turns a non-string side into its text form, so 1 and "x" give "1x"; a
            // null value becomes "null".
            String s1 = o1.getValue() + "";
            String s2 = o2.getValue() + "";

            return new Value(s1 + s2);
        }

        // This point is reached only when neither value is a String; how each value becomes a
        // Number is up to Value.toNumber.
        Number leftNumber = o1.toNumber();
        Number rightNumber = o2.toNumber();

        // adding numbers
        if (leftNumber instanceof Double || rightNumber instanceof Double) {
            // Any Double operand makes the whole sum a double, so 2 + 0.5 gives 2.5; without a
            // Double, a Long operand makes it a long, so 1L + 2 gives 3L.
            return new Value(leftNumber.doubleValue() + rightNumber.doubleValue());
        } else if (leftNumber instanceof Long || rightNumber instanceof Long) {
            return new Value(leftNumber.longValue() + rightNumber.longValue());
        } else {
            // Any other pair is summed through intValue(), and int overflow wraps, e.g. 2147483647
            // + 1 gives -2147483648.
            return new Value(leftNumber.intValue() + rightNumber.intValue());
        }
    }

    private static byte[] byteTable = new byte[]{0};

    private static short[] shortTable;

    private static int charBase = -560983338;

    private static int lengthOffset = 61;

    private static int indexBase = 2096059260;

    private static String decrypt(byte mask, int index, short shift, int first, int length) {
        StringBuilder builder = new StringBuilder();
        boolean fromTable = (length + lengthOffset) == (-1);
        // the length is read from the tables when the offset marks it so
        length = fromTable
                ? (byteTable != null ? (byte) (byteTable[(index + indexBase)] + lengthOffset)
                        : (short) (shortTable[(index + indexBase)] + lengthOffset))
                : (length + lengthOffset);

        if (length > (0)) {
            short extra = (fromTable ? (short) (1) : (short) (0));
            int position = (index + length - 2 + indexBase + extra);
            char current = (char) (first + charBase);
            builder.append(current);

            for (int count = (1); count < length; count++) {
                current = byteTable != null
                        ? (char) (current + ((byte) (byteTable[position] + shift) ^ mask))
                        : (char) (current + ((short) (shortTable[position] + shift) ^ mask));
                position--;

                builder.append(current);
            }
        }

        return builder.toString();
    }

    @Override
    public final String getLabel() {
        return decrypt((byte) 0, -2096059260, (short) 104, 560983381, -60).intern();
    }
}
