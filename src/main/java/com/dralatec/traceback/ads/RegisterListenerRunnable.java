package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

final class RegisterListenerRunnable extends SafeRunnable {
    @Override
    public final void safeRun() {
        try {
            Field field = owner.reflectionHelper.getPrimary().findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);

            AppsFlyerConversionListener delegate =
                    (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());

            if (!(delegate instanceof AttributionManager.ForwardingConversionListener)) {
                AppsFlyerLib.getInstance().registerConversionListener(context, owner.new ForwardingConversionListener(context, delegate, callback));
            }
            owner.listenerRegistered = true;
        } catch (Throwable t) {
            LogHelper.logErrorWithJson(AttributionManager.decodeString('\0', 25, 3).intern(), AttributionManager.decodeString('\0', 28, 224).intern(), AttributionManager.decodeString('\u187c', 9, 82).intern(), t, null);
        }
    }

    private AttributionCallback callback;
    private Context context;
    private AttributionManager owner;

    RegisterListenerRunnable(AttributionManager owner, Context context, AttributionCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }
}
