package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private AttributionTracker2 tracker;
    private AttributionCallback callback;

    RetryRunnable(AttributionTracker2 tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }


    @Override
    public void safeRun() {
        try {
            final Handler handler = new Handler();
            handler.post(new ReflectionRunnable(tracker, callback));
            tracker.reportAttribution(callback);
            synchronized (AttributionTracker2.class) {
                tracker.retryCount++;
                if (tracker.retryEnabled && tracker.retryCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(tracker, callback), 5000);
                }
            }
        } catch (Throwable exception) {
            synchronized (AttributionTracker2.class) {
                tracker.retryEnabled = false;
            }
        }
    }
}
