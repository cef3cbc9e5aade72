/*
 * One tick of FrameTicker's loop: under the ticker's lock it notifies every observer, then
 * reschedules itself for the next frame, or after 50 ms before Jelly Bean, until frameScheduled is
 * cleared.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameRunnable extends SafeRunnable {
    private FrameTicker tracker;

    FrameRunnable(FrameTicker frameTicker) {
        tracker = frameTicker;
    }

    @Override public void safeRun() {
        synchronized (tracker) {
            // Clearing frameCallback on stop lets the FrameRunnable that scheduleFrame posts on a
            // later restart bind a fresh FrameListener.
            if (!tracker.frameScheduled) {
                tracker.frameCallback = null;
                return;
            }

            for (VoidCallback observer : tracker.observers) {
                observer.onComplete();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Re-run on the next frame via the Choreographer.
                if (tracker.frameCallback == null) {
                    // Created once and then reused, so each frame posts the same callback object.
                    tracker.frameCallback = new FrameListener(this);
                }

                Choreographer.getInstance().postFrameCallback(tracker.frameCallback);
            }
            else {
                // Older platforms: re-run after a fixed delay.
                tracker.handler.postDelayed(this, 50);
            }
        }
    }
}
