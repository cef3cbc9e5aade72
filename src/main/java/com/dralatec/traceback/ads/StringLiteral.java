package com.dralatec.traceback.ads;

public final class StringLiteral extends Literal<String> {

    public StringLiteral(String value, ScrambledPair scramblableId) {
        super(StringInterner.intern(value), scramblableId);
    }

    @Override
    public final String toString() {
        return decrypt(1, (byte) 35, "").intern() + super.toString() + decrypt(1, (byte) 35, "").intern();
    }

    private static char tableWidth = '\u0001';

    private static char[] table = "\"".toCharArray();

    private static String decrypt(int length, byte shift, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] alphabet = table;
        char width = tableWidth;
        char[] result = new char[length];
        if ((length % 2) != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }

        if (length > 1) {
            int position = (0);
            while (position < length) {
                char first = chars[position];
                char second = chars[position + 1];
                if (first != second) {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);

                    if (firstColumn == secondColumn) {
                        // same column: both move one row back
                        int previousFirstRow = IntMath.wrapPrevious(firstRow, width);
                        int previousSecondRow = IntMath.wrapPrevious(secondRow, width);

                        int firstIndex = IntMath.multiplyAdd(previousFirstRow, firstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(previousSecondRow, secondColumn, width);

                        result[position] = alphabet[firstIndex];
                        result[position + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        // same row: both move one column back
                        int previousFirstColumn = IntMath.wrapPrevious(firstColumn, width);
                        int previousSecondColumn = IntMath.wrapPrevious(secondColumn, width);

                        int firstIndex = IntMath.multiplyAdd(firstRow, previousFirstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, previousSecondColumn, width);

                        result[position] = alphabet[firstIndex];
                        result[position + 1] = alphabet[secondIndex];
                    } else {
                        // otherwise the columns are swapped
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);

                        result[position] = alphabet[firstIndex];
                        result[position + 1] = alphabet[secondIndex];
                    }
                } else {
                    result[position] = (char) (first - shift);
                    result[position + 1] = (char) (second - shift);
                }
                position += 2;
            }
        }

        return new String(result);
    }
}
