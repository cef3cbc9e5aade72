/*
 * Stops the SDK for its owner on any broadcast it receives, without checking the intent's action
 * or extras.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SdkBroadcastReceiver extends BroadcastReceiver {
    private final DralatecTracebackImpl owner;

    SdkBroadcastReceiver(DralatecTracebackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DralatecTracebackImpl.stopSdkFor(owner);
    }
}
