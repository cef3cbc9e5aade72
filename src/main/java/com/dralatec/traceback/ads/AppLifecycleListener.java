/*
 * Every method body is empty, so a subclass such as ActivityUnsetCallback overrides only resume
 * and pause and inherits no-ops for the rest, including the app-level background and foreground
 * events. Each method is public and non-final, so any of them can be overridden.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/** An {@link EventRegistry} that ignores every event; subclasses override the ones they need. */
public class AppLifecycleListener implements EventRegistry {
    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
