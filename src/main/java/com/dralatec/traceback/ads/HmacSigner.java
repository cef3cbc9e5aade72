/*
 * Signs a string with a keyed MAC and returns the digest in Base64. The algorithm name is an
 * inline string, while the key, the charset, two removal patterns and the log text all come from
 * decodeString. decodeString XORs each data character with a key character that
 * CharBlockMixer.mixPair updates at each step.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    public static String sign(String inVal) {
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec secret = new SecretKeySpec(decodeString(0, "", '\0', "", "").intern().getBytes(decodeString(1844716637, "", '\ue28f', "", "").intern()), mac.getAlgorithm());
            mac.init(secret);
            // Input text that differs only in the two removed patterns gets the same signature.
            inVal = inVal.replaceAll(decodeString(-1182976738, "", '\ue0aa', "", "").intern(), "");
            inVal = inVal.replaceAll(decodeString(-1114505137, "", '\uc43d', "", "").intern(), "");
            byte[] digest = mac.doFinal(inVal.getBytes(decodeString(1844716637, "", '\ue28f', "", "").intern()));

            return Base64.encode(digest);
        } catch (Exception e) {
            // Any exception thrown in the try block is logged, and the method then returns null.
            LogUtils.LogError(decodeString(0, "", '\u36df', "", "").intern(), decodeString(-1996828120, "", '\0', "", "").intern() + e.getLocalizedMessage());
        }

        return null;
    }

    private static char tempChar;
    private static int tempInt;
    private static long seed = 8073163513685492697L;

    // Decodes an obfuscated string: the key and state blocks are mixed per character and XORed into the data.
    private static String decodeString(int offset, String data, char mask, String state, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;

        char[] mixedKey = keyChars.clone();
        char[] mixedState = stateChars.clone();
        mixedKey[0] = (char) (mask ^ mixedKey[0]);
        mixedState[2] += (char) offset;

        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // mixPair changes mixedKey and mixedState in place, so each output character depends
            // on all earlier steps.
            CharBlockMixer.mixPair(mixedKey, mixedState, i);
            // The index (i + 3) % 4 cycles through four key entries, and casting to char keeps
            // only the low 16 bits of the XOR.
            result[i] = (char) (dataChars[i] ^ mixedKey[(i + 3) % 4] ^ seed ^ tempInt ^ tempChar);
        }
        return new String(result);
    }
}
