/*
 * Wraps a successful upload result so it can be posted to another thread, passing the held
 * TraceEvent to the listener's onSuccess when run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseDelivery extends SafeRunnable {

    private UploadTask outer;
    private TraceEvent response;
    private ResultListener callback;

    ResponseDelivery(final UploadTask outer, final ResultListener callback, final TraceEvent response) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void safeRun() throws Exception
    {
        callback.onSuccess(response);
    }
}
