/*
 * Two AdProvider implementations report an ad network's name, SDK class, credentials, command
 * bridge and version, decoding every string at call time from static tables. Each class keeps its
 * own pair of static counters, flipState and flipSave, and rewrites them as (other + constant) %
 * 128 as its methods run. Several methods test the parity of one of these sums and then throw an
 * ArithmeticException or NullPointerException. Because the counters are static, whether a call
 * throws depends on every earlier call on that class, not on the instance or its arguments.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class Adapters
{

    public static final class SmaatoAdapter
        implements AdProvider
    {

        /**
         * Both counters stay in 0..127 because each update takes % 128 of a small non-negative
         * sum. Here flipState starts at 1 and flipSave at 0.
         */
        private static int flipState = 1;
        private static int flipSave;
        /**
         * decodeString clones this table on every call, so any change BlockCipher.crypt makes to
         * the key stays within that one call.
         */
        private static int[] keyTable = {};

        public SmaatoAdapter()
        {
        }

        @Override
        public final String getNetworkName()
        {
            // The decodeString call between the two updates rewrites flipState, so the parity
            // tested below comes from decodeString's own updates, not just from flipSave + 91.
            int step = flipSave + 91;
            flipState = step % 128;
            String name = decodeString(new int[]{}, 29).intern();
            int after = flipState + 47;
            flipSave = after % 128;
            if (after % 2 != 0)
            {
                // deliberately throws
                int trap = 57 / 0;
            }
            return name;
        }

        @Override
        public final Class getSdkClass()
        {
            // For example, with flipSave 0 the step is 33, which is odd, so nothing is thrown and
            // flipState becomes 33. Then after is 154, so flipSave becomes 26. The method only
            // returns when step is odd, which makes after even, so this method by itself keeps
            // flipSave even.
            int step = flipSave + 33;
            flipState = step % 128;
            if (step % 2 == 0)
            {
                // deliberately throws
                int trap = 56 / 0;
            }
            int after = flipState + 121;
            flipSave = after % 128;
            return SmaatoSdk.class;
        }

        @Override
        public final StringKey.PrefixKey getCredentials()
        {
            // The key's two parts are the first 21 and the first 3 decoded chars, both interned.
            StringKey.PrefixKey key = new StringKey.PrefixKey(decodeString(new int[]{}, 21).intern(),
                    decodeString(new int[]{}, 3).intern());
            int step = flipSave + 5;
            flipState = step % 128;
            return key;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent)
        {
            // The bridge gets a 6-char decoded string plus the caller's agent. The counter update
            // runs only after the bridge is built.
            CommandBridges.SmaatoBridge bridge = new CommandBridges.SmaatoBridge(decodeString(new int[]{}, 6).intern(), agent);
            int step = flipState + 61;
            flipSave = step % 128;
            return bridge;
        }

        @Override
        public final String getVersion()
        {
            int step = flipState + 91;
            flipSave = step % 128;
            // The parity of step picks how many chars to keep. With the starting flipState of 1,
            // step is 92, which is even, so 6 chars are kept. An odd step keeps 28.
            int length = step % 2 != 0 ? 28 : 6;
            return decodeString(new int[]{}, length).intern();
        }

        /**
         * Decrypts pairs of ints as four-char blocks and returns the first {@code length} chars.
         */
        private static String decodeString(int[] data, int length)
        {
            int step = flipSave + 63;
            flipState = step % 128;
            char[] block = new char[4];
            // Each int yields two chars, so the output holds twice as many chars as there are
            // ints.
            char[] result = new char[data.length << 1];
            int[] key = keyTable.clone();
            for (int index = 0; index < data.length; index += 2)
            {
                // Each pair of ints becomes four chars, taken as the high 16 bits and then the low
                // 16 bits of each int. data.length must be even, or data[next] runs past the end.
                int round = flipSave + 55;
                flipState = round % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The code reads the output back from block, so it relies on crypt changing block
                // in place, using the per-call key copy.
                BlockCipher.crypt(block, key, false);
                // For example, index 2 gives offset 4, so that pair fills chars 4 to 7.
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            // length must not exceed result.length, or the String constructor throws
            // IndexOutOfBoundsException.
            String decoded = new String(result, 0, length);
            int after = flipSave + 77;
            flipState = after % 128;
            // This check runs after decoding and after the counters have moved, so a throw loses
            // the decoded string but keeps the counter changes.
            if (after % 2 == 0)
            {
                // deliberately throws
                int trap = ((Object[]) null).length;
            }
            return decoded;
        }
    }

    public static final class ValuesAdapter
        implements AdProvider
    {

        /**
         * The same long serves as the key for LongKeyCipher.decode and as the per-index multiplier
         * in the mask loop.
         */
        private static long xorLong = 9086534507638027208L;
        private static int flipSave;
        /**
         * Only getVersion writes flipState. Until it runs, flipState stays 1, so the parity sums
         * in getSdkClass (18), createAdapter (30) and decodeString (94) are all even and none of
         * them throws.
         */
        private static int flipState = 1;

        public ValuesAdapter()
        {
        }

        @Override
        public final String getNetworkName()
        {
            int step = flipState + 27;
            flipSave = step % 128;
            String name = decodeString("")
                    .intern();
            int after = flipState + 1;
            flipSave = after % 128;
            return name;
        }

        @Override
        public final Class getSdkClass()
        {
            int step = flipState + 51;
            flipSave = step % 128;
            Class<Values> sdkClass = Values.class;
            int after = flipState + 17;
            flipSave = after % 128;
            if (after % 2 != 0)
            {
                // deliberately throws
                int length = ((Object[]) null).length;
            }
            return sdkClass;
        }

        @Override
        public final StringKey.PrefixKey getCredentials()
        {
            StringKey.PrefixKey key = new StringKey.PrefixKey(decodeString("")
                    .intern(), decodeString("").intern());
            int step = flipState + 53;
            flipSave = step % 128;
            return key;
        }

        @Override
        public final CommandBridge createAdapter(IAgent agent)
        {
            CommandBridges.SomaBridge bridge = new CommandBridges.SomaBridge(decodeString("").intern(), agent);
            int step = flipState + 29;
            flipSave = step % 128;
            if (step % 2 != 0)
            {
                // deliberately throws
                int length = ((Object[]) null).length;
            }
            return bridge;
        }

        @Override
        public final String getVersion()
        {
            // After this update, the checks that read flipState depend on the flipSave values left
            // by earlier calls.
            int step = flipSave + 27;
            flipState = step % 128;
            String version = decodeString("").intern();
            int after = flipState + 111;
            flipSave = after % 128;
            return version;
        }

        /**
         * Transforms the chars with the long key, then unmasks everything after the first four
         * chars, which are dropped.
         */
        private static String decodeString(String data)
        {
            int step = flipState + 93;
            flipSave = step % 128;
            // This check runs before any decoding, so a throw here leaves the input untouched,
            // though flipSave has already changed.
            if (step % 2 != 0)
            {
                // deliberately throws
                int length = ((Object[]) null).length;
            }
            char[] chars = data != null ? data.toCharArray() : null;
            char[] decoded = LongKeyCipher.decode(xorLong, chars);
            // The first four transformed chars act as a repeating mask. For example, index 5 is
            // XORed with decoded[1] and with 1 * xorLong, and the cast keeps only the low 16 bits.
            for (int index = 4; index < decoded.length; index++)
            {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorLong);
                int round = flipState + 125;
                flipSave = round % 128;
            }
            // The transformed array needs at least four chars, or the negative count makes this
            // constructor throw.
            return new String(decoded, 4, decoded.length - 4);
        }
    }


    public Adapters()
    {
    }
}
