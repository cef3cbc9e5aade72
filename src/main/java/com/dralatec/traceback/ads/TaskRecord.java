/*
 * Sends status strings for one network key and SDK version to a ConnectorStatusListener. Each
 * setter reduces its enum value to the constant's name and reports that. With a null listener,
 * every call does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

// The load state of one network's connector, reported to the host's status listener.
final class TaskRecord {
    enum Action { READY, COMPLETE, RUN }

    enum ResultCode { NOT_AVAILABLE, ERROR, SKIPPED, FAILED }

    private final String key;
    private final String version;
    private final ConnectorStatusListener listener;

    TaskRecord(String key, ConnectorStatusListener listener) {
        // Without a connector, the version is reported as null.
        this(key, null, listener);
    }

    TaskRecord(Connector connector, ConnectorStatusListener listener) {
        // Name and version are read from the connector once, here, so later changes to the
        // connector are not seen.
        this(connector.getNetworkName(), connector.getSdkVersion(), listener);
    }

    private TaskRecord(String key, String version, ConnectorStatusListener listener) {
        this.key = key;
        this.version = version;
        this.listener = listener;
    }

    String getKey() {
        return key;
    }

    void setAction(Action action) {
        report(action.name());
    }

    void setResultCode(ResultCode code) {
        report(code.name());
    }

    void setResult(ResultCode code) {
        report(code.name());
    }

    // Codes count from 1 in ResultCode's order.
    void setResult(int code) {
        setResult(ResultCode.values()[code - 1]);
    }

    private void report(String value) {
        if (listener != null) {
            listener.onStatusReceived(value, key, version);
        }
    }
}
