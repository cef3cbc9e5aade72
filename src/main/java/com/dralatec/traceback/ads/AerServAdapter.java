/*
 * Describes a second ad network the same way: network name, an SDK utility class, credentials,
 * version and a bridge bound to an IAgent. Strings come from decode, which decrypts the input two
 * chars at a time with a four-char key kept in static fields. The first decrypted char then gives
 * the string's length. Every method updates the shared step counters, which only pick between
 * branches.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServAdapter implements AdProvider {

    
    private static int flowSeed = 1;
    /**
     * The four key parts are passed together to XteaBlock.decryptBlock for every two-char block.
     */
    private static char keyPartA = '\u6b09';
    private static int flowCursor = 0;
    private static char keyPartB = '\u9ed6';
    private static char keyPartC = '\ud95d';
    private static char keyPartD = '\u9141';

    @Override
    public String getNetworkName() {
        int step = (flowCursor + 101) % 128;
        flowSeed = step;
        if (step % 2 != 0) {
            return decode("").intern();
        } else {
            String name = decode("").intern();
            int invalidMath = ((AerServAdapter) null).hashCode();
            return name;
        }
    }

    @Override
    public Class getSdkClass() {
        int entryStep = (flowSeed + 75) % 128;
        flowCursor = entryStep;
        // The returned class is a fixed constant. The step arithmetic around it only updates the
        // shared counters.
        Class sdkClass = UrlBuilder.class;
        int exitStep = (flowCursor + 111) % 128;
        flowSeed = exitStep;
        if (exitStep % 2 == 0) {
            int sideEffect = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public StringKey.PrefixKey getCredentials() {
        // Both credential parts are decoded the same way, then paired in a PrefixKey.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decode("").intern(), decode("").intern());
        int step = (flowSeed + 25) % 128;
        flowCursor = step;
        if (step % 2 != 0) {
            int invalidMath = 48 / 0;
        }
        return credentials;
    }

    @Override
    public CommandBridge createAdapter(IAgent traceback) {
        // The bridge gets the decoded name and the caller's agent.
        AerServBridge bridge = new AerServBridge(decode("").intern(), traceback);
        int step = (flowSeed + 15) % 128;
        flowCursor = step;
        if (step % 2 != 0) {
            int invalidMath = ((AerServAdapter) null).hashCode();
            return bridge;
        } else {
            return bridge;
        }
    }

    @Override
    public String getVersion() {
        int entryStep = (flowCursor + 23) % 128;
        flowSeed = entryStep;
        String version = decode("").intern();
        int exitStep = (flowSeed + 19) % 128;
        flowCursor = exitStep;
        if (exitStep % 2 != 0) {
            int sideEffect = 32 / 0;
        }
        return version;
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decode(String input) {
        char[] chars = null;
        if (input != null) {
            int convertStep = (flowSeed + 105) % 128;
            flowCursor = convertStep;
            if (convertStep % 2 != 0) {
                chars = input.toCharArray();
                int sideEffect = ((AerServAdapter) null).hashCode();
            } else {
                chars = input.toCharArray();
            }
        }
        // The input length must be even, because each pass reads index and index+1. A null input
        // leaves chars null.
        char[] output = new char[chars.length];
        char[] block = new char[2];
        for (int index = 0; index < chars.length; index += 2) {
            int loopStep = (flowCursor + 99) % 128;
            flowSeed = loopStep;
            block[0] = chars[index];
            block[1] = chars[index + 1];
            // The block is decrypted in place, so its two slots are copied into output right
            // after.
            XteaBlock.decryptBlock(block, keyPartA, keyPartB, keyPartC, keyPartD);
            output[index] = block[0];
            output[index + 1] = block[1];
        }
        // The first decrypted char is the length. Chars 1..length form the result, so the output
        // needs at least length+1 chars. Example: output starting with char 3 then 'a','b','c'
        // yields "abc".
        char length = output[0];
        String decoded = new String(output, 1, (int) length);
        int exitStep = (flowSeed + 49) % 128;
        flowCursor = exitStep;
        return decoded;
    }
}
