/*
 * Supplies one ad network's details: a network name, the SDK entry class, a pair of credential
 * strings, a version string and a command bridge bound to an IAgent. Every string comes from
 * decode, which looks up each input code in the static char table, subtracts keyOffset and writes
 * the chars in reverse order. Every method updates the static flowSeed and flowCursor counters, so
 * call order shapes their values. Those values steer some branches, such as the keyMask chosen in
 * getNetworkName and the loop start index in decode.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyAdapter implements AdProvider {

    
    /**
     * Step counters shared by every method. Each write stores (other counter + constant) % 128, so
     * both stay in 0..127.
     */
    private static int flowSeed = 1;
    /**
     * Subtracted from each looked-up table entry in decode to give the output char.
     */
    private static int keyOffset = 283;
    private static int flowCursor = 0;
    /**
     * Lookup table in decode, indexed by an input code plus or minus keyMask.
     */
    private static char[] charTable = {};
    /**
     * useIndexMap picks the source-string path over the int-array path, and is checked only when
     * reversed is false.
     */
    private static boolean useIndexMap = true;
    /**
     * While set, decode takes only the byte path.
     */
    private static boolean reversed = true;

    @Override
    public String getNetworkName() {
        // Example: flowCursor 47 gives (47 + 81) % 128 = 0, an even step, so decode gets keyMask
        // 22. An odd step uses 127.
        int step = (flowCursor + 81) % 128;
        flowSeed = step;
        int parity = step % 2;
        return decode(null, null, parity == 0 ? 22 : 127, "").intern();
    }

    @Override
    public Class getSdkClass() {
        int step = (flowSeed + 27) % 128;
        flowCursor = step;
        if (step % 2 != 0) {
            int sideEffect = ((Object[]) null).length;
            return AdColony.class;
        } else {
            return AdColony.class;
        }
    }

    @Override
    public StringKey.PrefixKey getCredentials() {
        // Both parts are decoded the same way, with keyMask 127, and become the first and second
        // PrefixKey arguments.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
        int step = (flowCursor + 51) % 128;
        flowSeed = step;
        return credentials;
    }

    @Override
    public CommandBridge createAdapter(IAgent traceback) {
        // The bridge gets the decoded name and the caller's agent. The adapter keeps no reference
        // to it.
        AdColonyBridge bridge = new AdColonyBridge(decode(null, null, 127, "").intern(), traceback);
        int step = (flowSeed + 93) % 128;
        flowCursor = step;
        if (step % 2 != 0) {
            int sideEffect = 18 | (68 / 0);
        }
        return bridge;
    }

    @Override
    public String getVersion() {
        int entryStep = (flowSeed + 55) % 128;
        flowCursor = entryStep;
        String version = decode(null, null, 127, "").intern();
        int exitStep = (flowSeed + 101) % 128;
        flowCursor = exitStep;
        if (exitStep % 2 != 0) {
            int sideEffect = ((Object[]) null).length;
        }
        return version;
    }

    // Decodes an obfuscated string constant by reversed lookup in the char table.
    private static String decode(String source, int[] legacySource, int keyMask, String utf8Source) {
        try {
            byte[] bytes = null;
            char[] chars = null;
            int entryStep = (flowSeed + 59) % 128;
            flowCursor = entryStep;
            int index = 0;
            // Both parity branches turn utf8Source into bytes the same way. A null utf8Source
            // leaves bytes null.
            if (entryStep % 2 == 0) {
                if (utf8Source != null) {
                    bytes = utf8Source.getBytes("");
                }
            } else {
                int invalidMath = ((AdColonyAdapter) null).hashCode();
                if (utf8Source != null) {
                    bytes = utf8Source.getBytes("");
                }
            }
            if (source != null) {
                chars = source.toCharArray();
                int charsStep = (flowCursor + 59) % 128;
                flowSeed = charsStep;
            }

            char[] table = charTable;
            int offset = keyOffset;
            // Output char i comes from the byte at length-1-i, plus keyMask, looked up in table,
            // minus offset.
            if (reversed) {
                int reverseStep = (flowCursor + 87) % 128;
                flowSeed = reverseStep;
                int length;
                char[] result;
                // An even step starts at index 1, leaving result[0] as the zero char. Example:
                // with 3 bytes, positions 1 and 2 come from bytes[1] and bytes[0]. An odd step
                // fills every position.
                if (reverseStep % 2 == 0) {
                    length = bytes.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + keyMask] - offset);
                }

                return new String(result);
            }
            // The string and int-array paths subtract keyMask, while the byte path adds it.
            if (useIndexMap) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - keyMask] - offset);
                }

                return new String(result);
            }
            int length = legacySource.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[legacySource[length - 1 - index] - keyMask] - offset);
            }

            String decoded = new String(result);
            int exitStep = (flowSeed + 29) % 128;
            flowCursor = exitStep;
            if (exitStep % 2 != 0) {
                int sideEffect = ((Object[]) null).length;
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates. The return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
