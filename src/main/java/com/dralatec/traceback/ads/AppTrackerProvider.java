/*
 * Supplies the AppTracker ad network's details through AdProvider: a name built by decodeString,
 * the AppTracker SDK class, and null for credentials, adapter and version. Each overridden method
 * first advances the static counters flowSeed and flowCounter, keeping each in 0..127 with % 128.
 * The parity of the new value picks the branch. The counters are shared by every instance and
 * call, so results depend on call order.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProvider implements AdProvider {
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * 64-bit key handed to LongKeyCipher.decode and mixed again into each character from index 4
     * on.
     */
    private static long xorKey = 2659157259045290204L;

    @Override
    public final String getNetworkName() {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        String name;
        // Odd step takes the first branch; for example, flowSeed 0 gives step 57, which is odd.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            name = decodeString("")
                    .intern();
        } else {
            name = decodeString("")
                    .intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 31;
        flowSeed = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowCounter + 121;
        flowSeed = step % 128;
        Class<AppTracker> sdkClass;
        // An odd step maps to 4 and takes the first branch; flowCounter 1 gives step 122, even, so
        // the plain return of AppTracker.class runs.
        if ((step % 2 != 0 ? 4 : 88) != 88) {
            sdkClass = AppTracker.class;
            try {
                ((AppTrackerProvider) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = AppTracker.class;
        }
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int nextStep = flowCounter + 39;
        flowSeed = nextStep % 128;
        // For example, flowSeed 0 gives step 29, then nextStep 68, which is even, so null is
        // returned directly.
        if ((nextStep % 2 != 0 ? 53 : 39) != 53) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        int step = flowCounter + 101;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int step = flowSeed + 79;
        flowCounter = step % 128;
        // This overwrites the flowCounter set just above, so only flowSeed + 7 counts; flowSeed 0
        // gives 7, odd, returning null.
        int nextStep = flowSeed + 7;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int crash = 31 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string; the first four output chars are a header and are skipped.
    private static String decodeString(String encoded) {
        // A null argument passes through as a null array.
        char[] input = (char[]) ((encoded != null ? 21 : 49) != 49 ? encoded.toCharArray() : encoded);
        char[] output = LongKeyCipher.decode(xorKey, input);
        // The output must hold at least four chars, because the final String constructor takes
        // length minus four.
        int index = 4;
        while ((index < output.length ? 0 : 1) != 1) {
            int step = flowCounter + 17;
            flowSeed = step % 128;
            // An odd step mixes in output[index / 5] and jumps 42 places. An even step XORs with
            // one of the first four chars and (index - 4) * xorKey, then moves one place. The char
            // cast keeps only the low 16 bits.
            if (step % 2 != 0) {
                output[index] = (char) (int) ((output[index] & output[index / 5]) + (index - 3 | xorKey));
                index += 42;
            } else {
                output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * xorKey);
                index++;
            }
            int nextStep = flowCounter + 75;
            flowSeed = nextStep % 128;
        }
        return new String(output, 4, output.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
