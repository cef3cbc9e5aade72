package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// A handler callback's work, run on the connector thread (see AbstractAdsHandler.onCallbackReceived).
public abstract class CallbackPayload extends SafeRunnable {
}
