package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventBatchTask extends SafeRunnable {
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] cipherTable = {};
    private boolean flag;
    private JSONArray data;
    private EventGenerator generator;
    final EventGenerator.EventCallback callback;

    EventBatchTask(EventGenerator generator, boolean flag, JSONArray data, EventGenerator.EventCallback callback) {
        super();
        this.generator = generator;
        this.flag = flag;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws Exception {
        int step = flowCounter + 9;
        flowState = step % 128;
        JSONObject result;
        if (step % 2 != 0) {
            result = generator.fillDeviceInfo(null, flag, false, false);
        } else {
            result = generator.fillDeviceInfo(null, flag, true, true);
        }
        try {
            result.put(decode(new int[]{}, "", true).intern(), data);
        } catch (JSONException e) {
            LogUtils.LogError(decode(new int[]{}, "", true).intern(), decode(new int[]{}, "", false).intern(), e);
        }
        ThreadDispatcher.runOnMainThread(new EventDeliveryTask(callback, result));
        int nextStep = flowState + 125;
        flowCounter = nextStep % 128;
    }

    // Decodes a string from the cipher table using the given offsets and bit mask.
    private static String decode(int[] params, String mask, boolean reverse) {
        try {
            Object raw = mask;
            int step = flowCounter + 93;
            flowState = step % 128;
            if (mask != null) {
                int maskStep = flowState + 85;
                flowCounter = maskStep % 128;
                raw = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) raw;
            int index = 0;
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            char[] source = new char[count];
            System.arraycopy(table, start, source, 0, count);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[count];
                char previous = '\0';
                for (int position = 0; position < count; position++) {
                    if (maskBytes[position] == 1) {
                        decoded[position] = (char) ((source[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int rotationStep = flowCounter + 35;
                flowState = rotationStep % 128;
                if (rotationStep % 2 != 0) {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                } else {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 1, count);
                    System.arraycopy(copy, 1, decoded, count - rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, count >>> rotation);
                }
            }
            char[] result;
            if (reverse) {
                result = new char[count];
                for (int position = 0; position < count; position++) {
                    result[position] = decoded[count - position - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (; index < count; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
