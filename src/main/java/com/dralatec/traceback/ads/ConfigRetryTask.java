/*
 * Repeats one settings fetch, reusing the context and callback held by the response handler that
 * scheduled it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConfigRetryTask extends SafeRunnable {
    private ConfigResponseHandler outer;

    ConfigRetryTask(ConfigResponseHandler parent) {
        this.outer = parent;
    }

    @Override
    public final void safeRun() {
        this.outer.impl.fetchConfig(this.outer.context, this.outer.settings);
    }
}
