/*
 * Turns screen broadcasts into start and stop reports for a TouchCallback. start registers for
 * screen-off and user-present and reports a stop at once if the app is already out of sight.
 * onReceive re-checks visibility on each broadcast, and report passes on only real changes.
 * Subclasses decide visibility through isInteractive and may add actions in createFilter. The
 * running and stopped flags are guarded by the object's lock, while the callback runs outside it.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Watches the screen while the current activity is paused: the screen going off reports a stop to
 * the callback, the user coming back reports a start.
 */
abstract class ForegroundMonitor extends BroadcastReceiver {
    final Context context;
    final PowerManager powerManager;
    private final TouchCallback callback;
    private boolean running;
    private boolean stopped;

    ForegroundMonitor(Context context, TouchCallback callback) {
        this.context = context;
        this.callback = callback;
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /** Whether the user can see the app right now. */
    abstract boolean isInteractive();

    IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        return filter;
    }

    final synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        // Clearing stopped here means a later visible report is ignored until a stop has been
        // reported.
        stopped = false;
        context.registerReceiver(this, createFilter());
        if (!isInteractive()) {
            report(false);
        }
    }

    final synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        context.unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (this) {
            if (!running) {
                return;
            }
        }
        // A screen-off broadcast always reports not visible, even while isInteractive still
        // returns true.
        report(isInteractive() && !Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
    }

    private void report(boolean visible) {
        synchronized (this) {
            // Drops repeats: with stopped false, a visible report of true returns here without
            // calling the callback.
            if (visible != stopped) {
                return;
            }
            stopped = !visible;
        }
        if (visible) {
            callback.onStart();
        } else {
            callback.onStop();
        }
    }
}
