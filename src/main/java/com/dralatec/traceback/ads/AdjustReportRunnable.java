/*
 * When run, reports one Adjust attribution to an AttributionCallback. The event name comes from
 * decodeText, the parameter map from AttributionReporter.collectFields and the id from
 * AttributionReporter.fetchAdid. SafeRunnable invokes the work through safeRun. decodeText maps
 * input codes through the static table, using shift and offset, and returns the characters in
 * reverse input order.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustReportRunnable extends SafeRunnable {
    private AttributionReporter owner;
    private AttributionCallback listener;
    private AdjustAttribution attribution;

    AdjustReportRunnable(AttributionReporter owner, AttributionCallback listener, AdjustAttribution attribution) {
        this.owner = owner;
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        // intern() hands the callback the pooled String instance of the decoded name.
        listener.onAttribution(decodeText(null, null, 127, "").intern(),
                AttributionReporter.collectFields((Object) attribution),
                AttributionReporter.fetchAdid());
    }

    private static boolean useForward = true;
    private static char[] table = new char[]{
            'y',
            '\u0082'
    };
    private static int offset = 24;
    private static boolean useReverse = true;

    /**
     * The static flags choose the input. With useReverse set, it reads the ISO-8859-1 bytes of
     * encoded and adds shift to each; otherwise useForward reads the chars of text, and failing
     * both it reads codes, each minus shift. Output char i is table[input[length-1-i] ± shift]
     * minus offset.
     */
    private static String decodeText(String text, int[] codes, int shift, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] alphabet = table;
            int base = offset;
            if (useReverse) {
                char[] result = new char[bytes.length];
                int index = 0;
                while (index < bytes.length) {
                    result[index] = (char) (alphabet[bytes[(bytes.length - 1) - index] + shift] - base);
                    index++;
                }
                return new String(result);
            }
            if (useForward) {
                char[] result = new char[chars.length];
                int index = 0;
                while (index < chars.length) {
                    result[index] = (char) (alphabet[chars[(chars.length - 1) - index] - shift] - base);
                    index++;
                }
                return new String(result);
            }
            char[] result = new char[codes.length];
            int index = 0;
            while (index < codes.length) {
                result[index] = (char) (alphabet[codes[(codes.length - 1) - index] - shift] - base);
                index++;
            }
            return new String(result);
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow and is not
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
