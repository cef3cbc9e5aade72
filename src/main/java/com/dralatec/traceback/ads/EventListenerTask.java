package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import org.json.JSONObject;

final class EventListenerTask extends LocalEvent {
    private AbstractAdsHandler handler;
    final LocalEvent event;

    EventListenerTask(AbstractAdsHandler handler, LocalEvent localEvent) {
        this.handler = handler;
        this.event = localEvent;
    }

    @Override
    public final void onEvent(JSONObject object, Object... data) {
        // The broadcast receiver is set on the wrapped event before the post, so it is already
        // there when the deferred onEvent runs.
        this.event.setBroadcastReceiver(getBroadcastReceiver());
        this.handler.getAgent().getConnectorHandler().post(new EventListenerTask.Delivery(this, object, data));
    }

    /**
     * Runs later on whatever thread executes this runnable, carrying the event and data captured when
     * it was posted.
     */
    static final class Delivery extends SafeRunnable {
        private EventListenerTask task;
        private JSONObject broadcastEvent;
        private Object[] data;

        Delivery(EventListenerTask task, JSONObject broadcastEvent, Object[] data) {
            this.task = task;
            this.broadcastEvent = broadcastEvent;
            this.data = data;
        }

        @Override
        public final void safeRun() {
            // Passes the same JSONObject and data array references that arrived in onEvent to the
            // wrapped event.
            this.task.event.onEvent(this.broadcastEvent, this.data);
        }
    }
}
