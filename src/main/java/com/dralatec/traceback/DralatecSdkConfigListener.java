package com.dralatec.traceback;

/** Told when the SDK's remote configuration has been loaded. */
public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
