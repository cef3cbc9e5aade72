/*
 * Hands a fetched string to a StringCallback; FetchTask posts it to the main thread, so the
 * listener runs there, and only value reaches the listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CallbackRunnable extends SafeRunnable {
    private FetchTask outer;
    private StringCallback listener;
    private String key;
    private String value;

    CallbackRunnable(FetchTask fetchTask, StringCallback listener, String key, String value) {
        outer = fetchTask;
        this.listener = listener;
        this.key = key;
        this.value = value;
    }

    @Override public void safeRun() {
        listener.onResult(value);
    }
}
