package com.dralatec.keeva;

public final class KeevaConfig {
    // Turns on the store's debug log.
    public static boolean logDebug;

    private KeevaConfig() {
    }
}
