// Stand-in for AerServ's SDK class AerServEventListenerLocator: only the members this project calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

public class AerServEventListenerLocator {
    public static void register(String id, AerServEventListener listener) {
    }
}
