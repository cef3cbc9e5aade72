/*
 * Registers an ad network through AdProvider that supplies only a decoded display name and the
 * MediaBrixService class. Credentials, adapter and version come back null, so callers must handle
 * a provider with no key pair or command bridge. The name is rebuilt on each call by decodeString,
 * which runs a stored literal through LongKeyCipher with keyLong and strips a four-char header.
 * stateIndex and stateCounter are shared static counters; each call steps one of them modulo 128,
 * and their parity selects branches.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixNetwork
        implements AdProvider
{
    private static int stateCounter;
    /**
     * Seed handed to LongKeyCipher; it is also multiplied by each char's position past the header
     * to unmask that char.
     */
    private static long keyLong;
    private static int stateIndex;
    
    static {
        MediaBrixNetwork.stateIndex = 1;
        MediaBrixNetwork.keyLong = 3571803830663045200L;
    }
    
    @Override
    public final String getNetworkName() {
        int next = MediaBrixNetwork.stateCounter + 27;
        MediaBrixNetwork.stateIndex = next % 128;
        String s;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            s = decodeString("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = decodeString("").intern();
        }
        return s;
    }
    
    @Override
    public final Class getSdkClass() {
        int next = MediaBrixNetwork.stateIndex + 3;
        MediaBrixNetwork.stateCounter = next % 128;
        Class<MediaBrixService> clazz;
        if ((next % 2 != 0 ? 47 : 54) != 54) {
            clazz = MediaBrixService.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Both branches hold the same class literal, so parity does not change which class is
            // returned.
            clazz = MediaBrixService.class;
        }
        int following = MediaBrixNetwork.stateCounter + 61;
        MediaBrixNetwork.stateIndex = following % 128;
        if ((following % 2 == 0 ? 31 : 37) != 37) {
            try {
                ((MediaBrixNetwork) null).superHashCode();
                return clazz;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clazz;
    }
    
    @Override
    public final StringKey.PrefixKey getCredentials() {
        int next = MediaBrixNetwork.stateCounter + 59;
        MediaBrixNetwork.stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No credentials exist for this network; null is the result.
        return null;
    }
    
    @Override
    public final CommandBridge createAdapter(final IAgent agent) {
        int next = MediaBrixNetwork.stateCounter + 23;
        MediaBrixNetwork.stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No command bridge is built for this network; callers receive null instead of an adapter.
        return null;
    }
    
    @Override
    public final String getVersion() {
        int next = MediaBrixNetwork.stateIndex + 65;
        MediaBrixNetwork.stateCounter = next % 128;
        if ((next % 2 != 0 ? 55 : 77) == 55) {
            try {
                int trap = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No version is reported; null is the result.
        return null;
    }
    
    // Expands the input with the key, then unmasks every char after the four-char header.
    private static String decodeString(String s) {
        int next = MediaBrixNetwork.stateCounter + 35;
        MediaBrixNetwork.stateIndex = next % 128;
        int fallback = 0;
        // Non-null input becomes a char array; a null input is cast as it is and handed to
        // LongKeyCipher as null.
        char[] array = (char[]) ((s != null ? 0 : 1) == 0 ? s.toCharArray() : s);
        char[] expandKey = LongKeyCipher.decode(MediaBrixNetwork.keyLong, array);
        // The first four chars act as a repeating mask for the rest: for example, index 6 is XORed
        // with char 2 and with 2 * keyLong.
        for (int i = 4; (i < expandKey.length ? 0 : 1) != 1; i++) {
            int step = MediaBrixNetwork.stateCounter + 3;
            MediaBrixNetwork.stateIndex = step % 128;
            // The XOR is evaluated as a long, and the int then char casts keep only its low 16
            // bits.
            expandKey[i] = (char) (int) (expandKey[i] ^ expandKey[i % 4] ^ (i - 4) * MediaBrixNetwork.keyLong);
        }
        // Drops the four mask chars; if the decoded array is shorter than four, the negative
        // length makes the String constructor throw.
        String s2 = new String(expandKey, 4, expandKey.length - 4);
        int last = MediaBrixNetwork.stateCounter + 101;
        MediaBrixNetwork.stateIndex = last % 128;
        if ((last % 2 != 0 ? 1 : fallback) != 0) {
            return s2;
        }
        try {
            ((MediaBrixNetwork) null).superHashCode();
            return s2;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
