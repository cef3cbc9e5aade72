/*
 * Predicate deciding whether a given view passes a check.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewFilter {
    boolean test(View view);
}
