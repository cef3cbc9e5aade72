/*
 * Receives the store's expiry verdict and starts a FetchTask when tracking is on and the value
 * needs refreshing; FetchTask and CompletionListener reach the sender and store through loader.
 */
package com.dralatec.traceback.ads;

final class ConnectionCallback implements KeyValueStore.BooleanCallback {
    private String key;
    private String value;
    private StringCallback listener;
    final ResourceLoader loader;

    ConnectionCallback(ResourceLoader loader, String key, String value, StringCallback listener) {
        this.loader = loader;
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean shouldCheckServer) {
        // When either is false nothing is fetched, and the caller keeps only the value loadOrQueue
        // returned at once.
        if (ConfigManager.getInstance().isTracking() && shouldCheckServer) {
            UrlJsonUtils.executeAsync(
                    new FetchTask(this),
                    key,
                    value,
                    listener
            );
        }
    }
}
