/*
 * Describes a third ad network: name, the SDK registration class, a credential pair, a version and
 * a bridge bound to an IAgent. Each string is decoded from an int array in which every int packs
 * two chars. BlockCipher decrypts these four chars at a time, using a copy of keyTable. The result
 * is then cut to a length the caller passes in, so one array can serve different lengths.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapter implements AdProvider {

    
    private static int flowSeed = 1;
    private static int flowCursor = 0;
    /**
     * Cloned on each decode call, so any change crypt makes to its key argument stays off this
     * shared table.
     */
    private static int[] keyTable = {};

    @Override
    public String getNetworkName() {
        int entryStep = (flowCursor + 95) % 128;
        flowSeed = entryStep;
        // The network name keeps the first 36 decoded chars.
        String name = decode(new int[]{}, 36).intern();
        int exitStep = (flowSeed + 1) % 128;
        flowCursor = exitStep;
        if (exitStep % 2 != 0) {
            int sideEffect = ((AmazonAdapter) null).hashCode();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int entryStep = (flowSeed + 49) % 128;
        flowCursor = entryStep;
        Class sdkClass;
        if (entryStep % 2 != 0) {
            sdkClass = AdRegistration.class;
            int invalidMath = 75 / 0;
        } else {
            sdkClass = AdRegistration.class;
        }

        int exitStep = (flowSeed + 111) % 128;
        flowCursor = exitStep;
        return sdkClass;
    }

    @Override
    public StringKey.PrefixKey getCredentials() {
        // The two credential parts keep 20 and 3 chars.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decode(new int[]{}, 20).intern(), decode(new int[]{}, 3).intern());
        int step = (flowSeed + 83) % 128;
        flowCursor = step;
        if (step % 2 != 0) {
            int invalidMath = ((AmazonAdapter) null).hashCode();
            return credentials;
        } else {
            return credentials;
        }
    }

    @Override
    public CommandBridge createAdapter(IAgent traceback) {
        AmazonAdsBridge bridge = new AmazonAdsBridge(decode(new int[]{}, 9).intern(), traceback);
        int step = (flowCursor + 49) % 128;
        flowSeed = step;
        // The ternary is true exactly when the step is even.
        if ((step % 2 == 0 ? 40 : 4) != 4) {
            int invalidMath = ((AmazonAdapter) null).hashCode();
        }
        return bridge;
    }

    @Override
    public String getVersion() {
        int step = (flowSeed + 49) % 128;
        flowCursor = step;
        int[] encrypted;
        int length;
        // An odd step asks for length 0, giving an empty string. An even step keeps the first 9
        // chars.
        if (step % 2 != 0) {
            encrypted = new int[]{};
            length = 0;
        } else {
            encrypted = new int[]{};
            length = 9;
        }
        return decode(encrypted, length).intern();
    }

    // Decodes an obfuscated string constant in blocks of four chars.
    private static String decode(int[] encryptedTemplate, int fixedPrefixLength) {
        int entryStep = (flowCursor + 57) % 128;
        flowSeed = entryStep;
        char[] block = new char[4];
        // Each int holds two chars, so the output is twice the input length.
        char[] output = new char[encryptedTemplate.length << 1];
        int[] key = keyTable.clone();
        // The loop advances two ints, which is four chars, per pass. The array length must be
        // even, because each pass reads index+1.
        for (int index = 0; (index < encryptedTemplate.length ? 67 : 10) == 67; index += 2) {
            int loopStep = (flowSeed + 103) % 128;
            flowCursor = loopStep;
            // The high 16 bits give the first char of a pair and the low 16 bits the second.
            // Example: 0x00410042 yields 'A' then 'B'.
            block[0] = (char) (encryptedTemplate[index] >> 16);
            block[1] = (char) encryptedTemplate[index];
            block[2] = (char) (encryptedTemplate[index + 1] >> 16);
            block[3] = (char) encryptedTemplate[index + 1];
            BlockCipher.crypt(block, key, false);
            output[index << 1] = block[0];
            output[(index << 1) + 1] = block[1];
            output[(index << 1) + 2] = block[2];
            output[(index << 1) + 3] = block[3];
            int tailStep = (flowSeed + 73) % 128;
            flowCursor = tailStep;
        }

        // Only the first fixedPrefixLength chars are kept. That value must not exceed twice the
        // input length.
        return new String(output, 0, fixedPrefixLength);
    }
}
