// Stand-in for the MoPub SDK's class AdReport: only the members this project calls.
package com.mopub.common;

public class AdReport {
    public String getResponseString() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }
}
