package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadDispatcher {
    private static char[] keyChars;
    private static char keyChar;
    private static Handler mainHandler;
    private static Handler backgroundHandler;
    // Counters stepped on every call; their parity picks which branch runs.
    private static int opIndexA = 1;
    private static int opIndexB = 0;

    static {
        ThreadDispatcher.initKeys();
        ThreadDispatcher.mainHandler = new Handler(Looper.getMainLooper());
        int i = ThreadDispatcher.opIndexA + 71;
        ThreadDispatcher.opIndexB = i % 128;
        if ((i % 2 != 0 ? (char) 0 : (char) 1) == 0) {
            Object[] objArr2;
            try {
                objArr2 = null;
                int length = objArr2.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public ThreadDispatcher() {
        super();
    }

    public static Handler getMainHandler() {
        int i = ThreadDispatcher.opIndexB + 55;
        ThreadDispatcher.opIndexA = i % 128;
        Handler handler;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            handler = ThreadDispatcher.mainHandler;
        } else {
            handler = ThreadDispatcher.mainHandler;
            Object objArr2 = null;
            int hashCode = objArr2.hashCode();
        }
        return handler;
    }

    public static void runOnMainThread(Runnable runnable) {
        int i = ThreadDispatcher.opIndexA + 39;
        ThreadDispatcher.opIndexB = i % 128;
        if ((i % 2 != 0 ? 46 : 78) != 78) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            Object[] objArr2 = null;
            int length = objArr2.length;
            if (looper == mainLooper) {
                runnable.run();
                return;
            }
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        ThreadDispatcher.mainHandler.post(runnable);
        int i2 = ThreadDispatcher.opIndexA + 93;
        ThreadDispatcher.opIndexB = i2 % 128;
        boolean z4 = i2 % 2 != 0;
        if (z4) {
            Object objArr2 = null;
            int hashCode = objArr2.hashCode();
        }
    }

    public static void postToMainThread(Runnable runnable) {
        int i = ThreadDispatcher.opIndexB + 27;
        ThreadDispatcher.opIndexA = i % 128;
        if ((i % 2 == 0 ? '1' : 'J') != 'J') {
            ThreadDispatcher.mainHandler.post(runnable);
            int n = 74 / 0;
        } else {
            ThreadDispatcher.mainHandler.post(runnable);
        }
        int i2 = ThreadDispatcher.opIndexA + 31;
        ThreadDispatcher.opIndexB = i2 % 128;
        boolean z4 = i2 % 2 != 0;
        if (z4) {
            int n2 = 95 / 0;
        }
    }

    public static void postToMainThreadDelayed(final SafeRunnable runnable, long delayMs) {
        int i = ThreadDispatcher.opIndexB + 53;
        ThreadDispatcher.opIndexA = i % 128;
        if ((i % 2 == 0 ? 'W' : '\'') != 'W') {
            ThreadDispatcher.mainHandler.postDelayed(runnable, delayMs);
        } else {
            ThreadDispatcher.mainHandler.postDelayed(runnable, delayMs);
            Object objArr2 = null;
            int hashCode = objArr2.hashCode();
        }
    }

    public static void postToBackgroundThread(Runnable runnable) {
        int i = ThreadDispatcher.opIndexB + 71;
        ThreadDispatcher.opIndexA = i % 128;
        if (i % 2 == 0) {
            ThreadDispatcher.getBackgroundHandler().post(runnable);
            Object objArr2 = null;
            int hashCode = objArr2.hashCode();
        } else {
            ThreadDispatcher.getBackgroundHandler().post(runnable);
        }
        int i2 = ThreadDispatcher.opIndexA + 59;
        ThreadDispatcher.opIndexB = i2 % 128;
        if ((i2 % 2 != 0 ? '\u0001' : '\b') != '\b') {
            Object objArr4 = null;
            int hashCode2 = objArr4.hashCode();
        }
    }

    public static void postToBackgroundThreadDelayed(Runnable runnable, long delayMs) {
        int i = ThreadDispatcher.opIndexA + 55;
        ThreadDispatcher.opIndexB = i % 128;
        if (i % 2 != 0) {
            ThreadDispatcher.getBackgroundHandler().postDelayed(runnable, delayMs);
            int n2 = 99 / 0;
        } else {
            ThreadDispatcher.getBackgroundHandler().postDelayed(runnable, delayMs);
        }
        int i2 = ThreadDispatcher.opIndexA + 71;
        ThreadDispatcher.opIndexB = i2 % 128;
        if ((i2 % 2 != 0 ? 'e' : '\u0001') != '\u0001') {
            int n = 69 / 0;
        }
    }

    // Lazily starts the background thread on first use.
    private synchronized static Handler getBackgroundHandler() {
        int i = ThreadDispatcher.opIndexA + 13;
        ThreadDispatcher.opIndexB = i % 128;
        Handler existing;
        if ((i % 2 != 0 ? '\u0001' : 0) != 0) {
            existing = ThreadDispatcher.backgroundHandler;
            Object objArr2 = null;
            int hashCode = objArr2.hashCode();
        } else {
            existing = ThreadDispatcher.backgroundHandler;
        }
        if (existing == null) {
            HandlerThread handlerThread = new HandlerThread(ThreadDispatcher.decipher((byte) 2, 10, "").intern());
            handlerThread.start();
            ThreadDispatcher.backgroundHandler = new Handler(handlerThread.getLooper());
        }
        Handler handler = ThreadDispatcher.backgroundHandler;
        int i2 = ThreadDispatcher.opIndexB + 45;
        ThreadDispatcher.opIndexA = i2 % 128;
        int n = i2 % 2;
        return handler;
    }

    // Decodes an encoded string pairwise against the key table.
    private static String decipher(byte b, int n, String s) {
        Object s2 = s;
        int i = ThreadDispatcher.opIndexA + 125;
        ThreadDispatcher.opIndexB = i % 128;
        if (i % 2 != 0) {
            try {
                int o4 = 63 / 0;
            } catch (Throwable t) {
                throw t;
            }
            if (s != null) {
                s2 = s.toCharArray();
            }
        } else if ((s != null ? (char) 98 : 9) != 9) {
            s2 = s.toCharArray();
        }
        char[] s4 = (char[]) s2;
        char[] keyChars2 = ThreadDispatcher.keyChars;

        char keyChar2 = ThreadDispatcher.keyChar;

        char[] utxt = new char[n];

        if (n % 2 != 0) {
            --n;
            utxt[n] = (char) (s4[n] - b);
        }
        if (n > 1) {
            for (int i4 = 0; i4 < n; i4 += 2) {
                char char2 = s4[i4];
                char char3 = s4[i4 + 1];
                if (char2 != char3) {
                    int divide = IntMath.divide(char2, keyChar2);
                    int remainder = IntMath.remainder(char2, keyChar2);
                    int divide2 = IntMath.divide(char3, keyChar2);
                    int remainder2 = IntMath.remainder(char3, keyChar2);
                    if (remainder == remainder2) {
                        int wrapPrevious = IntMath.wrapPrevious(divide, keyChar2);
                        int wrapPrevious2 = IntMath.wrapPrevious(divide2, keyChar2);
                        int multiplyAdd = IntMath.multiplyAdd(wrapPrevious, remainder, keyChar2);
                        int multiplyAdd2 = IntMath.multiplyAdd(wrapPrevious2, remainder2, keyChar2);
                        utxt[i4] = keyChars2[multiplyAdd];
                        utxt[i4 + 1] = keyChars2[multiplyAdd2];
                    } else {
                        if (divide == divide2) {
                            int i13 = ThreadDispatcher.opIndexB + 21;
                            ThreadDispatcher.opIndexA = i13 % 128;
                            int wrapPrevious3 = IntMath.wrapPrevious(remainder, keyChar2);
                            int wrapPrevious4 = IntMath.wrapPrevious(remainder2, keyChar2);
                            int multiplyAdd3 = IntMath.multiplyAdd(divide, wrapPrevious3, keyChar2);
                            int multiplyAdd4 = IntMath.multiplyAdd(divide2, wrapPrevious4, keyChar2);
                            utxt[i4] = keyChars2[multiplyAdd3];
                            utxt[i4 + 1] = keyChars2[multiplyAdd4];
                        } else {
                            int multiplyAdd5 = IntMath.multiplyAdd(divide, remainder2, keyChar2);
                            int multiplyAdd6 = IntMath.multiplyAdd(divide2, remainder, keyChar2);
                            utxt[i4] = keyChars2[multiplyAdd5];
                            utxt[i4 + 1] = keyChars2[multiplyAdd6];
                        }
                    }
                } else {
                    int i13 = ThreadDispatcher.opIndexA + 11;
                    ThreadDispatcher.opIndexB = i13 % 128;
                    utxt[i4] = (char) (char2 - b);
                    utxt[i4 + 1] = (char) (char3 - b);
                }
            }
        }
        return new String(utxt);
    }

    static void initKeys() {
        ThreadDispatcher.keyChar = '\003';
        ThreadDispatcher.keyChars = new char[] {};
    }
}
