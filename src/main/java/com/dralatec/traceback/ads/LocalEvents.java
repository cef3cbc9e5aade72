package com.dralatec.traceback.ads;

/** The actions of the in-process broadcasts. */
final class LocalEvents {
    static final String EVENT_RECEIVED = LocalEvents.class.getName() + ".EVENT_RECEIVED";

    private LocalEvents() {
    }
}
