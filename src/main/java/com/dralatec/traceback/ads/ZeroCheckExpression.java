/*
 * An equality comparison. It returns true for a comparison result of exactly zero, and for
 * non-numeric operands when both are the same reference or left.equals(right). getLabel unpacks
 * ints into four-char blocks, passes each block through BlockCipher.crypt with a copy of
 * keySchedule, and trims the result to the requested length.
 */
package com.dralatec.traceback.ads;

public final class ZeroCheckExpression extends ComparisonOperation {
    // Counters driving the opaque branch conditions.
    private static int roundCounter = 1;
    private static int roundState;
    private static int[] keySchedule = {};

    public ZeroCheckExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    final boolean isSatisfied(int result) {
        // Only exactly zero passes. Any positive or negative result gives false.
        if ((result == 0 ? 1 : 0) != 1) {
            int i2 = roundCounter + 107;
            roundState = i2 % 128;
            return false;
        }
        int i3 = roundCounter + 21;
        roundState = i3 % 128;
        return true;
    }

    @Override
    final boolean compareNonNumeric(Object left, Object right) {
        int i = roundState + 13;
        roundCounter = i % 128;
        // The identity test comes first, so two nulls are equal. A null left with a non-null right
        // gives false without calling equals. equals is called only on left, so an asymmetric
        // equals carries through.
        if ((left == right || (left != null && left.equals(right)) ? 1 : 0) != 0) {
            int i3 = roundCounter + 11;
            roundState = i3 % 128;
            return true;
        }
        int i4 = roundState + 35;
        roundCounter = i4 % 128;
        return false;
    }

    @Override
    public final String getLabel() {
        int i = roundState + 37;
        roundCounter = i % 128;
        // Two ints unpack to four chars, and the first two of those form the label.
        String s = decode(new int[]{1627966004, 1706242077}, 2).intern();
        int funcIndex = roundCounter + 59;
        roundState = funcIndex % 128;
        if ((funcIndex % 2 != 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an embedded string constant packed two chars per int.
    private static String decode(int[] packed, int length) {
        int i1 = roundCounter + 109;
        roundState = i1 % 128;
        char[] block = new char[4];
        // Each int carries two chars, high 16 bits first and then low, so the result holds twice
        // as many chars as there are ints.
        char[] result = new char[packed.length << 1];
        // BlockCipher.crypt receives a copy, so any change it makes to the key stays within this
        // call.
        int[] key = keySchedule.clone();
        int i3 = roundState + 101;
        roundCounter = i3 % 128;
        // Each step consumes two ints, one four-char block, so packed must have an even length.
        for (int i4 = 0; (i4 < packed.length ? 73 : 6) != 6; i4 += 2) {
            block[0] = (char) (packed[i4] >> 16);
            block[1] = (char) packed[i4];
            int i5 = i4 + 1;
            block[2] = (char) (packed[i5] >> 16);
            block[3] = (char) packed[i5];
            BlockCipher.crypt(block, key, false);
            int i6 = i4 << 1;
            result[i6] = block[0];
            result[i6 + 1] = block[1];
            result[i6 + 2] = block[2];
            result[i6 + 3] = block[3];
        }
        // length must not exceed twice the number of ints. Chars beyond it are dropped.
        return new String(result, 0, length);
    }
}
