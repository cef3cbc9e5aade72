/*
 * Rebroadcasts each JSON event from the connector as a local EVENT_RECEIVED event on the owner's
 * context; StartSdkTask attaches it only when the owner is paused.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class StartSdkTaskEventReceiver implements EventReceiver {
    private StartSdkTask task;

    StartSdkTaskEventReceiver(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        LocalEventDispatcher.broadcastEvent(task.owner.context, LocalEvents.EVENT_RECEIVED, event);
    }
}
