/*
 * Forwards Kochava attribution to an AttributionCallback. reportAttribution reads the tracker's
 * current attribution, puts it in a one-entry map and posts the callback, with the device id, to
 * the main thread. load moves its work to the main looper, queues a ReflectionRunnable, reports
 * once and schedules delayed RetryRunnable passes up to a count limit; the retry state is guarded
 * by a class-wide lock. The two wrapper classes report before handing each Kochava callback on to
 * the app's own listener. The two concrete trackers differ only in how they obtain the listener
 * classes, and the has checks use those getters to tell whether the classes are present.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports Kochava attribution data and hooks the tracker's attribution listeners.
 */
public abstract class KochavaAttributionTracker implements Loader {

    /**
     * Subtracted after the per-call xorKey is added, so each char moves by xorKey minus 60; for
     * example, xorKey 162 gives a net shift of +102.
     */
    private static final int CHAR_OFFSET = 60;

    ScanState primaryRegistry = new ScanState();
    ScanState secondaryRegistry = new ScanState();

    /**
     * Creates a tracker that uses the Kochava listener classes directly when Prode is enabled,
     * otherwise one that looks them up by name.
     */
    public static KochavaAttributionTracker create() {
        // Both results share every method except the two class getters, so this choice only
        // changes how Kochava's listener classes are found.
        boolean hasAttributionHooking = Prode.isEnabled();

        if (hasAttributionHooking) {
            return new DirectTracker();
        } else {
            return new ReflectiveTracker();
        }
    }

    /**
     * Retry state for load, read and written only inside blocks locked on the
     * KochavaAttributionTracker class; nothing in this class sets retryEnabled back to true once a
     * failure clears it.
     */
    boolean retryEnabled = true;
    int retryCount = 0;

    final void reportAttribution(final AttributionCallback callback) {
        // Reports whatever Tracker returns at call time, not a value passed in, so the wrappers
        // below report the stored attribution rather than their argument; null posts nothing.
        String attribution = Tracker.getAttribution();
        if (attribution == null) {
            return;
        }
        // The map has a single entry, a decoded key mapped to the attribution; it is filled before
        // posting, so the runnable only reads it.
        final Map params = new HashMap();
        params.put(decryptString(3, "", 4, true, 162).intern(), attribution);
        // The callback runs on the main thread, and the device id is read there when the runnable
        // runs, not when the attribution was read.
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            private static final long EVENT_KEY = -8652295067666957042L;

            @Override
            public void safeRun() throws Exception {
                callback.onAttribution(decodeEventName("").intern(), params, getDeviceId());
            }

            // The first four decoded chars only seed the XOR mask and are not part of the result.
            private String decodeEventName(String encoded) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] decoded = LongKeyCipher.decode(EVENT_KEY, chars);
                // Starts at 4 so the first four chars stay intact as the mask; each later char is
                // XORed with one of them, cycling by i % 4, and with (i - 4) times EVENT_KEY cut
                // to 16 bits. For example, i = 6 uses decoded[2] and 2 * EVENT_KEY.
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * EVENT_KEY);
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        });
    }

    /**
     * True when the listener class resolves; only ClassNotFoundException maps to false, and any
     * other error from the lookup reaches the caller.
     */
    final boolean hasAttributionListener() {
        try {
            getListenerClass();
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    final boolean hasAttributionUpdateListener() {
        try {
            getUpdateListenerClass();
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns Kochava's AttributionListener class.
     */
    protected abstract Class getListenerClass() throws ClassNotFoundException;

    /**
     * Returns Kochava's AttributionUpdateListener class.
     */
    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    /**
     * Returns the Kochava device id, or null when it can't be read.
     */
    static String getDeviceId() {
        // Any Throwable from Kochava, errors included, is logged and becomes null, so
        // reportAttribution can post a callback with a null device id.
        try {
            return Tracker.getDeviceId();
        } catch (Throwable exception) {
            LogUtils.LogError(decryptString(13, "", 23, false, 152).intern(),
                    decryptString(11, "", 31, false, 153).intern(), exception);
        }
        return null;
    }

    @Override
    public final void load(final Context context, final AttributionCallback callback) {
        // All work is moved onto the main looper, whatever thread calls load.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public void safeRun() {
                try {
                    KochavaAttributionTracker tracker = KochavaAttributionTracker.this;
                    // This Handler binds to the running thread's looper, the main one here, so the
                    // ReflectionRunnable queues behind the current message and starts only after
                    // the report and retry scheduling below have finished.
                    final Handler handler = new Handler();
                    handler.post(new ReflectionRunnable(tracker, callback));
                    tracker.reportAttribution(callback);
                    synchronized (KochavaAttributionTracker.class) {
                        retryCount++;
                        // retryCount is incremented before the check, so the 5000 ms retry is
                        // posted only for counts 1 to 4, and the fifth and later passes schedule
                        // nothing.
                        if (retryEnabled && retryCount < 5) {
                            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(tracker, callback), 5000);
                        }
                    }
                } catch (Throwable exception) {
                    // Any Throwable above stops later passes from scheduling retries; it is not
                    // rethrown.
                    synchronized (KochavaAttributionTracker.class) {
                        retryEnabled = false;
                    }
                }
            }
        });
    }

    /**
     * Wraps the app's AttributionListener so that attribution is reported before it is delegated.
     */
    final class ListenerWrapper implements AttributionListener {
        ListenerWrapper(AttributionListener delegate, AttributionCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onAttributionReceived(String attribution) {
            // Reporting is attempted first and a failure is only logged, so the app's listener
            // below still receives the attribution.
            try {
                // report the new attribution
                reportAttribution(callback);
            } catch (Throwable error) {
                LogHelper.logError(decryptTag("").intern(),
                        decryptTag("").intern(), error, false);
            }
            // A null delegate is allowed; the report is then the only effect.
            if (delegate != null) {
                delegate.onAttributionReceived(attribution);
            }
        }

        /**
         * The first char is the key: each later char at index i is XORed with firstChar times i
         * and a fixed long, so the result is one char shorter than the input.
         */
        private static String decryptTag( String string) {
            char[] charArray = string != null ? string.toCharArray() : null;
            char firstChar = charArray[0];
            char[] decoded = new char[charArray.length - 1];
            for (int i = 1; i < charArray.length; i++) {
                decoded[i - 1] = (char) ((int) ((((long) (firstChar * i)) ^ -7624117809163446054L) ^ ((long) charArray[i])));
            }
            return new String(decoded);
        }

        private AttributionListener delegate;
        private AttributionCallback callback;
    }

    /**
     * Wraps the app's AttributionUpdateListener so that attribution is reported before it is delegated.
     */
    final class UpdateListenerWrapper implements AttributionUpdateListener {
        UpdateListenerWrapper(AttributionUpdateListener delegate, AttributionCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }
        @Override
        public void onAttributionUpdated(String attribution) {
            // Same order as ListenerWrapper: report, log any failure, then forward to the app's
            // update listener if one is set.
            try {
                // report the new attribution
                reportAttribution(callback);
            } catch (Throwable error) {
                LogHelper.logError(decryptTag("").intern(),
                        decryptTag("").intern(), error, false);
            }
            if (delegate != null) {
                delegate.onAttributionUpdated(attribution);
            }
        }

        /**
         * Same scheme as ListenerWrapper.decryptTag, with a different fixed long.
         */
        private static String decryptTag( String string) {
            char[] charArray = string != null ? string.toCharArray() : null;
            char firstChar = charArray[0];
            char[] decoded = new char[charArray.length - 1];
            for (int i = 1; i < charArray.length; i++) {
                decoded[i - 1] = (char) ((int) ((((long) (firstChar * i)) ^ -5715693436435072152L) ^ ((long) charArray[i])));
            }
            return new String(decoded);
        }

        private AttributionUpdateListener delegate;
        private AttributionCallback callback;
    }

    /**
     * AttributionTracker that looks the Kochava listener classes up by name at runtime.
     */
    static class ReflectiveTracker extends KochavaAttributionTracker {
        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeString(36, (byte) 24,
                    "").intern());
        }

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeString(42, (byte) 52,
                    "").intern());
        }

        private final static char[] substitutionTable = {};
        /**
         * Passed as the last argument of every IntMath call in decodeString.
         */
        private  final static char xorChar = 5;

        // Decodes character pairs by their row and column in substitutionTable.
        private  static String decodeString(int length, byte shift, String s) {
            char[] table;
            char[] chars = s == null ? null : s.toCharArray();

            table = substitutionTable;


            char xorChar=ReflectiveTracker.xorChar;

            char[] crossdecoded = new char[length];
            // length is the output length; when it is odd, the last slot is the input char at that
            // index minus shift, and the pair loop covers the even prefix. For example, length 5
            // gives pairs (0,1) and (2,3), and index 4 is taken by shift.
            if ((length % 2) != 0) {
                length--;
                crossdecoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int ii = 0; ii < length; ii+=2) {
                    char left = chars[ii];
                    char right = chars[ii+1];

                    // A pair of equal chars bypasses the table; both are only lowered by shift.
                    if (left == right) {
                        crossdecoded[ii] = (char) (left - shift);
                        crossdecoded[ii+1] = (char) (right - shift);
                    } else {
                        int quot1 = IntMath.divide(left,xorChar);
                        int rem1 = IntMath.remainder(left,xorChar);
                        int quot2 = IntMath.divide(right,xorChar);
                        int rem2 = IntMath.remainder(right,xorChar);

                        int first;
                        int second;
                        // There are three cases: a shared remainder sends both quotients through
                        // wrapPrevious, a shared quotient sends both remainders, and otherwise the
                        // pair swaps remainders before each value is rebuilt and looked up in the
                        // table.
                        if (rem1 == rem2) {
                            quot1 = IntMath.wrapPrevious(quot1,xorChar);
                            quot2 = IntMath.wrapPrevious(quot2,xorChar);
                            first = IntMath.multiplyAdd(quot1,rem1,xorChar);
                            second = IntMath.multiplyAdd(quot2,rem2,xorChar);
                        } else if (quot1 == quot2) {
                            rem1 = IntMath.wrapPrevious(rem1,xorChar);
                            rem2 = IntMath.wrapPrevious(rem2,xorChar);
                            first = IntMath.multiplyAdd(quot1,rem1,xorChar);
                            second = IntMath.multiplyAdd(quot2,rem2,xorChar);
                        } else {
                            first = IntMath.multiplyAdd(quot1,rem2,xorChar);
                            second = IntMath.multiplyAdd(quot2,rem1,xorChar);
                        }

                        crossdecoded[ii] = table[first];
                        crossdecoded[ii+1] = table[second];

                    }
                }
            }
            chars = crossdecoded;
            return new String(chars);
        }


    };

    /**
     * AttributionTracker that uses the Kochava listener classes directly.
     */
    static final class DirectTracker extends ReflectiveTracker {
        /**
         * Class literals replace the name lookup, so these overrides never throw
         * ClassNotFoundException.
         */
        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }

    // Shifts each char, rotates the result left by first chars and optionally reverses it.
    static String decryptString(int first, String original, int key, boolean reverse, int xorKey) {
        char[] deObfuscated;
        char[] charArray = (original == null) ? null : original.toCharArray();
        deObfuscated = new char[key];

        // Each char is raised by xorKey and then lowered by CHAR_OFFSET, wrapping within 16 bits;
        // only the first key chars of original are read, and key sets the output length.
        for (int i = 0; i < key; i++) {
            deObfuscated[i] = (char) (charArray[i] + xorKey);
            deObfuscated[i] = (char) (deObfuscated[i] - CHAR_OFFSET);
        }
        if (first > 0) {
            char[] deObfuscated2 = new char[key];
            System.arraycopy(deObfuscated, 0, deObfuscated2, 0, key);
            System.arraycopy(deObfuscated2, 0, deObfuscated, key - first, first);
            System.arraycopy(deObfuscated2, first, deObfuscated, 0, key - first);
        }
        // Reversal runs after the rotation, so with reverse true the example above ends as baedc.
        if (reverse) {
            char[] deObfuscated3 = new char[deObfuscated.length];
            for (int i2 = 0; i2 < deObfuscated3.length; i2++) {
                deObfuscated3[i2] = deObfuscated[(deObfuscated3.length - i2) - 1];
            }
            deObfuscated = deObfuscated3;
        }
        return new String(deObfuscated);
    }
}
