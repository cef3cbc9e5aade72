// Stand-in for AdColony's SDK class AdColonyCustomMessage: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getMessage() {
        return null;
    }

    public String getType() {
        return null;
    }
}
