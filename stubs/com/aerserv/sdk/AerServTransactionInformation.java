// Stand-in for AerServ's SDK class AerServTransactionInformation: only the members this project calls.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    public String getAdSourceName() {
        return "";
    }
}
