package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsManager$10 extends SafeRunnable {
    final Runnable callback;
    final AdsManager adsManager;

    AdsManager$10(AdsManager adsManager, Runnable callback) {
        super();
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        MainThread2.postToMainThread(new AdsManager$10$5(this));
    }
}
