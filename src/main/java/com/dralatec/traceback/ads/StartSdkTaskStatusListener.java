package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class StartSdkTaskStatusListener implements ConnectorStatusListener {
    private StartSdkTask task;

    StartSdkTaskStatusListener(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onStatusReceived(String eventType, String className, String message) {
        if (task.owner.statusListener != null) {
            task.owner.statusListener.onStatusReceived(eventType, className, message);
        }
    }
}
