/*
 * Holds the attempt count, status code and start and end times of one request, with no method
 * shown that changes them after construction. Nested beside it is an AdProvider for another ad
 * network. That provider builds each of its strings with decodeText, which offsets characters,
 * then rotates and optionally reverses them. Each of its methods steps the static counters
 * stateSeed and stateIndex modulo 128, and decodeText and getVersion read their parity to choose
 * branches.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class RequestRecord {
    private int attemptCount;
    private int statusCode;
    private long startMillis;
    private long endMillis;

    /**
     * Leaves every count and time at zero, so getTimestamp returns 0 for such a record.
     */
    public RequestRecord() {
    }

    /**
     * Values are stored as given; nothing orders startMillis against endMillis or bounds
     * attemptCount.
     */
    public RequestRecord(int attemptCount, int statusCode, long startMillis, long endMillis) {
        this.attemptCount = attemptCount;
        this.statusCode = statusCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public long getStartMillis() {
        return this.startMillis;
    }

    public long getEndMillis() {
        return this.endMillis;
    }

    /**
     * Returns the same value as getEndMillis: a record is stamped with the time it ended.
     */
    public long getTimestamp() {
        return this.endMillis;
    }

    public static final class HeyzapProvider implements AdProvider {
        private static int stateSeed = 1;
        /**
         * Subtracted from every character that decodeText produces.
         */
        private static int charOffset = 2;
        private static int stateIndex;

        @Override
        public final String getNetworkName() {
            int i = stateSeed + 93;
            stateIndex = i % 128;
            String intern = decodeText(27, "", 28, false, 98).intern();
            int i3 = stateSeed + 89;
            stateIndex = i3 % 128;
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i = stateSeed + 49;
            stateIndex = i % 128;
            // Returns the SDK class literal; no instance of it is made.
            Class<HeyzapAds> cls = HeyzapAds.class;
            int i3 = stateSeed + 43;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                return cls;
            }
            try {
                ((HeyzapProvider) null).superHashCode();
                return cls;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // Each key part is decoded with its own set of arguments, and both parts are interned.
            StringKey.PrefixKey networkInfo2 = new StringKey.PrefixKey(decodeText(1, "", 22, true, 98).intern(), decodeText(2, "", 3, true, 49).intern());
            int i = stateSeed + 5;
            stateIndex = i % 128;
            if ((i % 2 != 0 ? 72 : 33) != 33) {
                try {
                    int quotient = 95 / 0;
                    return networkInfo2;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return networkInfo2;
        }

        @Override
        public final CommandBridge createAdapter(IAgent iAgent) {
            // A new bridge is created on each call and bound to the given agent.
            HeyzapBridge.InneractiveBridge inneractiveBridge = new HeyzapBridge.InneractiveBridge(decodeText(8, "", 10, false, 88).intern(), iAgent);
            int i = stateIndex + 93;
            stateSeed = i % 128;
            return inneractiveBridge;
        }

        @Override
        public final String getVersion() {
            int i = stateIndex + 89;
            stateSeed = i % 128;
            // The parity of stateIndex + 89 picks between two argument sets. For example,
            // stateIndex 0 gives 89, which is odd, so the second set is used: rotation 3, length
            // 6, no reversal, offset 111.
            return (i % 2 == 0 ? 'L' : 'I') != 'I' ? decodeText(2, "", 106, true, 62).intern() : decodeText(3, "", 6, false, 111).intern();
        }

        // Decodes an obfuscated string constant.
        private static String decodeText(int rotation, String encoded, int length, boolean reverse, int offset) {
            // source must hold at least length chars; a null encoded leaves source null, and the
            // first read fails.
            char[] source = encoded != null ? encoded.toCharArray() : (char[]) null;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                if ((index < length ? (char) '.' : 'I') == 'I') {
                    break;
                }
                int seed = stateIndex + 3;
                stateSeed = seed % 128;
                // On the odd branch each char becomes source[i] + offset - charOffset; with offset
                // 98 and charOffset 2, an input of 10 becomes 106.
                if (seed % 2 != 0) {
                    chars[index] = (char) (source[index] + offset);
                    chars[index] = (char) (chars[index] - charOffset);
                    index++;
                } else {
                    chars[index] = (char) (offset << source[index]);
                    chars[index] = (char) (chars[index] - charOffset);
                    index += 7;
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation greater than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                int seed = stateSeed + 29;
                stateIndex = seed % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after rotation, and the order matters: cdeab becomes baedc.
            if (reverse) {
                int seed = stateSeed + 39;
                stateIndex = seed % 128;
                if (seed % 2 != 0) {
                }
                char[] reversed = new char[length];
                int reverseIndex = 0;
                while (reverseIndex < length) {
                    reversed[reverseIndex] = chars[(length - reverseIndex) - 1];
                    reverseIndex++;
                }
                chars = reversed;
            }
            return new String(chars);
        }

        /**
         * Calls Object.hashCode directly; this class does not override it, so the result is the
         * identity hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
