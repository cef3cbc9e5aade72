/*
 * Polls the default Adjust instance on the main looper until attribution is available. load builds
 * the retry task, then posts an OwnerReportTask that runs the first check. Each check does one of
 * two things. When attribution exists, it hands the attribution to AdjustReportRunnable via
 * ThreadDispatcher and drops the handler and retry task. Otherwise, while retryEnabled is set, it
 * reposts retryRunnable after the interval under a class-wide lock. collectFields turns an object
 * into a field-name-to-string map, and fetchAdid reads the Adjust id, giving null if that read
 * throws.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Waits on the main thread for Adjust's attribution, retrying every five seconds while it is missing, and then
 * reports its fields together with the Adjust id to the {@link AttributionCallback}.
 */
public final class AttributionReporter implements Loader {

    /**
     * Delay in milliseconds between attribution checks, passed to postDelayed.
     */
    private static final int RETRY_INTERVAL = 5000;

    /**
     * Read under the class lock before every repost; setting it false stops the loop after the
     * current check.
     */
    boolean retryEnabled = true;

    Handler mainHandler = new Handler(Looper.getMainLooper());

    Runnable retryRunnable;

    @Override
    public final void load(Context context, AttributionCallback listener) {
        // Built before the first check is posted, because checkAttribution reposts this same
        // runnable as its retry.
        this.retryRunnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(AttributionReporter.this, listener);
            }
        };

        final Handler ownerHandler = new Handler(Looper.getMainLooper());
        final AttributionCallback callback = listener;
        // The first check runs later on the main thread, not inside load, so load returns at once.
        ownerHandler.post(new OwnerReportTask(this, callback));
    }

    /**
     * Reports the attribution once Adjust has it, otherwise schedules another check.
     */
    static void checkAttribution(AttributionReporter reporter, AttributionCallback listener) {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance()
                    .getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadDispatcher.runOnMainThread(new AdjustReportRunnable(reporter, listener, attribution));
                }
                // Clearing both fields ends polling once attribution has been handed off.
                reporter.mainHandler = null;
                reporter.retryRunnable = null;
                return;
            }
            synchronized (AttributionReporter.class) {
                if (reporter.retryEnabled) {
                    reporter.mainHandler.postDelayed(reporter.retryRunnable, RETRY_INTERVAL);
                }
            }
        } catch (Throwable t) {
            // a failed check is dropped without further retries
        }
    }

    /**
     * Reflects over every declared field and keeps the non-null ones cast to String; for fields
     * network="x" and campaign=null the result is {network=x}.
     */
    static Map<String, String> collectFields(Object adData) {
        Map<String, String> result = new HashMap<>();

        for (Field field : adData.getClass()
                .getDeclaredFields()) {
            try {
                if (field.get(adData) != null) {
                    result.put(field.getName(), (String) field.get(adData));
                }
            } catch (Exception e) {
                // inaccessible or non-string fields are skipped
            }
        }

        return result;
    }

    private static final long key = 1023328779706877079L;

    /**
     * Returns Adjust's id, or logs the throwable and returns null when the call throws.
     */
    static String fetchAdid() {
        String adid;

        try {
            adid = Adjust.getAdid();
        } catch (Throwable t) {
            LogUtils.LogError(decryptString("")
                    .intern(), decryptString("")
                    .intern(), t);
            return null;
        }

        return adid;
    }

    private static String decryptString(String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char c = charArray[0];

        char[] copyOfRange = new char[(charArray.length - 1)];

        int i = 1;
        while (i < charArray.length) {
            copyOfRange[i - 1] = (char) ((int) (charArray[i] ^ i * c ^ key));
            i++;
        }
        return new String(copyOfRange);
    }
}
