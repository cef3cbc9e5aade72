/*
 * Delivers collected attribution parameters to the callback. It passes a string rebuilt by
 * decodeString and the AppsFlyer uid looked up from the stored context. Then it marks the owning
 * AttributionManager's install step done.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportRunnable extends SafeRunnable {
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {-93, -5};
    private static int charOffset = 1261694049;
    private static int lengthOffset = 95;
    private static int tableOffset = 130977961;

    @Override
    public final void safeRun() throws Exception {
        callback.onAttribution(decodeString((byte) -2, -130977961, (short) 0, -1261693952, -96).intern(), params, AttributionManager.getAppsFlyerUid(context));
        // Reached only after onAttribution returns, so a throwing callback leaves installDone
        // false.
        owner.installDone = true;
    }

    // Rebuilds an encoded string from the byte (or short) table.
    private static String decodeString(byte xorKey, int offset, short delta, int firstChar, int lengthSeed) {
        StringBuilder builder = new StringBuilder();
        // Length is lengthSeed plus lengthOffset, and a sum of -1 means it is read from the table
        // instead; the call in safeRun passes -96, so -96 + 95 = -1 and the table supplies it.
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[tableOffset + offset] + lengthOffset);
            } else {
                length = (short) (encodedShorts[tableOffset + offset] + lengthOffset);
            }
        }
        if (length > 0) {
            // Reading starts at the last entry of the string and walks backward, moving one slot
            // further when the length slot precedes the entries.
            int index = offset + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            // The first char comes straight from firstChar; each later char adds (table entry +
            // delta) XOR xorKey to the previous one.
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                short step;
                if (encodedBytes != null) {
                    step = (byte) (encodedBytes[index] + delta);
                } else {
                    step = (short) (encodedShorts[index] + delta);
                }
                index--;
                c += step ^ xorKey;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private AttributionCallback callback;
    private AttributionManager owner;
    private Map params;
    private Context context;

    ReportRunnable(AttributionManager owner, AttributionCallback callback, Map params, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
        this.context = context;
    }
}
