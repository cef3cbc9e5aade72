package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsManager$1 extends SafeRunnable {
    private AdsManager owner;
    private Connector executor;

    AdsManager$1(AdsManager adsManager, Connector executor) {
        super();
        this.owner = adsManager;
        this.executor = executor;
    }

    @Override
    public final void safeRun() {
        this.executor.shutdown();
    }
}
