/*
 * Registers the Presage SDK as an ad provider. It returns the Presage class, and decodeXorString
 * rebuilds the strings for the name, version, credentials and the PresageProvider adapter at
 * runtime. Decoding has two stages. LongKeyCipher.decode first turns the input into a mixed array
 * under keyLong. A local pass then XORs that array, using its first four characters as a repeating
 * key. The accessors and the decoder share the static counters stateSeed and lastValue, and each
 * update is reduced modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageNetwork implements AdProvider {
    /**
     * Passed to LongKeyCipher.decode and reused in the second pass, where it is scaled by
     * character position.
     */
    private static long keyLong = 4189918430224617306L;
    private static int stateSeed;
    private static int lastValue = 1;

    @Override
    public final String getNetworkName() {
        int i = lastValue + 121;
        stateSeed = i % 128;
        String s = decodeXorString(
                ""
        )
                .intern();
        int i2 = lastValue + 71;
        stateSeed = i2 % 128;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateSeed + 119;
        lastValue = i % 128;
        Class<Presage> classZ = Presage.class;
        int i2 = stateSeed + 29;
        lastValue = i2 % 128;
        boolean z = false;
        if ((i2 % 2 == 0)) {
            z = true;
        }
        z = z ? false : true;
        if (z) {
            return classZ;
        }
        try {
            int length = ((Object[]) null).length;
            return classZ;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final StringKey.PrefixKey getCredentials() {
        // Each half of the key pair is decoded and interned separately.
        StringKey.PrefixKey credentials = new StringKey.PrefixKey(decodeXorString(
                ""
        )
                                                                          .intern(),
                                                                  decodeXorString(
                                                                          ""
                                                                  ).intern());
        int i = stateSeed + 7;
        lastValue = i % 128;
        if ((i % 2 == 0)) {
            try {
                int i1 = 30 / 0;
                return credentials;
            } catch (Throwable e) {
                throw e;
            }
        }
        return credentials;
    }

    @Override
    public final CommandBridge createAdapter(IAgent agent) {
        // The adapter gets its own decoded name plus the caller's agent.
        PresageProvider provider = new PresageProvider(decodeXorString(
                ""
        ).intern(), agent);
        int i = stateSeed + 113;
        lastValue = i % 128;
        if ((i % 2 == 0)) {
            try {
                ((PresageNetwork) null).superHashCode();
                return provider;
            } catch (Throwable e) {
                throw e;
            }
        }
        return provider;
    }

    @Override
    public final String getVersion() {
        int i = lastValue + 13;
        stateSeed = i % 128;
        String s;
        if ((i % 2 != 0)) {
            s = decodeXorString(
                    ""
            ).intern();
            try {
                int i1 = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = decodeXorString(
                    ""
            ).intern();
        }
        int i2 = stateSeed + 37;
        lastValue = i2 % 128;
        return s;
    }

    // Decodes an obfuscated string constant; the first four mixed characters only seed the XOR pass.
    private static String decodeXorString(String str) {
        // A null input reaches the cipher as a null array.
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] mix = LongKeyCipher.decode(keyLong, charArray);
        int i = lastValue + 25;
        stateSeed = i % 128;
        // The first four characters act as the key and are never rewritten, since i2 % 4 always
        // indexes below 4 while writes start at 4.
        int i2 = 4;
        while (i2 < mix.length) {
            // Each character is XORed with key character i2 % 4 and with (i2 - 4) * keyLong,
            // truncated to 16 bits. Index 4 uses key character 0 and no multiple; index 5 uses key
            // character 1 and keyLong once.
            mix[i2] = (char) (int) (mix[i2] ^ mix[i2 % 4] ^ (i2 - 4) * keyLong);
            i2++;
            int i3 = lastValue + 27;
            stateSeed = i3 % 128;
        }
        // Drops the four key characters, so a mix of length 10 gives a 6-character string; a mix
        // shorter than four makes the String constructor throw.
        return new String(mix, 4, mix.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
