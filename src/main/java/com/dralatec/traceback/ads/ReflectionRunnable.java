package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

final class ReflectionRunnable extends SafeRunnable {
    private KochavaAttributionTracker tracker;
    private AttributionCallback callback;

    ReflectionRunnable(KochavaAttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }


    @Override
    public void safeRun() {
        try {
            Field trackingClassAccessor = tracker.secondaryRegistry.getPrimary().findField(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            trackingClassAccessor.setAccessible(true);
            Object trackingClass = trackingClassAccessor.get(null);

            List<String> additionalInterfaces = Arrays.asList(KochavaAttributionTracker.decryptString(7, "", 17, false, 154).intern());

            if (tracker.hasAttributionUpdateListener()) {

                TrackerFieldProvider trackerInterfaceProvider = new TrackerFieldProvider(tracker);
                Accessor updateListenerAccessor = tracker.primaryRegistry.getSecondary().find(trackingClass, new UpdateListenerFilter(tracker), trackerInterfaceProvider, additionalInterfaces, 4, false);

                if (updateListenerAccessor != null) {
                    AttributionUpdateListener listener = (AttributionUpdateListener) updateListenerAccessor.get();
                    if (!(listener instanceof KochavaAttributionTracker.UpdateListenerWrapper)) {
                        Object updateListener = tracker.new UpdateListenerWrapper(listener, callback);
                        updateListenerAccessor.set(updateListener);
                    }
                }
            } else if (tracker.hasAttributionListener()) {

                Accessor listenerAccessor = tracker.primaryRegistry.getSecondary().find(trackingClass, new ListenerFilter(tracker), new TrackerFieldProvider(tracker), additionalInterfaces, 4, false);

                if (listenerAccessor == null) {
                    return;
                }
                AttributionListener listener = (AttributionListener) listenerAccessor.get();
                if (!(listener instanceof KochavaAttributionTracker.ListenerWrapper)) {
                    // wrap the current listener
                    Object newListener = tracker.new ListenerWrapper(listener, callback);
                    // and install the wrapper in its place
                    listenerAccessor.set(newListener);
                }
            }
        } catch (Throwable error) {
            LogHelper.logErrorWithJson(KochavaAttributionTracker.decryptString(13, "", 23, false, 152).intern(),
                    KochavaAttributionTracker.decryptString(18, "", 25, true, 159).intern(),
                    KochavaAttributionTracker.decryptString(5, "", 7, false, 160).intern(), error, null);
        }
    }
}
