/*
 * Groups three AdProvider implementations, each tying an ad network to an SDK entry class, a name,
 * a version, optional credentials and a CommandBridge adapter. AdUnitProvider and
 * UnityServicesProvider build their strings by decoding stored data on each call. They then wrap
 * those strings in a StringKey.PrefixKey or a NetworkInstances adapter that also receives the
 * caller's IAgent. UnityAdsProvider returns null for credentials, adapter and version. Each nested
 * class keeps two static int counters that its methods rewrite modulo 128, so these counters are
 * state shared by every call to that class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Holds no state of its own; it only groups the three provider classes.
 */
public final class AdNetworkProviders {

    /**
     * Provider whose SDK class is AdUnitActivity; its name, version, credential and adapter
     * strings all come from decodeString.
     */
    public final static class AdUnitProvider implements AdProvider {
        /**
         * seedA and counter are rewritten as the other plus a constant modulo 128, so both stay
         * within 0..127; for example, seedA 1 in getNetworkName gives next 88 and counter 88.
         */
        private static int seedA = 1;
        private static int counter;
        /**
         * Subtracted from every table lookup in decodeString.
         */
        private static int key = 186;
        private static char[] charTable = {};
        private static boolean flagB = true;
        /**
         * When true, decodeString takes the byte path; flagB only chooses between the char path
         * and the int-array path when this is false.
         */
        private static boolean useTable = true;

        @Override
        public final String getNetworkName() {
            // The parity of next picks the decode base: odd gives 73 and even gives 127, so with
            // seedA 1, next is 88 and the base is 127.
            int next = seedA + 87;
            counter = next % 128;
            String name = decodeString(null, null, next % 2 != 0 ? 73 : 127, "").intern();
            int step = counter + 51;
            seedA = step % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = counter + 125;
            seedA = next % 128;
            Class<AdUnitActivity> sdkClass;
            if (next % 2 == 0) {
                sdkClass = AdUnitActivity.class;
                int trap = 59 / 0;
            } else {
                sdkClass = AdUnitActivity.class;
            }
            return sdkClass;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // Both PrefixKey parts are decoded with base 127 and interned, so equal text shares
            // one String instance.
            StringKey.PrefixKey networkInfo2 = new StringKey.PrefixKey(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
            int next = seedA + 91;
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 7 / 0;
            }
            return networkInfo2;
        }

        @Override
        public final CommandBridge createAdapter(IAgent iAgent) {
            // The adapter receives the decoded name together with the caller's agent; the counters
            // are updated only after it is built.
            NetworkInstances.AdUnitInstance instance = new NetworkInstances.AdUnitInstance(decodeString(null, null, 127, "").intern(), iAgent);
            int next = seedA + 49;
            counter = next % 128;
            return instance;
        }

        @Override
        public final String getVersion() {
            int next = counter + 119;
            seedA = next % 128;
            // Decoded with the same base, 127, as the credentials and the adapter name.
            String version = decodeString(null, null, 127, "").intern();
            int step = counter + 123;
            seedA = step % 128;
            return version;
        }

        // Decodes an obfuscated string by looking up reversed codes in the character table.
        private static String decodeString(String text, int[] codes, int base, String encoded) {
            try {
                int next = seedA + 123;
                counter = next % 128;
                int index = 0;
                // Callers here pass null for text and codes and supply only encoded, so the byte
                // path is the one used while useTable holds.
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = charTable;
                int shift = key;
                if (useTable) {
                    int step = seedA + 87;
                    counter = step % 128;
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // Output is built back to front: position i reads byte length-1-i, adds
                        // base to index the table, then subtracts key; for bytes b0 and b1,
                        // result[0] is table[b1+base]-key and result[1] is table[b0+base]-key.
                        result[index] = (char) (table[bytes[length - 1 - index] + base] - shift);
                    }
                    return new String(result);
                }
                if (flagB) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int position = 0; position < length; position++) {
                        int step = counter + 95;
                        seedA = step % 128;
                        // The char and int-array paths subtract base from the code instead of
                        // adding it.
                        result[position] = (char) (table[chars[length - 1 - position] - base] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                int step = seedA + 13;
                counter = step % 128;
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - base] - shift);
                }
                return new String(result);
            } catch (Throwable throwable) {
                // Any throwable, including checked exceptions from getBytes, leaves unchanged
                // through sneakyThrow.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is rethrown as is; the
            // RuntimeException return type lets callers write throw sneakyThrow(...) to end a
            // branch.
            throw (T) thrown;
        }
    }

    /**
     * Provider for UnityAds; only getNetworkName decodes a string, while credentials, adapter and
     * version are null, so callers must accept null from this provider.
     */
    public final static class UnityAdsProvider implements AdProvider {
        private static int offset = 1;
        /**
         * Subtracted from every table lookup in this class's decodeString.
         */
        private static int key = 178;
        private static int seedA;
        private static char[] charTable = {};
        private static boolean flagA = true;
        private static boolean useTable = true;

        @Override
        public final String getNetworkName() {
            int next = seedA + 111;
            offset = next % 128;
            String name = decodeString(null, null, 127, "").intern();
            int step = seedA + 5;
            offset = step % 128;
            if (step % 2 == 0) {
                int trap = 58 / 0;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = seedA + 11;
            offset = next % 128;
            Class<UnityAds> sdkClass = UnityAds.class;
            int step = seedA + 3;
            offset = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return sdkClass;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            int next = seedA + 3;
            offset = next % 128;
            int step = seedA + 51;
            offset = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // No credentials are supplied for this network.
            return null;
        }

        @Override
        public final CommandBridge createAdapter(IAgent iAgent) {
            int next = offset + 69;
            seedA = next % 128;
            if (next % 2 != 0) {
                int trap = 90 / 0;
            }
            int step = offset + 19;
            seedA = step % 128;
            // No adapter is created, and the iAgent argument is not used.
            return null;
        }

        @Override
        public final String getVersion() {
            int next = offset + 17;
            seedA = next % 128;
            int step = offset + 109;
            seedA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // No version string is supplied.
            return null;
        }

        // Decodes an obfuscated string by looking up reversed codes in the character table.
        private static String decodeString(String text, int[] codes, int base, String encoded) {
            // Follows the same scheme as AdUnitProvider.decodeString, but flagA reads the other
            // way: true selects the char path and false the int-array path.
            try {
                int next = seedA + 69;
                offset = next % 128;
                int parity = next % 2;
                int index = 0;
                if (parity == 0) {
                    int length = ((Object[]) null).length;
                }
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                char[] chars = null;
                if (text != null) {
                    int step = offset + 51;
                    seedA = step % 128;
                    chars = text.toCharArray();
                    if (step % 2 != 0) {
                        ((UnityAdsProvider) null).superHashCode();
                    }
                }
                char[] table = charTable;
                int shift = key;
                if (useTable) {
                    int step = seedA + 107;
                    offset = step % 128;
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // Reverses the input and maps each code through table[code+base]-key, as
                        // in the other provider.
                        result[index] = (char) (table[bytes[length - 1 - index] + base] - shift);
                    }
                    return new String(result);
                }
                if (!flagA) {
                    int length = codes.length;
                    char[] result = new char[length];
                    for (int position = 0; position < length; position++) {
                        result[position] = (char) (table[codes[length - 1 - position] - base] - shift);
                    }
                    return new String(result);
                }
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - base] - shift);
                }
                return new String(result);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns Object's identity hash, ignoring any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Provider for UnityServices whose strings come from decodeChars, which decrypts char pairs
     * through XteaBlock with this class's four char keys.
     */
    public final static class UnityServicesProvider implements AdProvider {
        private static int offset = 1;
        private static int counter;
        /**
         * The keys are passed to decryptBlock in the order keyB, keyC, keyA, keyD rather than in
         * declaration order; changing that order changes every decoded string.
         */
        private static char keyA = '\u57f6';
        private static char keyB = '\u79c9';
        private static char keyC = '\u6037';
        private static char keyD = '\u77e1';

        @Override
        public final String getNetworkName() {
            int next = counter + 57;
            offset = next % 128;
            String name = decodeChars("").intern();
            int step = offset + 91;
            counter = step % 128;
            if (step % 2 != 0) {
                ((UnityServicesProvider) null).superHashCode();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = offset + 55;
            counter = next % 128;
            int step = counter + 3;
            offset = step % 128;
            if (step % 2 == 0) {
                ((UnityServicesProvider) null).superHashCode();
            }
            return UnityServices.class;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // Both PrefixKey parts are decoded and interned separately.
            StringKey.PrefixKey networkInfo2 = new StringKey.PrefixKey(decodeChars("").intern(), decodeChars("").intern());
            int next = offset + 87;
            counter = next % 128;
            return networkInfo2;
        }

        @Override
        public final CommandBridge createAdapter(IAgent iAgent) {
            // The adapter receives the decoded name and the caller's agent.
            NetworkInstances.ServicesInstance instance = new NetworkInstances.ServicesInstance(decodeChars("").intern(), iAgent);
            int next = counter + 85;
            offset = next % 128;
            if (next % 2 == 0) {
                int trap = 21 / 0;
            }
            return instance;
        }

        @Override
        public final String getVersion() {
            int next = offset + 57;
            counter = next % 128;
            String version = decodeChars("").intern();
            int step = counter + 55;
            offset = step % 128;
            if (step % 2 == 0) {
                ((UnityServicesProvider) null).superHashCode();
            }
            return version;
        }

        // Decrypts the string two chars at a time; the first decoded char holds the length.
        private static String decodeChars(String text) {
            char[] chars = null;
            int next = offset + 113;
            counter = next % 128;
            if (text != null) {
                int step = offset + 77;
                counter = step % 128;
                chars = text.toCharArray();
                if (step % 2 != 0) {
                    ((UnityServicesProvider) null).superHashCode();
                }
            }
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // Input is processed two chars at a time and chars[index + 1] is read on every pass,
            // so the input length must be even or the last pass goes out of bounds.
            for (int index = 0; index < chars.length; index += 2) {
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                // decryptBlock works on the pair array in place, and its two chars are then copied
                // back to the same positions.
                XteaBlock.decryptBlock(pair, keyB, keyC, keyA, keyD);
                decoded[index] = pair[0];
                decoded[second] = pair[1];
            }
            // The first decoded char is the count of characters that follow; for example, decoded
            // {3,'a','b','c'} yields "abc", so that count must not exceed decoded.length - 1.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        /**
         * Returns Object's identity hash, ignoring any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
