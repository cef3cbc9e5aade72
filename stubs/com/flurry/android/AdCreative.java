// Stand-in for Flurry's SDK class AdCreative: only the members this project calls.
package com.flurry.android;

public class AdCreative {
    public String getFormat() {
        return "";
    }
}
