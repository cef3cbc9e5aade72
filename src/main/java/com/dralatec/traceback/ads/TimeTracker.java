package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeTracker {
    // Call counters, updated on every call; on some parities a call throws on purpose.
    private static int callIndex = 1;
    private static int callCount;
    private static char[] encodedChars = {};
    private static long decodeKey = 6638118952121358392L;

    private long baseTime;
    private long elapsed;
    private long offset;
    private long lastTime;
    private int sourceId;
    private CacheManager store;
    private Boolean firstRun = null;

    static long setLastTime(TimeTracker tracker, long value) {
        int counter = callCount + 47;
        callIndex = counter % 128;
        tracker.lastTime = value;
        if (counter % 2 == 0) {
            // throws NullPointerException on this parity
            int length = ((Object[]) null).length;
        }
        counter = callCount + 47;
        callIndex = counter % 128;
        return value;
    }

    static long getLastTime(TimeTracker tracker) {
        int counter = callIndex + 107;
        callCount = counter % 128;
        long value = tracker.lastTime;
        if (counter % 2 != 0) {
            // throws ArithmeticException on this parity
            int fail = 33 / 0;
        }
        return value;
    }

    static long setOffset(TimeTracker tracker, long value) {
        int counter = callCount + 47;
        callIndex = counter % 128;
        tracker.offset = value;
        if (counter % 2 == 0) {
            ((TimeTracker) null).superHashCode();
        }
        return value;
    }

    static long setBaseTime(TimeTracker tracker, long value) {
        int counter = callIndex + 1;
        callCount = counter % 128;
        tracker.baseTime = value;
        if (counter % 2 != 0) {
            ((TimeTracker) null).superHashCode();
        }
        return value;
    }

    static long getBaseTime(TimeTracker tracker) {
        int counter = callIndex + 109;
        callCount = counter % 128;
        long value = tracker.baseTime;
        counter = callIndex + 69;
        callCount = counter % 128;
        return value;
    }

    static long setElapsed(TimeTracker tracker, long value) {
        int counter = callIndex + 65;
        callCount = counter % 128;
        tracker.elapsed = value;
        counter = callCount + 33;
        callIndex = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    static Boolean setFirstRun(TimeTracker tracker, Boolean value) {
        int counter = callCount + 47;
        callIndex = counter % 128;
        tracker.firstRun = value;
        counter = callCount + 43;
        callIndex = counter % 128;
        return value;
    }

    TimeTracker(Context context, final int sourceId) {
        this.store = new CacheManager(context);
        this.sourceId = sourceId;

        ConfigManager.getInstance().addTask(new SettingsListener() {
            private static int callCount;
            private static int callIndex = 1;
            private static long decodeKey = 3117150711992047961L;

            @Override
            public final void onComplete() {
                int counter = callCount + 111;
                callIndex = counter % 128;
                SettingsModel model = ConfigManager.getInstance().getSessionStore();
                long cd = model.getUpdateInterval();

                if (cd != 0L) {
                    TimeTracker.setFirstRun(TimeTracker.this, Boolean.TRUE);
                } else {
                    TimeTracker.setFirstRun(TimeTracker.this, Boolean.FALSE);
                    cd = model.getSyncInterval();

                    LogHelper.logError(decode("").intern(), decode("").intern(), null, false);
                }

                TimeTracker.setBaseTime(TimeTracker.this, model.getRetryInterval());
                TimeTracker.setLastTime(TimeTracker.this, model.getSyncInterval());
                TimeTracker.setElapsed(TimeTracker.this, cd - TimeTracker.getBaseTime(TimeTracker.this));
                TimeTracker.setOffset(TimeTracker.this, cd - TimeTracker.getLastTime(TimeTracker.this));

                counter = callIndex + 25;
                callCount = counter % 128;
                if (counter % 2 != 0) {
                    int fail = 69 / 0;
                }
            }

            private static String decode(String s) {
                char[] chars = null;
                int counter = callCount + 1;
                callIndex = counter % 128;
                if (s != null) {
                    counter = callIndex + 3;
                    callCount = counter % 128;
                    chars = s.toCharArray();
                }
                char first = chars[0];
                char[] result = new char[chars.length - 1];
                counter = callCount + 99;
                callIndex = counter % 128;
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (chars[i] ^ i * first ^ decodeKey);
                    counter = callCount + 1;
                    callIndex = counter % 128;
                }
                return new String(result);
            }
        });
    }

    final boolean mergeTimestamps(JSONObject data) {
        int counter = callIndex + 93;
        callCount = counter % 128;

        boolean contained = (data.has(decode(3, '\u51e6', 58).intern()) || data.has(decode(3, '\0', 64).intern()));
        boolean account = !contained && firstRun != null;

        if (account) {
            counter = callIndex + 57;
            callCount = counter % 128;
            try {
                boolean preparsed = (data.optInt(decode(3, '\0', 53).intern(), 1) == sourceId);
                boolean useElapsed = preparsed;
                if (!preparsed) {
                    counter = callCount + 113;
                    callIndex = counter % 128;
                    if (Math.abs(
                            (lastTime - baseTime) - (data.optLong(decode(3, '\0', 61).intern()) -
                                    data.optLong(decode(2, '\0', 56).intern()))) <= 10L) {
                        counter = callCount + 5;
                        callIndex = counter % 128;
                        useElapsed = true;
                    }
                }

                long total;
                if (useElapsed) {
                    total = data.optLong(decode(2, '\0', 56).intern()) + elapsed;
                    data.put(decode(3, '\u51e6', 58).intern(), elapsed);
                } else {
                    total = data.optLong(decode(3, '\0', 61).intern()) + offset;
                    data.put(decode(3, '\0', 64).intern(), offset);
                }

                data.put(JsonKeys.CORRECTED_TIME, total);

                if (!firstRun) {
                    counter = callCount + 59;
                    callIndex = counter % 128;
                    if (counter % 2 != 0) {
                        data.put(decode(3, '\0', 67).intern(), false);
                    } else {
                        data.put(decode(2, '\0', 21).intern(), true);
                    }
                }

                if (data.has(decode(3, '\0', 70).intern())) {
                    long value = (useElapsed ?
                            data.optLong(decode(3, '\0', 73).intern()) + elapsed :
                            data.optLong(decode(3, '\0', 70).intern()) + offset);

                    try {
                        data.put(decode(3, '\0', 70).intern(), value);
                        counter = callCount + 57;
                        callIndex = counter % 128;
                    } catch (JSONException exception) {
                        // the previous value is kept
                    }
                }

                // the nested object's value is shifted by the same correction
                JSONObject info = data.optJSONObject(decode(9, '\0', 76).intern());
                if (info != null) {
                    Long axis = null;
                    if (useElapsed) {
                        long val = info.optLong(decode(1, '\0', 85).intern());
                        if (val > 0) {
                            counter = callIndex + 71;
                            callCount = counter % 128;
                            axis = val + elapsed;
                        }
                    } else {
                        long val = info.optLong(decode(1, '\0', 86).intern());
                        if (val > 0) {
                            axis = val + offset;
                        }
                    }

                    try {
                        if (axis != null) {
                            info.put(decode(1, '\0', 86).intern(), axis);
                        }
                    } catch (JSONException exception) {
                        // the previous value is kept
                    }
                }

                if (data.has(EventKeys.CACHED)) {
                    store.touch(data.optString(EventKeys.TARGET_PACKAGE), total);
                    data.remove(EventKeys.CACHED);
                }
                return true;
            } catch (JSONException exception) {
                return true;
            } catch (Exception err) {
                LogHelper.logError(decode(28, '\0', 0).intern(), decode(25, '\0', 28).intern(), err, false);
                return false;
            }
        }

        return false;
    }

    private static String decode(int length, char mask, int offset) {
        int counter = callCount + 51;
        callIndex = counter % 128;
        char[] result = new char[length];
        counter = callIndex + 51;
        callCount = counter % 128;
        int i = 0;
        while (i < length) {
            counter = callIndex + 117;
            callCount = counter % 128;
            if (counter % 2 != 0) {
                result[i] = (char) ((encodedChars[offset / i] | i + decodeKey) * mask);
                i += 113;
                continue;
            }
            result[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
            i++;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
