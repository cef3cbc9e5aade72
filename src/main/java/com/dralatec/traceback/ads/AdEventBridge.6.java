package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class AdEventBridge extends CommandBridge {

    private static int branchCounter;
    private static int branchSeed = 1;
    private static char[] encodedStrings;
    private static long stringKey;

    class NativeAdEventAdapter extends NativeAdEventListener implements Holder{

        private static int branchCounter;
        private static int branchSeed = 1;
        private static char[] encodedStrings;
        private static long stringKey;

        private NativeAdEventListener delegate;
        private MessageSink callbackHolder;
        private AdEventBridge owner;

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 45, 203).intern(), inMobiNative);
           if (delegate == null)
               return;

            delegate.onAdFullScreenDismissed(inMobiNative);
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\ueef3', 47, 248).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdFullScreenWillDisplay(inMobiNative);
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 45, 295).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdFullScreenDisplayed(inMobiNative);
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\u9a1b', 48, 340).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onUserWillLeaveApplication(inMobiNative);
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 35, 388).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdImpressed(inMobiNative);
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('w', 33, 423).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdClicked(inMobiNative);
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\uc941', 39, 456).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdStatusChanged(inMobiNative);
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            owner.invokeCallback(this, callbackHolder, decode('\ua96d', 45, 495).intern(), bytes);
            if (delegate == null) {
                return;
            }
            delegate.onRequestPayloadCreated(bytes);
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 52, 540).intern(), inMobiAdRequestStatus);
            if (delegate == null) {
                return;
            }
            delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decodes a string from the encoded character table.
        private static String decode(char mask, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    class InterstitialEventAdapter extends InterstitialAdEventListener implements Holder{

        private static int branchCounter;
        private static int branchSeed = 1;
        private static char[] encodedStrings;
        private static long stringKey;

        private AdEventBridge owner;
        private InterstitialAdEventListener delegate;
        private MessageSink callback;

        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            encodedStrings = chars;
            stringKey = 1132037284298892052L;
        }

    }

}
