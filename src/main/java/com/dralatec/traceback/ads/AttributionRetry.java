/*
 * Polls on its Looper thread whether the Singular SDK reports itself initialized and, once it
 * does, requests attribution data through an AttributionDataListener. It shares one
 * AttributionTracker's flags and counter with AttributionStart and AttributionSender, and stops
 * once sent is true.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

final class AttributionRetry extends SafeRunnable {

    private AttributionTracker tracker;
    private AttributionCallback callback;

    AttributionRetry(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // initialized is set only after a successful reflective read, so without it this run ends
        // and does not reschedule.
        if (!tracker.initialized) return;
        if (tracker.sent) return;
        try {
            // Counted before the read, so every run uses one attempt; runs 1 to 19 can repost,
            // making run 20 the last.
            tracker.retryCount++;

            try {
                Field field = tracker.reflector.getPrimary().findField(
                        Singular.class,
                        boolean.class,
                        0,
                        true,
                        0,
                        0,
                        false, 0);
                field.setAccessible(true);
                Object value = field.get(field.getName());
                boolean isInitialized = ((Boolean) value).booleanValue();
                tracker.initialized = true;
                if (!isInitialized) {
                    // not initialised yet: try again later
                    if (tracker.retryCount < 20) new Handler().postDelayed(this, 5000);
                    return;
                }
                Singular.getAttributionData(new AttributionDataListener(tracker, callback));
            } catch (Throwable e) {
                LogHelper.logErrorWithJson(AttributionTracker.decode(new int[]{}, 24).intern(),
                        AttributionTracker.decode(new int[]{}, 27).intern(),
                        AttributionTracker.decode(new int[]{}, 8).intern(), e, null);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException && tracker.retryCount < 20) {
                new Handler().postDelayed(this, 5000);
            }
        }
    }
}
