package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A part of the remote config: whether the default web-view clients are used and where to look for them,
 * and the regexes that find an advertiser's id in a click URL.
 */
public final class JsonSettings extends BaseModel {
    // Keys of the config answer, as obfuscated string constants.
    private static final String[] KEYS = {};

    public JsonSettings(RemoteSettings parent) {
        setParent(parent);
    }

    private static String key(int index) {
        return KEYS[index];
    }

    public boolean isSettingEnabled() {
        return getData().optBoolean(key(0), false);
    }

    public boolean isDefaultEnabled() {
        return getData().optBoolean(key(1), false);
    }

    public List<String> getKeys() {
        return toList(getData().optJSONArray(key(2)));
    }

    public int getCount() {
        return getData().optInt(key(3), 0);
    }

    public List<String> getItems() {
        return toList(getData().optJSONArray(key(4)));
    }

    public int getSize() {
        return getData().optInt(key(5), 0);
    }

    public JSONArray getPackageRegex() {
        return getData().optJSONArray(key(6));
    }

    public JSONArray getAmazonIdRegex() {
        return getData().optJSONArray(key(7));
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
