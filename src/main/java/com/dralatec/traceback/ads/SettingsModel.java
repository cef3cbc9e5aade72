package com.dralatec.traceback.ads;

/**
 * The clock part of the remote config: the server time of the answer (0 if absent) and the device's
 * wall clock and elapsed realtime when the answer came.
 */
public final class SettingsModel extends BaseModel {
    public SettingsModel(RemoteSettings parent) {
        setParent(parent);
    }

    public long getUpdateInterval() {
        return getData().optLong(ConfigManager.ConfigManagerImpl.serverTimeKey(), 0L);
    }

    public long getSyncInterval() {
        return getData().optLong(ConfigResponseHandler.wallClockKey(), 0L);
    }

    public long getRetryInterval() {
        return getData().optLong(ConfigResponseHandler.elapsedKey(), 0L);
    }
}
