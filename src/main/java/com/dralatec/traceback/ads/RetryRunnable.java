package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private KochavaAttributionTracker tracker;
    private AttributionCallback callback;

    RetryRunnable(KochavaAttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }


    @Override
    public void safeRun() {
        try {
            final Handler handler = new Handler();
            handler.post(new ReflectionRunnable(tracker, callback));
            tracker.reportAttribution(callback);
            synchronized (KochavaAttributionTracker.class) {
                tracker.retryCount++;
                if (tracker.retryEnabled && tracker.retryCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(tracker, callback), 5000);
                }
            }
        } catch (Throwable exception) {
            synchronized (KochavaAttributionTracker.class) {
                tracker.retryEnabled = false;
            }
        }
    }
}
