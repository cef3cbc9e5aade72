package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxProviders {

    public static final class OfferProvider implements AdProvider {
        private static int stateSeed;
        private static int stateIndex = 1;
        private static int keyA = 2078637385;
        private static long keyB;
        private static char keyC;

        @Override
        public final String getNetworkName() {
            int seed = stateSeed + 73;
            stateIndex = seed % 128;
            String result;
            if ((seed % 2 == 0 ? (char) 1 : (char) 0) != 0) {
                result = decodeChars(94377604, "", '\u0000', "\u0000\u0000\u0000\u0000", "").intern();
                try {
                    Object[] values = null;
                    int size = values.length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                result = decodeChars(94377604, "", '\u0000', "\u0000\u0000\u0000\u0000", "").intern();
            }
            int nextSeed = stateIndex + 5;
            stateSeed = nextSeed % 128;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            Class<Offer> sdk;
            int seed = stateIndex + 99;
            stateSeed = seed % 128;
            sdk = Offer.class;
            int nextSeed = stateIndex + 57;
            stateSeed = nextSeed % 128;
            return sdk;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeChars(0, "", '\u0000', "\u0000\u0000\u0000\u0000", "").intern(), decodeChars(1832733830, "", '\ud6a4', "\u0000\u0000\u0000\u0000", "").intern());
            int seed = stateSeed + 39;
            stateIndex = seed % 128;
            if ((seed % 2 == 0 ? '.' : 'U') == 'U') {
                return credentials;
            }
            try {
                int i = 16 / 0;
                return credentials;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            HyprMXBridgeBase.OfferBridge offerBridge = new HyprMXBridgeBase.OfferBridge(decodeChars(0, "", '\u0000', "\u0000\u0000\u0000\u0000", "").intern(), agent);
            int seed = stateIndex + 51;
            stateSeed = seed % 128;
            int parity = seed % 2;
            if ((parity == 0 ? (char) 1 : (char) 0) != 0) {
                return offerBridge;
            }
            try {
                int i = 36 / 0;
                return offerBridge;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final String getVersion() {
            String version;
            int seed = stateSeed + 91;
            stateIndex = seed % 128;
            if (seed % 2 == 0) {
            }
            version = decodeChars(0, "", '\u2ae1', "\u0000\u0000\u0000\u0000", "").intern();
            int nextSeed = stateSeed + 13;
            stateIndex = nextSeed % 128;
            return version;
        }

        // Decodes an obfuscated string constant.
        private static String decodeChars(int shift, String encoded, char keyXor, String stateText, String keyText) {
            Object keyValue = keyText;
            Object stateValue = stateText;
            Object encodedValue = encoded;
            int index = 0;
            if ((keyValue != null ? '-' : 'V') != 'V') {
                int seed = stateSeed + 111;
                stateIndex = seed % 128;
                keyValue = keyText.toCharArray();
                int nextSeed = stateIndex + 13;
                stateSeed = nextSeed % 128;
            }
            char[] key = (char[]) keyValue;
            if (stateText != null) {
                int seed = stateSeed + 65;
                stateIndex = seed % 128;
                if ((seed % 2 == 0 ? 60 : 14) != 14) {
                    stateValue = stateText.toCharArray();
                    try {
                        int quotient = 1 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    stateValue = stateText.toCharArray();
                }
            }
            char[] state = (char[]) stateValue;
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encodedValue);
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            keyCopy[0] = (char) (keyXor ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = source.length;
            char[] out = new char[length];
            while (index < length) {
                int seed = stateIndex + 75;
                stateSeed = seed % 128;
                if (seed % 2 != 0) {
                    CharBlockMixer.mixPair(keyCopy, stateCopy, index);
                    out[index] = (char) (int) (((source[index] ^ keyCopy[index / 3 / 2]) + keyB) / keyA * keyC);
                    index += 82;
                    continue;
                }
                CharBlockMixer.mixPair(keyCopy, stateCopy, index);
                out[index] = (char) (int) (source[index] ^ keyCopy[(index + 3) % 4] ^ keyB ^ keyA ^ keyC);
                index++;
            }
            return new String(out);
        }
    }

    public static final class PlacementTypeProvider implements AdProvider {
        private static int stateSeed = 1;
        private static int stateIndex;
        private static char[] keyChars = new char[0];

        @Override
        public final String getNetworkName() {
            int seed = stateIndex + 97;
            stateSeed = seed % 128;
            int parity = seed % 2;
            String result = (parity == 0 ? 'O' : '1') != 'O' ? decodeValue("", false, new int[0]).intern() : decodeValue("", true, new int[0]).intern();
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int seed = stateSeed + 79;
            stateIndex = seed % 128;
            Class<PlacementType> sdk = PlacementType.class;
            int nextSeed = stateSeed + 15;
            stateIndex = nextSeed % 128;
            return sdk;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeValue("", true, new int[0]).intern(), decodeValue("", true, new int[0]).intern());
            int seed = stateIndex + 99;
            stateSeed = seed % 128;
            return credentials;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            HyprMXBridgeBase.AdBridge adBridge = new HyprMXBridgeBase.AdBridge(decodeValue("", true, new int[0]).intern(), agent);
            int seed = stateIndex + 33;
            stateSeed = seed % 128;
            return adBridge;
        }

        @Override
        public final String getVersion() {
            int seed = stateSeed + 59;
            stateIndex = seed % 128;
            String version = decodeValue("", true, new int[0]).intern();
            int nextSeed = stateSeed + 49;
            stateIndex = nextSeed % 128;
            return version;
        }

        // Decodes an obfuscated string constant from a slice of keyChars.
        private static String decodeValue(String encoded, boolean reverse, int[] params) {
            try {
                int seed = stateSeed + 1;
                stateIndex = seed % 128;
                byte[] bits = encoded != null ? encoded.getBytes("") : (byte[]) null;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                char[] decoded = bits != null ? new char[length] : chars;
                if (bits != null) {
                    int seed2 = stateIndex + 123;
                    stateSeed = seed2 % 128;
                    char previous = 0;
                    int index = 0;
                    while (index < length) {
                        decoded[index] = (char) (bits[index] != 1 ? (chars[index] << 1) - previous : (chars[index] << 1) + 1 - previous);
                        previous = decoded[index];
                        index++;
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                }
                if (reverse) {
                    int seed4 = stateSeed + 53;
                    stateIndex = seed4 % 128;
                    char[] reversed = new char[length];
                    int index = 0;
                    while (index < length) {
                        reversed[index] = decoded[(length - index) - 1];
                        index++;
                        int seed5 = stateSeed + 83;
                        stateIndex = seed5 % 128;
                    }
                    decoded = reversed;
                }
                if (shift > 0) {
                    int seed6 = stateIndex + 27;
                    stateSeed = seed6 % 128;
                    int index = 0;
                    if (seed6 % 2 == 0) {
                        index = 1;
                    }
                    while (index < length) {
                        decoded[index] = (char) (decoded[index] - params[2]);
                        index++;
                    }
                }
                return new String(decoded);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
