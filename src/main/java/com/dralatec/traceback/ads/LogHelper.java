/*
 * Records errors and user actions in the local log and forwards them to an EventDispatcher
 * registered through setListener, held only by a weak reference. The public methods read a caller
 * line number from the current stack and pass through writeLog, which builds the origin string and
 * forwards the event. Message fragments come from decodeString, which runs packed int arrays
 * through BlockCipher with a copy of keyTable. The static guardCounter and guardIndex are shared
 * by every method and rewritten mod 128 on each call, and their parity picks branches in several
 * methods.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class LogHelper {

    // Key table used by BlockCipher to decode the log strings
    private static int[] keyTable = {0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, };

    /**
     * Stays null until setListener runs, so until then writeLog and logMessage fail at get() and
     * their catch blocks drop the event.
     */
    private static WeakReference<EventDispatcher> listenerRef;
    /**
     * Both guard values always stay within 0..127 because every assignment is reduced mod 128.
     */
    private static int guardCounter = 0;
    private static int guardIndex = 1;

    public static void setListener(EventDispatcher eventDispatcherRef) {
        listenerRef = new WeakReference<>(eventDispatcherRef);
        guardIndex = (guardCounter + 77) % 128;
    }

    /**
     * Follows getCause() until a throwable has no cause and returns that one; e must be non-null.
     * For A caused by B caused by C, it returns C.
     */
    public static Throwable getRootCause(Throwable e) {
        while (true) {
            // Compares 'a' against 0x41 ('A'), so the loop breaks exactly when getCause() is null.
            if ((e.getCause() != null ? 'a' : 0x41) != 'a') {
                break;
            }
            guardCounter = (guardIndex + 45) % 128;
            e = e.getCause();
            guardIndex = (guardCounter + 97) % 128;
        }
        return e;
    }

    /**
     * includeDetailInfo becomes the forExternalLog flag of logErrorDetailed, and
     * forExternalException is always false here.
     */
    public static void logError(String tag, String errorMessage, Throwable e, boolean includeDetailInfo) {
        guardIndex = (guardCounter + 86 + 19) % 128;
        try {
            logErrorDetailed(tag, errorMessage, e, includeDetailInfo, false);
        } catch (Throwable th) {
        }
    }

    public static void logErrorDetailed(String tag, String errorMessage, Throwable e, boolean forExternalLog, boolean forExternalException) {
        int lineNumber;
        guardIndex = (guardCounter + 40 + 43) % 128;
        try {
            // Reads the line number at a fixed stack depth, so adding or removing a frame between
            // the caller and here changes the line that gets recorded.
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (!forExternalLog) {
                LogUtils.LogError(tag, decodeString(new int[]{1968075269, -1130948770, -30913386, 1099266485, -1110976744, 1868387542, 1935703324, -1222931919, -191019638, 552059679}, 19).intern() + lineNumber);
                LogUtils.LogError(tag, errorMessage, e);
            } else {
                guardCounter = (guardIndex + 79) % 128;
                LogUtils.ExtLogError(tag, errorMessage);
                if (e != null) {
                    int check = guardIndex + 61;
                    guardCounter = check % 128;
                    // The parity of check picks the second argument of decodeString, either 117 or
                    // 8.
                    LogUtils.LogError(tag, (check % 2 != 0 ? decodeString(new int[]{-471652377, -1300607890, -705911369, -1882028177}, 117) : decodeString(new int[]{-471652377, -1300607890, -705911369, -1882028177}, 8)).intern(), e);
                }
            }
            // writeLog gets forExternalLog false, so it uses this decoded prefix plus the line
            // number as the origin without changing it.
            writeLog(tag, errorMessage, decodeString(new int[]{-1447485523, 2002930709, -2131034508, 264007005, 1285767418, -1119260273}, 10).intern() + lineNumber, lineNumber, e, null, false, forExternalException);
        } catch (Throwable th2) {
        }
    }

    public static void logErrorWithJson(String tag, String errorMessage, String origin, Throwable e, JSONObject jsonInfo) {
        guardIndex = (guardCounter + 81 + 6) % 128;
        try {
            // Uses depth 5 where logErrorWithTrace uses 4, and forExternalLog true makes writeLog
            // add the line number to origin.
            writeLog(tag, errorMessage, origin, Thread.currentThread().getStackTrace()[5].getLineNumber(), e, jsonInfo, true, false);
        } catch (Throwable th) {
            return;
        }
        // This is reached only after writeLog returns normally; a failure returns at the catch
        // first.
        int check = guardCounter + 15;
        guardIndex = check % 128;
        // Guard check: throws a NullPointerException on an even parity
        if (check % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static void logErrorWithTrace(String tag, String errorMessage, String origin, Throwable e) {
        guardIndex = (guardCounter + 7) % 128;
        try {
            writeLog(tag, errorMessage, origin, Thread.currentThread().getStackTrace()[4].getLineNumber(), e, null, false, false);
        } catch (Throwable th) {
            return;
        }
        int check = guardIndex + 17;
        guardCounter = check % 128;
        // Guard check: throws a NullPointerException on an odd parity
        if (check % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private static void writeLog(String tag, String msg, String origin, int lineNumber, Throwable e, JSONObject jsonInfo, boolean forExternalLog, boolean forExternalException) {
        String reportOriginStr;
        guardIndex = (guardCounter + 87 + 18) % 128;
        try {
            if (!forExternalLog) {
                reportOriginStr = origin;
            } else {
                // Extends origin with a decoded separator and the line number, and the combined
                // string is used both for the local log and for the dispatcher.
                reportOriginStr = origin + decodeString(new int[]{-1614893039, -1165228236}, 1).intern() + lineNumber;
                LogUtils.LogError(tag, msg + decodeString(new int[]{-278240541, -1741141759, 1976553799, 1420389559}, 7).intern() + reportOriginStr + decodeString(new int[]{877307264, 464586417}, 1).intern(), e);
                guardCounter = (guardIndex + 109) % 128;
            }
            EventDispatcher eventDispatcher = listenerRef.get();
            if (eventDispatcher != null) {
                guardCounter = (guardIndex + 77) % 128;
                // Sends the stack trace as text; for a null e, Log.getStackTraceString gives an
                // empty string.
                eventDispatcher.trackEvent(tag, msg, reportOriginStr, Log.getStackTraceString(e), jsonInfo, forExternalException);
            }
        } catch (Throwable th) {
        }
    }

    public static void logMessage(String tag, String action, String origin, String additionalInfo) {
        int lineNumber;
        int check = guardCounter + 11;
        guardIndex = check % 128;
        try {
            // The parity of guardCounter + 11 picks stack depth 5 or 4 for the line number.
            if (check % 2 == 0) {
                lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }
            // Logging and dispatch happen only for a non-empty origin and then return, so the
            // guard at the end runs only when origin is null or empty.
            if (!TextUtils.isEmpty(origin)) {
                String clickOrigin = origin + decodeString(new int[]{-1614893039, -1165228236}, 1).intern() + lineNumber;
                LogUtils.LogError(tag, decodeString(new int[]{1968075269, -1130948770, 1838044645, -1979989631, -1087947433, -1431046942}, 11).intern() + clickOrigin + decodeString(new int[]{996991547, 1073304178, -124493616, 72119419, -1494015962, 1063252070, -1346256901, 135920492}, 13).intern());
                // A null additionalInfo logs the action alone, with no separator.
                LogUtils.LogError(tag, action + (additionalInfo == null ? "" : decodeString(new int[]{1494296975, -961462059}, 1).intern() + additionalInfo));
                EventDispatcher eventDispatcher = listenerRef.get();
                if (eventDispatcher != null) {
                    guardIndex = (guardCounter + 25) % 128;
                    eventDispatcher.reportEvent(tag, action, clickOrigin, additionalInfo);
                }
                guardIndex = (guardCounter + 123) % 128;
                return;
            }
        } catch (Throwable th) {
            return;
        }
        int trap = guardCounter + 37;
        guardIndex = trap % 128;
        // Guard check: throws an ArithmeticException on an even parity
        if (trap % 2 == 0) {
            int result = 14 / 0;
        }
    }

    /**
     * Each int yields two chars, high 16 bits then low 16 bits, and each pair of ints makes one
     * 4-char block that is decrypted in place. data must have an even length. For 10 ints the
     * buffer holds 20 chars and length 19 keeps the first 19.
     */
    private static String decodeString(int[] data, int length) {
        guardIndex = (guardCounter + 33) % 128;
        char[] cArr = new char[4];
        char[] cArr2 = new char[data.length << 1];
        // BlockCipher receives a clone, so the shared keyTable is left unchanged whatever crypt
        // does with its key argument.
        int[] copyOf = keyTable.clone();
        guardCounter = (guardIndex + 1) % 128;
        int i2 = 0;
        while (i2 < data.length) {
            cArr[0] = (char) (data[i2] >> 16);
            cArr[1] = (char) data[i2];
            cArr[2] = (char) (data[i2 + 1] >> 16);
            cArr[3] = (char) data[i2 + 1];
            BlockCipher.crypt(cArr, copyOf, false);
            // Block i2 starts at char offset i2*2; for example, ints 2 and 3 fill chars 4 through
            // 7.
            int i3 = i2 << 1;
            cArr2[i3] = cArr[0];
            cArr2[i3 + 1] = cArr[1];
            cArr2[i3 + 2] = cArr[2];
            cArr2[i3 + 3] = cArr[3];
            i2 += 2;
            guardIndex = (guardCounter + 61) % 128;
        }
        return new String(cArr2, 0, length);
    }
}
