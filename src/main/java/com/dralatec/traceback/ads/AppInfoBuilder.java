package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the app-info event the SDK posts after each user-id set: the user, the host app and its ad networks. */
final class AppInfoBuilder {
    // JSON keys and log texts of the app info, as obfuscated string constants.
    private static final String[] KEYS = {};

    private AppInfoBuilder() {
    }

    private static String key(int index) {
        return KEYS[index];
    }

    static JSONObject buildAppInfo(String customId, SettingsValue userData, AdsManager adsManager, PackageInfoHelper packages,
                                   Context context, boolean firstRun, ConfigSettings settings) {
        JSONObject info = new JSONObject();
        try {
            if (customId != null) {
                info.put(key(0), customId);
            }
            info.put(key(1), userData.getDecodedKey());
            info.put(key(2), firstRun);
            info.put(key(3), settings.getAppKey());
            String packageName = context.getPackageName();
            info.put(key(4), packages.getFirstInstallTime(packageName));
            info.put(key(5), packages.getLastUpdateTime(packageName));
            info.put(key(6), packages.getUid());
            if (adsManager != null) {
                JsonUtils.merge(info, adsManager.getAdNamesJson());
            }
        } catch (JSONException e) {
            LogUtils.LogError(key(7), key(8), e);
        }
        return info;
    }
}
