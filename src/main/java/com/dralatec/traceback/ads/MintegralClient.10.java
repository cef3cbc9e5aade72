package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

// Interstitial and video-out callback adapters: each reports the ad event to the owning client
// and then forwards it to the wrapped listener.
public final class MintegralClient extends CommandBridge {
    private static int branchCounter = 1;
    private static int branchParity;
    private static char[] charTable;
    private static long charKey;

    class InterstitialAdapter2 implements InterstitialListener, Holder {
        private static int sequenceIndex;
        private static int stateCounter = 1;
        private static int[] keyArray = {};
        private MessageSink trackingContext;
        private InterstitialListener wrappedListener;
        private MintegralClient owner = MintegralClient.this;

        InterstitialAdapter2(InterstitialListener interstitialListener, MessageSink messageSink) {
            this.wrappedListener = interstitialListener;
            this.trackingContext = messageSink;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadSuccess() {
            stateCounter = (sequenceIndex + 3) % 128;
            int i2 = stateCounter % 2;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 46).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 6 : 55) != 55) {
                this.wrappedListener.onInterstitialLoadSuccess();
            }
            stateCounter = (sequenceIndex + 41) % 128;
            int i4 = stateCounter % 2;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadFail(String str) {
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 43).intern(), str);
            if ((this.wrappedListener != null ? 50 : 63) == 50) {
                sequenceIndex = (stateCounter + 65) % 128;
                int i2 = sequenceIndex % 2;
                this.wrappedListener.onInterstitialLoadFail(str);
                stateCounter = (sequenceIndex + 21) % 128;
            }
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowSuccess() {
            stateCounter = (sequenceIndex + 1) % 128;
            int i = stateCounter % 2;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 46).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 69 : 49) == 69) {
                this.wrappedListener.onInterstitialShowSuccess();
            }
            sequenceIndex = (stateCounter + 41) % 128;
            int i2 = sequenceIndex % 2;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowFail(String str) {
            sequenceIndex = (stateCounter + 83) % 128;
            int i2 = sequenceIndex % 2;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 43).intern(), str);
            if ((this.wrappedListener != null ? 45 : 43) == 45) {
                this.wrappedListener.onInterstitialShowFail(str);
            }
            sequenceIndex = (stateCounter + 73) % 128;
            if ((sequenceIndex % 2 != 0 ? 0 : 1) != 1) {
                int i = 60 / 0;
            }
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialClosed() {
            stateCounter = (sequenceIndex + 99) % 128;
            int i2 = stateCounter % 2;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 41).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 80 : 44) == 80) {
                this.wrappedListener.onInterstitialClosed();
            }
            stateCounter = (sequenceIndex + 63) % 128;
            int i3 = stateCounter % 2;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialAdClick() {
            sequenceIndex = (stateCounter + 23) % 128;
            int i = sequenceIndex % 2;
            if (i != 0) {
                this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 126).intern(), new Object[0]);
                if ((this.wrappedListener != null ? 9 : 78) != 78) {
                    this.wrappedListener.onInterstitialAdClick();
                }
            } else {
                this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 42).intern(), new Object[0]);
                if ((this.wrappedListener != null ? 0 : 1) == 0) {
                    this.wrappedListener.onInterstitialAdClick();
                }
            }
            stateCounter = (sequenceIndex + 31) % 128;
            if (stateCounter % 2 == 0) {
                int i2 = 73 / 0;
            }
        }

        @Override
        public final Object getValue() {
            stateCounter = (sequenceIndex + 95) % 128;
            InterstitialListener interstitialListener;
            if ((stateCounter % 2 == 0 ? 38 : 51) != 51) {
                interstitialListener = this.wrappedListener;
                int i2 = 10 / 0;
            } else {
                interstitialListener = this.wrappedListener;
            }
            sequenceIndex = (stateCounter + 65) % 128;
            int i = sequenceIndex % 2;
            return interstitialListener;
        }

        // Decodes an obfuscated label, four chars per pair of ints, and keeps its first i chars.
        private static String decodeString(int[] value, int i) {
            stateCounter = (sequenceIndex + 59) % 128;
            char[] arrayToManipulateAsChars;
            int[] tempKeyArray;
            char[] cryptBuffer;
            int i3;
            if (stateCounter % 2 == 0) {
                cryptBuffer = new char[5];
                arrayToManipulateAsChars = new char[value.length + 0];
                tempKeyArray = keyArray.clone();
                i3 = 1;
            } else {
                cryptBuffer = new char[4];
                arrayToManipulateAsChars = new char[value.length << 1];
                tempKeyArray = keyArray.clone();
                i3 = 0;
            }
            while (i3 < value.length) {
                stateCounter = (sequenceIndex + 91) % 128;
                int i5 = stateCounter % 2;
                cryptBuffer[0] = (char) (value[i3] >> 16);
                cryptBuffer[1] = (char) value[i3];
                int i4 = i3 + 1;
                cryptBuffer[2] = (char) (value[i4] >> 16);
                cryptBuffer[3] = (char) value[i4];
                BlockCipher.crypt(cryptBuffer, tempKeyArray, false);
                int i6 = i3 << 1;
                arrayToManipulateAsChars[i6] = cryptBuffer[0];
                arrayToManipulateAsChars[i6 + 1] = cryptBuffer[1];
                arrayToManipulateAsChars[i6 + 2] = cryptBuffer[2];
                arrayToManipulateAsChars[i6 + 3] = cryptBuffer[3];
                i3 += 2;
                stateCounter = (sequenceIndex + 35) % 128;
            }
            return new String(arrayToManipulateAsChars, 0, i);
        }
    }

    class InterVideoOutAdapter implements InterVideoOutListener, Holder {
        private static int sequenceIndex;
        private static int stateCounter = 1;
        private static char[] charTable;
        private static long charKey;

        static {
            char[] cArr = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            charTable = cArr;
            charKey = -6799211751292649868L;
        }

        private MessageSink trackingContext;
        private InterVideoOutListener wrappedListener;
        private MintegralClient owner = MintegralClient.this;

        InterVideoOutAdapter(InterVideoOutListener interVideoOutListener, MessageSink messageSink) {
            this.wrappedListener = interVideoOutListener;
            this.trackingContext = messageSink;
        }

        @Override // com.mintegral.msdk.videocommon.listener.InterVideoOutListener
        public void onLoadSuccess(String str) {
            this.owner.invokeCallback(this, this.trackingContext, decodeString('\uad2d', 35, 0).intern(), str);
            if (this.wrappedListener != null) {
                sequenceIndex = (stateCounter + 39) % 128;
                if (sequenceIndex % 2 != 0) {
                    this.wrappedListener.onLoadSuccess(str);
                    int length = ((Object[]) null).length;
                } else {
                    this.wrappedListener.onLoadSuccess(str);
                }
                sequenceIndex = (stateCounter + 103) % 128;
            }
        }

        @Override // com.mintegral.msdk.videocommon.listener.InterVideoOutListener
        public void onLoadSuccess(String str, String str2) {
            this.owner.invokeCallback(this, this.trackingContext, decodeString('\ufd16', 48, 35).intern(), str, str2);
            if (this.wrappedListener != null) {
                stateCounter = (sequenceIndex + 57) % 128;
                if (stateCounter % 2 != 0) {
                    this.wrappedListener.onLoadSuccess(str, str2);
                } else {
                    this.wrappedListener.onLoadSuccess(str, str2);
                    int i2 = 48 / 0;
                }
            }
            sequenceIndex = (stateCounter + 59) % 128;
            if (sequenceIndex % 2 != 0) {
                int i2 = 19 / 0;
            }
        }
    }
}
