// Stand-in for an InMobi SDK internal class (an older SDK layout) with an identifier accessor; this stand-in has none.
package com.inmobi;

public class hw {
    public static String e() {
        return null;
    }
}
