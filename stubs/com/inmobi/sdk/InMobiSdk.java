// Stand-in for InMobi's SDK class InMobiSdk: only the members this project calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "";
    }
}
