/*
 * Supplies two AdProvider factories for one ad network, each reporting a network name, version,
 * credential pair and SDK class, and building a CommandBridge adapter tied to a given IAgent.
 * Every string they return is produced at call time by a private decoder and then interned, so
 * equal results share one instance. The first factory picks its handler type by probing whether an
 * SDK class can be loaded; the second always builds InneractiveAdapters. The two decoders share no
 * state.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

/** Collection of factories of Inner Active adapters. */
public final class AdapterFactories {

    /**
     * Factory of adapters of the Inner Active network implemented using the
     * {@code com.fyber.inneractive} Android SDK.
     */
    public static final class InneractiveAdapterFactory implements AdProvider {
        @Override
        public final String getNetworkName() {
            return decodeString("").intern();
        }

        @Override
        public final Class getSdkClass() {
            return InneractiveAdManager.class;
        }

        @Override
        public final String getVersion() {
            return decodeString("").intern();
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            return new StringKey.PrefixKey(
                    decodeString("").intern(),
                    decodeString("").intern());
        }

        /**
         * Picks the handler by SDK probe: VideoViewHandler when isSdkPresent() is true,
         * FullscreenVideoHandler otherwise, both given the same kind of decoded name plus the
         * agent.
         */
        @Override
        public final CommandBridge createAdapter(final IAgent agent) {
            if (isSdkPresent()) {
                return new InneractiveAdapter.VideoViewHandler(
                        decodeString("").intern(), agent);
            }
            return new InneractiveAdapter.FullscreenVideoHandler(
                    decodeString("").intern(), agent);
        }

        /**
         * Returns true only if no Throwable escapes the probe, so a missing class, a linkage error
         * or a failing static initializer all map to false.
         */
        private static boolean isSdkPresent() {
            try {
                // When Prode.isEnabled() is false the class is looked up by decoded name and the
                // listener class literal below is never reached.
                if (!Prode.isEnabled()) {
                    Class
                            .forName(decodeString("").intern());
                    return true;
                }
                // referencing the class forces it to be loaded
                Class someClass = IArichMediaVideoView.BaseVideoViewListener.class;
            } catch (Throwable ignored) {
                return false;
            }
            return true;
        }

        /**
         * Decodes two chars at a time with XteaBlock, then takes a length-prefixed slice of the
         * output.
         */
        private static String decodeString(String encodedString) {
            final char charA = 0x6f89;
            final char charB = 0x23f9;
            final char charC = 0x66b8;
            final char charD = 0x0e8d;

            final char[] encodedCharArray =
                    encodedString != null ? encodedString.toCharArray() : null;
            final char[] result = new char[encodedCharArray.length];

            final char[] inputBlocks = new char[2];
            final char[] outputBlocks = new char[2];

            // decode characters in pairs
            for (int i = 0; i < encodedCharArray.length; i += 2) {
                // Reads index i + 1 on each step, so the encoded input must have an even number of
                // chars.
                inputBlocks[0] = encodedCharArray[i];
                inputBlocks[1] = encodedCharArray[i + 1];

                // Decrypts the pair in place; the key is passed in the order C, D, A, B, and
                // changing that order changes every decoded string.
                XteaBlock.decryptBlock(inputBlocks, charC, charD, charA, charB);

                outputBlocks[0] = inputBlocks[0];
                outputBlocks[1] = inputBlocks[1];

                result[i] = outputBlocks[0];
                result[i + 1] = outputBlocks[1];
            }

            // the first decoded character holds the length of the string
            final char prefixLength = result[0];

            // The slice starts at index 1, so if six chars are decoded and result[0] is 5, chars 1
            // to 5 form the string; result[0] can be at most length - 1.
            return new String(result, 1, prefixLength);
        }
    }

    /**
     * Factory of adapters of the Inner Active network implemented with the
     * {@code com.inneractive.api} SDK.
     */
    public static final class InneractiveApiAdapterFactory implements AdProvider {
        /**
         * Shared source of chars for every decodeChars call; each call copies a window out of it
         * and never writes to it.
         */
        private static char[] token_pool = {};

        @Override
        public final String getNetworkName() {
            return decodeChars("", false, new int[]{}).intern();
        }

        @Override
        public final Class getSdkClass() {
            return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            return new StringKey.PrefixKey(decodeChars("", true, new int[]{}).intern(),
                    decodeChars("", false, new int[]{}).intern());
        }

        @Override
        public final CommandBridge createAdapter(final IAgent agent) {
            return new InneractiveAdapter.InneractiveAdapters(decodeChars("", true, new int[]{}).intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeChars("", true, new int[]{}).intern();
        }

        /**
         * Copies a window of token_pool, optionally rebuilds it from bit flags, rotates it,
         * optionally reverses it and finally subtracts a shift.
         */
        private static String decodeChars(String value, boolean reverse, int[] params) {
            try {
                byte[] charBytes = value != null ? value.getBytes("") : null;
                // params must hold at least four ints: start offset into token_pool, length, shift
                // and rotation.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];

                char[] charBytesArray = new char[length];
                System.arraycopy(token_pool, start, charBytesArray, 0, length);
                char[] decodeArray;
                if (charBytes != null) {
                    decodeArray = new char[length];

                    char previous = 0;

                    for (int i = 0; i < length; i++) {
                        // A byte equal to 1 adds one bit after doubling; for pool chars {3, 4} and
                        // flags {1, 0} the output is 7 - 0 = 7, then 8 - 7 = 1.
                        if (charBytes[i] == 1) {
                            decodeArray[i] = (char) (((charBytesArray[i] << 1) + 1) - previous);
                        } else {
                            decodeArray[i] = (char) ((charBytesArray[i] << 1) - previous);
                        }

                        // Each output depends on the previous one, so a single wrong char corrupts
                        // all that follow.
                        previous = decodeArray[i];
                    }
                } else {
                    decodeArray = charBytesArray;
                }

                // Rotates left by rotation: with length 5 and rotation 2, [a, b, c, d, e] becomes
                // [c, d, e, a, b].
                if (rotation > 0) {
                    char[] prefixCharsArray = new char[length];
                    System.arraycopy(decodeArray, 0, prefixCharsArray, 0, length);
                    int tailStart = length - rotation;
                    System.arraycopy(prefixCharsArray, 0, decodeArray, tailStart, rotation);
                    System.arraycopy(prefixCharsArray, rotation, decodeArray, 0, tailStart);
                }

                char[] result;
                if (reverse) {
                    result = new char[length];

                    for (int i = 0; i < length; i++) {
                        result[i] = decodeArray[length - i - 1];
                    }
                } else {
                    result = decodeArray;
                }

                // Applied after reversing, so the shift affects every char alike regardless of
                // order.
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= params[2];
                    }
                }

                return new String(result);
            } catch (Throwable thrown) {
                // Any failure, including checked exceptions such as an unsupported charset, leaves
                // unwrapped.
                throw rethrow(thrown);
            }
        }

        // rethrows any throwable, checked or not, without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked Throwable pass without a throws clause, and the
            // RuntimeException return type lets callers write throw rethrow(...) so the compiler
            // sees the branch end.
            throw (T) thrown;
        }
    }
}
