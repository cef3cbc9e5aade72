// Stand-in for AerServ's SDK class AerServEventListener: only the members this project calls.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    default void onAerServEvent(AerServEvent event, List<Object> args) {
    }
}
