package com.dralatec.traceback.ads;

/**
 * A simple callback interface which accepts a single string parameter.
 */
public interface StringCallback {
    void onResult(String data);
}
