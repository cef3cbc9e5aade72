/*
 * Runs registered VoidCallbacks once per display frame on the main thread while the app is in the
 * foreground. start registers with ActivityTracker so that going to the background clears
 * frameScheduled and returning to the foreground restarts the loop. Observers are added and
 * removed through the main-thread handler, under the same lock FrameRunnable holds while it
 * iterates them. observers, handler, frameCallback and frameScheduled are shared with
 * FrameRunnable, and a loop begins only when an observer exists and none is already scheduled.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * This class will tick on the main thread.
 */
public final class FrameTicker {

    // Singleton implementation
    private static FrameTicker instance;

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    private FrameTicker() {}

    Set<VoidCallback> observers = new HashSet<>();
    Handler handler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;
    private AppLifecycleListener lifecycleListener;
    boolean frameScheduled;

    public final synchronized void start() {
        // The null check means a second start registers no second listener.
        if (lifecycleListener == null) {
            lifecycleListener = new AppLifecycleListener() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    stopScheduling();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };

            ActivityTracker.getInstance().addListener(lifecycleListener);
            scheduleFrame();
        }
    }

    /**
     * Posted so the set changes on the main thread, like FrameRunnable's iteration over it.
     */
    public final void addObserver(final VoidCallback observer) {
        handler.post(new SafeRunnable() {
            @Override public void safeRun() {
                synchronized (FrameTicker.this) {
                    observers.add(observer);
                    scheduleFrame();
                }
            }
        });
    }

    public final void removeObserver(final VoidCallback observer) {
        handler.post(new SafeRunnable() {
            @Override public void safeRun() {
                synchronized (FrameTicker.this) {
                    observers.remove(observer);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // With no observers nothing is posted; removing the last observer does not stop a running
        // loop.
        if (frameScheduled || observers.isEmpty()) return;

        frameScheduled = true;
        handler.post(new FrameRunnable(this));
    }

    private synchronized void stopScheduling() {
        frameScheduled = false;
    }
}
