/*
 * Runs once on the main thread to read Singular's initialized flag by reflection, requests
 * attribution data if it is already set, and always schedules the first AttributionRetry.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

final class AttributionStart extends SafeRunnable {

    private AttributionTracker tracker;
    private AttributionCallback callback;

    AttributionStart(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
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
            // Set only when the read succeeds, so a failed lookup leaves it false and the retry
            // ends at once.
            tracker.initialized = true;
            if (isInitialized) Singular.getAttributionData(new AttributionDataListener(tracker, callback));
        } catch (Throwable e) {
            LogHelper.logErrorWithJson(AttributionTracker.decode(new int[]{}, 24).intern(),
                    AttributionTracker.decode(new int[]{}, 27).intern(),
                    AttributionTracker.decode(new int[]{}, 8).intern(), e, null);
        }

        // Posted even when data was already requested; the retry then repeats the request unless
        // sent is true by then.
        new Handler(Looper.getMainLooper()).postDelayed(new AttributionRetry(tracker, callback), 5000);
    }
}
