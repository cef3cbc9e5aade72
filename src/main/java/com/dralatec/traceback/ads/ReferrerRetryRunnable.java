/*
 * Polls for install conversion data on behalf of an AttributionManager. Each run reads the
 * AppsFlyer referrer or, failing that, a JSON string kept in shared preferences. It parses the
 * data into a map and hands it to a ReportRunnable on the main thread. While neither source has
 * data, the runnable reposts itself every 5 seconds. It stops once the owner's listener is
 * unregistered, installDone is set, or retryCount reaches 20.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReferrerRetryRunnable extends SafeRunnable {
    @Override
    public final void safeRun() {
        if (!owner.listenerRegistered) {
            return;
        } else if (owner.installDone) {
            return;
        }

        try {
            // The count rises before the check below. Starting from 0, the 20th failed run leaves
            // it at 20 and posts nothing, so there are at most 20 runs.
            owner.retryCount++;
            SharedPreferences prefs = context.getSharedPreferences(AttributionManager.decodeString('\u0309', 14, 91).intern(), Context.MODE_PRIVATE);

            String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
            Map<String, String> exception = null;

            // The referrer is used only when it contains a marker string; otherwise the saved
            // value is read.
            if (referrer != null && referrer.length() > 0 && referrer.contains(AttributionManager.decodeString('\u0e81', 9, 105).intern())) {
                exception = AttributionManager.parseReferrer(context, referrer);
            } else {
                String raw = prefs.getString(AttributionManager.decodeString('\0', 13, 114).intern(), null);

                if (raw == null || raw.length() <= 0) {
                    // Missing saved data is signalled by this exception, which the catch below
                    // treats as a reason to retry.
                    throw new RuntimeException();
                }
                exception = AttributionManager.parseJsonMap(raw);
            }
            ThreadDispatcher.runOnMainThread(new ReportRunnable(owner, callback, exception, context));
        } catch (Exception e) {
            // no conversion data yet: try again later
            if (e instanceof RuntimeException && owner.retryCount < 20) {
                // new Handler() binds to the looper of the thread running this, so the retry runs
                // on that same thread. Only RuntimeException is retried, and any other exception
                // ends polling.
                new Handler().postDelayed(this, 5000);
            }
        }
    }

    private AttributionCallback callback;
    private Context context;
    private AttributionManager owner;

    ReferrerRetryRunnable(AttributionManager owner, Context context, AttributionCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }
}
