/*
 * Implements the equality operator node for two operand handlers, handing both operands and the
 * operator pair to ComparisonOperation. isSatisfied turns an int comparison result into a boolean,
 * and compareNonNumeric tests non-numeric operands by reference or equals(). getLabel builds its
 * text in decodeBytes from a start character and the deltas in the static tables. The static
 * flowCounter and flowState are shared by all methods in the class; each call rewrites them modulo
 * 128, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

public final class EqualsOperator extends ComparisonOperation {

    private static int flowCounter;
    private static int flowState = 1;
    private static short[] shortTable;
    /**
     * decodeBytes reads lengths and deltas from byteTable while it is non-null, and uses
     * shortTable only when byteTable is null.
     */
    private static byte[] byteTable = {64, 0};
    private static int charBase = -235447341;
    private static int lengthBias = 12;
    /**
     * Added to every table index. getLabel passes an indexOffset of 2099302178, which cancels this
     * base, so indexing starts at element 0.
     */
    private static int indexBase = -2099302178;

    public EqualsOperator(BaseHandler left, BaseHandler right, ScrambledPair operatorPair) {
        super(left, right, operatorPair);
    }

    @Override
    final boolean isSatisfied(int result) {
        flowState = (flowCounter + 13) % 128;
        // Any nonzero comparison result counts as satisfied, and zero alone returns false.
        if (result != 0) {
            return true;
        }
        int next = flowCounter + 99;
        flowState = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        ((EqualsOperator) null).hashCode();
        return false;
    }

    @Override
    final boolean compareNonNumeric(Object firstOperand, Object secondOperand) {
        flowCounter = (flowState + 17) % 128;
        // Value test with equals(). Two distinct String objects with the same text
        // count as the same.
        if (firstOperand == secondOperand || (firstOperand != null && firstOperand.equals(secondOperand))) {
            // Gives false when both operands are the same reference (which includes both being
            // null) or equals() returns true. Every other pair gives true, including a null first
            // operand with a non-null second.
            return false;
        }
        flowState = (flowCounter + 125) % 128;
        return true;
    }

    @Override
    public final String getLabel() {
        int next = flowCounter + 85;
        flowState = next % 128;
        int xorMask;
        int step;
        int lengthOffset;
        // Counter parity picks the parameter set. The length becomes lengthOffset plus lengthBias,
        // so the odd branch asks for 12 - 10 = 2 chars and the even branch for 96 + 12 = 108.
        if (next % 2 != 0) {
            xorMask = -67;
            step = 97;
            lengthOffset = -10;
        } else {
            xorMask = 6;
            step = 115;
            lengthOffset = 96;
        }
        // Interning makes repeated calls return one shared String instance for equal text.
        return decodeBytes((byte) xorMask, 2099302178, (short) step, 235447374, lengthOffset).intern();
    }

    // Builds the text from a start char and the table deltas, walking the table backwards.
    private static String decodeBytes(byte xorMask, int indexOffset, short step, int charOffset, int lengthOffset) {
        StringBuilder stringBuilder = new StringBuilder();
        // The length is read from the table only when this sum is exactly -1 and the counter
        // parity also selects the table; any other sum is used directly as the length.
        int length = lengthOffset + lengthBias;
        boolean fromTable;
        if (length == -1) {
            int next = flowCounter + 77;
            flowState = next % 128;
            fromTable = next % 2 != 0;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int next = flowCounter + 55;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((EqualsOperator) null).hashCode();
            }
            if (byteTable == null) {
                // The table entry plus lengthBias is narrowed to short or byte, so a large sum
                // wraps instead of growing.
                length = (short) (shortTable[indexBase + indexOffset] + lengthBias);
                flowState = (flowCounter + 117) % 128;
            } else {
                length = (byte) (byteTable[indexBase + indexOffset] + lengthBias);
                flowCounter = (flowState + 93) % 128;
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (length > 0) {
            // Points at the last delta for this text: for length 2 with the offsets getLabel
            // passes, this gives 0 + 2 - 2 = 0. A table-read length adds one more slot, because
            // that slot held the length.
            int index = indexOffset + length - 2 + indexBase;
            int extra;
            if (fromTable) {
                extra = 1;
            } else {
                flowState = (flowCounter + 109) % 128;
                extra = 0;
            }
            index += extra;
            char current = (char) (charOffset + charBase);
            stringBuilder.append(current);
            for (int count = 1; count < length; count++) {
                int next = flowState + 117;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 74 / 0;
                }
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[index] + step);
                } else {
                    delta = (short) (shortTable[index] + step);
                }
                index--;
                // Each char is the previous char plus (delta XOR xorMask), so every char depends
                // on all earlier ones, and char addition wraps modulo 65536.
                current += delta ^ xorMask;
                stringBuilder.append(current);
                flowCounter = (flowState + 79) % 128;
            }
        }
        return stringBuilder.toString();
    }
}
