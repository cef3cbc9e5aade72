/*
 * Serves as the base for tasks that the SDK hands to threads and handlers. run calls safeRun and
 * sends any Throwable, including Errors, to onThrowableCaught, and a throw from that handler is
 * dropped, so run never lets an exception out. The default onThrowableCaught reports the failure
 * with its stack trace through LogHelper, naming the concrete subclass. It then adds two error
 * lines through LogUtils, which appear only while LogUtils.logDebug is on. Its message texts come
 * from the private decryptString helper.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.LogHelper;

import com.dralatec.traceback.LogUtils;

/**
 * A runnable that catches any throwable from {@link #safeRun()} and hands it to
 * {@link #onThrowableCaught(Throwable)}.
 */
public abstract class SafeRunnable implements Runnable {
    private static int searchStart = 95;
    private static int hopDistance = 1;
    private static int pivotIndex;

    @Override
    public final void run() {
        int next = hopDistance + 95;
        pivotIndex = next % 128;

        try {
            safeRun();
        } catch (Throwable t) {
            try {
                // A failure inside the handler is swallowed, so a broken error handler cannot stop
                // the thread that runs the task.
                onThrowableCaught(t);
            } catch (Throwable ignore) {
            }
            return;
        }
        int after = pivotIndex + 29;
        hopDistance = after % 128;
    }

    /**
     * May throw checked exceptions too, because run catches everything this method throws.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Reports and logs a throwable thrown by {@link #safeRun()}.
     *
     * @param t The throwable that was caught.
     */
    public void onThrowableCaught(Throwable t) {

        // getClass returns the runtime subclass, often an anonymous one, so the report names the
        // exact task type.
        LogHelper.logErrorWithTrace(decryptString(6, "", 21, false, 182).intern(),
                decryptString(6, "", 15, false, 186).intern() + getClass().getName(),
                decryptString(5, "", 6, true, 185).intern() + getClass().getName()
                        + decryptString(1, "", 1, true, 136).intern(), t);

        // Unlike the LogHelper report above, these two lines are skipped entirely while debug
        // logging is off.
        LogUtils.LogError(decryptString(6, "", 21, false, 182).intern(),
                decryptString(6, "", 15, false, 186).intern() + getClass().getName());
        LogUtils.LogError(decryptString(6, "", 21, false, 182).intern(),
                decryptString(3, "", 8, false, 191).intern(), t);
        int next = pivotIndex + 61;
        hopDistance = next % 128;
        if ((next % 2 == 0 ? 53 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
    private static String decryptString(int rotation, String source, int length, boolean reverse, int offset) {
        Object value = source;
        if ((source != null ? 80 : 98) == 80) {
            value = source.toCharArray();
            int next = hopDistance + 93;
            pivotIndex = next % 128;
        }
        char[] chars = (char[]) value;
        // The output length comes from the length argument, not from the source string.
        char[] result = new char[length];
        int reverseIndex = 0;
        int index = 0;
        while ((index < length ? 24 : 95) == 24) {
            int step = hopDistance + 57;
            pivotIndex = step % 128;
            if ((step % 2 != 0 ? 37 : 89) != 89) {
                result[index] = (char) (offset >> chars[index]);
                result[index] += searchStart;
                index += 70;
                continue;
            }
            // Each char is shifted by offset minus searchStart; for example, with offset 100 and
            // searchStart 95, every char rises by 5.
            result[index] = (char) (chars[index] + offset);
            result[index] -= searchStart;
            index++;
        }
        if ((rotation > 0 ? 36 : 28) != 28) {
            int step = hopDistance + 125;
            pivotIndex = step % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotates left by rotation places: for length 5 and rotation 2, the chars "abcde"
            // become "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        char[] output;
        // Reversal happens after rotation, so "cdeab" would become "baedc".
        if (reverse) {
            output = new char[length];
            for (; reverseIndex < length; reverseIndex++) {
                output[reverseIndex] = result[length - reverseIndex - 1];
            }
        } else {
            output = result;
        }
        return new String(output);
    }
}
