package com.dralatec.traceback.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The screen size as last seen by {@link ActivityTracker} on an activity. */
final class DeviceInfo {
    static volatile int screenWidth;
    static volatile int screenHeight;

    private DeviceInfo() {
    }

    static void updateScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
