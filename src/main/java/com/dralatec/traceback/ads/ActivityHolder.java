/*
 * Keeps the latest activity given to setActivity behind a weak reference, so holding it never
 * keeps that activity alive.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

final class ActivityHolder {
    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private ActivityHolder() {
    }

    static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }
}
