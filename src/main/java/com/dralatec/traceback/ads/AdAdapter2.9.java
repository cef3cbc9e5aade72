package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import java.nio.charset.Charset;

public abstract class AdAdapter2 extends CommandBridge {

    public static final class InneractiveAdapters extends AdAdapter2 {
        private static int flowMirror;
        private static int flowState = 1;
        private static char[] charTable;
        private static long tableKey;

        class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, Holder {
            private static int flowState = 1;
            private static int flowMirror;
            private static char[] charTable;
            private InneractiveAdapters adapter = InneractiveAdapters.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private MessageSink adContext;

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int next = flowState + 25;
                flowMirror = next % 128;
                int parity = next % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    InneractiveAdapters owner = adapter;
                    MessageSink context = this.adContext;
                    String event = decode("",
                            true, new int[]{}).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    owner.invokeCallback(this, context, event, args);
                    if ((delegate != null ? 1 : zero) == 0) {
                        return;
                    }
                } else {
                    adapter.invokeCallback(this, this.adContext,
                            decode("",
                            true, new int[]{}).intern(), view);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                }
                int next2 = flowMirror + 19;
                flowState = next2 % 128;
                int parity2 = next2 % 2;
                delegate.inneractiveInternalBrowserDismissed(view);
                int next3 = flowMirror + 95;
                flowState = next3 % 128;
                int parity3 = next3 % 2;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                int next = flowState + 7;
                flowMirror = next % 128;
                int parity = next % 2;
                InneractiveAdapters owner = adapter;
                MessageSink context = this.adContext;
                int zero = 0;
                owner.invokeCallback(this, context,
                        decode("",
                        false, new int[]{}).intern(), view);
                if ((delegate != null ? 26 : 57) == 26) {
                    int next2 = flowMirror + 123;
                    flowState = next2 % 128;
                    if ((next2 % 2 == 0 ? 1 : zero) != 0) {
                        delegate.inneractiveInterstitialVideoCompleted(view);
                        try {
                            ((InneractiveAdapters.InterstitialListener2) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.inneractiveInterstitialVideoCompleted(view);
                    }
                    int next3 = flowMirror + 65;
                    flowState = next3 % 128;
                    int parity3 = next3 % 2;
                }
            }

            @Override
            public final Object getDelegate() {
                int next = flowState + 109;
                flowMirror = next % 128;
                int parity = next % 2;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = delegate;
                int next2 = flowMirror + 73;
                flowState = next2 % 128;
                if ((next2 % 2 == 0 ? 18 : 14) != 14) {
                    try {
                        int trap = 68 / 0;
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Rebuilds a string from a slice of the character table.
            private static String decode(String flags, boolean reverse, int[] params) {
                Object source = flags;
                if (flags != null) {
                    int next = flowState + 83;
                    flowMirror = next % 128;
                    if ((next % 2 != 0 ? 54 : 10) != 54) {
                        source = flags.getBytes(Charset.forName("ISO-8859-1"));
                    } else {
                        source = flags.getBytes(Charset.forName("ISO-8859-1"));
                        try {
                            ((InneractiveAdapters.InterstitialListener2) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                byte[] flagBytes = (byte[]) source;
                int i = 0;
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] slice = new char[length];
                System.arraycopy(table, offset, slice, 0, length);
                char[] unpacked;
                if ((flagBytes != null ? 35 : 41) == 35) {
                    unpacked = new char[length];
                    int next = flowState + 3;
                    flowMirror = next % 128;
                    int parity = next % 2;
                    char previous = '\0';
                    for (int j = 0; (j < length ? 48 : 16) == 48; j++) {
                        int step = flowMirror + 33;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        if (flagBytes[j] == 1) {
                            unpacked[j] = (char) ((slice[j] << 1) + 1 - previous);
                        } else {
                            unpacked[j] = (char) ((slice[j] << 1) - previous);
                        }
                        previous = unpacked[j];
                    }
                } else {
                    unpacked = slice;
                }
                if ((rotation > 0 ? 1 : 0) != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, unpacked, rest, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, rest);
                }
                char[] result;
                if (reverse) {
                    int next = flowState + 87;
                    flowMirror = next % 128;
                    if (next % 2 != 0) {}
                    result = new char[length];
                    for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
                        result[j] = unpacked[length - j - 1];
                    }
                } else {
                    result = unpacked;
                }
                if ((shift > 0 ? 1 : 0) == 1) {
                    while (i < length) {
                        result[i] -= params[2];
                        i++;
                        int step = flowState + 63;
                        flowMirror = step % 128;
                        int stepParity = step % 2;
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
