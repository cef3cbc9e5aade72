// Stand-in for Tapjoy's SDK class Tapjoy: only the members this project calls.
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "";
    }
}
