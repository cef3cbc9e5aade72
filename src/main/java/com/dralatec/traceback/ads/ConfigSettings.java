/*
 * Holds the app key and three flags set during configuration. Only the app key can be read back,
 * through getAppKey; the flags have setters only.
 */
package com.dralatec.traceback.ads;

final class ConfigSettings {
    private String appKey;
    private boolean trackingEnabled;
    private boolean consent;
    private boolean forceUpdate;

    final String getAppKey() {
        return appKey;
    }

    final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    final void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    final void setConsent(boolean consent) {
        this.consent = consent;
    }

    final void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
