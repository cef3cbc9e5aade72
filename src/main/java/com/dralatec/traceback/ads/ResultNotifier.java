/*
 * Reports a failed upload to a listener as a SafeRunnable, building a message from decodeString
 * output plus the response's status code, or -1 when there is no response.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultNotifier extends SafeRunnable {
    private TraceEvent response;
    private ResultListener callback;
    private UploadTask outer;
    // Step counters used by the branch checks below.
    private static int seedF = 1;
    private static int seedG;

    private static long decodeKey = -5618789641511568364L;
    private static char[] decodeTable = {};

    ResultNotifier(final UploadTask outer, final TraceEvent response, final ResultListener callback) {
        super();
        this.outer = outer;
        this.response = response;
        this.callback = callback;

    }

    @Override
    public final void safeRun() throws Exception
    {
        int step = seedG + 71;
        seedF = step % 128;
        int myint;
        // A null response has no info to read, so -1 stands in as the code appended to the
        // message.
        if (response != null) {
            myint = response.getInfo().getCode();
        } else {
            myint = -1;
            int fallbackStep = seedF + 95;
            seedG = fallbackStep % 128;
        }
        // The message is the decodeString result with the code appended, e.g. prefix + "-1" for a
        // null response.
        callback.onFailure(response, decodeString('\uef53', 69, 0).intern() + myint);
    }

    /**
     * Each output char is decodeTable[offset + i] XOR (i * decodeKey) XOR key, cut to 16 bits, so
     * the key and the position both change every character.
     */
    private static String decodeString(char key , int length, int offset) {
        char[] chars = new char[length];
        int i = 0;

        for (i = 0; i < length; i++) {
            int step = seedF + 69;
            seedG = step % 128;
            chars[i] = (char) (decodeTable[offset + i] ^ (i * decodeKey) ^ key);
            int nextStep = seedG + 71;
            seedF = nextStep % 128;
        }

        return new String(chars);
    }

}
