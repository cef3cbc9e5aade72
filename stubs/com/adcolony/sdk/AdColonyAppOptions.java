// Stand-in for AdColony's SDK class AdColonyAppOptions: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) {
        return null;
    }
}
