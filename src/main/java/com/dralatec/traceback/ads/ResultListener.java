/*
 * Callback that reports a TraceEvent's success, or its failure with a message.
 */
package com.dralatec.traceback.ads;

public interface ResultListener {
    void onSuccess(TraceEvent event);
    void onFailure(TraceEvent event, String errorMessage);
}
