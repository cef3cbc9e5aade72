/*
 * Shared JSON key names, each read by a fixed index from TABLE when the class is initialized.
 */
package com.dralatec.traceback.ads;

// JSON keys of the SDK's events, requests and ad targeting, as obfuscated string constants.
final class JsonKeys {
    private static final String[] TABLE = {};
    /**
     * Constant i always reads TABLE[i], so inserting or removing an entry in TABLE shifts every
     * later key to another string.
     */
    static final String SOURCE_KEY = TABLE[0];
    static final String TARGET_KEY = TABLE[1];
    static final String FIRST_EXTRA_KEY = TABLE[2];
    static final String SECOND_EXTRA_KEY = TABLE[3];
    static final String FIRST_ID_KEY = TABLE[4];
    static final String SECOND_ID_KEY = TABLE[5];
    static final String THIRD_ID_KEY = TABLE[6];
    static final String FOURTH_ID_KEY = TABLE[7];
    static final String FIFTH_ID_KEY = TABLE[8];
    static final String SIXTH_ID_KEY = TABLE[9];
    static final String SEVENTH_ID_KEY = TABLE[10];
    static final String CORRECTED_TIME = TABLE[11];
    static final String CREATIVE_TYPE = TABLE[12];
    static final String KEYWORDS = TABLE[13];
    static final String CATEGORY = TABLE[14];
    static final String CATEGORIES = TABLE[15];
    static final String TAG = TABLE[16];
    static final String TAGS = TABLE[17];
    static final String GENRES = TABLE[18];
    static final String LOCALES = TABLE[19];
    static final String REGIONS = TABLE[20];
    static final String PLATFORMS = TABLE[21];
}
