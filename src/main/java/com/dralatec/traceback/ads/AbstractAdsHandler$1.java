package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

final class AbstractAdsHandler$1 extends LocalEvent {
    private AbstractAdsHandler this$0;
    final LocalEvent val$event;

    AbstractAdsHandler$1(AbstractAdsHandler this$0, LocalEvent localEvent) {
        this.this$0 = this$0;
        this.val$event = localEvent;
        super();
    }

    @Override
    public final void onEvent(JSONObject object, Object... data) {
        // The broadcast receiver is set on the wrapped event before the post, so it is already
        // there when the deferred onEvent runs.
        this.val$event.setBroadcastReceiver(getBroadcastReceiver());
        this.this$0.getAgent().getConnectorHandler().post(new AbstractAdsHandler$1$4(this, object, data));
    }
}
