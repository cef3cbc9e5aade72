package com.dralatec.traceback.ads;

// JSON keys of the SDK's events, as obfuscated string constants.
final class EventKeys {
    private static final String[] TABLE = {};
    static final String AD_ID = TABLE[0];
    static final String APPEND = TABLE[1];
    static final String TIME_SINCE_START = TABLE[2];
    static final String AD_TYPE = TABLE[3];
    static final String TIMESTAMP = TABLE[4];
    static final String SUPPRESS_DISPLAY = TABLE[5];
    static final String NETWORK = TABLE[6];
    static final String FORCED = TABLE[7];
    static final String AUTO_IMPRESSION = TABLE[8];
    static final String CLICK_URL = TABLE[9];
    static final String TARGET_PACKAGE = TABLE[10];
    static final String ADVERTISER_ID_TYPE = TABLE[11];
    static final String ADVERTISER_ID = TABLE[12];
    static final String CACHED = TABLE[13];
    static final String DESTINATION_URL = TABLE[14];
    static final String FALLBACK_URL = TABLE[15];
    static final String EXTRA_URL = TABLE[16];
    static final String FORWARDED_ID = TABLE[17];
    static final String FORWARDED_NAME = TABLE[18];
    static final String RESOLVED_URL = TABLE[19];
    static final String INITIAL_URL = TABLE[20];
    static final String ORIGINAL_TIMESTAMP = TABLE[21];
    static final String LABEL = TABLE[22];
    static final String EXCLUDED = TABLE[23];
}
