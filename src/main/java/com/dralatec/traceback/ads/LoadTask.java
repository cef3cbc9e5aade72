/*
 * Runs as a task that turns a stored value into an attribution map, passes it to the callback and
 * then clears that value through PrefsLoader. Its map keys and callback label come from
 * decryptChars, which unpacks int arrays into chars and runs them through BlockCipher with a copy
 * of keyTable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class LoadTask extends SafeRunnable {
    private PrefsLoader owner;
    private String value;
    private AttributionCallback callback;
    private Context context;
    private static int[] keyTable = new int[0];
    private static int counterA = 1;
    private static int counterB;

    LoadTask(PrefsLoader owner, String value,
             AttributionCallback callback, Context context) {
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public final void safeRun() {
        // counterB becomes (counterA + 7) mod 128; with the initial counterA of 1 that gives 8.
        int reserved = counterA;
        reserved = reserved + 7;
        counterB = reserved % 128;
        if (!(reserved % 2 == 0)) {
            Object[] objArray = (Object[]) null;
            int i = objArray.length;
        }
        // A null value ends the task before the callback runs, so nothing is reported and nothing
        // is cleared.
        if (value == null) {
            return;
        }
        Map<String, String> attribution = new HashMap<String, String>();
        attribution.put(decryptChars(new int[]{}, 8).intern(), value);
        // putAll runs after put, so a parsed pair with the same key replaces the first entry.
        attribution.putAll(PrefsLoader.parseStoredPairs(value));
        callback.onAttribution(decryptChars(new int[]{}, 2).intern(), attribution, null);

        // Clearing runs only after onAttribution has returned.
        PrefsLoader.clearStoredValue(context);

        reserved = counterA;
        reserved = reserved + 29;
        counterB = reserved % 128;
    }

    /**
     * Each int packs two 16-bit chars, high half first, and two ints form one four-char block, so
     * values needs an even length and result holds twice as many chars as values; size sets how
     * many of them are returned.
     */
    private static String decryptChars(int[] values, int size) {
        int someInt = counterA;
        someInt = someInt + 65;
        counterB = someInt % 128;
        someInt = someInt % 2;

        char[] chars = new char[4];
        char[] result = new char[values.length << 1];
        int currentValue = 0;
        // Cloning lets crypt work on a copy while the shared static table keeps its contents.
        int[] currentKeyTable = keyTable.clone();
        while (currentValue < values.length) {
            someInt = counterB;
            someInt = someInt + 105;
            counterA = someInt % 128;
            someInt = someInt % 2;
            // For example, 0x00410042 yields chars 0x0041 then 0x0042.
            chars[0] = (char) (values[currentValue] >> 16);
            chars[1] = (char) values[currentValue];
            chars[2] = (char) (values[currentValue + 1] >> 16);
            chars[3] = (char) values[currentValue + 1];
            BlockCipher.crypt(chars, currentKeyTable, false);
            result[currentValue << 1] = chars[0];
            result[(currentValue << 1) + 1] = chars[1];
            result[(currentValue << 1) + 2] = chars[2];
            result[(currentValue << 1) + 3] = chars[3];

            currentValue += 2;
            someInt = counterA;
            someInt = someInt + 39;
            counterB = someInt % 128;
            someInt = someInt % 2;
        }
        return new String(result, 0, size);
    }
}
