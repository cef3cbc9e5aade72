// Stand-in for AppsFlyer's SDK class AppsFlyerLib: only the members this project calls.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }
}
