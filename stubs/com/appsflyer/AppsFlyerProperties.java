// Stand-in for AppsFlyer's SDK class AppsFlyerProperties: only the members this project calls.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static AppsFlyerProperties instance = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public String getReferrer(Context context) {
        return null;
    }
}
