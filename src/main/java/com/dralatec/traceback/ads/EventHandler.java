package com.dralatec.traceback.ads;

/** Told by {@link EventManager} when the server refuses the SDK's events. */
public interface EventHandler {
    void onEvent();
}
