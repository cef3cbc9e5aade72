// Stand-in for Adjust's SDK class Adjust: only the members this project calls.
package com.adjust.sdk;

public class Adjust {
    private static Adjust defaultInstance = new Adjust();
    private static String adid;
    private AdjustAttribution attribution;

    public static Adjust getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return adid;
    }

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
