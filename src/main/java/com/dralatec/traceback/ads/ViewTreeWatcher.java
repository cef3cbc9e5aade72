/*
 * Keeps one process-wide list of views and tells listeners when views appear or disappear. While
 * listeners are registered, a FrameTicker observer diffs ListenerAccessor.getActivityViews()
 * against the known list on each call. It adds views it has not seen, drops views that are gone,
 * and notifies listeners while holding the instance lock. A new listener is first given every view
 * already known.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeWatcher {

    private static ViewTreeWatcher instance = null;

    private List<View> views;
    private List<ViewListener> listeners;
    private VoidCallback treeListener;
    /**
     * Scratch list reused by each diff and cleared afterwards, so it holds no views between diffs.
     */
    private List<View> previousViews;

    private ViewTreeWatcher() {
        views = new ArrayList<>();
        listeners = new ArrayList<>();
        previousViews = new ArrayList<>();

        treeListener = new VoidCallback() {
            @Override
            public void onComplete() {
                // Compare the current activity views with the known ones and report the changes
                List<View> activityViews = ListenerAccessor.getActivityViews();
                previousViews.clear();
                previousViews.addAll(views);

                // Views still left in previousViews after this loop were known but are now gone.
                // Example: known [A, B] and current [B, C] leave [A], so C is added and reported,
                // then A is removed and reported.
                for (int i = 0; i < activityViews.size(); i++) {
                    View view = activityViews.get(i);

                    previousViews.remove(view);
                    if (!views.contains(view)) {
                        views.add(view);
                        notifyViewAdded(view);
                    }
                }

                for (int i = 0; i < previousViews.size(); i++) {
                    View view = previousViews.get(i);
                    views.remove(view);
                    notifyViewRemoved(view);
                }
                previousViews.clear();
            }
        };
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ViewTreeWatcher getInstance() {
        if (instance == null) {
            instance = new ViewTreeWatcher();
        }

        return instance;
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        FrameTicker.getInstance().addObserver(this.treeListener);

        // Replays the known views, so a listener that joins late starts from the same set as
        // earlier listeners.
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (View view : views) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // The observer is removed only when the last listener leaves, which stops the
            // per-frame diffing.
            if (listeners.size() == 0) {
                FrameTicker.getInstance().removeObserver(this.treeListener);
            }
        }
    }

    @MainThread
    private void notifyViewAdded(View view) {
        synchronized (this) {
            for (ViewListener listener : listeners) {
                listener.onViewAdded(view);
            }
        }
    }

    @MainThread
    private void notifyViewRemoved(View view) {
        synchronized (this) {
            for (ViewListener listener : listeners) {
                listener.onViewRemoved(view);
            }
        }
    }
}
