/*
 * Keeps an in-process registry of broadcast receivers, indexed both by receiver and by intent
 * action. It matches each sent intent against the filters registered for that intent's action and
 * queues the matches for delivery on the main thread. registerReceiver and unregisterReceiver keep
 * the two maps in step under the filtersByReceiver lock. sendBroadcast fills pendingDeliveries
 * under that same lock and posts message 1 to a DispatchHandler, which later drains the queue and
 * calls onReceive. disable unregisters every receiver and makes sendBroadcast return false until
 * enable is called.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * A singleton that matches intents against registered receivers and delivers
 * them on the main looper.
 */
public final class BroadcastHub {

    // Control-flow counters used by the obfuscated branches.
    private static int flowCounter = 1;
    private static int flowToggle;
    // Table and seed for decoding the obfuscated strings.
    private static char[] cipherData;
    private static long cipherSeed;
    /**
     * Single shared hub, created lazily by getInstance while holding lock.
     */
    private static BroadcastHub instance;
    private static final Object lock = new Object();
    /**
     * Holds the application context supplied by getInstance; it is the context handed to every
     * onReceive call.
     */
    final Context appContext;
    /**
     * Lists every filter registered per receiver, in registration order. This map is also the
     * monitor that guards both maps and pendingDeliveries, and DispatchHandler locks on it too.
     */
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> filtersByReceiver
            = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
    /**
     * Lookup index for sendBroadcast: each registerReceiver call adds one ReceiverEntry under each
     * action of its filter, and an action's list is removed once it becomes empty.
     */
    private final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction
            = new HashMap<String, ArrayList<ReceiverEntry>>();
    /**
     * Broadcasts that matched but are not yet delivered; sendBroadcast appends to it and
     * DispatchHandler drains it, both under the filtersByReceiver lock.
     */
    final ArrayList<PendingDelivery> pendingDeliveries = new ArrayList<PendingDelivery>();
    private final Handler dispatchHandler;
    /**
     * Starts true; while false, sendBroadcast returns false without matching anything.
     */
    private boolean enabled = true;

    static {
        // Fills the table read by decryptString at class load, before sendBroadcast can call it.
        initCipher();
        int next = flowCounter + 5;
        flowToggle = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                ((BroadcastHub) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private BroadcastHub(Context context) {
        this.appContext = context;
        // The handler is bound to the main looper, so receivers run on the main thread whichever
        // thread calls sendBroadcast.
        dispatchHandler = new DispatchHandler(this, context.getMainLooper());
    }

    /**
     * The first call fixes the hub and its context; later calls ignore their argument. Locking on
     * the private static object lets concurrent first calls create only one instance.
     */
    public static BroadcastHub getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new BroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Allows sendBroadcast again; receivers removed by disable are not restored and must register
     * again.
     */
    public synchronized void enable() {
        int next = flowToggle + 3;
        flowCounter = next % 128;
        enabled = true;
    }

    public void disable() {
        synchronized (this) {
            enabled = false;

            synchronized (filtersByReceiver) {
                // Iterates over a copy because unregisterReceiver removes keys from
                // filtersByReceiver, and walking the live key set would throw
                // ConcurrentModificationException. The lock is reentrant, so unregisterReceiver
                // taking it again does not block.
                for (BroadcastReceiver receiver : new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>(filtersByReceiver).keySet()) {
                    unregisterReceiver(receiver);
                }
            }
        }
    }

    /**
     * Records filter under receiver and adds one entry to the list of each action the filter
     * names. Registering the same pair twice creates two entries, so one broadcast reaches the
     * receiver twice. A filter with no actions is recorded but can never match, because lookup is
     * by action.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (filtersByReceiver) {
            // The same entry object goes into every action list, so all those lists share its
            // matched flag.
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);

            ArrayList<IntentFilter> filters = filtersByReceiver.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>(1);
                filtersByReceiver.put(receiver, filters);
            }

            filters.add(filter);

            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = receiversByAction.get(action);
                if (entries == null) {
                    entries = new ArrayList<ReceiverEntry>(1);
                    receiversByAction.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    /**
     * Removes receiver, and every entry that refers to it by identity, from each action its
     * filters name; an unknown receiver is a no-op.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (filtersByReceiver) {
            ArrayList<IntentFilter> filters = filtersByReceiver.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverEntry> receivers = receiversByAction.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            ReceiverEntry entry = receivers.get(k);
                            if (entry.receiver == receiver) {
                                receivers.remove(k);
                                // Steps back after a removal so the element that shifted into slot
                                // k is checked too.
                                k--;
                            }
                        }
                        // Drops empty action lists so receiversByAction only holds actions that
                        // still have entries.
                        if (receivers.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when at least one entry matched and a delivery was queued; receivers run
     * later on the main thread, not inside this call.
     */
    public boolean sendBroadcast(Intent intent) {
        String TAG = decryptString('\0', 21, 0).intern();
        if (!enabled) {
            return false;
        }
        synchronized (filtersByReceiver) {
            String action = intent.getAction();
            // Uses the intent's explicit type, or resolves one through the content resolver from
            // its data URI, so filters that declare data types can match.
            String resolvedType = intent.resolveTypeIfNeeded(appContext.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // FLAG_DEBUG_LOG_RESOLUTION turns on a verbose log of each matching step.
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v(TAG, decryptString('\0', 15, 21).intern() + resolvedType
                        + decryptString('\u7d50', 8, 36).intern() + scheme
                        + decryptString('\0', 11, 44).intern() + intent);
            }

            // this is where we collect all of the receivers that apply to this intent
            ArrayList<ReceiverEntry> receivers = null;

            // Only entries registered for this exact action are considered; an action nobody
            // registered, including null, matches nothing.
            ArrayList<ReceiverEntry> entries = receiversByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v(TAG, decryptString('\0', 13, 55).intern()
                            + entries);
                }
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverEntry entry = entries.get(i);
                    if (debug) {
                        Log.v(TAG, decryptString('\0', 24, 68).intern()
                                + entry.filter);
                    }
                    // Skips an entry already added in this loop; this happens when its filter
                    // lists the same action twice and so appears twice in this list.
                    if (entry.matched) {
                        if (debug) {
                            Log.v(TAG, decryptString('\0', 31, 92).intern());
                        }
                        continue;
                    }
                    // IntentFilter.match checks action, categories, data and type, and returns a
                    // non-negative code on success or a negative NO_MATCH constant on failure.
                    int match = entry.filter.match(action, resolvedType, scheme, data, categories, TAG);
                    if (match >= 0) {
                        if (debug) {
                            Log.v(TAG, decryptString('\u5e00', 27, 123).intern()
                                    + Integer.toHexString(match));
                        }
                        if (receivers == null) {
                            receivers = new ArrayList<ReceiverEntry>();
                        }
                        receivers.add(entry);
                        entry.matched = true;
                    } else if (debug) {
                        String reason;
                        // Picks a reason for the debug log from the negative code; any other
                        // negative value falls to the default text.
                        switch (match) {
                            case IntentFilter.NO_MATCH_ACTION:
                                reason = decryptString('\0', 6, 150).intern();
                                break;
                            case IntentFilter.NO_MATCH_CATEGORY:
                                reason = decryptString('\uc071', 8, 156).intern();
                                break;
                            case IntentFilter.NO_MATCH_DATA:
                                reason = decryptString('\0', 4, 164).intern();
                                break;
                            case IntentFilter.NO_MATCH_TYPE:
                                reason = decryptString('\0', 4, 168).intern();
                                break;
                            default:
                                reason = decryptString('\uf588', 14, 172).intern();
                        }
                        Log.v(TAG, decryptString('\0', 24, 186).intern()
                                + reason);
                    }
                }
            }

            if (receivers != null) {
                // Clears the flags before queuing so the next sendBroadcast starts from false; the
                // flag only removes duplicates within one call.
                for (int i = 0; i < receivers.size(); i++) {
                    receivers.get(i).matched = false;
                }

                // The match list is fixed now, so a receiver unregistered before delivery still
                // gets this intent.
                pendingDeliveries.add(new PendingDelivery(intent, receivers));
                // Posts message 1 only when none is already waiting, because one handled message
                // delivers every queued broadcast.
                if (!dispatchHandler.hasMessages(1)) {
                    dispatchHandler.sendEmptyMessage(1);
                }
                return true;
            }
            return false;
        }
    }

    // Decodes an obfuscated string from the cipher table.
    private static String decryptString(char key, int length, int offset) {
        int start = flowCounter + 109;
        flowToggle = start % 128;
        // Builds length chars, where char i is cipherData[offset + i] XOR (i * cipherSeed) XOR
        // key, cut to 16 bits. For i = 0 the product is 0, so the first char is cipherData[offset]
        // XOR key. offset + length must stay within the table.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                String result = new String(chars);
                int end = flowToggle + 35;
                flowCounter = end % 128;
                if (end % 2 == 0) {
                    try {
                        int unused = 38 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int step = flowToggle + 109;
            flowCounter = step % 128;
            chars[index] = (char) (int) (cipherData[offset + index] ^ index * cipherSeed ^ key);
            index++;
        }
    }

    /**
     * Sets the table and seed that decryptString reads; the static initializer calls it at class
     * load.
     */
    static void initCipher() {
        cipherData = new char[]{};
        cipherSeed = 6865583719447739437L;
    }

    /**
     * Pairs one registered filter with its receiver. matched is scratch state used only inside
     * sendBroadcast to drop duplicates, and it is back to false when that call returns.
     */
    static final class ReceiverEntry {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static int[] cipherKey = {};
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean matched;

        ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public String toString() {
            // Used when sendBroadcast logs an entries list; joins fixed text pieces with the
            // receiver and the filter.
            StringBuilder builder = new StringBuilder(128);
            builder.append(decryptString(new int[]{}, 9).intern());
            builder.append(receiver);
            builder.append(decryptString(new int[]{}, 8).intern());
            builder.append(filter);
            builder.append(decryptString(new int[]{}, 1).intern());

            String result = builder.toString();
            int next = flowCounter + 27;
            flowToggle = next % 128;
            if ((next % 2 != 0 ? 90 : 64) != 90) {
                return result;
            }
            try {
                int unused = 75 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string stored as packed 4-char blocks.
        private static String decryptString(int[] data, int length) {
            // Each int holds two chars, high 16 bits first, and each pair of ints forms a
            // four-char block that BlockCipher.crypt transforms in place. The key passed is a
            // clone, so cipherKey itself is not handed to crypt. data must have an even length,
            // and up to twice data.length chars can be kept.
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) cipherKey.clone();
            int index = 0;
            while ((index < data.length ? 19 : 41) == 19) {
                int next = flowToggle + 99;
                flowCounter = next % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher.crypt(block, key, false);
                // index advances two ints per block, so output begins at index times 2; for
                // example, the ints at 2 and 3 fill chars 4 to 7.
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
                index += 2;
                int after = flowCounter + 61;
                flowToggle = after % 128;
            }
            return new String(chars, 0, length);
        }
    }

    /**
     * One queued broadcast: the intent plus the entries it matched when it was sent.
     */
    static final class PendingDelivery {
        final Intent intent;
        final ArrayList<ReceiverEntry> matches;

        PendingDelivery(Intent intent, ArrayList<ReceiverEntry> matches) {
            this.intent = intent;
            this.matches = matches;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
