package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable {
    private DralatecTracebackImpl owner;

    SdkConfiguredTask(DralatecTracebackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (owner.sdkListener == null)
            return;
        
        owner.sdkListener.onSdkConfigured();
        owner.afterConfigured();
    }
}
