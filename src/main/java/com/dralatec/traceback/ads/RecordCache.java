package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * RecordCache keeps the record, unit and wrapped entries, each keyed by
 * the fields of its JSON definition. All changes are posted through
 * {@link ThreadDispatcher}.
 */
public final class RecordCache {
    private Map<String, RecordEntry> recordsByKey = new HashMap<>();
    private Map<String, UnitEntry> unitsByKey = new HashMap<>();
    /* package */ Map<String, WrappedEntry> wrappersByKey = new HashMap<>();

    /**
     * Add a "record" definition, or update the existing one with the same key.
     */
    public final void addRecord(final JSONObject json, final WebViewCallbackAdapter adapter, final AppLifecycleListener lifecycle) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(json);
                RecordEntry item = recordsByKey.get(key);
                if (item == null) {
                    item = new RecordEntry(json);
                    recordsByKey.put(key, item);
                } else {
                    item.update(json);
                }
                item.setCallbackAdapter(adapter);
                item.setLifecycleListener(lifecycle);
            }
        });
    }

    /**
     * Release all record entries.
     */
    public final void flushRecords() {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<RecordEntry> items = new ArrayList<>(recordsByKey.values());
                recordsByKey.clear();
                for (RecordEntry entry : items) {
                    entry.release();
                }
            }
        });
    }

    /**
     * Add a unit definition, or update the existing one with the same key.
     */
    public final void addUnit(final JSONObject json, final WebViewEventAdapter listener) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(json);
                UnitEntry entry = unitsByKey.get(key);
                if (entry == null) {
                    entry = new UnitEntry(json);
                    unitsByKey.put(key, entry);
                } else {
                    entry.update(json);
                }
                entry.setListener(listener);
            }
        });
    }

    /**
     * Drop all unit listeners and unregister the units from the ViewTreeWatcher.
     */
    public final void flushUnits() {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<UnitEntry> items = new ArrayList<>(unitsByKey.values());
                unitsByKey.clear();
                for (UnitEntry entry : items) {
                    entry.setListener(null);
                    ViewTreeWatcher.getInstance().removeListener(entry);
                }
            }
        });
    }

    /**
     * Add a wrapped definition, or update the existing one with the same key.
     */
    public final void addWrapped(final JSONObject json, final ViewEventAdapter adapter, final ViewFilter filter) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(json);
                WrappedEntry entry = wrappersByKey.get(key);
                if (entry == null) {
                    entry = new WrappedEntry(json, filter);
                    wrappersByKey.put(key, entry);
                } else {
                    entry.update(json, filter);
                }
                entry.setAdapter(adapter);
            }
        });
    }

    /**
     * Add a wrapped definition without a filter.
     */
    public final void addWrapped(final JSONObject json, final ViewEventAdapter adapter) {
        addWrapped(json, adapter, null);
    }

    /**
     * Release all wrapped entries.
     */
    public final void flushWrapped() {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<WrappedEntry> items = new ArrayList<>(wrappersByKey.values());
                wrappersByKey.clear();
                for (WrappedEntry entry : items) {
                    entry.release();
                }
            }
        });
    }

    /**
     * Builds the cache key from several fields of the definition.
     */
    private static String buildKey(JSONObject json) {
        return new StringBuilder()
                .append(json.optString(decrypt("".intern())))
                .append(decrypt("".intern()))
                .append(json.optString(decrypt("".intern())))
                .append(json.optString(decrypt("".intern())))
                .append(json.optString(decrypt("".intern())))
                .toString();
    }

    private static long keyMask = 7710362849805713903L;

    /**
     * Decodes an obfuscated string literal.
     */
    static String decrypt(String str) {
        char[] chars = KeySchedule.apply(keyMask, str != null ? str.toCharArray() : null);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * keyMask);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
