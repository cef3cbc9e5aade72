/*
 * Delivers the init outcome. safeRun looks up the owner's init listener when it runs, not at
 * construction, and passes it the stored success flag. When no listener is registered, the result
 * is dropped.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.SafeRunnable;

final class InitResultTask extends SafeRunnable {
    private final DralatecTracebackImpl owner;
    private final boolean success;

    InitResultTask(DralatecTracebackImpl owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public final void safeRun() {
        DralatecInitListener listener = DralatecTracebackImpl.getInitListener(owner);
        if (listener != null) {
            listener.onInitCompleted(success);
        }
    }
}
