package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiProvider implements AdProvider {
    private static int flowSeed;
    private static int flowCounter = 1;
    private static char gridSize = '\u0005';
    private static char[] alphabet = {};

    @Override
    public final String getNetworkName() {
        int step = flowSeed + 27;
        flowCounter = step % 128;
        int length;
        int offset;
        if ((step % 2 == 0 ? 23 : 82) != 23) {
            length = 24;
            offset = 125;
        } else {
            length = 60;
            offset = 122;
        }
        String name = decodeString(length, (byte) offset,
                "")
                .intern();
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowSeed + 41;
        flowCounter = step % 128;
        Class<InMobiSdk> sdkClass;
        if ((step % 2 == 0 ? 72 : 52) != 72) {
            sdkClass = InMobiSdk.class;
        } else {
            sdkClass = InMobiSdk.class;
            try {
                int crash = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 115;
        flowSeed = nextStep % 128;
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeString(17, (byte) 69,
                "")
                .intern(), decodeString(3, (byte) 11, "").intern());
        int step = flowSeed + 107;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 24 : 44) != 44) {
            try {
                int crash = 55 / 0;
                return credentials;
            } catch (Throwable e) {
                throw e;
            }
        }
        return credentials;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        int step = flowSeed + 107;
        flowCounter = step % 128;
        if (isInterstitialAvailable()) {
            return new AdEventBridge.BannerAdHandler(decodeString(6, (byte) 31, "").intern(), agent);
        }
        AdEventBridge tracker = new AdEventBridge(decodeString(6, (byte) 31, "").intern(), agent);
        int nextStep = flowCounter + 107;
        flowSeed = nextStep % 128;
        return tracker;
    }

    @Override
    public final String getVersion() {
        int step = flowCounter + 95;
        flowSeed = step % 128;
        String version = decodeString(6, (byte) 31, "").intern();
        int nextStep = flowCounter + 31;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return version;
        }
        try {
            ((InMobiProvider) null).superHashCode();
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isInterstitialAvailable() {
        int step = flowCounter + 49;
        flowSeed = step % 128;
        Throwable error;
        try {
            if ((Prode.isEnabled() ? 30 : 54) == 54) {
                Class.forName(decodeString(57, (byte) 85,
                        "")
                        .intern());
                return true;
            }
        } catch (Throwable caught) {
            error = caught;
            return false;
        }
        int nextStep = flowCounter + 17;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        try {
            if ((nextParity != 0 ? 19 : 7) != 19) {
                Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                return true;
            }
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        } catch (Throwable caught) {
            error = caught;
        }
        return false;
    }

    // Decodes a digraph-encoded string using the character grid.
    private static String decodeString(int length, byte offset, String encoded) {
        Object source = encoded;
        int step = flowSeed + 13;
        flowCounter = step % 128;
        if (encoded != null) {
            int nullStep = flowSeed + 85;
            flowCounter = nullStep % 128;
            if (nullStep % 2 == 0) {
                source = encoded.toCharArray();
                try {
                    ((InMobiProvider) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = encoded.toCharArray();
            }
        }
        char[] input = (char[]) source;
        char[] table = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if ((length % 2 != 0 ? 15 : 74) == 15) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        int index = 0;
        if ((length > 1 ? 0 : 1) != 1) {
            int loopStep = flowSeed + 89;
            flowCounter = loopStep % 128;
            int nextStep = flowCounter + 59;
            flowSeed = nextStep % 128;
            for (; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = IntMath.wrapPrevious(firstRow, size);
                        int shiftedSecondRow = IntMath.wrapPrevious(secondRow, size);
                        int firstIndex = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, size);
                        int secondIndex = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, size);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = IntMath.wrapPrevious(firstColumn, size);
                        int shiftedSecondColumn = IntMath.wrapPrevious(secondColumn, size);
                        int firstIndex = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, size);
                        int secondIndex = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, size);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, size);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, size);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
