/*
 * Forwards an integration error to the handler's agent. reportError reads a tag String, a
 * Throwable and an optional JSONObject from positional arguments, builds a message key from the
 * handler's log tag, a decoded constant and the tag's hash in hex, then calls
 * sendErrorForIntegration and returns null. decodeString rebuilds that constant from char arrays
 * with CharBlockMixer and static keys, updating the shared counters rotatingIndex and
 * rotatingSeed.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends AgentHelperBase {
    private static int rotatingIndex;
    private static int rotatingSeed = 1;
    private static char xorChar;
    private static int guardCounter;
    private static long decodeKey = -2325451677744001527L;
    public static Object reportError(ConnectorAdsHandler adsHandler, List<Object> args) {
        String tag = argumentAs(args, 0, String.class);
        String messageKey = new StringBuilder()
                .append(adsHandler.getLogTag())
                .append(decodeString(2032516078, "", '\u8fd0', "", "").intern())
                .append(Integer.toHexString(tag.hashCode()))
                .toString();
        Throwable throwable = argumentAs(args, 1, Throwable.class);
        JSONObject extraData = null;
        // The third argument is read only when more than two are given, otherwise extraData stays
        // null.
        if ((args.size() > 2 ? 93 : 53) != 53) {
            extraData = argumentAs(args, 2, JSONObject.class);
            int i = rotatingIndex + 15;
            rotatingSeed = i % 128;
            if (i % 2 == 0) {
            }
        }
        adsHandler.getAgent().sendErrorForIntegration(adsHandler.getLogTag(), tag, messageKey, throwable, extraData);
        int i = rotatingSeed + 5;
        rotatingIndex = i % 128;
        if (i % 2 == 0) {
        }
        return null;
    }
    // Decodes an obfuscated string constant.
    private static String decodeString(int sh, String data, char c, String keyText, String seedText) {
        Object obj = keyText;
        char[] keyChars;
        char[] chars;
        if ((seedText != null ? 1 : 0) != 0) {
            chars = seedText.toCharArray();
        } else {
            chars = null;
        }
        if (keyText != null) {
            int i = rotatingSeed + 117;
            rotatingIndex = i % 128;
            keyChars = keyText.toCharArray();
            obj = keyChars;
        }
        char[] keyA = chars;
        char[] keyB = (char[]) obj;
        char[] str = null;
        if ((data != null ? 95 : 18) != 18) {
            char[] bytes = data.toCharArray();
            str = bytes;
        }
        chars = str;
        // Works on clones so the key arrays passed in are not changed; tempA needs four entries
        // and tempB three for the indexes used below.
        char[] tempA = (char[]) keyA.clone();
        char[] tempB = (char[]) keyB.clone();
        tempA[0] = (char) (c ^ tempA[0]);
        tempB[2] = (char) (tempB[2] + sh);
        int length = chars.length;
        int i = 0;
        char[] out = new char[length];
        for (; (i < length ? 57 : 23) == 57; i++) {
            int step = rotatingSeed + 115;
            rotatingIndex = step % 128;
            int j = i + 3;
            int idx = j % 4;
            CharBlockMixer.mixPair(tempA, tempB, i);
            // Each output char comes from the matching data char XORed with tempA[(i + 3) % 4]
            // after mixPair has updated both key arrays, then with the static keys; i = 0 reads
            // tempA[3].
            out[i] = (char) (int) (chars[i] ^ tempA[idx] ^ decodeKey ^ guardCounter ^ xorChar);
        }
        return new String(out);
    }
}
