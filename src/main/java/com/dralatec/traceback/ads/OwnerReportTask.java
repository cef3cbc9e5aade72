/*
 * Runs one attribution check for the stored reporter and listener; AttributionReporter.load posts
 * it to the main looper to start polling.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class OwnerReportTask extends SafeRunnable {
    private AttributionReporter owner;
    private AttributionCallback listener;

    OwnerReportTask(AttributionReporter owner, AttributionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        AttributionReporter.checkAttribution(owner, listener);
    }
}
