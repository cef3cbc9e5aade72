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
        if (ConnectorAdsHandler.access$7200(activity, list)) {
            String fullName = decodeString(17, (byte) 77, "").intern() + name;
            ConnectorAdsHandler.access$7000(connector, fullName, true, false, Collections.singletonList(activity));
            connector.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    ConnectorAdsHandler.access$7000(connector, fullName, false, false, Collections.singletonList(activity));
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
                    int keyA = GridMath.divide(charA, xorChar);
                    int offsetA = GridMath.remainder(charA, xorChar);
                    int keyB = GridMath.divide(charB, xorChar);
                    int offsetB = GridMath.remainder(charB, xorChar);
                    if (offsetA != offsetB) {
                        if (keyA != keyB) {
                            int xorA = GridMath.multiplyAdd(keyA, offsetB, xorChar);
                            int xorB = GridMath.multiplyAdd(keyB, offsetA, xorChar);
                            result[index] = table[xorA];
                            result[index + 1] = table[xorB];
                        } else {
                            int xorA = GridMath.wrapPrevious(offsetA, xorChar);
                            int xorB = GridMath.wrapPrevious(offsetB, xorChar);
                            int val1 = GridMath.multiplyAdd(keyA, xorA, xorChar);
                            int val2 = GridMath.multiplyAdd(keyB, xorB, xorChar);
                            result[index] = table[val1];
                            result[index + 1] = table[val2];
                        }
                    } else {
                        int xorA = GridMath.wrapPrevious(keyA, xorChar);
                        int xorB = GridMath.wrapPrevious(keyB, xorChar);
                        int val1 = GridMath.multiplyAdd(xorA, offsetA, xorChar);
                        int val2 = GridMath.multiplyAdd(xorB, offsetB, xorChar);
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
