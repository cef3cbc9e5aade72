package com.dralatec.traceback.ads;

import android.view.View;

/** Told by {@link ViewTreeWatcher} when a window's root view appears or goes away. */
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
