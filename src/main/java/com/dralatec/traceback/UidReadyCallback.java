package com.dralatec.traceback;

/** Receives the advertising id, or its fallback, once it is known. */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
