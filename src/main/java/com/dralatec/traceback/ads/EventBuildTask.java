package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventBuildTask extends SafeRunnable {
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] cipherTable = {};
    private String eventName;
    private JSONObject data;
    private JSONObject extra;
    private EventGenerator generator;
    private boolean flag;
    final EventGenerator.EventCallback callback;

    EventBuildTask(EventGenerator generator, String eventName, JSONObject data, JSONObject extra, boolean flag, EventGenerator.EventCallback callback) {
        super();
        this.generator = generator;
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws Exception {
        int step = flowCounter + 1;
        flowState = step % 128;
        if (eventName.equals(decode(new int[]{}, "", true).intern())) {
            EventGenerator.advanceSequenceA(generator);
        }
        int sequenceValue = EventGenerator.readSequenceB(generator);
        EventGenerator.advanceSequenceB(generator);
        JSONObject jObj = JsonUtils.copyObject(data);
        jObj.put(decode(new int[]{}, "", true).intern(), eventName);
        jObj.put(decode(new int[]{}, "", false).intern(), sequenceValue);
        String destinationUrl = decode(new int[]{}, "", false).intern();
        if (extra != null) {
            destinationUrl = extra.optString(EventKeys.EXTRA_URL);
            jObj.put(EventKeys.FORWARDED_ID, extra.optString(EventKeys.FORWARDED_ID, null));
            jObj.put(EventKeys.FORWARDED_NAME, extra.optString(EventKeys.FORWARDED_NAME, null));
        }
        if (TextUtils.isEmpty(destinationUrl)) {
            destinationUrl = decode(new int[]{}, "\u0001\u0001\u0001\u0001", true).intern();
        } else {
            int nextStep = flowCounter + 65;
            flowState = nextStep % 128;
        }
        jObj.put(EventKeys.RESOLVED_URL, destinationUrl);
        if (!jObj.has(EventKeys.INITIAL_URL)) {
            jObj.put(EventKeys.INITIAL_URL, destinationUrl);
        }
        final JSONObject processedData = generator.fillDeviceInfo(jObj, flag, true,
                eventName.equals(decode(new int[]{}, "", false).intern()));
        ThreadDispatcher.runOnMainThread(new EventDeliveryTask(callback, processedData));
    }

    // Decodes a string from the cipher table using the given offsets and bit mask.
    private static String decode(int[] params, String mask, boolean reverse) {
        try {
            Object raw = mask;
            int index = 0;
            if (mask != null) {
                int step = flowCounter + 5;
                flowState = step % 128;
                if (step % 2 == 0) {
                    raw = mask.getBytes("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    raw = mask.getBytes("");
                }
            }
            byte[] maskBytes = (byte[]) raw;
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
                int position = 0;
                char previous = '\0';
                while (position < count) {
                    if (maskBytes[position] == 1) {
                        decoded[position] = (char) ((source[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = decoded[position];
                    position++;
                    int step = flowCounter + 9;
                    flowState = step % 128;
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int step = flowCounter + 61;
                flowState = step % 128;
                char[] copy;
                int tail;
                if (step % 2 == 0) {
                    copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    System.arraycopy(copy, 1, decoded, count + rotation, rotation);
                    tail = count * rotation;
                } else {
                    copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    tail = count - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                }
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            if (reverse) {
                result = new char[count];
                for (int position = 0; position < count; position++) {
                    result[position] = decoded[count - position - 1];
                }
                int step = flowState + 21;
                flowCounter = step % 128;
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
