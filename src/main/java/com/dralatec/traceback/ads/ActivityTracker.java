/*
 * Keeps one process-wide tracker that knows whether the app has a started activity and passes each
 * activity lifecycle event on to registered EventRegistry listeners. getInstance picks
 * LifecycleTracker, which registers for Application activity callbacks in init and counts started
 * activities in a weak map. On older systems it picks LegacyTracker, which asks ActivityManager
 * for a foreground process named like the package. Background and foreground events come from that
 * count falling to zero or rising to one, skipping configuration changes. TouchCallback start/stop
 * calls go to one optional listener.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * ActivityTracker receives application life-cycle events and forwards them to all
 * registered {@link EventRegistry} listeners, including foreground/background changes.
 */
public abstract class ActivityTracker implements TouchCallback {
    /**
     * Created lazily under the class lock in getInstance and never reset, so every caller shares
     * one tracker.
     */
    private static ActivityTracker instance = null;
    /**
     * decode works on a clone of this array, never on the array itself, so each call starts from
     * the same key contents.
     */
    private static int[] key = {};
    /**
     * The single target of onStart/onStop; while null those calls are dropped.
     */
    private TouchCallback listener = null;
    /**
     * Created by LifecycleTracker.init or on the first pause; started on pause and stopped on
     * resume and on stop.
     */
    protected ForegroundMonitor monitor;
    /**
     * Set from isChangingConfigurations on each stop and read by the next onActivityStarted, so a
     * stop/start pair caused by a configuration change reports neither background nor foreground.
     */
    boolean changingConfigurations = false;

    /**
     * Get the singleton instance of ActivityTracker.
     * According to the Android version that the client is running on, a corresponding ActivityTracker is
     * instantiated.
     *
     * @return the instance of ActivityTracker
     */
    public static synchronized ActivityTracker getInstance() {
        // The null check sits in both branches, so once an instance exists neither branch runs and
        // the same object is returned whatever the API level.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && (instance == null)) {
            instance = new LifecycleTracker();
        } else if (instance == null) {
            instance = new LegacyTracker();
            // Logs a debug message only when the legacy tracker is chosen.
            LogUtils.LogDebug(decode(new int[]{}, 37).intern(), decode(new int[]{}, 41).intern());
        }

        return instance;
    }

    /**
     * Sets the {@link TouchCallback} that receives the forwarded start/stop calls.
     *
     * @param listener is the {@link TouchCallback} to forward to.
     */
    public final void setListener(TouchCallback listener) {
        // Replaces any earlier listener; passing null turns forwarding off.
        this.listener = listener;
    }

    /** TouchCallback functionality */

    @Override
    public final void onStop() {
        // With no listener the call is dropped; onStart does the same with an early return.
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public final void onStart() {
        if (listener == null) {
            return;
        }
        listener.onStart();
    }

    /** ActivityTracker functionality */

    private Set<EventRegistry> listeners = new HashSet<EventRegistry>();
    private ListenerRegistry registry;

    /**
     * The private constructor lets only the nested subclasses extend this class; each gets its own
     * ListenerRegistry.
     */
    private ActivityTracker() {
        registry = new ListenerRegistry();
    }

    /**
     * Registration function for {@link EventRegistry} listeners. The added listeners will get
     * application life-cycle callbacks.
     *
     * @param registry is a {@link EventRegistry} to add to the listener set.
     */
    public final synchronized void addListener(EventRegistry registry) {
        // Backed by a HashSet, so adding an equal listener twice keeps one entry and it gets each
        // event once.
        listeners.add(registry);
    }

    /**
     * Unregistration function for {@link EventRegistry} listeners. Should be called when a
     * {@link EventRegistry} should no longer receive events.
     *
     * @param registry is a {@link EventRegistry} to remove from the listener set.
     */
    public final synchronized void removeListener(EventRegistry registry) {
        // Removing a listener that is absent does nothing; a removal during a dispatch does not
        // affect the copy already being iterated.
        listeners.remove(registry);
    }

    /**
     * Get a snapshot of the current {@link EventRegistry} listeners.
     *
     * @return a copy of the current {@link EventRegistry} listeners.
     */
    protected final synchronized List<EventRegistry> getListenersSnapshot() {
        // The copy is taken under the lock and iterated without it, so listeners may add or remove
        // listeners from a callback without a ConcurrentModificationException. Delivery order
        // follows HashSet iteration, not registration order.
        return new ArrayList<EventRegistry>(listeners);
    }

    // Decodes an obfuscated string: every two ints hold a block of four chars.
    private static String decode(int[] data, int length) {
        // Each pair of ints gives four chars, high 16 bits then low 16 bits of each int. The block
        // goes through BlockCipher.crypt and lands at twice the pair index. With four ints, blocks
        // fill result slots 0-3 and 4-7. data needs an even length and length may not exceed twice
        // data.length.
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] blockKey = key.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.crypt(block, blockKey, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    /**
     * LifecycleTracker acts only on the first call; LegacyTracker replaces its context on every
     * call.
     */
    public abstract void init(Application application, Activity activity);

    public abstract boolean isForeground();

    /**
     * LegacyTracker always returns null; LifecycleTracker returns the weakly held current
     * activity.
     */
    public abstract Activity getCurrentActivity();

    static final class LegacyTracker extends ActivityTracker {
        /**
         * These tables and offsets feed only decodeBytes; encodedShorts is read only when
         * encodedBytes is null.
         */
        private static short[] encodedShorts;
        private static byte[] encodedBytes = {};
        private static int charOffset = -1051952910;
        private static int lengthOffset = 90;
        private static int indexOffset = -481150054;
        /**
         * Set by init; isForeground dereferences it, so init must run first.
         */
        private Context context;

        private LegacyTracker() {
        }

        @Override
        public final synchronized void init(Application app, Activity activity) {
            // The Application is preferred over the activity; if both are null the previous
            // context stays.
            if (app != null) {
                this.context = app.getApplicationContext();
            } else if (activity != null) {
                this.context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isForeground() {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(
                    decodeBytes((byte) 0, 481150054, (short) 0, 1051953007, -82).intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as background.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // The process name must equal the package name, so only the app's default process
                // counts; a process named with a suffix never matches.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // Decodes an obfuscated string from the byte (or short) table, walking it backwards.
        private static String decodeBytes(byte xorKey, int index, short delta, int firstChar, int lengthKey) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the length is read from the table entry at indexOffset + index.
            int length = lengthKey + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                }
            }
            if (length > 0) {
                // The walk starts at the last entry and moves backwards. When the length came from
                // the table, the +1 skips that length slot, so entries start+length-1 down to
                // start+1 are read; otherwise start+length-2 down to start.
                int position = index + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    if (encodedBytes != null) {
                        // Each char is the previous char plus the table entry shifted by delta and
                        // XORed with xorKey.
                        current += (byte) (encodedBytes[position] + delta) ^ xorKey;
                    } else {
                        current += (short) (encodedShorts[position] + delta) ^ xorKey;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class LifecycleTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Both values feed only decodeChars.
         */
        private static char[] encodedChars = {};
        private static long charKey = -4971817133067144204L;

        /**
         * Weak references keep this process-wide object from holding the application or activity
         * alive; getCurrentActivity can return null after collection.
         */
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;

        /**
         * Used as a set of started activities, guarded by this; an activity collected without a
         * stop callback drops out of the count.
         */
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<Activity, Boolean>();

        private LifecycleTracker() {
        }

        @Override
        public final Activity getCurrentActivity() {
            return activityRef != null ? activityRef.get() : null;
        }

        @Override
        public final synchronized boolean isForeground() {
            // True while any activity sits between started and stopped, including one seeded by
            // init.
            return startedActivities.size() > 0;
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                // Only the first call does work, so callbacks are registered once; application
                // must be non-null then, since getApplicationContext is called on it.
                if (applicationRef == null) {
                    applicationRef = new WeakReference<Application>(application);
                    Context context = application.getApplicationContext();
                    // From API 23 (M) on, ForegroundMonitorApi23 is used.
                    monitor = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
							  ? new ForegroundMonitorApi23(context, this)
                              : new ForegroundMonitorLegacy(context, this);
                    if (activity != null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.updateScreenSize(activity);
                        synchronized (this) {
                            // Seeding the map lets an init made from an already running activity
                            // count as foreground, and its later stop can bring the count to zero.
                            startedActivities.put(activity, true);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\u40f8', 18, 37).intern() + activity);
            try {
                // The resumed activity always becomes current, overriding what created or started
                // set.
                activityRef = new WeakReference<Activity>(activity);
                DeviceInfo.updateScreenSize(activity);
                // The try wraps the whole loop, so one listener that throws stops delivery to the
                // rest for this event; the exception is only logged.
                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityResumed(activity);
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\u618d', 26, 55).intern(), ex, false);
            }
			
			// Outside the try, so the monitor stops even when a listener failed.
			if (monitor != null) {
				monitor.stop();
			}
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 17, 81).intern() + activity);

            try {
                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityPaused(activity);
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 25, 98).intern(), ex, false);
            }

			// If init never ran, the monitor is built here from the activity's application
			// context, so the start below never sees null.
			if (monitor == null) {
				Context context = activity.getApplicationContext();
				monitor = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
							  ? new ForegroundMonitorApi23(context, this)
							  : new ForegroundMonitorLegacy(context, this);
			}

			monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 18, 123).intern() + activity);

            try {
                // Locks the class object, not this, because notifyAll must hold the monitor that
                // waiting threads use; only the first activity created while activityRef is null
                // wakes them.
                synchronized (ActivityTracker.class) {
                    // notify all thread that may wait for activity creation
                    if (activityRef == null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.updateScreenSize(activity);

                        ActivityTracker.class.notifyAll();
                    }
                }

                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\u1230', 26, 141).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\u3923', 18, 167).intern() + activity);
            try {
                // Only fills an empty current activity; onActivityResumed overrides it.
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(activity);
                    DeviceInfo.updateScreenSize(activity);
                }

                synchronized (this) {
                    startedActivities.put(activity, true);
                }

                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityStarted(activity);
                }

                // the activity with this local class name does not take part in the foreground check
                if (!activity.getLocalClassName().equals(decodeChars('\0', 43, 185).intern())) {
                    synchronized (this) {
                        // Example: rotating the only activity stops it with the flag true, so the
                        // count falls to 0 with no background event; the new instance brings it to
                        // 1, and the flag suppresses the foreground event. Listeners run here
                        // while the tracker lock is held.
                        if (startedActivities.size() == 1 && !changingConfigurations) {
                            notifyReturnedToForeground(activity);
                            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\ucea6', 17, 228).intern());
                        } else {
                            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\u9410', 16, 245).intern());
                        }
                    }
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\u9ab7', 26, 261).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 18, 287).intern() + activity);

            try {
                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityStopped(activity);
                }

				// Read before the count check so this stop's value is used.
				changingConfigurations = activity.isChangingConfigurations();

                // -1 means skip the transition check: the activity was not recorded as started, or
                // it is the excluded one.
                int startCount = -1;
                synchronized (this) {
                    // remove returns null for an activity never recorded, for example one started
                    // before callbacks were registered, so its stop cannot trigger a background
                    // event.
                    if (startedActivities.remove(activity) != null && !activity.getLocalClassName().equals(decodeChars('\0', 43, 185).intern())) {
                        startCount = startedActivities.size();
                    }
                }

                if (startCount >= 0) {
                    // Example: with A and B started, stopping A leaves 1 and only logs; stopping B
                    // leaves 0 and sends background.
                    if (startCount == 0 && !changingConfigurations) {
                        notifySentToBackground(activity);
                        LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\u37a4', 17, 305).intern());
                    } else {
						LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\u9410', 16, 245).intern());
                    }
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 26, 322).intern(), ex, false);
            }
			
			// The monitor stops on every stop, even though it is started only on pause.
			if (monitor != null) {
				monitor.stop();
			}
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\ue82d', 28, 348).intern() + activity);

            try {
                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\u3b71', 36, 376).intern(), ex, false);
            }
        }


        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(decodeChars('\0', 37, 0).intern(), decodeChars('\0', 20, 412).intern() + activity);

            try {
                for (EventRegistry registry : getListenersSnapshot()) {
                    registry.onActivityDestroyed(activity);
                }
            } catch (Exception ex) {
                LogHelper.logError(decodeChars('\0', 37, 0).intern(), decodeChars('\udd61', 28, 432).intern(), ex, false);
            }
        }


        private void notifySentToBackground(Activity activity) {
            // No try here: a throwing listener skips the rest, and the caller's catch logs it.
            Iterator<EventRegistry> it = getListenersSnapshot().iterator();
            while (it.hasNext()) {
                it.next().onAppSentToBackground(activity);
            }
        }

        private void notifyReturnedToForeground(Activity activity) {
            Iterator<EventRegistry> it = getListenersSnapshot().iterator();
            while (it.hasNext()) {
                it.next().onAppReturnedToForeground(activity);
            }
        }

        // Decodes an obfuscated string from the char table with a position-dependent XOR.
        private static String decodeChars(char xorKey, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each char XORs its table entry with xorKey and with i * charKey cut to 16 bits,
                // so the key changes with position; at i = 0 only xorKey applies.
                chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ xorKey);
            }
            return new String(chars);
        }

    }
}
