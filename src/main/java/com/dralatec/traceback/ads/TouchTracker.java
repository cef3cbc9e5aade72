/*
 * Records the raw position and times of the app's latest touch by wrapping each resumed activity's
 * Window.Callback in a dynamic proxy. register installs an ActivityTracker listener only once and
 * hooks the current activity straight away, which covers the activity already on screen. Each
 * later resume hooks again, and hook skips windows that are already wrapped. The proxy stores the
 * MotionEvent of each dispatchTouchEvent as a RequestRecord under the instance lock, and
 * getLastTouch reads it under the same lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Keeps the app's last touch, as the window of each activity that comes to the front receives it. */
final class TouchTracker {
    private static final TouchTracker instance = new TouchTracker();
    /**
     * Every field holds -1 until the first touch is recorded.
     */
    private RequestRecord lastTouch = new RequestRecord(-1, -1, -1L, -1L);
    private AppLifecycleListener lifecycleListener;

    static TouchTracker getInstance() {
        return instance;
    }

    final synchronized void register() {
        // The null check makes repeated calls do nothing.
        if (lifecycleListener == null) {
            lifecycleListener = new AppLifecycleListener() {
                @Override
                public void onActivityResumed(Activity activity) {
                    hook(activity);
                }
            };
            ActivityTracker.getInstance().addListener(lifecycleListener);
            // The current activity may be null, which hook ignores.
            hook(ActivityTracker.getInstance().getCurrentActivity());
        }
    }

    final synchronized RequestRecord getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(MotionEvent event) {
        // Copies the coordinates and times out rather than keeping the MotionEvent itself.
        lastTouch = new RequestRecord((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(), event.getEventTime());
    }

    // Wraps the window's callback once; the wrapper notes each touch and passes every call on.
    private void hook(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // Without this check, each resume would wrap the previous proxy again and add one more
        // layer.
        if (Proxy.isProxyClass(callback.getClass()) && Proxy.getInvocationHandler(callback) instanceof TouchHook) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(TouchTracker.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, new TouchHook(callback)));
    }

    private final class TouchHook implements InvocationHandler {
        private final Window.Callback callback;

        TouchHook(Window.Callback callback) {
            this.callback = callback;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("dispatchTouchEvent")) {
                // The touch is recorded before the real callback runs, so it is kept even if that
                // callback throws.
                setLastTouch((MotionEvent) args[0]);
            }
            try {
                // Every method, including dispatchTouchEvent, still reaches the original callback
                // with unchanged arguments and result.
                return method.invoke(callback, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller receives the callback's own
                // exception.
                throw e.getCause();
            }
        }
    }
}
