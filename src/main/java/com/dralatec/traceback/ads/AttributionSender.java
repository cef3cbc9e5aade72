/*
 * Hands the attribution parameters to the callback under a decoded key on the main thread, then
 * marks the tracker as sent so pending AttributionRetry runs return early. The key comes from a
 * slice of a static char table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionSender extends SafeRunnable {

    private static char[] encoded = {'\u0090', '\u011b'};

    private AttributionTracker tracker;
    private AttributionCallback callback;
    private Map params;

    AttributionSender(AttributionTracker tracker, AttributionCallback callback, Map params) {
        this.tracker = tracker;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void safeRun() throws Exception {
        this.callback.onAttribution(decode("", false, new int[]{}).intern(), this.params, null);
        // Set only after onAttribution returns; if the callback throws, sent stays false and
        // retries may request the data again.
        this.tracker.sent = true;
    }

    // Decodes a slice of the encoded table: params are offset, length, shift and rotation.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            int i = 0;
            byte[] flags = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(encoded, offset, source, 0, length);
            char[] chars;
            if (flags != null) {
                chars = new char[length];
                char previous = '\0';
                // Each char depends on the one before: source {3,4} with flags {0,1} gives
                // 2*3-0=6, then 2*4+1-6=3.
                for (int j = 0; j < length; j++) {
                    if (flags[j] == 1) {
                        chars[j] = (char) ((source[j] << 1) + 1 - previous);
                    } else {
                        chars[j] = (char) ((source[j] << 1) - previous);
                    }
                    previous = chars[j];
                }
            } else {
                chars = source;
            }
            // Moves the first rotation chars to the end: "abcde" with rotation 2 gives split 3 and
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = chars[length - j - 1];
                }
            } else {
                result = chars;
            }
            // Subtracts the same shift from every char.
            if (shift > 0) {
                for (; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so a checked exception from getBytes escapes without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
