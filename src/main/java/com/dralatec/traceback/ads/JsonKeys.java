package com.dralatec.traceback.ads;

// JSON keys of the handler's events; hidden strings, so the table is empty.
final class JsonKeys {
    private static final String[] TABLE = {};
    static final String SOURCE_KEY = TABLE[0];
    static final String TARGET_KEY = TABLE[1];
}
