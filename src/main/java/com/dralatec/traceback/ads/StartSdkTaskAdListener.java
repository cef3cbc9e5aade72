/*
 * Forwards ad displayed and closed callbacks to the owner's adListener, read at each call so a
 * listener set later is used, and drops them when none is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class StartSdkTaskAdListener implements AdListener {
    private StartSdkTask task;

    StartSdkTaskAdListener(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void adDisplayed(String provider, Advertising.AdType type) {
        if (task.owner.adListener != null) {
            task.owner.adListener.adDisplayed(provider, type);
        }
    }

    @Override
    public final void adClosed(String provider, Advertising.AdType type) {
        if (task.owner.adListener != null) {
            task.owner.adListener.adClosed(provider, type);
        }
    }
}
