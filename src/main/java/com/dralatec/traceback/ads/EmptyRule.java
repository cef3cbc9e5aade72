/*
 * Returns a new Value holding null that is marked with setFlagged on every call, so no caller
 * shares a result; toString builds its text with a local decode routine that reads a slice of a
 * static char table.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

/**
 * A rule whose result is always an empty value marked with {@code setFlagged()}.
 */
public final class EmptyRule extends Statement {

    private static char[] table = {};

    @Override
    public final Value process(VariableScope v, ConnectorAdsHandler listener) {
        Value result = new Value(null);
        result.setFlagged();
        return result;
    }

    @Override
    public final String toString() {
        return decode("", true, new int[]{}).intern();
    }

    private static String decode(String input, boolean reverse, int[] params) {
        byte[] key = input != null ? input.getBytes(Charset.forName("ISO-8859-1")) : null;
        // params must hold at least four entries: start offset in table, length, per-char shift
        // and rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] source = new char[length];
        System.arraycopy(table, offset, source, 0, length);

        char[] decoded;
        if (key == null) {
            decoded = source;
        } else {
            decoded = new char[length];
            char previous = 0;
            // Each char becomes twice the source char, plus one where the key byte is 1, minus the
            // previous output char; source 5, key 1, previous 3 gives 10 + 1 - 3 = 8.
            for (int n = 0; n < length; n++) {
                if (key[n] == 1) {
                    decoded[n] = (char) ((source[n] << 1) + 1 - previous);
                } else {
                    decoded[n] = (char) ((source[n] << 1) - previous);
                }
                previous = decoded[n];
            }
        }

        // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }

        char[] result;
        if (reverse) {
            result = new char[length];
            for (int n = 0; n < length; n++) {
                result[n] = decoded[length - n - 1];
            }
        } else {
            result = decoded;
        }

        // Applied last, after reversal, to every char of the result.
        if (shift > 0) {
            for (int n = 0; n < length; n++) {
                result[n] -= shift;
            }
        }

        return new String(result);
    }
}
