// Stand-in for Kochava's SDK class Tracker: only the members this project calls.
package com.kochava.base;

public class Tracker {
    public static String getAttribution() {
        return null;
    }

    public static String getDeviceId() {
        return null;
    }
}
