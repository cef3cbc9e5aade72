package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventHandler implements ActivityListener {
    final ConnectorAdsHandler connector;
    private List trackedActivities;

    ActivityEventHandler(ConnectorAdsHandler handler, List list) {
        connector = handler;
        trackedActivities = list;
    }

    @Override
    public final void onActivityForegrounded(Activity activity) {
        dispatchActivityEvent(decodeString(11, (byte) 84, "").intern(), activity, trackedActivities);
    }

    @Override
    public final void onActivityBackgrounded(Activity activity) {
        dispatchActivityEvent(decodeString(15, (byte) 68, "").intern(), activity, trackedActivities);
    }

    private void dispatchActivityEvent(String name, Activity activity, List<String> list) {
        if (ConnectorAdsHandler.matchesActivity(activity, list)) {
            String fullName = decodeString(17, (byte) 77, "").intern() + name;
            connector.dispatchAd(fullName, true, false, Collections.<Object>singletonList(activity));
            connector.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    connector.dispatchAd(fullName, false, false, Collections.<Object>singletonList(activity));
                }
            });
        }
    }

    // Decodes character pairs by their row and column in a lookup grid of width xorKey
    private static String decodeString(int length, byte shift, String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] table = cipherTable;
        char xorChar = xorKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char charA = chars[index];
                char charB = chars[index + 1];
                if (charA == charB) {
                    result[index] = (char) (charA - shift);
                    result[index + 1] = (char) (charB - shift);
                } else {
                    int keyA = IntMath.divide(charA, xorChar);
                    int offsetA = IntMath.remainder(charA, xorChar);
                    int keyB = IntMath.divide(charB, xorChar);
                    int offsetB = IntMath.remainder(charB, xorChar);
                    if (offsetA != offsetB) {
                        if (keyA != keyB) {
                            int xorA = IntMath.multiplyAdd(keyA, offsetB, xorChar);
                            int xorB = IntMath.multiplyAdd(keyB, offsetA, xorChar);
                            result[index] = table[xorA];
                            result[index + 1] = table[xorB];
                        } else {
                            int xorA = IntMath.wrapPrevious(offsetA, xorChar);
                            int xorB = IntMath.wrapPrevious(offsetB, xorChar);
                            int val1 = IntMath.multiplyAdd(keyA, xorA, xorChar);
                            int val2 = IntMath.multiplyAdd(keyB, xorB, xorChar);
                            result[index] = table[val1];
                            result[index + 1] = table[val2];
                        }
                    } else {
                        int xorA = IntMath.wrapPrevious(keyA, xorChar);
                        int xorB = IntMath.wrapPrevious(keyB, xorChar);
                        int val1 = IntMath.multiplyAdd(xorA, offsetA, xorChar);
                        int val2 = IntMath.multiplyAdd(xorB, offsetB, xorChar);
                        result[index] = table[val1];
                        result[index + 1] = table[val2];
                    }
                }
            }
        }
        return new String(result);
    }

    /* Internal state */
    private static char xorKey = '\u0004';
    private static char[] cipherTable = {};
}
