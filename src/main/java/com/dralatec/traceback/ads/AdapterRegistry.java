/*
 * Holds a registry of items together with a tracking config, a FieldStack cache, a listener set
 * and an enabled flag, plus two AdProvider implementations that report an ad network's name, SDK
 * class, credentials, bridge and version. Each provider keeps its own pair of static counters that
 * its methods advance modulo 128, and the parity of each new value picks the branch taken. The
 * providers get their strings from a private static decode routine instead of holding literals.
 * The registry and the providers share no state.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class AdapterRegistry<T> {

    /**
     * Null when the no-argument constructor was used, as are cache and listeners; only the config
     * constructor fills all three.
     */
    private TrackingConfig config;
    private FieldStack cache;
    private Set<Object> listeners;
    /**
     * Starts false; enable() sets it to true and no member of this class sets it back.
     */
    private boolean enabled;
    /**
     * Backed by a HashSet, so an item already present by equals/hashCode is not added a second
     * time.
     */
    private Set<T> items;

    /**
     * Creates only the item set, so getConfig, getCache and getListeners return null on an
     * instance built this way.
     */
    public AdapterRegistry() {
        this.items = new HashSet<>();
    }

    public AdapterRegistry(TrackingConfig config) {
        this.config = config;
        this.cache = new FieldStack();
        this.listeners = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final TrackingConfig getConfig() {
        return config;
    }

    public final FieldStack getCache() {
        return cache;
    }

    /**
     * Returns the live set rather than a copy, so callers that add listeners change the registry's
     * own state.
     */
    public final Set<Object> getListeners() {
        return listeners;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this so that enabling can be chained onto construction.
     */
    public final AdapterRegistry enable() {
        this.enabled = true;
        return this;
    }

    public final void addItem(T item) {
        items.add(item);
    }

    /**
     * Gives back the same set that addItem writes to, so later additions show up in a set obtained
     * earlier.
     */
    public final Set<T> getItems() {
        return items;
    }

    /**
     * Every shown method advances flowState or flowCounter before returning, so repeated calls see
     * different parities and may take different branches.
     */
    public static final class AppLovinAdapter implements AdProvider {

        // Counters stepped by the control-flow obfuscation.
        private static int flowState = 1;
        /**
         * Subtracted from each table entry that decode looks up.
         */
        private static int charShift = 13;
        private static int flowCounter;
        private static char[] alphabet = {};
        /**
         * Together with useByteInput, this picks decode's input mode; useByteInput is tested first
         * and wins when set.
         */
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;

        @Override
        public final String getNetworkName() {
            // With flowCounter at zero this gives 13, so flowState becomes 13; the later step
            // gives 113 and leaves flowCounter unchanged.
            int step = flowCounter + 13;
            flowState = step % 128;
            String s = decode(null, null, 127,
                    "")
                    .intern();
            int nextStep = flowCounter + 113;
            flowState = nextStep % 128;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            // Starting from flowCounter 0, step is 87, which is odd, so the else branch is taken;
            // both branches store the same imported AppLovinSdk class.
            int step = flowCounter + 87;
            flowState = step % 128;
            Class<AppLovinSdk> sdkClass;
            if ((step % 2 == 0 ? 99 : 83) != 83) {
                sdkClass = AppLovinSdk.class;
                try {
                    int trap = 43 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sdkClass = AppLovinSdk.class;
            }
            int nextStep = flowCounter + 97;
            flowState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 93 : 26) != 93) {
                return sdkClass;
            }
            try {
                ((AppLovinAdapter) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // The result is null on the path that returns normally; the counter update is the
            // method's only lasting effect.
            int step = flowCounter + 3;
            flowState = step % 128;
            int nextStep = flowState + 7;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            // Only flowCounter changes here, and the bridge returned on the normal path is null.
            int step = flowState + 21;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 6 : 54) != 54) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public final String getVersion() {
            // Writes flowCounter from flowState, then writes flowState back from flowCounter, so
            // each call moves both counters.
            int step = flowState + 93;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = flowCounter + 23;
            flowState = nextStep % 128;
            return null;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String chars, int[] indices, int offset, String bytes) {
            // Any throwable raised while decoding leaves through rethrow unchanged, including
            // checked ones.
            try {
                byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
                char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
                char[] table = alphabet;
                int shift = charShift;
                boolean byteMode = useByteInput;
                int index = 0;
                // When byte mode is off, the char input is used if useCharInput is set and the int
                // indices otherwise.
                if ((byteMode ? 1 : 0) != 1) {
                    if (useCharInput) {
                        int step = flowCounter + 1;
                        flowState = step % 128;
                        int length = charInput.length;
                        char[] result = new char[length];
                        for (; index < length; index++) {
                            // Output is built in reverse order: with length 3, index 0 reads
                            // charInput[2]. Each input value minus offset selects a table entry,
                            // and charShift is then subtracted from it.
                            result[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                        }
                        return new String(result);
                    }
                    int length = indices.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        int step = flowState + 67;
                        flowCounter = step % 128;
                        // Same mapping as the char path, but reading the int array, and
                        // flowCounter is advanced on every element.
                        result[index] = (char) (table[indices[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int step = flowCounter + 95;
                flowState = step % 128;
                int length = byteInput.length;
                char[] result = new char[length];
                int position = 0;
                while ((position < length ? 0 : 1) != 1) {
                    int innerStep = flowCounter + 97;
                    flowState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        result[position] = (char) (table[byteInput[length / 1 + position] >>> offset] * shift);
                        position += 78;
                        continue;
                    }
                    // This path reads bytes in reverse, adds offset instead of subtracting it,
                    // then subtracts shift.
                    result[position] = (char) (table[byteInput[length - 1 - position] + offset] - shift);
                    position++;
                }
                return new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Unchecked generic cast lets a checked throwable escape without a throws clause; the
            // RuntimeException return type allows callers to write throw rethrow(...) so the
            // compiler treats the call site as ending the method.
            throw (T) thrown;
        }

        /**
         * Gives the identity-based hashCode inherited from Object, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class AppLovinLegacyAdapter implements AdProvider {

        private static int keyInt;
        // Counters stepped by the control-flow obfuscation.
        private static int flowState = 1;
        private static int flowCounter;
        /**
         * XORed into every output char in decode; after the int and char casts, only its low 16
         * bits affect the result.
         */
        private static long keyLong = 973335723623630328L;
        private static char keyChar;

        @Override
        public final String getNetworkName() {
            // With flowCounter at zero, step is 1, which is odd, so the marker is 16 and decode is
            // called with shift 0; an even step passes shift 1.
            int step = flowCounter + 1;
            flowState = step % 128;
            String s = ((step % 2 == 0 ? 73 : 16) != 16
                    ? decode(1,
                    "",
                    '\u835c', "", "")
                    : decode(0,
                    "",
                    '\u835c', "", "")).intern();
            int nextStep = flowState + 9;
            flowCounter = nextStep % 128;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            // The branch with the division runs only when step is even; from flowCounter 0 the
            // step is 67, so it is skipped.
            int step = flowCounter + 67;
            flowState = step % 128;
            int marker = step % 2 == 0 ? 39 : 64;
            int zero = 0;
            if (marker != 64) {
                try {
                    int trap = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = flowCounter + 95;
            flowState = nextStep % 128;
            // Both exits return the fully qualified com.applovin.sdk class, unlike the sibling
            // provider, which returns the imported class.
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((AppLovinLegacyAdapter) null).superHashCode();
                    return com.applovin.sdk.AppLovinSdk.class;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final StringKey.PrefixKey getCredentials() {
            // The two decoded strings become the key's two parts, in the order shown; a new
            // PrefixKey is made on every call.
            StringKey.PrefixKey info = new StringKey.PrefixKey(decode(1869066810,
                    "",
                    '\uab89', "", "").intern(),
                    decode(-574952659, "", '\uecde', "",
                    "").intern());
            // The key is built before the counter step, so it is already complete whichever parity
            // branch follows.
            int step = flowCounter + 73;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return info;
            }
            try {
                int trap = 13 / 0;
                return info;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent) {
            // Wraps the caller's agent with a decoded name; the counter is advanced only after the
            // bridge exists.
            AppLovinBridge bridge = new AppLovinBridge(decode(0, "", '\0', "",
                    "").intern(), agent);
            int step = flowCounter + 61;
            flowState = step % 128;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int step = flowCounter + 111;
            flowState = step % 128;
            String s = decode(0, "", '\0', "",
                    "").intern();
            int nextStep = flowState + 7;
            flowCounter = nextStep % 128;
            return s;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int shift, String data, char mask, String roundKey, String seed) {
            // Start as the raw strings and are swapped for char arrays only when non-null, so a
            // null roundKey or data reaches the casts below as null.
            Object keySource = roundKey;
            Object dataSource = data;
            char[] seedChars = (char[]) ((seed != null ? 64 : 19) != 19 ? seed.toCharArray() : seed);
            int index = 0;
            if ((roundKey != null ? 1 : 0) == 1) {
                int step = flowState + 65;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 61 : 51) != 51) {
                    keySource = roundKey.toCharArray();
                    try {
                        ((AppLovinLegacyAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keySource = roundKey.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            if (data != null) {
                int step = flowCounter + 33;
                flowState = step % 128;
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            // Working copies are taken so the key schedule and state can be changed in place
            // during mixing.
            char[] state = (char[]) seedChars.clone();
            char[] key = (char[]) keyChars.clone();
            // The mask is applied only to the first state char, and shift only to the third key
            // char, before any mixing.
            state[0] = (char) (mask ^ state[0]);
            key[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // The state and key are mixed again before each char, so every position depends on
                // all earlier steps.
                CharBlockMixer.mixPair(state, key, index);
                // The state slot cycles as index advances: index 0 uses state[3], index 1 uses
                // state[0], and index 5 uses state[0] again.
                result[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
