package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class StartSdkTaskEventReceiver implements EventReceiver {
    private StartSdkTask task;

    StartSdkTaskEventReceiver(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        LocalEventManager.post(task.owner.context, LocalEvents.EVENT_RECEIVED, event);
    }
}
