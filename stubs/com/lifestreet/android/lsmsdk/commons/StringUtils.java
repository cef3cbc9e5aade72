// Stand-in for Lifestreet's SDK class StringUtils: only the members this project calls.
package com.lifestreet.android.lsmsdk.commons;

public class StringUtils {
    public static boolean containsIgnoreCase(String text, String part) {
        return false;
    }
}
