package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventGenerator$4$5 extends SafeRunnable {
    private EventGenerator$4 outer;
    private JSONObject result;

    EventGenerator$4$5(EventGenerator$4 outerClass, JSONObject jObj) {
        super();
        this.outer = outerClass;
        this.result = jObj;
    }

    @Override
    public final void safeRun() {
        outer.callback.onEventGenerated(result);
    }
}
