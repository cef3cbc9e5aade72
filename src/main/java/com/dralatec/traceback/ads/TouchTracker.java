package com.dralatec.traceback.ads;

/** Keeps the app's last touch; no part of this tree feeds it a touch yet, so it reports an empty record. */
final class TouchTracker {
    private static final TouchTracker instance = new TouchTracker();
    private RequestRecord lastTouch = new RequestRecord();

    static TouchTracker getInstance() {
        return instance;
    }

    final synchronized void register() {
    }

    final synchronized RequestRecord getLastTouch() {
        return lastTouch;
    }
}
