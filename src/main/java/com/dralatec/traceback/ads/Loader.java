package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Implemented by loaders that pass their result to a callback.
 */
public interface Loader {

    public void load(Context context, AttributionCallback callback);

}
