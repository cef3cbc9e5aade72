/*
 * Retries a fetch once the sender reconnects: it unregisters itself from the sender, then restarts
 * the store's expiry check, which may start a new FetchTask through ConnectionCallback.
 */
package com.dralatec.traceback.ads;

final class CompletionListener implements Completion {
    private StringCallback listener;
    private String key;
    private String value;
    private FetchTask task;

    CompletionListener(FetchTask fetchTask, String id, String url, StringCallback listener) {
        task = fetchTask;
        this.key = id;
        this.value = url;
        this.listener = listener;
    }

    @Override public void onComplete() {
        // Removing first keeps later sender events from firing this retry again.
        task.callback.loader.runner.getSender().removeListener(this);
        task.callback.loader.store.checkExpiredAsync(
                value,
                ConfigManager.getInstance().getCacheTtl(),
                new ConnectionCallback(task.callback.loader, key, value,
                        listener)
        );
    }
}
