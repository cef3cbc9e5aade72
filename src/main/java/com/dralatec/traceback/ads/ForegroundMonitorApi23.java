package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

/** From Android M on, the device going idle (doze) also counts as leaving the user's sight. */
@TargetApi(Build.VERSION_CODES.M)
final class ForegroundMonitorApi23 extends ForegroundMonitor {
    ForegroundMonitorApi23(Context context, TouchCallback callback) {
        super(context, callback);
    }

    @Override
    final boolean isInteractive() {
        return powerManager.isInteractive() && !powerManager.isDeviceIdleMode();
    }

    @Override
    final IntentFilter createFilter() {
        IntentFilter filter = super.createFilter();
        filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        return filter;
    }
}
