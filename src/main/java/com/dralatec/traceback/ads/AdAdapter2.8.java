package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class AdAdapter2 extends CommandBridge {

    public static final class InneractiveAdapters extends AdAdapter2 {
        private static long key;
        private static char[] buffer;

        static Object activeAdListener() {
            counter7 = (flowIndex + 79) % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int next = flowIndex + 119;
            counter7 = next % 128;
            if (next % 2 != 0) {
                int failed = 60 / 0;
            }
            return activeAdListener;
        }

        static Object wrapInterstitialListener(InneractiveAdapters adapters,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, MessageSink adContext) {
            InterstitialListener2 wrapper = adapters.new InterstitialListener2(listener, adContext);
            int next = counter7 + 111;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                int failed = 9 / 0;
            }
            return wrapper;
        }

        static Object wrapVideoProgressListener(InneractiveAdapters adapters, InneractiveVideoProgressListener listener,
                MessageSink adContext) {
            VideoProgressAdapter wrapper = adapters.new VideoProgressAdapter(listener, adContext);
            int next = counter7 + 69;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                int failed = 9 / 0;
            }
            return wrapper;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }

        class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, Holder {
            private InneractiveAdapters owner = InneractiveAdapters.this;
            private MessageSink adContext;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private static int cursor = 1;
            private static int phase = 0;
            private static char[] keyTable;

            static {
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(table, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw InneractiveAdapters.<RuntimeException>rethrow$(e);
                }
                keyTable = table;
            }

            InterstitialListener2(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, MessageSink adContext) {
                this.delegate = delegate;
                this.adContext = adContext;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                cursor = (phase + 93) % 128;
                if (delegate != null) {
                    owner.invokeCallback(this, adContext,
                            decode("", true, new int[]{
                            }).intern(), inneractiveInterstitialView);
                    delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                } else {
                    owner.invokeCallback(this, adContext,
                            decode("", true, new int[]{
                            }).intern(), inneractiveInterstitialView);
                }
                int next = cursor + 35;
                phase = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                cursor = (phase + 25) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), inneractiveInterstitialView, inneractiveErrorCode);
                if (delegate != null) {
                    delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                    phase = (cursor + 13) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                owner.invokeCallback(this, adContext,
                        decode(null, true, new int[]{
                        }).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int next = cursor + 105;
                    phase = next % 128;
                    delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                    if (next % 2 != 0) {
                        ((InterstitialListener2) null).super$hashCode();
                    }
                    cursor = (phase + 119) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                owner.invokeCallback(this, adContext,
                        decode("", false, new int[]{
                        }).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int next = cursor + 99;
                    phase = next % 128;
                    delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                int next = cursor + 9;
                phase = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                cursor = (phase + 57) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    cursor = (phase + 43) % 128;
                    delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                    cursor = (phase + 5) % 128;
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                phase = (cursor + 63) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), inneractiveAdView);
                if (delegate != null) {
                    cursor = (phase + 13) % 128;
                    delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    cursor = (phase + 39) % 128;
                }
            }
        }

        final class VideoProgressAdapter implements InneractiveVideoProgressListener, Holder {
            private InneractiveAdapters owner = InneractiveAdapters.this;
            private InneractiveVideoProgressListener delegate;
            private MessageSink adContext;
            private static int sequence = 1;
            private static int slotIndex = 0;
            private static char keySeed = 5;
            private static char[] keyTable = { };

            VideoProgressAdapter(InneractiveVideoProgressListener listener, MessageSink adContext) {
                this.delegate = listener;
                this.adContext = adContext;
            }

            @Override
            public final void onProgressVideoInSeconds(int i, int i2) {
                sequence = (slotIndex + 51) % 128;
                owner.invokeCallback(this, adContext,
                        decodePairs(57, (byte) 92, "").intern(), i, i2);
                if (delegate != null) {
                    delegate.onProgressVideoInSeconds(i, i2);
                }
                slotIndex = (sequence + 23) % 128;
            }

            @Override
            public final Object getValue() {
                slotIndex = (sequence + 85) % 128;
                Object object = delegate;
                slotIndex = (sequence + 115) % 128;
                return object;
            }

            // Decodes the input two characters at a time through the key table.
            private static String decodePairs(int n, byte k, String input) {
                slotIndex = (sequence + 25) % 128;
                char[] inputChars = input == null ? (char[]) null : input.toCharArray();
                char[] localKeyTable = keyTable;
                char lseed = keySeed;
                char[] result = new char[n];
                int i;
                if (n % 2 != 0) {
                    n--;
                    result[n] = (char) (inputChars[n] - k);
                }
                if (n > 1) {
                    sequence = (slotIndex + 61) % 128;
                    for (i = 0; i < n; i += 2) {
                        char c1 = inputChars[i];
                        char c2 = inputChars[i + 1];
                        if (c1 == c2) {
                            slotIndex = (sequence + 7) % 128;
                            result[i] = (char) (c1 - k);
                            result[i + 1] = (char) (c2 - k);
                        } else {
                            int a1 = IntMath.divide(c1, lseed);
                            int b1 = IntMath.remainder(c1, lseed);
                            int a2 = IntMath.divide(c2, lseed);
                            int b2 = IntMath.remainder(c2, lseed);
                            if (b1 == b2) {
                                a1 = IntMath.wrapPrevious(a1, lseed);
                                a2 = IntMath.wrapPrevious(a2, lseed);
                                int common = IntMath.multiplyAdd(a1, b1, lseed);
                                int other = IntMath.multiplyAdd(a2, b2, lseed);
                                result[i] = localKeyTable[common];
                                result[i + 1] = localKeyTable[other];
                            } else if (a1 == a2) {
                                b1 = IntMath.wrapPrevious(b1, lseed);
                                b2 = IntMath.wrapPrevious(b2, lseed);
                                int common = IntMath.multiplyAdd(a1, b1, lseed);
                                int other = IntMath.multiplyAdd(a2, b2, lseed);
                                result[i] = localKeyTable[common];
                                result[i + 1] = localKeyTable[other];
                            } else {
                                int p1 = IntMath.multiplyAdd(a1, b2, lseed);
                                int p2 = IntMath.multiplyAdd(a2, b1, lseed);
                                result[i] = localKeyTable[p1];
                                result[i + 1] = localKeyTable[p2];
                                slotIndex = (sequence + 43) % 128;
                            }
                        }
                    }
                }
                return new String(result);
            }
        }

        private static String decryptString(char seed, int length, int end) {
            counter7 = (flowIndex + 111) % 128;

            char[] output = new char[length];
            int i;
            for (i = 0; i < length; i++) {
                output[i] = (char) (buffer[i + end] ^ (i * key) ^ seed);
            }

            String result = new String(output);

            int next = counter7 + 109;
            flowIndex = next % 128;
            // Fails deliberately on an even counter state.
            if (next % 2 == 0) {
                ((InneractiveAdapters) null).super$hashCode();
            }
            return result;
        }

        private static int flowIndex = 1;
        private static int counter7;
    }
}
