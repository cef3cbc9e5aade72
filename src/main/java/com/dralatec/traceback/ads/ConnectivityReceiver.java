/*
 * Tracks whether the device has a connected network and calls registered Completion listeners when
 * a broadcast reports one. The constructor registers the instance as a broadcast receiver for a
 * single action on the application context. onReceive then checks the action, a boolean extra and
 * the active NetworkInfo, stores the result through setConnected and walks a snapshot of the
 * listener set. The listener set and the connected flag are guarded by the instance monitor, while
 * listener callbacks run outside it; unregister detaches the receiver from the same context.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Log tag used by every debug and error message here, set once in the static initializer.
     */
    private static String tag;
    /**
     * Last value written by setConnected; stays false until a broadcast reports a connected
     * network.
     */
    private boolean connected = false;
    /**
     * A HashSet, so adding the same Completion twice keeps one entry; readers iterate a copy taken
     * by copyListeners.
     */
    private Set<Completion> listeners = new HashSet<>();
    /**
     * Character table read by decrypt, assigned in initStatics together with xorKey.
     */
    private static char[] encryptedChars;
    private static long xorKey;
    /**
     * Counters rewritten modulo 128 by most methods; their values feed each other and the parity
     * checks in this class.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Application context, so registration and unregistration both go through the same long-lived
     * object.
     */
    private Context context;

    static {
        ConnectivityReceiver.stateIndex = 1;
        // Must run before any decrypt call, because decrypt reads encryptedChars and xorKey.
        initStatics();
        ConnectivityReceiver.tag = decrypt('\u45c3', 27, 187).intern();

        // stateCounter is still 0 here, so 0 + 33 gives stateIndex 33 and remainder 1, which
        // selects 97 and skips the branch.
        int connectivityReceiver = ConnectivityReceiver.stateCounter + 33;
        ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
        int connectivityReceiver1 = connectivityReceiver % 2;
        int connectivityReceiver2 = connectivityReceiver1 == 0 ? 42 : 97;
        if (connectivityReceiver2 != 97) {
            connectivityReceiver2 = 22 / 0;
        }
    }

    /**
     * The receiver is live as soon as construction returns, so listeners added afterwards only see
     * broadcasts that arrive after they are added.
     */
    public ConnectivityReceiver(Context context) {
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(ConnectivityReceiver.tag, decrypt('\u08fc', 30, 0).intern());

        IntentFilter intentFilter = new IntentFilter();
        // The filter holds one action, and onReceive compares against the same decoded string
        // before doing any work.
        intentFilter.addAction(decrypt('\0', 36, 30).intern());
        this.context.registerReceiver(this, intentFilter);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException when this receiver is not
     * currently registered, so calling this twice fails on the second call.
     */
    public final void unregister() {
        int connectivityReceiver = ConnectivityReceiver.stateIndex + 59;
        ConnectivityReceiver.stateCounter = connectivityReceiver % 128;
        if (connectivityReceiver % 2 == 0) {
            this.context.unregisterReceiver(this);
        } else {
            this.context.unregisterReceiver(this);
            ((ConnectivityReceiver) null).callSuperHashCode();
        }
    }

    /**
     * Synchronized so an add cannot interleave with copyListeners taking a snapshot.
     */
    public final synchronized void addListener(Completion completion) {
        int connectivityReceiver = ConnectivityReceiver.stateCounter + 7;
        ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
        int connectivityReceiver1 = connectivityReceiver % 2;
        if (connectivityReceiver1 == 0) {
            this.listeners.add(completion);
            ((ConnectivityReceiver) null).callSuperHashCode();
        } else {
            this.listeners.add(completion);
        }
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public final synchronized void removeListener(Completion completion) {
        int connectivityReceiver = ConnectivityReceiver.stateCounter + 91;
        ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
        int connectivityReceiver1 = connectivityReceiver % 2;
        int connectivityReceiver2 = connectivityReceiver1 == 0 ? 54 : 55;
        this.listeners.remove(completion);
        if (connectivityReceiver2 != 54) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The copy is made under the monitor, so callbacks can run without the lock and a listener may
     * add or remove itself during notification without a ConcurrentModificationException.
     */
    private synchronized Set<Completion> copyListeners() {
        HashSet<Completion> snapshot = new HashSet<>(this.listeners);
        int connectivityReceiver = ConnectivityReceiver.stateCounter + 33;
        ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
        return snapshot;
    }

    /**
     * Calls onComplete on each listener in the snapshot, in HashSet iteration order; listeners
     * stay registered after being called.
     */
    private void notifyListeners() {
        int connectivityReceiver = ConnectivityReceiver.stateIndex + 23;
        ConnectivityReceiver.stateCounter = connectivityReceiver % 128;
        Iterator<Completion> iterator;
        if (connectivityReceiver % 2 != 0) {
            iterator = this.copyListeners().iterator();
            int length = ((Object[]) null).length;
        } else {
            iterator = this.copyListeners().iterator();
        }
        while (iterator.hasNext()) {
            int connectivityReceiver2 = ConnectivityReceiver.stateCounter + 111;
            ConnectivityReceiver.stateIndex = connectivityReceiver2 % 128;
            iterator.next().onComplete();
        }
    }

    /**
     * Advances through a snapshot of the listeners without calling onComplete; the listener set
     * itself is not changed here.
     */
    private void drainListeners() {
        int connectivityReceiver = ConnectivityReceiver.stateIndex + 117;
        ConnectivityReceiver.stateCounter = connectivityReceiver % 128;
        Iterator<Completion> iterator = this.copyListeners().iterator();
        int connectivityReceiver2 = ConnectivityReceiver.stateCounter + 21;
        ConnectivityReceiver.stateIndex = connectivityReceiver2 % 128;
        while (iterator.hasNext()) {
            int connectivityReceiver4 = ConnectivityReceiver.stateIndex + 37;
            ConnectivityReceiver.stateCounter = connectivityReceiver4 % 128;
            if (connectivityReceiver4 % 2 == 0) {
                iterator.next();
                continue;
            }
            iterator.next();
            int connectivityReceiver5 = 98 / 0;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null action from getAction, a missing system service or a failing listener all end in
        // the catch block below.
        try {
            if (!intent.getAction().equals(decrypt('\0', 36, 30).intern())) {
                return;
            }
            LogUtils.LogDebug(ConnectivityReceiver.tag, decrypt('\u4392', 27, 66).intern());

            // The extra defaults to false when absent; when true the network is treated as gone
            // without querying ConnectivityManager, and no listener is called.
            if (intent.getBooleanExtra(decrypt('\0', 14, 93).intern(), false)) {
                LogUtils.LogDebug(ConnectivityReceiver.tag, decrypt('\0', 31, 107).intern());
                Iterator<Completion> iterator = this.copyListeners().iterator();
                while (iterator.hasNext()) {
                    int connectivityReceiver2 = ConnectivityReceiver.stateCounter + 99;
                    ConnectivityReceiver.stateIndex = connectivityReceiver2 % 128;
                    iterator.next();
                }
                this.setConnected(false);
                return;
            }

            // getActiveNetworkInfo returns null when there is no default network, which leaves
            // isNetworkConnected false.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context
                    .getSystemService(decrypt('\uc848', 12, 175).intern())).getActiveNetworkInfo();
            boolean isNetworkConnected = false;
            if (activeNetworkInfo != null) {
                int connectivityReceiver = ConnectivityReceiver.stateCounter + 47;
                ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
                if (activeNetworkInfo.isConnected()) {
                    LogUtils.LogDebug(ConnectivityReceiver.tag,
                            decrypt('\0', 8, 156).intern() + activeNetworkInfo.getTypeName()
                                    + decrypt('\0', 11, 164).intern());
                    isNetworkConnected = true;
                }
            }

            // The flag is set before notifying, so a listener that calls isConnected from
            // onComplete already sees true.
            if (isNetworkConnected) {
                this.setConnected(true);
                this.notifyListeners();
                return;
            }
            this.setConnected(false);
            this.drainListeners();
        } catch (Exception e) {
            // Errors are logged and swallowed, so onReceive never throws back to the broadcast
            // dispatcher.
            LogHelper.logError(ConnectivityReceiver.tag, decrypt('\0', 18, 138).intern(), e, false);
        }
    }

    /**
     * Synchronized read pairs with the synchronized write in setConnected, so another thread sees
     * the value stored by onReceive.
     */
    public final synchronized boolean isConnected() {
        int connectivityReceiver = ConnectivityReceiver.stateIndex + 123;
        ConnectivityReceiver.stateCounter = connectivityReceiver % 128;
        boolean result;
        if (connectivityReceiver % 2 != 0) {
            result = this.connected;
            ((ConnectivityReceiver) null).callSuperHashCode();
        } else {
            result = this.connected;
        }
        return result;
    }

    /**
     * Only stores the flag; notifying listeners is left to onReceive.
     */
    private synchronized void setConnected(boolean connected) {
        int connectivityReceiver = ConnectivityReceiver.stateCounter + 105;
        ConnectivityReceiver.stateIndex = connectivityReceiver % 128;
        this.connected = connected;
        int connectivityReceiver2 = ConnectivityReceiver.stateIndex + 123;
        ConnectivityReceiver.stateCounter = connectivityReceiver2 % 128;
        if (connectivityReceiver2 % 2 == 0) {
            return;
        }
        ((ConnectivityReceiver) null).callSuperHashCode();
    }

    // Decodes a string from the shared character table by XOR with the key, the index and the given char.
    private static String decrypt(char c, int length, int offset) {
        int connectivityReceiver = ConnectivityReceiver.stateIndex + 37;
        ConnectivityReceiver.stateCounter = connectivityReceiver % 128;
        // Decoding length chars reads table entries offset through offset + length - 1.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int connectivityReceiver3 = ConnectivityReceiver.stateIndex + 9;
            ConnectivityReceiver.stateCounter = connectivityReceiver3 % 128;
            // index * xorKey is a long, and the cast to char keeps only the low 16 bits of the
            // combined XOR.
            chars[index] = (char) (encryptedChars[offset + index] ^ index * xorKey ^ c);
            index++;
            connectivityReceiver3 = ConnectivityReceiver.stateIndex + 73;
            ConnectivityReceiver.stateCounter = connectivityReceiver3 % 128;
        }
        return new String(chars);
    }

    /**
     * Called from the static initializer before tag is decoded; the table and key it sets are read
     * only by decrypt.
     */
    static void initStatics() {
        ConnectivityReceiver.encryptedChars = new char[]{};
        ConnectivityReceiver.xorKey = 6648301400969294618L;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
