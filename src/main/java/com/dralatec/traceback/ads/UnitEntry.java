/*
 * Watches window roots as they are added and removed, and reports the web views inside them that
 * match this definition. When a root appears, its web views are searched, those whose class name
 * starts with the configured prefix are reported through onFetch, and the root is remembered with
 * them. When that root goes away, each remembered web view is reported through onEvent and the
 * entry is dropped. Both reports use the current definition, which update may change between the
 * two.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A window definition of {@link RecordCache}: the web views inside window roots that appear are
 * reported to the listener as loaded, and again when their window goes away.
 */
final class UnitEntry extends ChainedListener<WebView, View> implements ViewListener {
    /**
     * Replaced by update; events sent later, including removals of roots added earlier, use the
     * new definition.
     */
    private JSONObject definition;
    /**
     * Holds only roots that had at least one matching web view; an entry is removed together with
     * its root.
     */
    private final Map<View, List<WebView>> webViews = new HashMap<>();

    UnitEntry(JSONObject definition) {
        this.definition = definition;
        // Registers at construction, so root events can arrive before setListener has been called.
        ViewTreeWatcher.getInstance().addListener(this);
    }

    void update(JSONObject definition) {
        this.definition = definition;
    }

    @SuppressWarnings("unchecked")
    void setListener(WebViewEventAdapter listener) {
        setDelegate(listener);
    }

    @Override
    public void onViewAdded(View root) {
        List<WebView> found = new ArrayList<>();
        ViewFinder.findViewsFrom(root, WebView.class, false, false, null, found);
        // Only the class-name prefix of the definition is used to select web views.
        String prefix = definition.optString(TracebackKeys.keyViewClass);
        List<WebView> matching = new ArrayList<>();
        for (WebView webView : found) {
            if (webView.getClass().getName().startsWith(prefix)) {
                matching.add(webView);
                // Each web view gets a fresh copy of the definition, not the stored object.
                onFetch(RecordEntry.copy(definition), webView, root);
            }
        }
        if (!matching.isEmpty()) {
            webViews.put(root, matching);
        }
    }

    @Override
    public void onViewRemoved(View root) {
        // Removing the entry means a second removal of the same root reports nothing.
        List<WebView> known = webViews.remove(root);
        if (known != null) {
            for (WebView webView : known) {
                onEvent(RecordEntry.copy(definition), webView, root);
            }
        }
    }

    @Override
    protected String keyFor(View root) {
        // Keys by the root's class name, so roots of the same class share a key.
        return root.getClass().getName();
    }
}
