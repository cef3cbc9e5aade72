package com.dralatec.traceback;

/** Told on the main thread whether the SDK's start succeeded. */
public interface DralatecInitListener {
    void onInitCompleted(boolean success);
}
