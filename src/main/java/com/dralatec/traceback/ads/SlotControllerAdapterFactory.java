/*
 * Provides an AdProvider factory whose SDK class is SlotController and whose adapters are
 * LifestreetAdsBridge instances bound to an IAgent. Its name, version and credentials come from a
 * keyed XOR decoder driven by a per-call counter, a key char and two seed strings. Three static
 * fields are folded into every decoded char, so they act as a shared key for all calls.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotControllerAdapterFactory implements AdProvider {
    /**
     * The shown code only reads these three fields; each one feeds the XOR of every decoded char.
     */
    private static int valCount = -467045647;
    private static char valIndex = 0;
    private static long timerSeed = 0;

    @Override
    public final String getNetworkName() {
        return decodeString(0, "", '\u58a6', "\0\0\0\0", "").intern();
    }

    @Override
    public final Class getSdkClass() {
        return SlotController.class;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        return new StringKey.PrefixKey(
                decodeString(1846115957, "", '\0', "\0\0\0\0", "")
                        .intern(),
                decodeString(-434493811, "", '\ua401',
                        "\0\0\0\0", "")
                        .intern());
    }

    @Override
    public final CommandBridge createAdapter(final IAgent agent) {
        return new LifestreetAdsBridge(decodeString(0, "", '\0', "\0\0\0\0",
                "").intern(), agent);
    }

    @Override
    public final String getVersion() {
        return decodeString(0, "", '\0', "\0\0\0\0",
                "").intern();
    }

    /**
     * Each output char is the encoded char XORed with a rolling key word and a constant built from
     * the static fields.
     */
    private static String decodeString(int counter, String encoded, char keyChar, String lookupSeed, String prefixSeed) {
        char[] prefixKey = prefixSeed != null ? prefixSeed.toCharArray() : null;
        char[] offsets = (encoded != null) ? encoded.toCharArray() : null;
        char[] lookupKey = lookupSeed != null ? lookupSeed.toCharArray() : null;

        // Works on copies, so the per-call tweaks below never touch the arrays derived from the
        // arguments.
        prefixKey = prefixKey.clone();
        lookupKey = lookupKey.clone();

        // prefixSeed needs at least one char and lookupSeed at least three, since indices 0 and 2
        // are written here.
        prefixKey[0] = (char) (prefixKey[0] ^ keyChar);
        lookupKey[2] = (char) (lookupKey[2] + counter);

        int decodeIndex = 0;
        int decodeMask = 0;

        char[] valMapSub = new char[offsets.length];
        for (; decodeMask < offsets.length; decodeMask++) {
            decodeIndex = decodeMask % 4;
            // Advances prefixKey for position decodeMask before it is read, so the key word
            // differs per char position.
            CharBlockMixer.mixPair(prefixKey, lookupKey, decodeMask);

            char temp1 = (char) (prefixKey[(decodeIndex + 3) % 4] ^ timerSeed);
            char temp2 = (char) (valCount ^ valIndex);
            char temp3 = offsets[decodeMask];

            // Uses the key word one slot behind the current position modulo 4; at position 0 that
            // is prefixKey[3].
            valMapSub[decodeMask] = (char) (temp3 ^ (temp1 ^ temp2));
        }

        return new String(valMapSub);
    }
}
