package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyNetwork implements AdProvider {
    private static int stateSeed;
    private static int lastValue = 1;
    private static char pivotChar = '\u0005';
    private static char[] charTable = {};

    @Override
    public final String getNetworkName() {
        int i = stateSeed + 11;
        lastValue = i % 128;
        String networkName = decodeCharPairs(
                17,
                (byte) 17,
                ""
        ).intern();
        int i2 = lastValue + 97;
        stateSeed = i2 % 128;
        return networkName;
    }

    @Override
    public final Class getSdkClass() {
        int i = lastValue + 107;
        stateSeed = i % 128;
        Class<Tapjoy> sdkClass = Tapjoy.class;
        int i2 = lastValue + 119;
        stateSeed = i2 % 128;
        boolean b = true;
        if ((i2 % 2 != 0)) {
            b = false;
        }
        if (b) {
            return sdkClass;
        }
        try {
            int i3 = 65 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeCharPairs(
                17,
                (byte) 46,
                ""
        ).intern(),
                                                                  decodeCharPairs(
                                                                          3,
                                                                          (byte) 92,
                                                                          ""
                                                                  ).intern());
        int i = lastValue + 119;
        stateSeed = i % 128;
        boolean z = true;
        if ((i % 2 != 0)) {
            z = false;
        }
        if (z) {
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
        TapjoyBridge bridge = new TapjoyBridge(decodeCharPairs(
                6,
                (byte) 79,
                ""
        ).intern(), agent);
        int i = stateSeed + 63;
        lastValue = i % 128;
        boolean b = false;
        if ((i % 2 == 0)) {
            b = true;
        }
        if (b) {
            try {
                ((TapjoyNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int i = lastValue + 29;
        stateSeed = i % 128;
        boolean z = false;
        if ((i % 2 != 0)) {
            z = true;
        }
        int i2 = 6;
        int i3 = 79;
        if (z) {
            i2 = 84;
            i3 = 22;
        }
        return decodeCharPairs(
                i2,
                (byte) i3,
                ""
        ).intern();
    }

    // Decodes an obfuscated string constant two characters at a time using the character grid.
    private static String decodeCharPairs(int length, byte shift, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] arrayCopy = charTable;
        char c = pivotChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (charArray[length] - shift);
        }
        if (length > 1) {
            int i4 = lastValue + 125;
            stateSeed = i4 % 128;
            int i3;
            if (i4 % 2 != 0) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            for (; i3 < length; i3 += 2) {
                char first = charArray[i3];
                int next = i3 + 1;
                char second = charArray[next];
                if (first == second) {
                    result[i3] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int i6 = IntMath.divide(first, c);
                    int i7 = IntMath.remainder(first, c);
                    int i8 = IntMath.divide(second, c);
                    int i9 = IntMath.remainder(second, c);
                    if (i7 == i9) {
                        int i10 = IntMath.wrapPrevious(i6, c);
                        int i11 = IntMath.wrapPrevious(i8, c);
                        int i12 = IntMath.multiplyAdd(i10, i7, c);
                        int i13 = IntMath.multiplyAdd(i11, i9, c);
                        result[i3] = arrayCopy[i12];
                        result[next] = arrayCopy[i13];
                        int i14 = stateSeed + 53;
                        lastValue = i14 % 128;
                    } else if (i6 == i8) {
                        int i10 = IntMath.wrapPrevious(i7, c);
                        int i11 = IntMath.wrapPrevious(i9, c);
                        int i12 = IntMath.multiplyAdd(i6, i10, c);
                        int i13 = IntMath.multiplyAdd(i8, i11, c);
                        result[i3] = arrayCopy[i12];
                        result[next] = arrayCopy[i13];
                    } else {
                        int i10 = IntMath.multiplyAdd(i6, i9, c);
                        int i11 = IntMath.multiplyAdd(i8, i7, c);
                        result[i3] = arrayCopy[i10];
                        result[next] = arrayCopy[i11];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
