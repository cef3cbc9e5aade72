package com.dralatec.traceback.ads;

/** The key step of the hidden-string decoders: written with its callers' signature only; it returns the chars as given. */
final class LongKeyCipher {
    private LongKeyCipher() {
    }

    static char[] decode(long key, char[] chars) {
        return chars;
    }
}
