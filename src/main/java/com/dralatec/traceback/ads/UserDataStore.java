package com.dralatec.traceback.ads;

import android.content.Context;

/** The user data of the running start, kept for the parts that read it after a user id change. */
final class UserDataStore {
    private static final UserDataStore instance = new UserDataStore();
    private Context context;
    private SettingsValue userData;

    static UserDataStore getInstance() {
        return instance;
    }

    final synchronized void update(Context context, SettingsValue userData) {
        this.context = context;
        this.userData = userData;
    }

    final synchronized void reset() {
        this.context = null;
        this.userData = null;
    }
}
