/*
 * Reports the RFM network's name and its AdManager SDK class. The name is decoded by a rolling
 * four-char state that CharBlockMixer.mixPair updates once per output char. getCredentials,
 * createAdapter and getVersion return null when they do not throw. Static counters, rewritten
 * modulo 128 on each call, decide by parity which calls throw, so outcomes depend on the order of
 * earlier calls.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmAdapter
    implements AdProvider
{

    private static int flipState = 1;
    private static long xorLong;
    private static char xorChar;
    private static int flipSave;
    /**
     * xorInt, xorLong and xorChar are XORed into every decoded char, and only the low 16 bits of
     * the result are kept.
     */
    private static int xorInt = -1169658050;

    public RfmAdapter()
    {
    }

    @Override
    public final String getNetworkName()
    {
        int step = flipState + 35;
        flipSave = step % 128;
        String name;
        // Both branches decode the same arguments. The odd branch then throws, so its decoded name
        // is never returned.
        if (step % 2 != 0)
        {
            name = decode(1604856121,
                    "",
                    '\0', "\0\0\0\0", "").intern();
            // deliberately throws
            ((RfmAdapter) null).superHashCode();
        }
        else
        {
            name = decode(1604856121,
                    "",
                    '\0', "\0\0\0\0", "").intern();
        }
        int after = flipState + 113;
        flipSave = after % 128;
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int step = flipSave + 123;
        flipState = step % 128;
        Class<AdManager> sdkClass = AdManager.class;
        if (step % 2 == 0)
        {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        int after = flipSave + 99;
        flipState = after % 128;
        if (after % 2 == 0)
        {
            // deliberately throws
            ((RfmAdapter) null).superHashCode();
        }
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials()
    {
        int step = flipState + 125;
        flipSave = step % 128;
        int after = flipState + 25;
        flipSave = after % 128;
        return null;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent)
    {
        int step = flipSave + 97;
        flipState = step % 128;
        int after = flipState + 9;
        flipSave = after % 128;
        if (after % 2 != 0)
        {
            // deliberately throws
            int trap = 63 / 0;
        }
        return null;
    }

    @Override
    public final String getVersion()
    {
        int step = flipState + 91;
        flipSave = step % 128;
        int after = flipState + 83;
        flipSave = after % 128;
        if (after % 2 != 0)
        {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Decodes the given data chars with a rolling four-char state derived from the key.
     */
    private static String decode(int shift, String data, char seed, String key, String state)
    {
        // The null checks only guard toCharArray. A null state or key still fails at the clone
        // below with NullPointerException.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = null;
        if (key != null)
        {
            keyChars = key.toCharArray();
            int step = flipSave + 11;
            flipState = step % 128;
        }
        char[] dataChars = null;
        if (data != null)
        {
            int step = flipState + 75;
            flipSave = step % 128;
            dataChars = data.toCharArray();
        }
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyChars.clone();
        // Working on copies keeps each call independent. The seed is folded into state char 0, and
        // shift is added to key char 2, wrapping modulo 65536.
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++)
        {
            int step = flipState + 73;
            flipSave = step % 128;
            CharBlockMixer.mixPair(stateCopy, keyCopy, index);
            // The mixed state supplies the mask. Index 0 uses stateCopy[3] and index 1 uses
            // stateCopy[0], so the state must hold at least four chars.
            result[index] = (char) (int) (dataChars[index] ^ stateCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(result);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
