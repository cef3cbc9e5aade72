package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the device and user part of the SDK's requests: the user data, the connection state, and on request
 * the device, the host app's package details and the screen size.
 */
public class DeviceInfoCollector {
    // JSON keys of the device info, as obfuscated string constants.
    private static final String[] KEYS = {};

    private final Context context;
    private final SettingsValue settings;

    public DeviceInfoCollector(Context context, SettingsValue settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    private static String key(int index) {
        return KEYS[index];
    }

    public JSONObject fillDeviceInfo(JSONObject jsonObject, boolean isFullStats, boolean isLight, boolean applySequenceLogic) throws JSONException {
        JSONObject result = jsonObject != null ? jsonObject : new JSONObject();
        result.put(key(0), settings.getDecodedKey());
        result.put(key(1), settings.isFlagged());
        result.put(key(2), settings.isEnabled());
        result.put(key(3), settings.getLabel());
        result.put(key(4), isFullStats);
        if (isLight) {
            result.put(key(5), Build.VERSION.SDK_INT);
            result.put(key(6), Build.MANUFACTURER);
            result.put(key(7), Build.MODEL);
            result.put(key(8), DeviceInfo.screenWidth);
            result.put(key(9), DeviceInfo.screenHeight);
            result.put(key(10), HostPackageInfoHelper.detectEnvironment());
        }
        if (applySequenceLogic) {
            HostPackageInfoHelper.addPackageDetails(context, result);
        }
        return result;
    }
}
