// Stand-in for AerServ's SDK class AerServConfig: only the members this project calls.
package com.aerserv.sdk;

public class AerServConfig {
    public String getPlc() {
        return "";
    }
}
