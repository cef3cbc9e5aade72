package com.dralatec.keeva;

public final class Base64 {
    private Base64() {
    }

    // Standard alphabet, with padding, on one line.
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
