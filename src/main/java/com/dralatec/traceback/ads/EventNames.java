package com.dralatec.traceback.ads;

// Names of the events the handlers' listener callbacks fire, as obfuscated string constants.
final class EventNames {
    private static final String[] TABLE = {};
    static final String ACTIVITY_RESUMED = TABLE[0];
    static final String ACTIVITY_PAUSED = TABLE[1];
    static final String WEB_VIEW_CLICK = TABLE[2];
    static final String WEB_VIEW_LONG_CLICK = TABLE[3];
    static final String WEB_VIEW_VALUE = TABLE[4];
    static final String WEB_VIEW_FOCUS = TABLE[5];
    static final String WEB_VIEW_LOAD = TABLE[6];
    static final String WEB_VIEW_LOAD_VALUE = TABLE[7];
    static final String WEB_VIEW_SCROLL = TABLE[8];
    static final String ACTIVITY_START = TABLE[9];
    static final String ACTIVITY_START_VALUE = TABLE[10];
    static final String ACTIVITY_END = TABLE[11];
    static final String ACTIVITY_ERROR = TABLE[12];
    static final String ACTIVITY_ERROR_VALUE = TABLE[13];
    static final String ACTIVITY_PAUSE = TABLE[14];
    static final String ACTIVITY_RESUME = TABLE[15];
    static final String ACTIVITY_RESUME_VALUE = TABLE[16];
    static final String VIEW_CLICK = TABLE[17];
    static final String VIEW_CLICK_VALUE = TABLE[18];
    static final String VIEW_LONG_CLICK = TABLE[19];
    static final String VIEW_FOCUS = TABLE[20];
    static final String VIEW_FOCUS_VALUE = TABLE[21];
    static final String VIEW_SCROLL = TABLE[22];
    static final String VIEW_LOAD = TABLE[23];
    static final String VIEW_LOAD_VALUE = TABLE[24];
}
