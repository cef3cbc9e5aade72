/*
 * Reports the CloudTech network's name and its CTService SDK class. The name is built by
 * XOR-unmasking a slice of a static char table. getCredentials, createAdapter and getVersion
 * return null when they do not throw. Shared static counters, updated modulo 128, decide by parity
 * whether createAdapter, getVersion or getNetworkName throws first.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter
    implements AdProvider
{

    private static int flipSave;
    private static int flipState = 1;
    /**
     * decodeChars reads this table directly without copying it, and nothing in the class writes to
     * it.
     */
    private static char[] keyChars = {};
    private static long xorLong = 6831052526723505398L;

    public CloudTechAdapter()
    {
    }

    @Override
    public final String getNetworkName()
    {
        int step = flipState + 83;
        flipSave = step % 128;
        // The name is 32 chars taken from offset 0 with a zero seed.
        String name = decodeChars('\0', 32, 0).intern();
        int after = flipSave + 15;
        flipState = after % 128;
        if (after % 2 == 0)
        {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int step = flipState + 117;
        flipSave = step % 128;
        Class<CTService> sdkClass = CTService.class;
        int after = flipState + 113;
        flipSave = after % 128;
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials()
    {
        // Only the counters change here. The result is null, so callers must handle a missing key.
        int step = flipSave + 103;
        flipState = step % 128;
        int after = flipSave + 13;
        flipState = after % 128;
        return null;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent)
    {
        int step = flipState + 53;
        flipSave = step % 128;
        if (step % 2 != 0)
        {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        int after = flipState + 19;
        flipSave = after % 128;
        if (after % 2 != 0)
        {
            // deliberately throws
            int trap = 11 / 0;
        }
        return null;
    }

    @Override
    public final String getVersion()
    {
        int step = flipState + 51;
        flipSave = step % 128;
        // The call on a null receiver throws NullPointerException before superHashCode runs.
        if (step % 2 != 0)
        {
            // deliberately throws
            ((CloudTechAdapter) null).superHashCode();
        }
        int after = flipSave + 35;
        flipState = after % 128;
        if (after % 2 == 0)
        {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Unmasks {@code length} chars of the key table starting at {@code offset}.
     */
    private static String decodeChars(char seed, int length, int offset)
    {
        int step = flipState + 55;
        flipSave = step % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++)
        {
            // Each char is masked by index * xorLong, cut to 16 bits, and by the seed. For
            // example, index 0 leaves the table char XORed only with the seed. offset + length
            // must stay within keyChars.
            result[index] = (char) (int) (keyChars[offset + index] ^ index * xorLong ^ seed);
            int round = flipSave + 35;
            flipState = round % 128;
        }
        return new String(result);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
