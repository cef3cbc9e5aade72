/*
 * Re-submits a deferred upload once the connectivity receiver signals completion, by re-entering
 * TraceUploader.executeTask with the same listener and supplier.
 */
package com.dralatec.traceback.ads;

final class RetryOnConnect implements Completion {
    private TraceUploader.ResponseSupplier supplier;
    private ResultListener callback;
    private UploadTask outer;

    RetryOnConnect(final UploadTask outer, final ResultListener callback, final TraceUploader.ResponseSupplier supplier) {
        this.outer = outer;
        this.callback = callback;
        this.supplier = supplier;
    }

    @Override
    public final void onComplete()
    {
        // Unregistering first keeps a later connectivity event from submitting the same request a
        // second time.
        outer.uploader.sender.removeListener(this);
        outer.uploader.executeTask(callback, supplier);
    }
}
