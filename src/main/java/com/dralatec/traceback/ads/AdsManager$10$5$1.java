package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsManager$10$5$1 extends SafeRunnable {
    private AdsManager$10$5 parent;

    AdsManager$10$5$1(AdsManager$10$5 owner) {
        super();
        this.parent = owner;
    }

    @Override
    public final void safeRun() {
        MainThread2.postToMainThread(this.parent.outer.callback);
    }
}
