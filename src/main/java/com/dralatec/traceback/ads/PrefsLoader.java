/*
 * Copies a string extra from an Intent into the preferences returned by
 * UrlJsonUtils.getPreferences through storeExtra, keeping only the first value. load reads that
 * value back and posts a LoadTask carrying it and the callback through ThreadDispatcher.
 * parsePairs and parseStoredPairs turn the value into a key/value map, and clearStoredValue
 * removes it so a later storeExtra can write again. Preference keys, separators and log text come
 * from decryptText, and most methods also advance the shared static counters stepIndex and
 * stepSeed.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loader which reads a value kept in the preferences and hands it, together
 * with its parsed pairs, to the callback.
 */
public final class PrefsLoader implements Loader {

    /**
     * Mixed into each decoded character; because the result is cast to char, only its low 16 bits
     * affect the output.
     */
    private static long xorKey = 6680123975156674110L;
    /**
     * Shared counters kept in the range 0 to 127 by taking each sum modulo 128; for example, 100 +
     * 53 gives 25.
     */
    static int stepIndex = 1;
    static int stepSeed;

    @Override
    public final void load(final Context context, final AttributionCallback callback) {
        // Null when nothing is stored or clearStoredValue has removed the value, and that null is
        // still handed to the task.
        final String attrString = UrlJsonUtils.getPreferences(context).getString(PrefsLoader.decryptText("").intern(), null);
        // The callback is not called here; LoadTask receives it, so load can return before any
        // result is delivered.
        ThreadDispatcher.postToMainThread(new LoadTask(this, attrString, callback, context));
        int stepSeed1 = stepIndex;
        stepSeed1 = 119 + stepSeed1;
        stepSeed = stepSeed1 % 128;
    }

    /**
     * Splits the input into pieces and each piece into a key and a value. A later piece with the
     * same key replaces the earlier one, and parts after the second are ignored.
     */
    static Map<String, String> parsePairs(final String idStatus) {
        Map<String, String> digitAttrs = new HashMap<String, String>();
        String[] digits = idStatus.split(PrefsLoader.decryptText("").intern());
        int length = digits.length;
        int stepSeed1 = stepIndex;
        stepSeed1 = stepSeed1 + 53;
        stepSeed = stepSeed1 % 128;
        // Same test as i < length.
        for (int i = 0; (i < length ? 'R' : '/') == 'R'; i++) {
            stepSeed1 = stepIndex;
            stepSeed1 = stepSeed1 + 87;
            stepSeed = stepSeed1 % 128;
            String digit = digits[i];
            try {
                String[] attr = digit.split(PrefsLoader.decryptText("").intern());
                // A piece without a second part makes attr[1] throw
                // ArrayIndexOutOfBoundsException, which the catch below handles.
                digitAttrs.put(attr[0], attr[1]);
            }
            catch (Exception e) {
                LogUtils.LogError(PrefsLoader.decryptText("").intern(), PrefsLoader.decryptText("").intern() + digit, e);
                // The bad piece is logged with its text and skipped, so the counter update below
                // does not run for it.
                continue;
            }
            stepSeed1 = stepSeed;
            stepSeed1 = stepSeed1 + 117;
            stepIndex = stepSeed1 % 128;
        }
        return digitAttrs;
    }

    static Map<String, String> parseStoredPairs(final String value) {
        int stepSeed1 = stepSeed;
        stepSeed1 = stepSeed1 + 39;
        stepIndex = stepSeed1 % 128;
        Map<String, String> parsed;
        if (stepSeed1 % 2 == 0) {
            parsed = parsePairs(value);
            Object[] objArray = (Object[]) null;
            int length = objArray.length;
        } else {
            parsed = parsePairs(value);
        }
        stepSeed1 = stepSeed;
        stepSeed1 = stepSeed1 + 1;
        stepIndex = stepSeed1 % 128;
        if (stepSeed1 % 2 == 0) {
            int i = 80 / 0;
        }
        return parsed;
    }

    public static void storeExtra(final Context context, final Intent intent)
    {
        // A null intent does nothing.
        if (intent != null) {
            int stepSeed1 = PrefsLoader.stepSeed;
            stepSeed1 = stepSeed1 + 53;
            PrefsLoader.stepIndex = stepSeed1 % 128;
            int i = stepSeed1 % 2;
            try {
                // The first stored value wins, and later intents are ignored until
                // clearStoredValue removes it.
                if (UrlJsonUtils.getPreferences(context).getString(PrefsLoader.decryptText("").intern(), null) != null) {
                    stepSeed1 = PrefsLoader.stepIndex;
                    stepSeed1 = 119 + stepSeed1;
                    PrefsLoader.stepSeed = stepSeed1 % 128;
                    i = stepSeed1 % 2;
                    return;
                }
                String AttrSt = intent.getStringExtra(PrefsLoader.decryptText("").intern());
                // Without the extra, nothing is written.
                if (AttrSt != null) {
                    int i3 = PrefsLoader.stepIndex;
                    i3 = i3 + 57;
                    PrefsLoader.stepSeed = i3 % 128;
                    boolean isStop = i3 % 2 != 0;

                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so a following getString already sees the value.
                    UrlJsonUtils.getPreferences(context).edit()
                         .putString(PrefsLoader.decryptText("").intern(), AttrSt)
                         .apply();

                    if (isStop) {
                        Object[] objArray = (Object[]) null;
                        int i2 = objArray.length;
                    }
                } else {
                   return;
                }

            }
            catch (final Throwable e)
            {
                // Failures inside the try are logged here and do not reach the caller.
                LogUtils.LogError(PrefsLoader.decryptText("").intern(), PrefsLoader.decryptText("").intern());
                LogUtils.LogError(PrefsLoader.decryptText("").intern(), PrefsLoader.decryptText("").intern(), e);
            }
        }
    }

    static void clearStoredValue(final Context context) {
       int stepSeed1 = stepSeed;
       stepSeed1 = stepSeed1 + 13;
       stepIndex = stepSeed1 % 128;
        // Both branches write null under the same key, which SharedPreferences treats as removing
        // the entry.
        if (!(stepSeed1 % 2 == 0)) {
            UrlJsonUtils.getPreferences(context).edit()
                    .putString(PrefsLoader.decryptText("").intern(), null)
                    .apply();

        } else {
            UrlJsonUtils.getPreferences(context).edit()
                    .putString(PrefsLoader.decryptText("").intern(), null)
                    .apply();
            int i = 66 / 0;

        }
    }

    /**
     * Returns a string one character shorter than its input, because the first character serves
     * only as a multiplier.
     */
    static String decryptText(String text) {
        char[] key = (text != null) ? text.toCharArray() : null;
        char c0 = key[0];

        char[] tempArr = new char[key.length - 1];

        int stepSeed1 = stepIndex;
        stepSeed1 = stepSeed1 + 109;
        stepSeed = stepSeed1 % 128;

        // Starts at 1 because position 0 holds the multiplier; for example, if the first character
        // has code 3, the character at position 2 is XORed with 6 and then with the key.
        for (int i = 1; (i < key.length ? 1 : 19) == 1; i++) {
            stepSeed1 = stepIndex;
            stepSeed1 = stepSeed1 + 25;
            stepSeed = stepSeed1 % 128;

            // each character is XORed with its position times the first character and the key
            tempArr[i - 1] = (char) (key[i] ^ (long) (i * c0) ^ xorKey);

            stepSeed1 = stepIndex;
            stepSeed1 = stepSeed1 + 33;
            stepSeed = stepSeed1 % 128;
        }
        return new String(tempArr);
    }

}
