/*
 * Turns the generic three- and four-argument JsonCallback calls into view-specific hooks. Each
 * interface method casts its Object arguments to View and Activity and forwards them, with the
 * JSONObject unchanged, to one empty hook method below. Subclasses override only the hooks they
 * need, and the rest do nothing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter
        implements KeyValueStore.JsonCallback {
    @Override
    public void onStore(JSONObject jsonObject, Object first, Object second) {
        // Storing maps to focus, not to click, so the pairing of callback to hook has to be read
        // here rather than guessed from names. A first argument that is not a View, or a second
        // that is not an Activity, makes the cast throw ClassCastException, while null passes
        // through it.
        onViewFocus(jsonObject, (View) first, (Activity) second);
    }

    @Override
    public void onStoreWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        // In the four-argument forms the middle argument stays an untyped Object value and the
        // last one must be the Activity.
        onViewFocusWithValue(jsonObject, (View) first, second, (Activity) third);
    }

    @Override
    public void onRemove(JSONObject jsonObject, Object first, Object second) {
        onViewScroll(jsonObject, (View) first, (Activity) second);
    }

    @Override
    public void onUpdate(JSONObject jsonObject, Object first, Object second) {
        // Update is the callback that reaches the click hook.
        onViewClick(jsonObject, (View) first, (Activity) second);
    }

    @Override
    public void onUpdateWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        onViewClickWithValue(jsonObject, (View) first, second, (Activity) third);
    }

    @Override
    public void onFetch(JSONObject jsonObject, Object first, Object second) {
        onViewLongClick(jsonObject, (View) first, (Activity) second);
    }

    @Override
    public void onFetchWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        // Fetch with an extra value goes to the load hook, while plain fetch goes to long click.
        onViewLoadWithValue(jsonObject, (View) first, second, (Activity) third);
    }

    @Override
    public void onEvent(JSONObject jsonObject, Object first, Object second) {
        onViewLoad(jsonObject, (View) first, (Activity) second);
    }

    /**
     * Every hook is empty by default.
     */
    public void onViewClick(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewClickWithValue(JSONObject jsonObject, View view, Object value, Activity activity) {
    }

    public void onViewLongClick(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewFocus(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewFocusWithValue(JSONObject jsonObject, View view, Object value, Activity activity) {
    }

    public void onViewScroll(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewLoad(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewLoadWithValue(JSONObject jsonObject, View view, Object value, Activity activity) {
    }
}
