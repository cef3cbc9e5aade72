// Stand-in for AppsFlyer's SDK interface AppsFlyerConversionListener: only the members this project calls.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    default void onConversionDataSuccess(Map<String, Object> conversionData) { }

    default void onConversionDataFail(String error) { }

    default void onInstallConversionDataLoaded(Map<String, String> conversionData) { }

    default void onInstallConversionFailure(String error) { }

    default void onAppOpenAttribution(Map<String, String> attributionData) { }

    default void onAttributionFailure(String error) { }
}
