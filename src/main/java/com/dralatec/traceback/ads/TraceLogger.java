/*
 * Sends log lines through the shared logging helpers, each tagged with an embedded prefix decoded
 * at call time. Info messages go to LogUtils. Errors go to LogHelper along with a hex hash of the
 * message text.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class TraceLogger {
    private static char keyC = (char) 5050;
    // Rolling counters; on some parities a method deliberately throws.
    private static int guardPrev;
    private static char keyB = (char) 43806;
    private static int guardIndex = 1;
    private static char keyD = (char) 9527;
    private static char keyA = (char) 24315;

    public static void logInfo(String msg1, String msg2) {
        // The prefix is decoded again on each call and joined only to the first argument.
        LogUtils.LogInfo(unscrambleText("").intern() + msg1, msg2);

        int nextIdx = guardPrev + 23; guardIndex = nextIdx % 128;
        if (nextIdx % 2 == 0) {
            int failure = 36 / 0;
        }
    }

    public static void logError(String msg1, String msg2, Throwable e) {
        String tag = unscrambleText("").intern() + msg1;

        // msg2 must be non-null. "abc" hashes to 96354, which becomes the digest "17862".
        String precedingDigestText = Integer.toHexString(msg2.hashCode());
        // The last argument is always null here.
        LogHelper.logErrorWithJson(tag, msg2, precedingDigestText, e, null);
        int nextIdx = guardPrev + 45;
        guardIndex = nextIdx % 128;
    }

    // Decodes an embedded string; the first decoded char holds the length.
    private static String unscrambleText(String base64) {
        Object temp;
        int idx2 = guardIndex + 49;
        guardPrev = idx2 % 128;
        int newIdx2 = idx2 % 2;
        if (newIdx2 != 0) {
            ((TraceLogger) null).superHashCode();
        }
        // A null argument leaves temp2 null, and the loop below needs an array of even length.
        temp = base64 != null ? base64.toCharArray() : null;
        char[] temp2 = (char[]) temp;
        char[] out = new char[temp2.length];

        char[] tempIn = new char[2];
        int idx3 = 0;
        // Works through two characters at a time with XteaBlock.decryptBlock and the four static
        // key chars, so a 6-character input makes three blocks.
        while (idx3 < temp2.length) {
            int guardIdx1 = guardIndex + 57;
            guardPrev = guardIdx1 % 128;
            tempIn[0] = temp2[idx3];
            tempIn[1] = temp2[idx3 + 1];

            XteaBlock.decryptBlock(tempIn, keyC, keyB, keyD, keyA);

            out[idx3] = tempIn[0];
            out[idx3 + 1] = tempIn[1];
            idx3 += 2;
        }

        // The first decoded character gives the string length, so only characters 1 through magic
        // are returned.
        int magic = out[0];
        return new String(out, 1, magic);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
