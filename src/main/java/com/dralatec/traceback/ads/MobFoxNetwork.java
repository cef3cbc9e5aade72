/*
 * Registers an ad network as an AdProvider that offers only a decoded display name and the
 * MobFoxReport class. Credentials, adapter and version are null, so callers must accept a provider
 * with no key pair or command bridge. The name goes through decodeString, which feeds the stored
 * chars to LongKeyCipher with keyLong and unmasks the result past a four-char header. The shared
 * static counters stateIndex and stateCounter are stepped modulo 128 by each method and by
 * decodeString, and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxNetwork
        implements AdProvider
{
    private static int stateCounter;
    /**
     * Seed for LongKeyCipher; it is also multiplied by each char's position past the header during
     * unmasking.
     */
    private static long keyLong;
    private static int stateIndex;
    
    static {
        MobFoxNetwork.keyLong = -8184834371843158683L;
        MobFoxNetwork.stateIndex = 1;
    }
    
    @Override
    public final String getNetworkName() {
        int next = MobFoxNetwork.stateCounter + 13;
        MobFoxNetwork.stateIndex = next % 128;
        // Decoded and interned on every call; the counter is stepped again afterwards.
        String s = decodeString("").intern();
        int following = MobFoxNetwork.stateIndex + 31;
        MobFoxNetwork.stateCounter = following % 128;
        return s;
    }
    
    @Override
    public final Class getSdkClass() {
        int next = MobFoxNetwork.stateIndex + 33;
        MobFoxNetwork.stateCounter = next % 128;
        Class<MobFoxReport> clazz;
        if ((next % 2 != 0 ? 63 : 76) != 76) {
            // Both branches assign the same class literal, so the parity of the counter does not
            // change the result.
            clazz = MobFoxReport.class;
            try {
                int trap = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clazz = MobFoxReport.class;
        }
        return clazz;
    }
    
    @Override
    public final StringKey.PrefixKey getCredentials() {
        int next = MobFoxNetwork.stateCounter + 19;
        MobFoxNetwork.stateIndex = next % 128;
        if ((next % 2 == 0 ? 26 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int following = MobFoxNetwork.stateCounter + 35;
        MobFoxNetwork.stateIndex = following % 128;
        // No credentials exist for this network; null is returned.
        return null;
    }
    
    @Override
    public final CommandBridge createAdapter(final IAgent agent) {
        int next = MobFoxNetwork.stateCounter + 21;
        MobFoxNetwork.stateIndex = next % 128;
        int following = MobFoxNetwork.stateCounter + 9;
        MobFoxNetwork.stateIndex = following % 128;
        if ((following % 2 == 0 ? 25 : 38) != 25) {
            // No adapter is built; callers receive null whatever the agent.
            return null;
        }
        try {
            ((MobFoxNetwork) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final String getVersion() {
        int next = MobFoxNetwork.stateCounter + 11;
        MobFoxNetwork.stateIndex = next % 128;
        int following = MobFoxNetwork.stateIndex + 3;
        MobFoxNetwork.stateCounter = following % 128;
        if ((following % 2 != 0 ? 71 : 13) != 71) {
            // No version is reported; null is returned.
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    // Expands the input with the key, then unmasks every char after the four-char header.
    private static String decodeString(String s) {
        Object source = s;
        int next = MobFoxNetwork.stateIndex + 7;
        MobFoxNetwork.stateCounter = next % 128;
        int parity = next % 2;
        int fallback = 0;
        convert: {
            // On either parity a non-null input is converted to a char array, while a null input
            // breaks out and is passed through as null.
            if ((parity != 0 ? 1 : 0) != 1) {
                if ((s == null ? 89 : fallback) != 0) {
                    break convert;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (s == null) {
                    break convert;
                }
            }
            source = s.toCharArray();
            // This step runs only when a conversion happened, so a null input leaves stateCounter
            // as set above.
            int step = MobFoxNetwork.stateIndex + 51;
            MobFoxNetwork.stateCounter = step % 128;
        }
        char[] array = (char[]) source;
        char[] expandKey = LongKeyCipher.decode(MobFoxNetwork.keyLong, array);
        // For example, index 9 is XORed with char 1 (9 % 4) and with the low 16 bits of 5 *
        // keyLong.
        for (int i = 4; i < expandKey.length; i++) {
            expandKey[i] = (char) (int) (expandKey[i] ^ expandKey[i % 4] ^ (i - 4) * MobFoxNetwork.keyLong);
        }
        // Skips the four header chars; the decoded array must hold at least four chars, or the
        // String constructor throws.
        return new String(expandKey, 4, expandKey.length - 4);
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
