/*
 * Calls the owner's sdkConfigListener, then asks the owner to clear it; with no listener set it
 * returns at once.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable {
    private DralatecTracebackImpl owner;

    SdkConfiguredTask(DralatecTracebackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (owner.sdkConfigListener == null)
            return;
        
        owner.sdkConfigListener.onSdkConfigured();
        DralatecTracebackImpl.clearSdkConfigListener(owner);
    }
}
