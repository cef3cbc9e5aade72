package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/** A handler for an in-process event, with the receiver that delivers it. */
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject data, Object... args);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver receiver) {
        this.broadcastReceiver = receiver;
    }
}
