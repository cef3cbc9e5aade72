/*
 * Supplies the Fuse network's details through AdProvider: a name decoded from packed int arrays,
 * the FuseSDK class, and null for credentials, adapter and version. Like the other providers, each
 * overridden method advances the shared static counters flowSeed and flowCounter modulo 128, and
 * their parity picks a branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseProvider implements AdProvider {
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * Cloned on each decode so BlockCipher.crypt works on a private copy.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getNetworkName() {
        int step = flowCounter + 103;
        flowSeed = step % 128;
        int[] encoded;
        int length;
        // An odd step maps to 78 and gives length 90; an even step gives 29. For example,
        // flowCounter 1 gives step 104, which is even, so 29 is used.
        if ((step % 2 != 0 ? 78 : 94) != 78) {
            encoded = new int[]{};
            length = 29;
        } else {
            encoded = new int[]{};
            length = 90;
        }
        return decodeString(encoded, length).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowSeed + 37;
        flowCounter = step % 128;
        Class<FuseSDK> sdkClass = FuseSDK.class;
        int nextStep = flowCounter + 35;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            int crash = 99 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        int step = flowCounter + 31;
        flowSeed = step % 128;
        // This replaces the flowSeed written on the line above.
        int nextStep = flowCounter + 107;
        flowSeed = nextStep % 128;
        return null;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        int step = flowSeed + 103;
        flowCounter = step % 128;
        int nextStep = flowCounter + 17;
        flowSeed = nextStep % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        int step = flowCounter + 75;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 43;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 7 : 32) != 7) {
            return null;
        }
        try {
            int crash = 66 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes packed int pairs block by block with the cipher key.
    private static String decodeString(int[] encoded, int length) {
        int step = flowSeed + 51;
        flowCounter = step % 128;
        char[] output;
        int[] key;
        char[] block;
        int index;
        // An odd step sets up a four-char block, an output twice the input length and a start at
        // index 0.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            block = new char[4];
            output = new char[encoded.length << 1];
            key = (int[]) cipherKey.clone();
            index = 0;
        } else {
            block = new char[3];
            output = new char[encoded.length / 0];
            key = (int[]) cipherKey.clone();
            index = 1;
        }
        int nextStep = flowCounter + 41;
        flowSeed = nextStep % 128;
        // Each pass reads an int pair, so the encoded length must be even for encoded[index + 1]
        // to exist.
        for (; (index < encoded.length ? 42 : 81) == 42; index += 2) {
            int loopStep = flowSeed + 79;
            flowCounter = loopStep % 128;
            // Each int splits into its high 16 bits, then its low 16 bits.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int pair = index + 1;
            block[2] = (char) (encoded[pair] >> 16);
            block[3] = (char) encoded[pair];
            BlockCipher.crypt(block, key, false);
            // Each int yields two chars, so index 2 writes output slots 4 to 7.
            int out = index << 1;
            output[out] = block[0];
            output[out + 1] = block[1];
            output[out + 2] = block[2];
            output[out + 3] = block[3];
        }
        // The length argument trims any padding and must not exceed twice the encoded length.
        return new String(output, 0, length);
    }
}
