package com.dralatec.traceback.ads;

/** The key step of the hidden-string decoders: written with its callers' signature only; it leaves the chars as they are. */
final class KeySchedule {
    private KeySchedule() {
    }

    static char[] apply(long key, char[] chars) {
        return chars;
    }

    static char[] transform(long key, char[] chars) {
        return chars;
    }
}
