/*
 * Reports the YouAppi network's name and its YouAPPi SDK class. The name is decoded from pairs of
 * ints as four-char blocks through BlockCipher.crypt. getCredentials, createAdapter and getVersion
 * return null when they do not throw. Static counters updated modulo 128 decide by parity whether
 * a call throws, and in decodeString they also pick the block and output sizes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter
    implements AdProvider
{

    /**
     * Unlike the other adapters, flipState starts at 0 and flipSave at 1.
     */
    private static int flipState;
    private static int flipSave = 1;
    private static int[] keyTable = {};

    public YouAppiAdapter()
    {
    }

    @Override
    public final String getNetworkName()
    {
        int step = flipState + 103;
        flipSave = step % 128;
        // The name is the first 23 decoded chars, interned.
        String name = decodeString(new int[]{}, 23).intern();
        int after = flipState + 51;
        flipSave = after % 128;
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
        int step = flipSave + 43;
        flipState = step % 128;
        Class<YouAPPi> sdkClass = YouAPPi.class;
        // With the starting flipSave of 1, step is 44, which is even, so the first call returns
        // the class.
        if (step % 2 != 0)
        {
            // deliberately throws
            int trap = 24 / 0;
        }
        return sdkClass;
    }

    @Override
    public final StringKey.PrefixKey getCredentials()
    {
        int step = flipState + 63;
        flipSave = step % 128;
        int after = flipState + 109;
        flipSave = after % 128;
        return null;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent)
    {
        int step = flipSave + 61;
        flipState = step % 128;
        int after = flipState + 73;
        flipSave = after % 128;
        return null;
    }

    @Override
    public final String getVersion()
    {
        int step = flipSave + 51;
        flipState = step % 128;
        if (step % 2 != 0)
        {
            // deliberately throws
            ((YouAppiAdapter) null).superHashCode();
        }
        return null;
    }

    /**
     * Decrypts pairs of ints as four-char blocks and returns the first {@code length} chars.
     */
    private static String decodeString(int[] data, int length)
    {
        int step = flipState + 35;
        flipSave = step % 128;
        int size;
        char[] block;
        // The parity of step picks the buffer sizes. With flipState 0, step is 35, which is odd,
        // so the branch below uses a four-char block and two chars per int.
        if (step % 2 == 0)
        {
            block = new char[5];
            size = data.length % 1;
        }
        else
        {
            block = new char[4];
            // Shifting left by 1 doubles the count, because each int supplies two chars.
            size = data.length << 1;
        }
        char[] result = new char[size];
        int[] key = keyTable.clone();
        for (int index = 0; index < data.length; index += 2)
        {
            int round = flipSave + 39;
            flipState = round % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The four chars are read back from block afterwards, so crypt is relied on to change
            // them in place using the per-call key copy.
            BlockCipher.crypt(block, key, false);
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
