package com.dralatec.traceback.ads;

/** Told when the app comes back to the user (start) or leaves the user's sight (stop). */
public interface TouchCallback {
    void onStart();

    void onStop();
}
