package com.dralatec.traceback;

/** The host's listener for the status of each ad network connector. */
public interface ConnectorStatusListener {
    void onStatusReceived(String eventType, String className, String message);
}
