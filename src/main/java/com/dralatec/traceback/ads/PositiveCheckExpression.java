/*
 * A comparison that returns true when the comparison result is zero or negative, with a label
 * decoded from charTable. decode reads its input in reverse and maps each unit through charTable
 * minus charOffset. Two static flags pick whether byte, char or int input is read. The static
 * counters change modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

public final class PositiveCheckExpression extends EqualityExpression {
    // Counters driving the opaque branch conditions.
    private static int roundCounter = 1;
    private static int charOffset = 200;
    private static int roundState;
    private static char[] charTable = {'\u0104', '\u0105'};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    public PositiveCheckExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    final boolean isSatisfied(int result) {
        int i = roundState + 105;
        roundCounter = i % 128;
        // Any result above zero fails. E.g. 0 and -3 pass, and 1 fails.
        if ((result <= 0 ? 0 : 1) != 0) {
            return false;
        }
        int i3 = roundCounter + 9;
        roundState = i3 % 128;
        return true;
    }

    @Override
    public final String getLabel() {
        int i = roundCounter + 3;
        roundState = i % 128;
        // Only byteData is given, so this call relies on useByteInput being true. charData and
        // codes are null.
        String str = decode(null, null, 127, "").intern();
        int instanceCount = roundCounter + 39;
        roundState = instanceCount % 128;
        return str;
    }

    // Decodes an embedded string constant.
    private static String decode(String charData, int[] codes, int shift, String byteData) {
        try {
            int i1 = roundCounter + 97;
            roundState = i1 % 128;
            byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
            int i3 = 0;
            char[] chars = charData != null ? charData.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            // Both flags start true, so the byte path runs first. The char path runs only when
            // useByteInput is false, and the int path only when both flags are false.
            if (useByteInput) {
                int length = bytes.length;
                char[] result = new char[length];
                int i5 = roundCounter + 5;
                roundState = i5 % 128;
                for (int i6 = 0; (i6 < length ? 0 : 1) != 1; i6++) {
                    // Reads the bytes in reverse and adds shift to each signed byte to get the
                    // table index. E.g. with shift 127 a byte of -127 reads table[0]. Every index
                    // must stay within charTable.
                    result[i6] = (char) (table[bytes[length - 1 - i6] + shift] - offset);
                }
                return new String(result);
            }
            if (useCharInput) {
                int i5 = roundState + 15;
                roundCounter = i5 % 128;
                int length = chars.length;
                char[] result = new char[length];
                while (i3 < length) {
                    // Unlike the byte path, this one subtracts shift from each char.
                    result[i3] = (char) (table[chars[length - 1 - i3] - shift] - offset);
                    i3++;
                    int i7 = roundState + 81;
                    roundCounter = i7 % 128;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i5 = 0; (i5 < length ? 0 : 1) == 0; i5++) {
                int i6 = roundState + 21;
                roundCounter = i6 % 128;
                result[i5] = (char) (table[codes[length - 1 - i5] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes propagate unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
