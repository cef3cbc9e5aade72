/*
 * Entry point that starts the attribution flow on the main thread and holds the state its
 * runnables share, plus a string decoder they call.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AttributionTracker implements Loader {

    private static int[] decodeKey = {};

    boolean sent = false;

    boolean initialized = false;

    int retryCount = 0;

    /**
     * Searched by AttributionStart and AttributionRetry to locate Singular's boolean field.
     */
    ScanState reflector = new ScanState();

    @Override
    public final void load(Context context, AttributionCallback callback) {

        new Handler(Looper.getMainLooper()).post(new AttributionStart(this, callback));
    }

    // Decodes a string constant stored as pairs of ints, four chars per block.
    static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = decodeKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.crypt(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        return new String(out, 0, length);
    }
}
