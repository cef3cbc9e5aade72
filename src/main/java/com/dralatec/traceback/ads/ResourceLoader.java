/*
 * Serves cached strings under a two-part key and refreshes them from a server in the background.
 * loadOrQueue returns the stored value at once and asks the store whether it has expired;
 * ConnectionCallback may then start a FetchTask, which stores the result and posts it to the
 * listener. Until ConfigManager is running, these checks wait in pendingTasks, which the
 * SettingsListener registered in the constructor drains. Fixed strings and baseKey come from
 * decryptString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {

    private static int[] keyTable;
    // Key handed to UrlJsonUtils.decryptAes for encrypted responses.
    static String baseKey;

    static {
        // This must precede decryptString, which clones keyTable; the other order would clone a
        // null table.
        initKeyTable();
        baseKey = decryptString(new int[]{
        }, 70).intern();
    }

    /**
     * Refresh checks requested before ConfigManager is running, guarded by this object's lock.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Supplies the sender whose connection state decides whether FetchTask fetches now or waits.
     */
    TraceUploader runner;
    KeyValueStore store;
    private String endpoint;

    public ResourceLoader(Context context, TraceUploader runner, String endpoint) {
        store = new KeyValueStore(
                context,
                decryptString(new int[]{
                }, 24).intern(),
                decryptString(new int[]{
                }, 17).intern()
        );
        this.runner = runner;
        this.endpoint = endpoint;

        final ResourceLoader loader = this;
        ConfigManager.getInstance()
                .addTask(new SettingsListener() {
                    @Override
                    public void onComplete() {
                        // The list is copied and cleared under the lock and the tasks run outside
                        // it, so they do not run while holding the loader's lock.
                        List<Runnable> tasks;
                        synchronized (loader) {
                            tasks = new ArrayList<>(loader.pendingTasks);
                            loader.pendingTasks.clear();
                        }

                        for (Runnable task : tasks) {
                            task.run();
                        }
                    }
                });
    }

    private synchronized String getEndpoint() {
        return endpoint;
    }

    /**
     * Builds a key from the two parts and returns the stored value for it, refreshing it in
     * the background when needed. Returns null if a required part of the key is empty.
     */
    public final String fetch(String first, String second, StringCallback listener) {
        StringKey key = new StringKey.ShiftKey(first, second);
        // Only the first and third parts must be non-empty.
        if (!TextUtils.isEmpty(key.getFirst()) && !TextUtils.isEmpty(key.getThird())) {
            return loadOrQueue(key.join(), listener);
        }
        return null;
    }

    /**
     * Returns the stored value for the given key, refreshing it in the background when needed.
     * Returns null if a required part of the key is empty.
     */
    public final String fetchRequest(StringKey key, StringCallback listener) {
        if (!TextUtils.isEmpty(key.getFirst()) && !TextUtils.isEmpty(key.getThird())) {
            return loadOrQueue(key.join(), listener);
        }
        return null;
    }

    /**
     * k, the endpoint followed by a fixed separator and id, is the request URL FetchTask receives
     * as its id; value, id with one fixed substring replaced, is the store key for saving and
     * lookup.
     */
    private String loadOrQueue(String id, StringCallback listener) {
        final String k = getEndpoint() + decryptString(new int[]{
                -116646462,
                -2018142350
        }, 1).intern() + id;
        final String value = id.replace(
                decryptString(new int[]{
                }, 1).intern(),
                decryptString(new int[]{
                }, 1).intern()
        );

        boolean online;
        synchronized (this) {
            // Reading and queueing under one lock means a task is either added before the listener
            // copies the list or not added at all.
            online = ConfigManager.getInstance().isRunning();
            if (!online) {
                // Deferred until the configuration manager reports completion.
                final ResourceLoader loader = this;
                pendingTasks.add(new SafeRunnable() {
                    @Override public void safeRun() {
                        loader.store.checkExpiredAsync(
                                value,
                                ConfigManager.getInstance().getCacheTtl(),
                                new ConnectionCallback(
                                        loader,
                                        k,
                                        value,
                                        listener
                                )
                        );
                    }
                });
            }
        }

        if (online) {
            store.checkExpiredAsync(
                    value,
                    ConfigManager.getInstance().getCacheTtl(),
                    new ConnectionCallback(this, k, value, listener)
            );
        }
        // Returns what the store holds now, possibly an expired value, without waiting; a
        // refreshed value reaches only listener.
        return store.getValue(value);
    }


    /**
     * Each pair of ints yields four chars, the high and low 16 bits of each int, which
     * BlockCipher.crypt transforms in place with a copy of keyTable; the output is cut to length
     * chars, so two ints with length 1 keep one char.
     */
    private static String decryptString(int[] encryptedArray, int length) {
        int iterations = 4;
        char[] blockBytes = new char[iterations];
        char[] rawData = new char[encryptedArray.length << 1];
        // Cloned so that any change crypt makes to the table stays within this call.
        int[] table = (int[]) keyTable.clone();

        for (int i = 0; i < encryptedArray.length; i += 2) {
            blockBytes[0] = (char) (encryptedArray[i] >> 16);
            blockBytes[1] = (char) encryptedArray[i];
            blockBytes[2] = (char) (encryptedArray[i + 1] >> 16);
            blockBytes[3] = (char) encryptedArray[i + 1];
            BlockCipher.crypt(blockBytes, table, false);
            rawData[i << 1] = blockBytes[0];
            rawData[(i << 1) + 1] = blockBytes[1];
            rawData[(i << 1) + 2] = blockBytes[2];
            rawData[(i << 1) + 3] = blockBytes[3];
        }

        // length above twice the array length makes this constructor throw.
        return new String(rawData, 0, length);
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

}
