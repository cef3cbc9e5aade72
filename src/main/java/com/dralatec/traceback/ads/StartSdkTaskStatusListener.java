/*
 * Passes connector status reports, made of event type, class name and message, to the owner's
 * connectorStatusListener as read at each call, and drops them when none is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class StartSdkTaskStatusListener implements ConnectorStatusListener {
    private StartSdkTask task;

    StartSdkTaskStatusListener(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onStatusReceived(String eventType, String className, String message) {
        if (task.owner.connectorStatusListener != null) {
            task.owner.connectorStatusListener.onStatusReceived(eventType, className, message);
        }
    }
}
