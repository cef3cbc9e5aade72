package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventDeliveryTask extends SafeRunnable {
    private JSONObject event;
    private EventGenerator.EventCallback callback;

    EventDeliveryTask(EventGenerator.EventCallback callback, JSONObject jObj) {
        super();
        this.callback = callback;
        this.event = jObj;
    }

    @Override
    public final void safeRun() {
        callback.onEventGenerated(event);
    }
}
