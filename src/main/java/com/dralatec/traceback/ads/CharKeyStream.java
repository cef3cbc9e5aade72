package com.dralatec.traceback.ads;

/** The key stream step of a hidden-string decoder: written with its caller's signature only; it leaves the key as it is. */
final class CharKeyStream {
    private CharKeyStream() {
    }

    static void advance(char[] key, char[] state, int index) {
    }
}
