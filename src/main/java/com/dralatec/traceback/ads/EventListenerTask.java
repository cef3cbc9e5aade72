package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import org.json.JSONObject;

final class EventListenerTask extends LocalEvent {
    private AbstractAdsHandler this$0;
    final LocalEvent val$event;

    EventListenerTask(AbstractAdsHandler this$0, LocalEvent localEvent) {
        this.this$0 = this$0;
        this.val$event = localEvent;
    }

    @Override
    public final void onEvent(JSONObject object, Object... data) {
        // The broadcast receiver is set on the wrapped event before the post, so it is already
        // there when the deferred onEvent runs.
        this.val$event.setBroadcastReceiver(getBroadcastReceiver());
        this.this$0.getAgent().getConnectorHandler().post(new EventListenerTask.Delivery(this, object, data));
    }

    /**
     * Runs later on whatever thread executes this runnable, carrying the event and data captured when
     * it was posted.
     */
    static final class Delivery extends SafeRunnable {
        private EventListenerTask this$0;
        private JSONObject val$fBroadcastEvent;
        private Object[] val$fData;

        Delivery(EventListenerTask this$0, JSONObject broadcastEvent, Object[] data) {
            this.this$0 = this$0;
            this.val$fBroadcastEvent = broadcastEvent;
            this.val$fData = data;
        }

        @Override
        public final void safeRun() {
            // Passes the same JSONObject and data array references that arrived in onEvent to the
            // wrapped event.
            this.this$0.val$event.onEvent(this.val$fBroadcastEvent, this.val$fData);
        }
    }
}
