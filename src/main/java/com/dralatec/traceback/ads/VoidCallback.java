package com.dralatec.traceback.ads;

/**
 * A simple callback interface with no parameters.
 */
public interface VoidCallback {
    void onComplete();
}
