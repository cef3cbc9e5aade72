/*
 * Calls shutdown on the connector passed to the constructor, on whichever thread runs this
 * runnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorShutdownRunnable extends SafeRunnable {
    private AdsManager owner;
    private Connector executor;

    ConnectorShutdownRunnable(AdsManager adsManager, Connector executor) {
        super();
        this.owner = adsManager;
        this.executor = executor;
    }

    @Override
    public final void safeRun() {
        this.executor.shutdown();
    }
}
