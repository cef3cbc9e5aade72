package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.inspector.WindowInspector;

import java.util.ArrayList;
import java.util.List;

/** The root views of the app's windows (activities, dialogs, pop-ups). */
final class ListenerAccessor {
    private ListenerAccessor() {
    }

    static List<View> getActivityViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ArrayList<>(WindowInspector.getGlobalWindowViews());
        }
        // Before Android Q only the current activity's window is reachable through public API.
        List<View> views = new ArrayList<>();
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && activity.getWindow() != null) {
            views.add(activity.getWindow().getDecorView());
        }
        return views;
    }
}
