/*
 * Callback pair for an activity reaching the foreground or leaving it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

interface ActivityListener {
    void onActivityForegrounded(Activity activity);

    void onActivityBackgrounded(Activity activity);
}
