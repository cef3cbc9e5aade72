package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Implemented by loaders that pass their result to a callback.
 */
public interface Loader {

    public void load(Context context, AttributionCallback callback);

    /**
     * Starts the loaders of the stored referrer and of the attribution SDKs (AppsFlyer, Adjust, Singular, Kochava).
     */
    public static void loadAll(final Context context, final AttributionCallback callback) {
        Loader[] loaders = {new PrefsLoader(), new AttributionManager(), new AttributionReporter(),
                new AttributionTracker(), KochavaAttributionTracker.create()};
        for (final Loader loader : loaders) {
            new SafeRunnable() {
                @Override
                public void safeRun() {
                    loader.load(context, callback);
                }
            }.run();
        }
    }
}
