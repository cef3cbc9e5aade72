package com.dralatec.traceback.ads;

/** Called by {@link ConfigManager} each time the remote config has been loaded. */
public interface SettingsListener {
    void onComplete();
}
