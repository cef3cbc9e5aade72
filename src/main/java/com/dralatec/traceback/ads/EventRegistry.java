/*
 * Declares the callbacks a listener implements to receive life-cycle events: two app-wide moves to
 * background and foreground, each naming the activity involved, then the seven per-activity stages
 * with Android's usual arguments.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/** Receives the application's life-cycle events as {@link ActivityTracker} forwards them. */
public interface EventRegistry {
    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);
}
