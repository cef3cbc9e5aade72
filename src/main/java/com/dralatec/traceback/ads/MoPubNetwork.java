/*
 * Registers the MoPub SDK as an ad provider. It returns the MoPub class, and decodeWithTable
 * rebuilds the name, version, credential pair and MoPubListenerBridge adapter name at runtime.
 * decodeWithTable maps each source code through charTable and subtracts keyOffset, walking the
 * source from its end toward its start. The static counters stateSeed and lastValue are stepped
 * modulo 128 by the accessors and the decoder alike. Because byteModeFlag is set, the byte path is
 * the one taken.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubNetwork implements AdProvider {
    private static int stateSeed = 1;
    /**
     * Subtracted from every character looked up in charTable.
     */
    private static int keyOffset = 195;
    private static int lastValue;
    private static char[] charTable = {};
    /**
     * These flags pick the decoding path in order: byteModeFlag uses byteSource, otherwise
     * reverseFlag uses charSource, otherwise the int codes are used.
     */
    private static boolean reverseFlag = true;
    private static boolean byteModeFlag = true;

    @Override
    public final String getNetworkName() {
        int i = stateSeed + 123;
        lastValue = i % 128;
        String networkName = decodeWithTable(null, null, 127, "").intern();
        int i2 = lastValue + 109;
        stateSeed = i2 % 128;
        return networkName;
    }

    @Override
    public final Class getSdkClass() {
        int i = lastValue + 73;
        stateSeed = i % 128;
        Class<MoPub> sdkClass = MoPub.class;
        int i2 = lastValue + 85;
        stateSeed = i2 % 128;
        boolean b;
        if ((i2 % 2 == 0)) {
            b = false;
        } else {
            b = true;
        }
        if (b) {
            return sdkClass;
        }
        try {
            ((MoPubNetwork) null).superHashCode();
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // Each half of the key pair is decoded and interned on its own.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeWithTable(null, null, 127, "").intern(),
                                                                  decodeWithTable(null, null, 127, "").intern());
        int i = lastValue + 49;
        stateSeed = i % 128;
        boolean b;
        if ((i % 2 == 0)) {
            b = false;
        } else {
            b = true;
        }
        if (b) {
            return credentials;
        }
        try {
            int length = ((Object[]) null).length;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        // The bridge receives the decoded name together with the agent passed in.
        MoPubListenerBridge bridge = new MoPubListenerBridge(decodeWithTable(null, null, 127, "").intern(), agent);
        int i = stateSeed + 15;
        lastValue = i % 128;
        return bridge;
    }

    @Override
    public final String getVersion() {
        int i = lastValue + 61;
        stateSeed = i % 128;
        String version = decodeWithTable(null, null, 127, "").intern();
        int i2 = lastValue + 25;
        stateSeed = i2 % 128;
        return version;
    }

    // Decodes an obfuscated string constant by looking its characters up in the character table.
    private static String decodeWithTable(String charSource, int[] codes, int shift, String byteSource) {
        // Any failure, including the checked exception getBytes can throw, goes through rethrow,
        // so this method needs no throws clause.
        try {
            byte[] bytes = null;
            int i2 = stateSeed + 47;
            lastValue = i2 % 128;
            int i3 = i2 % 2;
            int index = 0;
            if (i3 != 0) {
                try {
                    ((MoPubNetwork) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (byteSource != null) {
                    bytes = byteSource.getBytes("");
                }
            } else if (byteSource != null) {
                bytes = byteSource.getBytes("");
            }
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] arrayCopy = charTable;
            int offset = keyOffset;
            // Byte path: the byte value plus shift indexes charTable. For example, with shift 127
            // a byte of -100 reads entry 27, and the output is that entry minus keyOffset (195).
            if (byteModeFlag) {
                int i4 = stateSeed + 67;
                lastValue = i4 % 128;
                int length;
                char[] result;
                if (i4 % 2 != 0) {
                    length = bytes.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    // Slot index takes the byte at length - 1 - index, so the output runs in the
                    // reverse of the source order.
                    result[index] = (char) (arrayCopy[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            // The char and int paths subtract shift from the code instead of adding it before the
            // charTable lookup; otherwise they mirror the byte path.
            if (reverseFlag) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int i4 = stateSeed + 35;
                    lastValue = i4 % 128;
                    result[index] = (char) (arrayCopy[chars[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            // Last fallback: decodes the int codes array, which must be non-null when both flags
            // are off.
            int length = codes.length;
            char[] result = new char[length];
            int i6 = stateSeed + 3;
            lastValue = i6 % 128;
            for (; index < length; index++) {
                int i8 = lastValue + 119;
                stateSeed = i8 % 128;
                result[index] = (char) (arrayCopy[codes[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
