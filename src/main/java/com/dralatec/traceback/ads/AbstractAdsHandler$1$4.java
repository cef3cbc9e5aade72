package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Runs later on whatever thread executes this runnable, carrying the event and data captured when
 * it was posted.
 */
final class AbstractAdsHandler$1$4 extends SafeRunnable {
    private AbstractAdsHandler$1 this$0;
    private JSONObject val$fBroadcastEvent;
    private Object[] val$fData;

    AbstractAdsHandler$1$4(AbstractAdsHandler$1 this$0, JSONObject broadcastEvent, Object[] data) {
        this.this$0 = this$0;
        this.val$fBroadcastEvent = broadcastEvent;
        this.val$fData = data;
        super();
    }

    @Override
    public final void safeRun() {
        // Passes the same JSONObject and data array references that arrived in onEvent to the
        // wrapped event.
        this.this$0.val$event.onEvent(this.val$fBroadcastEvent, this.val$fData);
    }
}
