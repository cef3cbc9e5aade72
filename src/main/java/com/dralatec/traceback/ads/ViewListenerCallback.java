/*
 * Maps each of the eight view callbacks to its own event name and hands it to the handler's
 * dispatchViewEvent, together with the type string fixed at construction. Callbacks that carry a
 * value pass it to the handler's longer overload.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/** Maps each view callback to a registered event of the handler, for the type fixed at construction. */
final class ViewListenerCallback extends ViewEventAdapter {
    private AbstractAdsHandler handler;
    /**
     * Passed to every dispatch, so one handler can tell apart several callbacks registered for
     * different types.
     */
    private String type;

    ViewListenerCallback(AbstractAdsHandler handler, String type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public final void onViewClick(JSONObject json, View view, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_CLICK, type, json, view, activity);
    }

    @Override
    public final void onViewClickWithValue(JSONObject json, View view, Object value, Activity activity) {
        // The value variants use separate event names, so the handler sees a plain click and a
        // click with a value as two different events.
        handler.dispatchViewEvent(EventNames.VIEW_CLICK_VALUE, type, json, view, value, activity);
    }

    @Override
    public final void onViewLongClick(JSONObject json, View view, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_LONG_CLICK, type, json, view, activity);
    }

    @Override
    public final void onViewFocus(JSONObject json, View view, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_FOCUS, type, json, view, activity);
    }

    @Override
    public final void onViewFocusWithValue(JSONObject json, View view, Object value, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_FOCUS_VALUE, type, json, view, value, activity);
    }

    @Override
    public final void onViewScroll(JSONObject json, View view, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_SCROLL, type, json, view, activity);
    }

    @Override
    public final void onViewLoad(JSONObject json, View view, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_LOAD, type, json, view, activity);
    }

    @Override
    public final void onViewLoadWithValue(JSONObject json, View view, Object value, Activity activity) {
        handler.dispatchViewEvent(EventNames.VIEW_LOAD_VALUE, type, json, view, value, activity);
    }
}
