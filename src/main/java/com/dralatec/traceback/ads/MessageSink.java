package com.dralatec.traceback.ads;

import java.util.List;

/** Where a bridge's wrapped listeners send each ad SDK callback: the event's name and its arguments. */
public interface MessageSink {
    void deliver(String event, List<Object> args);
}
