/*
 * Stores an event name, its arguments and a flag, so that running it dispatches the event through
 * the listener's connector, with false as the second argument and the flag as the third.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ConnectorEventRunnable extends CallbackPayload {
    private String eventName;
    private List args;
    private ConnectorEventListener outer;
    private boolean replyFlag;

    ConnectorEventRunnable(ConnectorEventListener listener, String name, boolean flag, List list) {
        outer = listener;
        eventName = name;
        replyFlag = flag;
        args = list;
    }

    @Override
    public final void safeRun() {
        outer.connector.dispatchAd(eventName, false, replyFlag, args);
    }
}
