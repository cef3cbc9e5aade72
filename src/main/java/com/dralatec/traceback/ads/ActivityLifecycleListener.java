/*
 * Turns app and activity lifecycle callbacks into named connector events. Each callback decodes an
 * event name, wraps its arguments in a list and calls dispatchEvent with the flag true. It then
 * hands the same name and list to a DispatchRunnable queued through runOnConnectorThread.
 * Per-activity callbacks act only when matchesActivity accepts the activity against the tracked
 * list, while the two app-level callbacks act on every call. dispatchEvent adds a shared decoded
 * prefix to every name before it reaches dispatchAd.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleListener extends AppLifecycleListener {
    private ConnectorAdsHandler connector;
    /**
     * Passed to matchesActivity by each per-activity callback; the app-level background and
     * foreground callbacks never read it.
     */
    private List trackedActivities;

    ActivityLifecycleListener(ConnectorAdsHandler handler, List list) {
        connector = handler;
        trackedActivities = list;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // App-level event, so there is no matchesActivity filter here; the event is sent whichever
        // activity triggered it.
        String name = decodeString('\u29b6', 21, 0).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(name, true, list);
        // The queued runnable gets the same name and list as the immediate dispatch above it, and
        // every callback in this class repeats this pair of steps.
        connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String name = decodeString('\ufc8e', 25, 21).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(name, true, list);
        connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            // The slices of cipherTable follow one another: each start index is the previous start
            // plus its length, for example 46 = 21 + 25, up to 176..193 for the prefix.
            String name = decodeString('\0', 17, 46).intern();
            // The activity comes first and the bundle second; Arrays.asList returns a fixed-size
            // list, and the bundle can be null when there is no saved state.
            List list = Arrays.asList(new Object[]{activity, bundle});
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\u1722', 17, 63).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\u7fa3', 17, 80).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\0', 16, 97).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\u0e6a', 17, 113).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\ud590', 27, 130).intern();
            List list = Arrays.asList(new Object[]{activity, bundle});
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (ConnectorAdsHandler.matchesActivity(activity, trackedActivities)) {
            String name = decodeString('\u08fe', 19, 157).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(name, true, list);
            connector.runOnConnectorThread(new DispatchRunnable(this, name, list));
        }
    }

    final void dispatchEvent(String name, boolean onCallerThread, List<Object> list) {
        // Every event name gets the same 18-character prefix, which is decoded again on each call;
        // intern returns the pooled copy.
        connector.dispatchAd(decodeString('\0', 18, 176).intern() + name, onCallerThread, false, list);
    }

    // Decodes a slice of cipherTable using a position-dependent XOR key
    private static String decodeString(char xorKey, int length, int startIndex) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The long product i * cipherKey is XORed with the table char and the key and then
            // cast, so only its low 16 bits count; startIndex + length must not exceed
            // cipherTable.length, or the loop throws ArrayIndexOutOfBoundsException.
            result[i] = (char) (cipherTable[startIndex + i] ^ i * cipherKey ^ xorKey);
        }
        return new String(result);
    }

    /* Internal state */
    private static char[] cipherTable = {};
    private static long cipherKey = -4482030818281143613L;
}
