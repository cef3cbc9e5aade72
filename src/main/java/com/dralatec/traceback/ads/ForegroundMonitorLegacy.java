/*
 * Before Android M, visibility is only whether the screen is on, read through the deprecated
 * PowerManager.isScreenOn.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ForegroundMonitorLegacy extends ForegroundMonitor {
    ForegroundMonitorLegacy(Context context, TouchCallback callback) {
        super(context, callback);
    }

    @Override
    @SuppressWarnings("deprecation")
    final boolean isInteractive() {
        return powerManager.isScreenOn();
    }
}
