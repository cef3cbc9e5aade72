// Stand-in for Lifestreet's SDK class Utils: only the members this project calls.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static byte[] decompress(byte[] data) {
        return data;
    }
}
