package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A view definition of {@link RecordCache}: the views of resumed activities that it and its
 * filter match are reported to the adapter once loaded, then on each click and touch.
 */
final class WrappedEntry extends ChainedListener<View, Activity> {
    private JSONObject definition;
    private ViewFilter filter;
    private final Set<View> views = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final AppLifecycleListener activityListener = new AppLifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            List<View> found = new ArrayList<>();
            int id = definition.optInt(TracebackKeys.keyViewId, -1);
            ViewFinder.findViewsInActivity(activity, View.class, id, definition.optString(TracebackKeys.keyViewClass, null), false, false, null, found);
            for (View view : found) {
                if (!views.contains(view) && (filter == null || filter.test(view))) {
                    views.add(view);
                    track(view, activity);
                }
            }
        }
    };

    WrappedEntry(JSONObject definition, ViewFilter filter) {
        this.definition = definition;
        this.filter = filter;
        ActivityTracker.getInstance().addListener(activityListener);
    }

    void update(JSONObject definition, ViewFilter filter) {
        this.definition = definition;
        this.filter = filter;
    }

    @SuppressWarnings("unchecked")
    void setAdapter(ViewEventAdapter adapter) {
        setDelegate(adapter);
    }

    void release() {
        ActivityTracker.getInstance().removeListener(activityListener);
        setDelegate(null);
        views.clear();
    }

    private void track(View view, final Activity activity) {
        onEvent(RecordEntry.copy(definition), view, activity);
        FieldFinder.addClickListener(view, new ClickListenerWrapper.ClickCallback() {
            @Override
            public void dispatch(ClickListenerWrapper listener, View clicked) {
                onUpdate(RecordEntry.copy(definition), clicked, activity);
            }
        });
        FieldFinder.addTouchListener(view, new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean handleTouch(TouchListenerWrapper listener, View touched, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    onFetch(RecordEntry.copy(definition), touched, activity);
                }
                return false;
            }
        });
    }

    @Override
    protected String keyFor(Activity activity) {
        return activity.getClass().getName();
    }
}
