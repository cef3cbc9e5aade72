/*
 * Wraps one event dispatch to an ActivityLifecycleListener in a SafeRunnable, so the dispatch can
 * run later with the name and list captured now.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DispatchRunnable extends SafeRunnable {
    private String eventName;
    private List globalEventContext;
    private ActivityLifecycleListener outer;

    DispatchRunnable(ActivityLifecycleListener outer, String eventName, List globalEventContext) {
        this.outer = outer;
        this.eventName = eventName;
        this.globalEventContext = globalEventContext;
    }

    @Override
    public final void safeRun() {
        // Passes false as the second argument every time, with the event name and list stored by
        // the constructor.
        this.outer.dispatchEvent(this.eventName, false, this.globalEventContext);
    }
}
