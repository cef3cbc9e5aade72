package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventGenerator$1$3 extends SafeRunnable {
    private JSONObject event;
    private EventGenerator$1 outer;

    EventGenerator$1$3(EventGenerator$1 outerClass, JSONObject jObj) {
        super();
        this.outer = outerClass;
        this.event = jObj;
    }

    @Override
    public final void safeRun() {
        outer.callback.onEventGenerated(event);
    }
}
