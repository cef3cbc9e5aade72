/*
 * Groups three AdProvider implementations, each tied to a different Vungle SDK entry class. Each
 * adapter reports a network name, its SDK class, a StringKey.PrefixKey built from two strings and
 * a version string, and builds a CommandBridge from NetworkInstances that wraps the given IAgent
 * under a name string. Every one of those strings comes from the class's private decode helper and
 * is interned, so equal results share one instance. Each nested class keeps two static int
 * counters that most of its methods rewrite modulo 128, and their parity chooses between code
 * paths.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Acts only as a namespace for the three nested adapters and declares no members of its own.
 */
public final class VungleAdapters {

    /**
     * Adapter for Vungle SDKs that ship com.vungle.warren.VungleApiClient.
     */
    public static final class WarrenClientAdapter implements AdProvider {
        /**
         * Each update is a sum of non-negative values taken modulo 128, so both counters stay in
         * 0..127. They are static, so every instance and decode share them.
         */
        private static int branchCounter;
        private static int stepCounter = 1;
        /**
         * decode subtracts this from every char after adding its offset argument.
         */
        private static int charShift = 66;

        @Override
        public final String getNetworkName() {
            // These counter updates do not change the returned name. They only feed parity checks
            // made later in this class.
            int next = stepCounter + 117;
            branchCounter = next % 128;
            // Each input char gets 165 added and charShift (66) subtracted, a net +99, before the
            // 33 chars are rotated left by 28.
            String name = decode(28,
                    "",
                    33, false, 165).intern();
            int branch = branchCounter + 41;
            stepCounter = branch % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = branchCounter + 19;
            stepCounter = next % 128;
            int branch = branchCounter + 55;
            stepCounter = branch % 128;
            if ((branch % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return VungleApiClient.class;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return VungleApiClient.class;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // Builds the pair from two decoded strings: 22 chars rotated by 17, then 3 chars
            // rotated by 2.
            StringKey.PrefixKey prefixKey = new StringKey.PrefixKey(decode(17,
                    "",
                    22, false, 161).intern(), decode(2, "", 3, false, 113).intern());
            int next = branchCounter + 29;
            stepCounter = next % 128;
            if ((next % 2 == 0 ? 49 : 33) != 33) {
                try {
                    ((WarrenClientAdapter) null).superHashCode();
                    return prefixKey;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return prefixKey;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            // A new WarrenNetwork is built on every call, named by an 11-char decoded string and
            // holding the caller's agent.
            NetworkInstances.WarrenNetwork network = new NetworkInstances.WarrenNetwork(decode(3, "", 11, false, 159)
                    .intern(), agent);
            int next = branchCounter + 125;
            stepCounter = next % 128;
            return network;
        }

        @Override
        public final String getVersion() {
            int next = branchCounter + 103;
            stepCounter = next % 128;
            // Unlike the other getters, here parity changes the result. An even next selects the
            // reversed 119-char string, otherwise the reversed 6-char one. For example,
            // branchCounter 3 gives next 106, which is even, so the 119-char string is used.
            String version = ((next % 2 == 0 ? 1 : 0) != 0 ? decode(3, "", 119, true, 15972)
                    : decode(2, "", 6, true, 175)).intern();
            int branch = branchCounter + 125;
            stepCounter = branch % 128;
            if ((branch % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return version;
        }

        /**
         * Decodes an obfuscated string constant: shifts each char, rotates and optionally reverses.
         */
        private static String decode(int rotation, String data, int count, boolean reverse, int offset) {
            Object source = data;
            int next = stepCounter + 121;
            branchCounter = next % 128;
            // When data is null, source stays null and chars becomes null, so any positive count
            // then fails at chars[j].
            if (data != null) {
                int branch = branchCounter + 99;
                stepCounter = branch % 128;
                if (branch % 2 == 0) {
                    source = data.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    source = data.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // count sets the output length and must not exceed the length of data.
            char[] shifted = new char[count];
            int index = 0;
            for (int j = 0; j < count; j++) {
                // The char cast and the compound subtraction both wrap modulo 65536, so the shift
                // never overflows into a wider value.
                shifted[j] = (char) (chars[j] + offset);
                shifted[j] -= charShift;
            }
            // Rotates left by rotation. For count 5 and rotation 2, split is 3: copy[0..1] moves
            // to positions 3..4 and copy[2..4] to 0..2, so abcde becomes cdeab. A rotation larger
            // than count gives a negative split and arraycopy throws.
            if ((rotation > 0 ? 45 : 42) == 45) {
                char[] copy = new char[count];
                System.arraycopy(shifted, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            // Reversal runs last, on the already rotated chars.
            if ((reverse ? 1 : 0) != 0) {
                result = new char[count];
                for (; index < count; index++) {
                    result[index] = shifted[count - index - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        /**
         * No class between this one and Object overrides hashCode, so this returns Object's
         * identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for Vungle SDKs that ship com.vungle.warren.network.VungleApiClient.
     */
    public static final class NetworkClientAdapter implements AdProvider {
        private static int stepCounter = 1;
        private static int branchCounter;
        /**
         * decode reads shortTable only on paths where byteTable is null.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * decode adds this to its firstChar argument to form the first output char.
         */
        private static int charBase = 2030878777;
        /**
         * decode adds this to lengthOffset to get the output length. It also adjusts a length that
         * is read from a table.
         */
        private static int lengthBase = 117;
        /**
         * decode adds this to its index argument to get a table position. The index values passed
         * below are offset by its negation, so 760545718 maps to position 0.
         */
        private static int indexBase = -760545718;

        @Override
        public final String getNetworkName() {
            int next = branchCounter + 65;
            stepCounter = next % 128;
            // lengthOffset -76 gives count -76 + 117 = 41. Position 0 means the cursor starts at 0
            // + 41 - 2 = 39 and walks back to 0 for the 40 chars after the first.
            String name = decode((byte) 0, 760545718, (short) 15, -2030878678, -76).intern();
            int branch = branchCounter + 101;
            stepCounter = branch % 128;
            if ((branch % 2 == 0 ? 8 : 91) != 8) {
                return name;
            }
            try {
                ((NetworkClientAdapter) null).superHashCode();
                return name;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = branchCounter + 43;
            stepCounter = next % 128;
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            int branch = stepCounter + 67;
            branchCounter = branch % 128;
            if ((branch % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((NetworkClientAdapter) null).superHashCode();
                    return sdkClass;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return sdkClass;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // The lengths work out to -97 + 117 = 20 and -114 + 117 = 3, read from table positions
            // 40 and 59.
            StringKey.PrefixKey prefixKey = new StringKey.PrefixKey(decode((byte) 0, 760545758, (short) 5, -2030878678, -97).intern(),
                    decode((byte) 0, 760545777, (short) 76, -2030878728, -114).intern());
            int next = stepCounter + 45;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return prefixKey;
            }
            try {
                int quotient = 70 / 0;
                return prefixKey;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            // The name has -108 + 117 = 9 chars, read from table position 61 with delta -84.
            NetworkInstances.ApiNetwork network = new NetworkInstances.ApiNetwork(decode((byte) 0, 760545779, (short) -84, -2030878659, -108).intern(), agent);
            int next = stepCounter + 107;
            branchCounter = next % 128;
            return network;
        }

        @Override
        public final String getVersion() {
            int next = stepCounter + 39;
            branchCounter = next % 128;
            // The version has -111 + 117 = 6 chars, read from table position 69.
            String version = decode((byte) 0, 760545787, (short) -1, -2030878659, -111).intern();
            int branch = stepCounter + 3;
            branchCounter = branch % 128;
            if ((branch % 2 != 0 ? 43 : 22) != 43) {
                return version;
            }
            try {
                int quotient = 48 / 0;
                return version;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Decodes an obfuscated string constant from the byte or short table.
         */
        private static String decode(byte mask, int index, short delta, int firstChar, int lengthOffset) {
            StringBuilder builder = new StringBuilder();
            // count is the output length. Only the value -1, from lengthOffset -118, makes decode
            // read the length from the table at the index position instead.
            int count = lengthOffset + lengthBase;
            int zero = 0;
            int position = 1;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int next = branchCounter + 1;
                stepCounter = next % 128;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int branch = branchCounter + 93;
                    stepCounter = branch % 128;
                    // Parity decides whether the table byte is reduced modulo lengthBase or has
                    // lengthBase added. The byte cast then wraps the result into -128..127.
                    count = (byte) (branch % 2 == 0 ? bytes[index - indexBase] % lengthBase : bytes[indexBase + index] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                    int branch = stepCounter + 87;
                    branchCounter = branch % 128;
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if ((count > 0 ? 2 : 50) != 50) {
                // The cursor starts at the last table entry of this string, one entry further when
                // the first entry held the length, and moves backwards one entry per char.
                int cursor = index + count - 2 + indexBase + (fromTable != 0 ? 1 : zero);
                // The first char comes from firstChar alone and uses no table entry, so the loop
                // below reads count - 1 entries.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (; position < count; position++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    short step;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        // The byte cast wraps entry plus delta into -128..127 before the step is
                        // applied.
                        step = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        step = (short) (shorts[cursor] + delta);
                    }
                    // Each char is the previous char plus the step XOR mask, wrapping modulo
                    // 65536. Every call in this class passes mask 0, so the XOR leaves the step
                    // unchanged.
                    current += step ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * This returns Object's identity-based hash, because no superclass of this adapter
         * overrides hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for Vungle SDKs that ship com.vungle.publisher.VunglePub.
     */
    public static final class PublisherAdapter implements AdProvider {
        private static int stepCounter = 1;
        private static int branchCounter;
        /**
         * decode copies params[1] chars from here, starting at index params[0].
         */
        private static char[] charTable = {};

        @Override
        public final String getNetworkName() {
            int next = stepCounter + 23;
            branchCounter = next % 128;
            return decode("",
                    false, new int[]{}).intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = stepCounter + 93;
            branchCounter = next % 128;
            Class<VunglePub> sdkClass = VunglePub.class;
            int branch = stepCounter + 45;
            branchCounter = branch % 128;
            return sdkClass;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            StringKey.PrefixKey prefixKey = new StringKey.PrefixKey(decode("",
                    false, new int[]{}).intern(),
                    decode("", false, new int[]{}).intern());
            int next = stepCounter + 107;
            branchCounter = next % 128;
            return prefixKey;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            // Builds a fresh PublisherNetwork on each call that holds the caller's agent.
            NetworkInstances.PublisherNetwork network = new NetworkInstances.PublisherNetwork(decode("", false, new int[]{})
                    .intern(), agent);
            int next = branchCounter + 87;
            stepCounter = next % 128;
            return network;
        }

        @Override
        public final String getVersion() {
            int next = branchCounter + 47;
            stepCounter = next % 128;
            String version = decode("", false, new int[]{}).intern();
            int branch = stepCounter + 91;
            branchCounter = branch % 128;
            return version;
        }

        /**
         * Decodes an obfuscated string constant from the char table; params are
         * start, length, subtrahend and rotation.
         */
        private static String decode(String data, boolean reverse, int[] params) {
            // Any Throwable, including the checked UnsupportedEncodingException that
            // getBytes(String) declares, is passed to rethrow so it propagates without a throws
            // clause.
            try {
                Object source = data;
                int index = 0;
                if (data != null) {
                    int branch = branchCounter + 39;
                    stepCounter = branch % 128;
                    if (branch % 2 == 0) {
                        source = data.getBytes("");
                        try {
                            int quotient = 65 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        source = data.getBytes("");
                    }
                }
                // flags holds one byte per output char. When data is null, flags is null and the
                // copied chars are used without unfolding.
                byte[] flags = (byte[]) source;
                int start = params[0];
                int count = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[count];
                // arraycopy throws if start plus count runs past the end of charTable.
                System.arraycopy(table, start, chars, 0, count);
                char[] unfolded;
                if ((flags != null ? 19 : 76) != 76) {
                    unfolded = new char[count];
                    char previous = '\0';
                    for (int j = 0; (j < count ? 1 : 0) == 1; j++) {
                        int next = stepCounter + 57;
                        branchCounter = next % 128;
                        if (flags[j] == 1) {
                            int branch = branchCounter + 93;
                            stepCounter = branch % 128;
                            // Each unfolded char is twice the stored char, plus one when its flag
                            // is 1, minus the previous unfolded char. For example, stored 50 with
                            // flag 1 after a previous 40 gives 100 + 1 - 40 = 61. The first char
                            // uses a previous value of 0.
                            unfolded[j] = (char) ((chars[j] << 1) + 1 - previous);
                            int after = branchCounter + 123;
                            stepCounter = after % 128;
                        } else {
                            unfolded[j] = (char) ((chars[j] << 1) - previous);
                        }
                        // Each char depends on the one before it, so the chars must be unfolded in
                        // order from index 0.
                        previous = unfolded[j];
                    }
                } else {
                    unfolded = chars;
                }
                // Rotates left by rotation using the same split as in WarrenClientAdapter. It runs
                // after unfolding, so the flags line up with the stored order.
                if ((rotation > 0 ? 28 : 90) != 90) {
                    char[] copy = new char[count];
                    System.arraycopy(unfolded, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, unfolded, split, rotation);
                    System.arraycopy(copy, rotation, unfolded, 0, split);
                }
                char[] result;
                if (reverse) {
                    int next = branchCounter + 23;
                    stepCounter = next % 128;
                    result = new char[count];
                    int j = 0;
                    while (j < count) {
                        int branch = stepCounter + 39;
                        branchCounter = branch % 128;
                        if (branch % 2 != 0) {
                            result[j] = unfolded[count - j << 0];
                            j += 92;
                            continue;
                        }
                        // Copies from the far end. For count 4, j 0 reads unfolded[3] and j 3
                        // reads unfolded[0].
                        result[j] = unfolded[count - j - 1];
                        j++;
                    }
                } else {
                    result = unfolded;
                }
                // The subtraction step runs only for a positive subtrahend and comes after
                // rotation and reversal, so it works on final positions.
                if ((subtrahend > 0 ? 42 : 73) == 42) {
                    while (index < count) {
                        int branch = stepCounter + 75;
                        branchCounter = branch % 128;
                        if (branch % 2 != 0) {
                            result[index] %= params[4];
                            index += 51;
                            continue;
                        }
                        // The compound subtraction wraps modulo 65536, so a char below the
                        // subtrahend becomes a large code point rather than a negative value.
                        result[index] -= params[2];
                        index++;
                    }
                }
                return new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the cast to T unchecked, so the original Throwable is thrown
            // unchanged. The method never returns normally; its RuntimeException return type only
            // lets callers write throw rethrow(thrown).
            throw (T) thrown;
        }
    }
}
