/*
 * Stops the owner's SDK through stopSdkFor whenever the connector calls this handler.
 */
package com.dralatec.traceback.ads;

final class StartSdkTaskEventHandler implements EventHandler {
    private StartSdkTask task;

    StartSdkTaskEventHandler(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onEvent() {
        DralatecTracebackImpl.stopSdkFor(task.owner);
    }
}
