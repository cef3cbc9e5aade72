package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsManager$10$5 extends SafeRunnable {
    final AdsManager$10 outer;

    AdsManager$10$5(AdsManager$10 owner) {
        super();
        this.outer = owner;
    }

    @Override
    public final void safeRun() {
        AdsManager.getAdsHandler(this.outer.adsManager).getConnectorHandler().post(new AdsManager$10$5$1(this));
    }
}
