/*
 * Reads a view's click or touch listener by reflection, through the listener holder object that
 * View keeps in a private field, and returns null whenever that holder or the field cannot be
 * read.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

import java.lang.reflect.Field;

final class ViewListeners {
    private ViewListeners() {
    }

    static OnClickListener getOnClickListener(View view) {
        // Returns null for a view whose listener was never set, and also when the reflection
        // fails.
        return (OnClickListener) getListener(view, "mOnClickListener");
    }

    static OnTouchListener getOnTouchListener(View view) {
        return (OnTouchListener) getListener(view, "mOnTouchListener");
    }

    // A view keeps its listeners in a ListenerInfo object; a view that never had one has none.
    private static Object getListener(View view, String name) {
        try {
            // Both field names are private framework fields looked up by name. If either is
            // missing, NoSuchFieldException is caught below and the result is null.
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            // The field is looked up on the holder's runtime class, not on a class fixed at
            // compile time.
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
