// Stand-in for Flurry's SDK class FlurryAgent: only the members this project calls.
package com.flurry.android;

public class FlurryAgent {
    public static String getReleaseVersion() {
        return "";
    }
}
