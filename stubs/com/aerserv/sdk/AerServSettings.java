// Stand-in for AerServ's SDK class AerServSettings: only the members this project calls.
package com.aerserv.sdk;

public class AerServSettings {
    public static String getSiteId() {
        return "";
    }
}
