/*
 * The constructor parses the whole JSON string once and copies each part into fields; the getters
 * then return those fields without parsing again. Keys are read from keys by index, so that array
 * must list them in field order, indices 0 to 9. Invalid JSON is rethrown as
 * IllegalArgumentException. A missing part gives null for the strings, the app info and the
 * lookup, an empty map or list for sections and ad fields, and a scope with no own variables for
 * tags.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A network's connector configuration, as the server sends it: the network's names and versions, the web-view
// script, the variables and the handler sections.
public final class ConnectorConfig {
    // The JSON keys, in the order of the fields below, as obfuscated string constants.
    static String[] keys = {};

    private String pageTitle;
    private String pageUrl;
    private String pageId;
    private String pageType;
    private String pageKey;
    private AppInfo settings;
    /**
     * A LinkedHashMap keeps sections in the order the JSON iterator returned their keys.
     */
    private Map<String, SectionConfig> items = new LinkedHashMap<String, SectionConfig>();
    private VariableScope tags;
    private List<String> adFields = new ArrayList<String>();
    private JSONObject lookup;

    public ConnectorConfig(String json, VariableScope parent) {
        JSONObject config;
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // optString with a null default gives null for a missing key, not an empty string.
        pageTitle = config.optString(keys[0], null);
        pageUrl = config.optString(keys[1], null);
        pageId = config.optString(keys[2], null);
        pageType = config.optString(keys[3], null);
        pageKey = config.optString(keys[4], null);
        JSONObject app = config.optJSONObject(keys[5]);
        settings = app == null ? null : new AppInfo(app);
        JSONObject sections = config.optJSONObject(keys[6]);
        if (sections != null) {
            for (Iterator<String> it = sections.keys(); it.hasNext(); ) {
                String name = it.next();
                // Each section receives the page title and its own key; a key whose value is not
                // an object passes null as the section JSON.
                items.put(name, new SectionConfig(pageTitle, name, sections.optJSONObject(name)));
            }
        }
        Map<String, Object> values = new HashMap<String, Object>();
        JSONObject variables = config.optJSONObject(keys[7]);
        if (variables != null) {
            for (Iterator<String> it = variables.keys(); it.hasNext(); ) {
                String name = it.next();
                // opt keeps raw JSON values, so nested objects and arrays stay as JSONObject and
                // JSONArray in the scope.
                values.put(name, variables.opt(name));
            }
        }
        // The scope is built over this config's variables with parent as its enclosing scope.
        tags = new VariableScope(values, parent, false);
        JSONArray fields = config.optJSONArray(keys[8]);
        for (int i = 0; fields != null && i < fields.length(); i++) {
            // optString stores each entry's string form, so non-string entries also become text.
            adFields.add(fields.optString(i));
        }
        lookup = config.optJSONObject(keys[9]);
    }

    public AppInfo getSettings() {
        return settings;
    }

    public Map<String, SectionConfig> getItems() {
        return items;
    }

    public VariableScope getTags() {
        return tags;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageKey() {
        return pageKey;
    }

    public List<String> getAdFields() {
        return adFields;
    }

    // The value that the configuration gives for an SDK version.
    public String lookupValue(String key) {
        // Null when the config had no lookup object or the lookup has no such key.
        return lookup == null ? null : lookup.optString(key, null);
    }
}
