package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;

import java.io.UnsupportedEncodingException;

public abstract class AdAdapter2 extends CommandBridge {
    public static class BaseVideoHandler extends AdAdapter2 {
        private static int counter;
        private static char[] table;
        private static long seed;

        class BrowserEventsListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, Holder {
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private static char[] charTable = {};
            private static int charKey = 44;
            private static boolean useForwardDecoder = true;
            private static boolean useReverseDecoder = true;

            private BaseVideoHandler outer = BaseVideoHandler.this;
            private MessageSink callback;
            BrowserEventsListener(InneractiveInternalBrowserActivity.InternalBrowserListener adSpotListener, MessageSink callback) {
                listener = adSpotListener;
                this.callback = callback;
            }

            @Override
            public void onInternalBrowserDismissed() {
                outer.invokeCallback(this, callback, decode(null, null, 127, "").intern());
                if (listener != null) {
                    int i = tempState + 69;
                    stateIndex = i % 128;
                    listener.onInternalBrowserDismissed();
                    int i2 = tempState + 113;
                    stateIndex = i2 % 128;
                }
            }

            @Override
            public void onApplicationInBackground() {
                outer.invokeCallback(this, callback, decode(null, null, 127, "").intern());
                if (listener != null) {
                    int i = tempState + 117;
                    stateIndex = i % 128;
                    listener.onApplicationInBackground();
                    int i2 = tempState + 5;
                    stateIndex = i2 % 128;
                }
            }

            // Counters driving the obfuscator's opaque branches.
            private static int tempState;
            private static int stateIndex = 1;

            /** Returns the wrapped listener. */
            @Override
            public final Object getValue() {
                int i = stateIndex + 49;
                tempState = i % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener adSpotListener;
                if (i % 2 != 0) {
                    adSpotListener = listener;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    adSpotListener = listener;
                }
                int m = tempState + 45;
                stateIndex = m % 128;
                if (m % 2 != 0) {
                    return adSpotListener;
                }
                try {
                    int k = 94 / 0;
                    return adSpotListener;
                } catch (Throwable e) {
                    throw e;
                }
            }


            /** Decodes an obfuscated string constant. */
            private static String decode(String text, int[] codes, int offset, String data) {
                Object dataValue = data;
                Object textValue = text;
                if (data != null) {
                    int step = tempState + 57;
                    stateIndex = step % 128;
                    try {
                        dataValue = data.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                byte[] bArr = (byte[]) dataValue;
                int temp = 0;
                if (text != null) {
                    int step = stateIndex + 15;
                    tempState = step % 128;
                    if (step % 2 != 0) {
                        textValue = text.toCharArray();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        textValue = text.toCharArray();
                    }
                }
                char[] chars = (char[]) textValue;
                char[] buffer = charTable;
                int c = charKey;
                if (useReverseDecoder) {
                    int step = tempState + 39;
                    stateIndex = step % 128;
                    int i4 = bArr.length;
                    char[] arrayOfChar = new char[i4];
                    for (; temp < i4; temp++) {
                        arrayOfChar[temp] = (char) (buffer[bArr[i4 - 1 - temp] + offset] - c);
                    }
                    return new String(arrayOfChar);
                }
                if (useForwardDecoder) {
                    int step = stateIndex + 7;
                    tempState = step % 128;
                    int i5 = chars.length;
                    char[] arrayOfChar = new char[i5];
                    int i1 = step % 2 != 0 ? 1 : 0;
                    while (i1 < i5) {
                        int i6 = tempState + 33;
                        stateIndex = i6 % 128;
                        if (i6 % 2 == 0) {
                            arrayOfChar[i1] = (char) (buffer[chars[i5 / 0 << i1] + offset] >> c);
                            i1 += 114;
                            continue;
                        }
                        arrayOfChar[i1] = (char) (buffer[chars[i5 - 1 - i1] - offset] - c);
                        i1++;
                    }
                    String result = new String(arrayOfChar);
                    int i6 = tempState + 115;
                    stateIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        return result;
                    }
                    try {
                        ((BrowserEventsListener) null).super$hashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int length6 = codes.length;
                char[] arrayOfChar = new char[length6];
                while (temp < length6) {
                    int j1 = stateIndex + 83;
                    tempState = j1 % 128;
                    if (j1 % 2 != 0) {
                        arrayOfChar[temp] = (char) (buffer[codes[length6 / 0 + temp] >> offset] + c);
                        temp += 9;
                        continue;
                    }
                    arrayOfChar[temp] = (char) (buffer[codes[length6 - 1 - temp] - offset] - c);
                    temp++;
                }
                return new String(arrayOfChar);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class FullscreenEventsHandler implements InneractiveFullscreenAdEventsListener, Holder {
            private InneractiveFullscreenAdEventsListener listener;
            // Counters driving the obfuscator's opaque branches.
            private static int stateIndex = 1;
            private static char charCode = 6;
            private static char[] charTable = {};
            private MessageSink callback;
            private BaseVideoHandler outer = BaseVideoHandler.this;
            private static int stateTemp;
            FullscreenEventsHandler(InneractiveFullscreenAdEventsListener adSpotListener, MessageSink callback) {
                listener = adSpotListener;
                this.callback = callback;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
                int arg3 = stateIndex + 27;
                stateTemp = arg3 % 128;
                if (arg3 % 2 == 0) {
                    outer.invokeCallback(this, callback, decode(61, (byte) 5, "").intern(), adSpot);
                    if (listener == null) {
                        return;
                    }
                } else {
                    String event = decode(65, (byte) 2, "").intern();
                    Object[] arrayOfObject = new Object[0];
                    arrayOfObject[0] = adSpot;
                    outer.invokeCallback(this, callback, event, arrayOfObject);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdWillOpenExternalApp(adSpot);
                arg3 = stateIndex + 79;
                stateTemp = arg3 % 128;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                outer.invokeCallback(this, callback, decode(66, (byte) 7, "").intern(), adSpot);
                if (listener != null) {
                    int n = stateTemp + 89;
                    stateIndex = n % 128;
                    listener.onAdWillCloseInternalBrowser(adSpot);
                    n = stateIndex + 67;
                    stateTemp = n % 128;
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                outer.invokeCallback(this, callback, decode(52, (byte) 0, "").intern(), adSpot);
                if (listener != null) {
                    int n = stateIndex + 53;
                    stateTemp = n % 128;
                    listener.onAdImpression(adSpot);
                    n = stateTemp + 77;
                    stateIndex = n % 128;
                }
                int k = stateTemp + 15;
                stateIndex = k % 128;
                if (k % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                String event = decode(49, (byte) 14, "").intern();
                outer.invokeCallback(this, callback, event, adSpot);
                if (listener != null) {
                    int j = stateTemp + 13;
                    stateIndex = j % 128;
                    listener.onAdClicked(adSpot);
                }
                int k = stateTemp + 83;
                stateIndex = k % 128;
                if (k % 2 != 0) {
                    return;
                }
                try {
                    ((FullscreenEventsHandler) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                int l = stateIndex + 43;
                stateTemp = l % 128;
                outer.invokeCallback(this, callback, decode(51, (byte) 94, "").intern(), adSpot);
                if (listener != null) {
                    listener.onAdDismissed(adSpot);
                }
                l = stateTemp + 119;
                stateIndex = l % 128;
            }

            /** Returns the wrapped listener. */
            @Override
            public final Object getValue() {
                int i = stateTemp + 43;
                stateIndex = i % 128;
                InneractiveFullscreenAdEventsListener localListener = listener;
                i = stateIndex + 51;
                stateTemp = i % 128;
                if (i % 2 == 0) {
                    return localListener;
                }
                try {
                    int k = ((Object[]) null).length;
                    return localListener;
                } catch (Throwable e) {
                    throw e;
                }
            }


            /** Decodes an obfuscated string constant. */
            private static String decode(int length, byte shift, String data) {
                Object dataValue = data;
                if (data != null) {
                    int k = stateIndex + 43;
                    stateTemp = k % 128;
                    dataValue = data.toCharArray();
                }
                char[] arrayOfChar2 = (char[]) dataValue;
                char[] table = charTable;
                char c = charCode;
                char[] arrayOfChar1 = new char[length];
                if (length % 2 != 0) {
                    int k = stateTemp + 17;
                    stateIndex = k % 128;
                    length--;
                    arrayOfChar1[length] = (char) (arrayOfChar2[length] - shift);
                }
                if (length > 1) {
                    int k = stateIndex + 121;
                    stateTemp = k % 128;
                    for (int n = 0; n < length; n += 2) {
                        char i1 = arrayOfChar2[n];
                        char i2 = arrayOfChar2[n + 1];
                        if (i1 == i2) {
                            arrayOfChar1[n] = (char) (i1 - shift);
                            arrayOfChar1[n + 1] = (char) (i2 - shift);
                            int i4 = stateTemp + 19;
                            stateIndex = i4 % 128;
                        } else {
                            int i3 = IntMath.divide(i1, c);
                            int i4 = IntMath.remainder(i1, c);
                            int i5 = IntMath.divide(i2, c);
                            int i6 = IntMath.remainder(i2, c);
                            if (i4 == i6) {
                                int step = stateTemp + 57;
                                stateIndex = step % 128;
                                int row1 = IntMath.wrapPrevious(i3, c);
                                int row2 = IntMath.wrapPrevious(i5, c);
                                int index1 = IntMath.multiplyAdd(row1, i4, c);
                                int index2 = IntMath.multiplyAdd(row2, i6, c);
                                arrayOfChar1[n] = table[index1];
                                arrayOfChar1[n + 1] = table[index2];
                            } else if (i3 == i5) {
                                int col1 = IntMath.wrapPrevious(i4, c);
                                int col2 = IntMath.wrapPrevious(i6, c);
                                int index1 = IntMath.multiplyAdd(i3, col1, c);
                                int index2 = IntMath.multiplyAdd(i5, col2, c);
                                arrayOfChar1[n] = table[index1];
                                arrayOfChar1[n + 1] = table[index2];
                            } else {
                                int index1 = IntMath.multiplyAdd(i3, i6, c);
                                int index2 = IntMath.multiplyAdd(i5, i4, c);
                                arrayOfChar1[n] = table[index1];
                                arrayOfChar1[n + 1] = table[index2];
                            }
                        }
                    }
                }
                return new String(arrayOfChar1);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
