// Stand-in for Lifestreet's SDK class VASTAdRepresentation: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public String getClickThrough() {
        return "";
    }
}
