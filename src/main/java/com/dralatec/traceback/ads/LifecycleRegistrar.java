/*
 * Registers itself with the ActivityTracker singleton on construction and forwards start and stop
 * only while a current activity exists; with none, the event is dropped.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

// Passes the app's start/stop, as ActivityTracker forwards them, to an activity listener with the current activity.
final class LifecycleRegistrar implements TouchCallback {
    private final ActivityListener listener;

    LifecycleRegistrar(ActivityListener listener) {
        this.listener = listener;
        ActivityTracker.getInstance().setListener(this);
    }

    @Override
    public void onStart() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            listener.onActivityForegrounded(activity);
        }
    }

    @Override
    public void onStop() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            listener.onActivityBackgrounded(activity);
        }
    }

    /**
     * Passes null to setListener without checking that this object is still the one registered.
     */
    void unregister() {
        ActivityTracker.getInstance().setListener(null);
    }
}
