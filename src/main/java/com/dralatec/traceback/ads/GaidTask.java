/*
 * Finds an id and hands it to the callback. It tries the Google Play services advertising id
 * first, then the device's ANDROID_ID if that failed or came back empty, and finally a random
 * UUID. The callback therefore always receives a non-empty string.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralatec.traceback.UidReadyCallback;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

final class GaidTask implements Runnable {
    private final DralatecTracebackImpl owner;
    private final Context context;
    private final UidReadyCallback callback;

    GaidTask(DralatecTracebackImpl owner, Context context, UidReadyCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String id = null;
        try {
            // This call must not run on the main thread, where it throws; the catch turns any such
            // failure into the ANDROID_ID fallback.
            id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            // no advertising id on this device: fall back to the device's id
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        callback.onUidReady(id);
    }
}
