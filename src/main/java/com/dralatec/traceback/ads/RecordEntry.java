/*
 * Tracks the web views of the activities a JSON definition matches and reports their life to the
 * chained delegate. The constructor registers activityListener with ActivityTracker. Whenever a
 * matching activity resumes, the listener looks for WebView instances and keeps them in a weak
 * map, one list per activity. Resumes, pauses and destruction then raise onRemove, onFetch,
 * onUpdate or onEvent for those views, each with its own copy of the definition. release undoes
 * the registration and drops the delegate and the map.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An activity definition of {@link RecordCache}: the web views of the activities it matches are
 * reported to the callback adapter as they start, pause, resume and end.
 */
final class RecordEntry extends ChainedListener<WebView, Activity> {
    private JSONObject definition;
    private AppLifecycleListener lifecycleListener;
    /**
     * Keys are weak, so the map does not keep an activity alive. Each list holds the web views
     * already reported for that activity.
     */
    private final Map<Activity, List<WebView>> webViews = new WeakHashMap<>();
    private final AppLifecycleListener activityListener = new AppLifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Only resumes are filtered by matches. Pause and destroy act on whatever the map
            // already holds for the activity.
            if (!matches(activity)) {
                return;
            }
            List<WebView> known = webViews.get(activity);
            if (known == null) {
                known = new ArrayList<>();
                webViews.put(activity, known);
            }
            List<WebView> found = new ArrayList<>();
            // Passes the definition's view class, or null when the definition has none, and
            // collects the results into found.
            ViewFinder.findViewsInActivity(activity, WebView.class, -1, definition.optString(TracebackKeys.keyViewClass, null), false, false, null, found);
            for (WebView webView : found) {
                // A view seen on an earlier resume raises onFetch. A new view is added first and
                // then raises onRemove, so each view gets onRemove once per activity entry.
                if (known.contains(webView)) {
                    onFetch(copy(definition), webView, activity);
                } else {
                    known.add(webView);
                    onRemove(copy(definition), webView, activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            List<WebView> known = webViews.get(activity);
            if (known != null) {
                for (WebView webView : known) {
                    onUpdate(copy(definition), webView, activity);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The list is removed before reporting, so a later resume of the same activity object
            // starts with an empty list.
            List<WebView> known = webViews.remove(activity);
            if (known != null) {
                for (WebView webView : known) {
                    onEvent(copy(definition), webView, activity);
                }
            }
        }
    };

    RecordEntry(JSONObject definition) {
        this.definition = definition;
        ActivityTracker.getInstance().addListener(activityListener);
    }

    /**
     * Later events copy the new definition. Web views already found stay in the map.
     */
    void update(JSONObject definition) {
        this.definition = definition;
    }

    @SuppressWarnings("unchecked")
    void setCallbackAdapter(WebViewCallbackAdapter adapter) {
        setDelegate(adapter);
    }

    /**
     * Swaps the extra listener registered with ActivityTracker; passing null only removes the
     * current one.
     */
    void setLifecycleListener(AppLifecycleListener listener) {
        if (lifecycleListener != null) {
            ActivityTracker.getInstance().removeListener(lifecycleListener);
        }
        lifecycleListener = listener;
        if (listener != null) {
            ActivityTracker.getInstance().addListener(listener);
        }
    }

    /**
     * Once this returns, neither this entry's activityListener nor its extra lifecycle listener is
     * registered with ActivityTracker.
     */
    void release() {
        ActivityTracker.getInstance().removeListener(activityListener);
        setLifecycleListener(null);
        setDelegate(null);
        webViews.clear();
    }

    @Override
    protected String keyFor(Activity activity) {
        return activity.getClass().getName();
    }

    private boolean matches(Activity activity) {
        String name = definition.optString(TracebackKeys.keyActivity);
        // optString returns an empty string when the key is absent, so a definition without an
        // activity name matches every activity.
        return name.isEmpty() || name.equals(activity.getClass().getName());
    }

    /** Each event gets its own copy of the definition, which the chain adds its key and time to. */
    static JSONObject copy(JSONObject json) {
        try {
            // Round-tripping through text gives the event a copy it can change without affecting
            // the definition. If parsing fails, the event gets an empty object.
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
