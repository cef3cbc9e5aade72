/*
 * Supplies one ad network's details through the AdProvider contract: its name, version, a two-part
 * credential key, the imported SDK class and a new bridge for each agent. Every string it hands
 * out is produced by decodeBytes, which maps input values through the static keyChars table, and
 * is then interned. Each method also steps the static counters stateSeed and stateIndex modulo
 * 128, and decodeBytes reads their parity to choose branches. Its results can therefore depend on
 * the order of earlier calls across every instance. These statics are unsynchronized and shared by
 * all instances.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberProvider implements AdProvider {
    /**
     * Two counters, kept in 0..127 by the modulo on every write and stepped by each method; for
     * example stateIndex 20 plus 115 stores 135 % 128 = 7.
     */
    private static int stateSeed = 1;
    /**
     * Subtracted from every table lookup in decodeBytes; a table entry of 200 yields char 53.
     */
    private static int charOffset = 147;
    private static int stateIndex;
    private static char[] keyChars = {};
    /**
     * Path selectors for decodeBytes: useByteKey is tested first, so while it is true the byte
     * path is taken and useTextKey is not read.
     */
    private static boolean useTextKey = true;
    private static boolean useByteKey = true;

    @Override
    public final String getNetworkName() {
        int i = stateIndex + 115;
        stateSeed = i % 128;
        // intern() makes repeated calls return one shared String instance.
        String intern = decodeBytes(null, null, 127, "").intern();
        int i3 = stateIndex + 73;
        stateSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 84 : 56) != 84) {
            return intern;
        }
        try {
            ((FyberProvider) null).superHashCode();
            return intern;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex + 71;
        stateSeed = i % 128;
        // Returns the SDK class itself; no instance of it is created.
        Class<Fyber> cls = Fyber.class;
        int i3 = stateSeed + 45;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FyberProvider) null).superHashCode();
                return cls;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return cls;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // A new key object is built on every call; its two parts are decoded separately and each
        // is interned.
        StringKey.PrefixKey networkInfo2 = new StringKey.PrefixKey(decodeBytes(null, null, 127, "").intern(), decodeBytes(null, null, 127, "").intern());
        int i = stateSeed + 45;
        stateIndex = i % 128;
        return networkInfo2;
    }

    @Override
    public final CommandBridge createAdapter(IAgent iAgent) {
        // A new bridge is created on each call and bound to the given agent; nothing is cached
        // here.
        FyberBridge fyberBridge = new FyberBridge(decodeBytes(null, null, 127, "").intern(), iAgent);
        int i = stateSeed + 75;
        stateIndex = i % 128;
        return fyberBridge;
    }

    @Override
    public final String getVersion() {
        int i = stateIndex + 109;
        stateSeed = i % 128;
        String intern = decodeBytes(null, null, 127, "").intern();
        int i3 = stateSeed + 53;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 68 : 17) != 17) {
            try {
                Object[] values = null;
                int size = values.length;
                return intern;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string constant through the keyChars table.
    private static String decodeBytes(String encoded, int[] indices, int offset, String encodedBytes) {
        // Any exception raised while decoding, including checked ones from getBytes, is rethrown
        // unchanged through sneakyThrow rather than wrapped.
        try {
            Object bytesValue = encodedBytes;
            Object charsValue = encoded;
            int seed = stateIndex + 3;
            stateSeed = seed % 128;
            if ((seed % 2 == 0 ? 78 : 58) != 78) {
                if (encodedBytes != null) {
                    bytesValue = encodedBytes.getBytes("");
                }
            } else {
                try {
                    ((FyberProvider) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (encodedBytes != null) {
                    bytesValue = encodedBytes.getBytes("");
                }
            }
            // If encodedBytes is null, bytes stays null, so the byte path needs a non-null
            // argument.
            byte[] bytes = (byte[]) bytesValue;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : charsValue);
            char[] table = keyChars;
            int base = charOffset;
            boolean byteKey = useByteKey;
            int index = 0;
            // Byte path: the input is read back to front, and out[i] = keyChars[bytes[length-1-i]
            // + offset] - charOffset. With length 3 and offset 127, out[0] reads bytes[2]; a byte
            // of -120 selects table[7], and then 147 is subtracted. Signed bytes plus 127 give
            // indices 0..254.
            if (byteKey) {
                int seed2 = stateSeed + 75;
                stateIndex = seed2 % 128;
                int length;
                char[] out;
                if (seed2 % 2 != 0) {
                    length = bytes.length;
                    out = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    out = new char[length];
                }
                for (; index < length; index++) {
                    out[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                }
                return new String(out);
            }
            // Reached only when useByteKey is false. If useTextKey is also false, the int path
            // subtracts offset from each entry of indices, which must then be non-null.
            if ((useTextKey ? 87 : 90) != 87) {
                int length = indices.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    int seed3 = stateSeed + 35;
                    stateIndex = seed3 % 128;
                    out[index] = (char) (table[indices[length - 1 - index] - offset] - base);
                }
                return new String(out);
            }
            // Text path: the chars of encoded are read in reverse and offset is subtracted before
            // the lookup; with offset 127, a char of 130 selects table[3].
            int length = chars.length;
            char[] out = new char[length];
            int seed4 = stateSeed + 75;
            stateIndex = seed4 % 128;
            for (int charIndex = 0; charIndex < length; charIndex++) {
                int seed5 = stateIndex + 111;
                stateSeed = seed5 % 128;
                out[charIndex] = (char) (table[chars[length - 1 - charIndex] - offset] - base);
            }
            return new String(out);
        } catch (Throwable throwable) {
            // Because sneakyThrow has a declared return type, this can be written as a throw
            // statement, so no return is needed after the catch.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly; this class does not override it, so the result is the
     * identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
