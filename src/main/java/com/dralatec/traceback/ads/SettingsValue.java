package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.Locale;

/**
 * The user data the SDK reports with its events: the user id, whether the SDK generated it,
 * the user's consent and the country code (the host's override, else the device's).
 */
public final class SettingsValue {
    private String decodedKey;
    private boolean flagged;
    private boolean enabled;
    private String label;

    public synchronized String getDecodedKey() {
        return this.decodedKey;
    }

    public synchronized void setDecodedKey(String userId) {
        this.decodedKey = userId;
    }

    public synchronized boolean isFlagged() {
        return this.flagged;
    }

    public synchronized void setFlagged(boolean generated) {
        this.flagged = generated;
    }

    public synchronized boolean isEnabled() {
        return this.enabled;
    }

    public synchronized void setEnabled(boolean consent) {
        this.enabled = consent;
    }

    public synchronized String getLabel() {
        return this.label;
    }

    public synchronized void setLabel(String countryCode) {
        this.label = countryCode;
    }

    public synchronized void refresh(Context context) {
        if (this.label == null) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            this.label = locale.getCountry();
        }
    }
}
