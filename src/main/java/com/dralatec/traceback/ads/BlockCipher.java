package com.dralatec.traceback.ads;

/** The block step of the hidden-string decoders: written with its callers' signature only; it leaves the block as it is. */
final class BlockCipher {
    private BlockCipher() {
    }

    static void crypt(char[] block, int[] key, boolean encrypt) {
    }
}
