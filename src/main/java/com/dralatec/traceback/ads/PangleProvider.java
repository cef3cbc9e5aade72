/*
 * Describes one ad network to the SDK as an AdProvider: its name, the TTAdSdk class, a pair of
 * credential strings, a PangleAdapter bound to an agent, and a version string. Each of these
 * strings is built at run time by decode from an encoded literal. The static counters flowState
 * and flowCounter are shared by every method and by decode. Each call moves one of them on, modulo
 * 128, and in getNetworkName and getSdkClass the parity of the new step picks the branch.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleProvider implements AdProvider {

    // Counters stepped by the control-flow obfuscation.
    private static int flowState = 1;
    /**
     * The same key is used by LongKeyCipher.decode and by the per-char mix in decode.
     */
    private static long cipherKey = 1470570167958313349L;
    private static int flowCounter;

    @Override
    public final String getNetworkName() {
        // With flowState at its start value 1, step is 82, which is even, so the first branch runs
        // and flowCounter becomes 82.
        int step = flowState + 81;
        flowCounter = step % 128;
        String s;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            s = decode("")
                    .intern();
        } else {
            s = decode("")
                    .intern();
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowCounter + 57;
        flowState = step % 128;
        Class<TTAdSdk> sdkClass;
        if ((step % 2 == 0 ? 58 : 21) != 21) {
            sdkClass = TTAdSdk.class;
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = TTAdSdk.class;
        }
        int nextStep = flowState + 79;
        flowCounter = nextStep % 128;
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // The two decoded strings become the two parts of a StringKey.PrefixKey.
        StringKey.PrefixKey info = new StringKey.PrefixKey(decode("")
                .intern(), decode("").intern());
        int step = flowState + 117;
        flowCounter = step % 128;
        return info;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        // The adapter gets a decoded name and the agent it reports through.
        PangleAdapter adapter = new PangleAdapter(decode("").intern(),
                agent);
        int step = flowCounter + 63;
        flowState = step % 128;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int step = flowState + 17;
        flowCounter = step % 128;
        String s = decode("").intern();
        int nextStep = flowState + 123;
        flowCounter = nextStep % 128;
        return s;
    }

    // Decodes an obfuscated string constant; the first four chars are the per-string key.
    private static String decode(String data) {
        // A null input skips the conversion and reaches the cast and LongKeyCipher.decode as null.
        Object source = data;
        if ((data != null ? 1 : 0) != 0) {
            int step = flowState + 63;
            flowCounter = step % 128;
            source = data.toCharArray();
        }
        char[] chars = (char[]) source;
        // LongKeyCipher.decode removes the outer layer with the class key. The first four chars it
        // returns then act as a repeating key for the rest.
        char[] decoded = LongKeyCipher.decode(cipherKey, chars);
        int step = flowCounter + 19;
        flowState = step % 128;
        for (int index = 4; (index < decoded.length ? 35 : 59) == 35; index++) {
            // The char at each index from 4 on is XORed with key char index mod 4 and with (index
            // - 4) times cipherKey, then cut to a char. At index 4 the last term is 0.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
        }
        // The four key chars are dropped, so the result is four chars shorter than the decoded
        // array.
        return new String(decoded, 4, decoded.length - 4);
    }
}
