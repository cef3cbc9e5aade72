// Stand-in for an InMobi SDK internal class that holds the SDK's identifier accessors; this stand-in has none.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
