package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A common listener template for callbacks.
 * <p/>
 * Every callback makes sure the JSON object carries a key and a time,
 * logs the event and passes it on to the delegate set with
 * {@link #setDelegate(KeyValueStore.JsonCallback)}, or to a no-op
 * listener while none is set.
 * <p/>
 * To use it, simply override {@link #keyFor(Object)}.
 */
public abstract class ChainedListener<K, T> implements KeyValueStore.JsonCallback<K, T> {

    private KeyValueStore.JsonCallback<K, T> delegate;
    private KeyValueStore.JsonCallback<K, T> noOpDelegate = new KeyValueStore.JsonCallback<K, T>() {

        @Override
        public final void onStore(JSONObject json, K key, T obj) {

        }

        @Override
        public final void onStoreWithExtra(JSONObject json, K key, Object extra, T obj) {

        }

        @Override
        public final void onRemove(JSONObject json, K key, T obj) {

        }

        @Override
        public final void onUpdate(JSONObject json, K key, T obj) {

        }

        @Override
        public final void onUpdateWithExtra(JSONObject json, K key, Object extra, T obj) {

        }

        @Override
        public final void onFetch(JSONObject json, K key, T obj) {

        }

        @Override
        public final void onFetchWithExtra(JSONObject json, K key, Object extra, T obj) {

        }

        @Override
        public final void onEvent(JSONObject json, K key, T obj) {

        }
    };


    public final void setDelegate(KeyValueStore.JsonCallback<K, T> delegate) {
        this.delegate = delegate;
    }

    /**
     * This observes and chains during a remove callback.
     */
    @Override
    public void onRemove(JSONObject json, K key, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(0, 13, '\u6fee').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onRemove(json, key, obj);
    }

    /**
     * This observes and chains during a fetch callback.
     */
    @Override
    public void onFetch(JSONObject json, K key, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(13, 19, '\0').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onFetch(json, key, obj);
    }

    /**
     * This observes and chains during a storeWithExtra callback.
     */
    @Override
    public final void onStoreWithExtra(JSONObject json, K key, Object extra, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(32, 11, '\0').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onStoreWithExtra(json, key, extra, obj);
    }

    /**
     * This observes and chains during a updateWithExtra callback.
     */
    @Override
    public final void onUpdateWithExtra(JSONObject json, K key, Object extra, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(43, 19, '\u4288').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onUpdateWithExtra(json, key, extra, obj);
    }

    /**
     * This observes and chains during a update callback.
     */
    @Override
    public final void onUpdate(JSONObject json, K key, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(62, 9, '\0').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onUpdate(json, key, obj);
    }

    /**
     * This observes and chains during a store callback.
     */
    @Override
    public final void onStore(JSONObject json, K key, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(71, 14, '\0').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onStore(json, key, obj);
    }

    /**
     * This observes and chains during a fetchWithExtra callback.
     */
    @Override
    public final void onFetchWithExtra(JSONObject json, K key, Object extra, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(85, 10, '\ub862').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onFetchWithExtra(json, key, extra, obj);
    }

    /**
     * This observes and chains during a event callback.
     */
    @Override
    public final void onEvent(JSONObject json, K key, T obj) {
        json = ensureFields(json, obj);
        logEvent(decrypt(95, 13, '\u88cb').intern(), json);
        KeyValueStore.JsonCallback<K, T> target = delegate != null ? delegate : noOpDelegate;
        target.onEvent(json, key, obj);
    }

    private void logEvent(final String eventName, final JSONObject json) {
        LogUtils.LogDebug(decrypt(108, 21, '\0').intern(), new StringBuilder().append(getClass().getName())
                .append(decrypt(129, 3, '\0').intern()).append(eventName).toString(), json);
    }

    protected abstract String keyFor(T obj);

    /**
     * Make sure that all the outgoing JSON objects have a key and a time.
     */
    private JSONObject ensureFields(JSONObject json, T obj) {
        try {
            if (!json.has(EventKeys.AD_ID)) {
                json.put(EventKeys.AD_ID, keyFor(obj));
            }
            if (!json.has(EventKeys.TIMESTAMP)) {
                json.put(EventKeys.TIMESTAMP, UrlJsonUtils.getCurrentTimeMillis());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decrypt(108, 21, '\0').intern(), decrypt(132, 25, '\uaabc').intern(), e);
        }
        return json;
    }

    private static char[] keyChars = {};
    private static long keyMaskQ = -1726188587590324716L;

    /**
     * Decodes an obfuscated string literal from the character table.
     */
    private static String decrypt(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keyChars[offset + i] ^ i * keyMaskQ ^ mask);
        }
        return new String(chars);
    }
}
