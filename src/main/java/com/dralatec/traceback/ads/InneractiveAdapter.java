package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the ad adapters; the shown nested handler resolves class keys to ad SDK
 * classes and reports the SDK version.
 */
public abstract class InneractiveAdapter extends CommandBridge {

    InneractiveAdapter(String networkName, IAgent parent) {
        super(networkName, parent);
    }

    public static final class FullscreenVideoHandler extends BaseVideoHandler {
        private static int stateA;
        private static long decodeKey = -8443658486303204931L;
        private static int stateB = 1;

        public FullscreenVideoHandler(String networkName, IAgent parent) {
            super(networkName, parent);
        }

        @Override
        final Class decodeLabel(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int fallback = 0;
            if (hashCode != -2099265035) {
                if (hashCode != -855650033) {
                    if (hashCode == 2082429859
                            && name.equals(decodeString("")
                            .intern())) {
                        int step = stateB + 59;
                        stateA = step % 128;
                        index = 1;
                    }
                } else if ((name.equals(decodeString("")
                        .intern()) ? 15 : 64) == 15) {
                    index = 0;
                }
            } else if (name.equals(decodeString("")
                    .intern())) {
                int step = stateA + 15;
                stateB = step % 128;
                index = 2;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.decodeLabel(name);
                    }
                    return FullscreenVideoListener.class;
                }
                return IArichMediaVideoViewCore.BaseVideoViewListener.class;
            }
            Class<IArichMediaVideoViewCore> coreClass = IArichMediaVideoViewCore.class;
            int step = stateB + 11;
            stateA = step % 128;
            if ((step % 2 == 0 ? 1 : fallback) != 1) {
                try {
                    ((FullscreenVideoHandler) null).superHashCode();
                    return coreClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return coreClass;
        }

        @Override
        final Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
            Map<String, CommandBridge.FunctionHandler> map = super.createHandlerMap();
            FullscreenVideoHandler handler = this;
            map.put(decodeString("")
                    .intern(), new CommandBridge.FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return FullscreenVideoHandler.newListener(handler, (IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), sink);
                }
            });
            int step = stateA + 89;
            stateB = step % 128;
            return map;
        }

        static FullscreenVideoListener newListener(FullscreenVideoHandler handler, IArichMediaVideoViewCore.BaseVideoViewListener listener, MessageSink sink) {
            FullscreenVideoListener created = handler.new FullscreenVideoListener(listener, sink);
            int step = stateB + 91;
            stateA = step % 128;
            return created;
        }

        // Decodes an obfuscated string literal with a position-dependent XOR.
        private static String decodeString(String s) {
            Object source = s;
            int step = stateA + 31;
            stateB = step % 128;
            int i = 1;
            if ((s != null ? 1 : 0) == 1) {
                int step2 = stateA + 77;
                stateB = step2 % 128;
                source = s.toCharArray();
                int step3 = stateA + 3;
                stateB = step3 % 128;
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (; (i < chars.length ? 81 : 77) == 81; i++) {
                out[i - 1] = (char) (int) (chars[i] ^ i * seed ^ decodeKey);
            }
            return new String(out);
        }

        class FullscreenVideoListener implements IArichMediaVideoViewCore.BaseVideoViewListener, Holder {
            private static int listenerState;
            private static char blockKeyD = '\u4382';
            private static int listenerCursor = 1;
            private static char blockKeyC = '\u5c7b';
            private static char blockKeyA = '\u824c';
            private static char blockKeyB = '\u73db';
            private FullscreenVideoHandler outer = FullscreenVideoHandler.this;
            private IArichMediaVideoViewCore.BaseVideoViewListener delegate;
            private MessageSink context;

            FullscreenVideoListener(IArichMediaVideoViewCore.BaseVideoViewListener listener, MessageSink context) {
                delegate = listener;
                this.context = context;
            }

            @Override
            public void onVideoError(boolean flag) {
                outer.invokeCallback(this, context,
                        decodeString("")
                        .intern(), Boolean.valueOf(flag));
                if ((delegate != null ? 61 : 53) == 61) {
                    int step = listenerCursor + 35;
                    listenerState = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        delegate.onVideoError(flag);
                        try {
                            int trap = 89 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onVideoError(flag);
                    }
                }
                int step = listenerState + 81;
                listenerCursor = step % 128;
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                outer.invokeCallback(this, context,
                        decodeString("")
                        .intern(), Boolean.valueOf(flag));
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onVideoCompleted(flag);
                    int step = listenerState + 9;
                    listenerCursor = step % 128;
                }
                int step = listenerState + 109;
                listenerCursor = step % 128;
            }

            @Override
            public final Object getValue() {
                int step = listenerCursor + 107;
                listenerState = step % 128;
                IArichMediaVideoViewCore.BaseVideoViewListener listener;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    listener = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decodes an obfuscated string literal two chars at a time with the block keys.
            private static String decodeString(String s) {
                char[] chars = (char[]) (s != null ? s.toCharArray() : s);
                char[] out = new char[chars.length];
                char[] pair = new char[2];
                int i = 0;
                while ((i < chars.length ? 1 : 0) != 0) {
                    int step = listenerCursor + 55;
                    listenerState = step % 128;
                    pair[0] = chars[i];
                    int next = i + 1;
                    pair[1] = chars[next];
                    XteaBlock.decryptBlock(pair, blockKeyA, blockKeyB, blockKeyC, blockKeyD);
                    out[i] = pair[0];
                    out[next] = pair[1];
                    i += 2;
                    int step2 = listenerCursor + 79;
                    listenerState = step2 % 128;
                }
                char length = out[0];
                return new String(out, 1, length);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VideoViewHandler extends BaseVideoHandler {
        private static int cursorB = 1;
        private static char keyC = '\u97db';
        private static char keyB = '\u4fd1';
        private static char keyA = '\ue77a';
        private static char keyD = '\u3f4e';
        private static int cursorA;

        public VideoViewHandler(String networkName, IAgent parent) {
            super(networkName, parent);
        }

        @Override
        final Class decodeLabel(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859
                            && name.equals(decodeString("")
                            .intern())) {
                        int step = cursorA + 79;
                        cursorB = step % 128;
                        index = 1;
                    }
                } else if (name.equals(decodeString("")
                        .intern())) {
                    index = 0;
                }
            } else if ((name.equals(decodeString("")
                    .intern()) ? 1 : 0) != 0) {
                int step = cursorA + 83;
                cursorB = step % 128;
                index = 2;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.decodeLabel(name);
                    }
                    return VideoViewListener.class;
                }
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            return IArichMediaVideoView.class;
        }

        @Override
        final Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
            Map<String, CommandBridge.FunctionHandler> map = super.createHandlerMap();
            VideoViewHandler handler = this;
            map.put(decodeString("")
                    .intern(), new CommandBridge.FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return VideoViewHandler.newListener(handler, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), sink);
                }
            });
            int step = cursorA + 17;
            cursorB = step % 128;
            return map;
        }

        static VideoViewListener newListener(VideoViewHandler handler, IArichMediaVideoView.BaseVideoViewListener listener, MessageSink sink) {
            VideoViewListener created = handler.new VideoViewListener(listener, sink);
            int step = cursorB + 19;
            cursorA = step % 128;
            return created;
        }

        // Decodes an obfuscated string literal two chars at a time with the block keys.
        private static String decodeString(String s) {
            Object source = s;
            int step = cursorB + 95;
            cursorA = step % 128;
            if ((s != null ? 0 : 1) == 0) {
                int step2 = cursorA + 45;
                cursorB = step2 % 128;
                if (step2 % 2 == 0) {
                    source = s.toCharArray();
                    try {
                        int trap = 81 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; (i < chars.length ? 36 : 22) != 22; i += 2) {
                int loopStep = cursorA + 115;
                cursorB = loopStep % 128;
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                XteaBlock.decryptBlock(pair, keyA, keyB, keyC, keyD);
                out[i] = pair[0];
                out[next] = pair[1];
            }
            char length = out[0];
            return new String(out, 1, length);
        }

        class VideoViewListener implements IArichMediaVideoView.BaseVideoViewListener, Holder {
            private static int stateC = 1;
            private static int stateD;
            private static char[] encodedChars = {};
            private VideoViewHandler outer = VideoViewHandler.this;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private MessageSink context;

            VideoViewListener(IArichMediaVideoView.BaseVideoViewListener delegate, MessageSink context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onVideoError(boolean flag) {
                int step = stateC + 35;
                stateD = step % 128;
                if ((step % 2 != 0 ? 49 : 50) != 49) {
                    outer.invokeCallback(this, context,
                            decodeString("",
                            false, new int[]{}).intern(), Boolean.valueOf(flag));
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    VideoViewHandler handler = outer;
                    MessageSink sink = context;
                    String event = decodeString("",
                            true, new int[]{}).intern();
                    Object[] args = new Object[1];
                    args[1] = flag;
                    handler.invokeCallback(this, sink, event, args);
                    if ((delegate != null ? 23 : 10) != 23) {
                        return;
                    }
                }
                delegate.onVideoError(flag);
                int step2 = stateC + 87;
                stateD = step2 % 128;
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                outer.invokeCallback(this, context,
                        decodeString("",
                        false, new int[]{}).intern(), Boolean.valueOf(flag));
                if ((delegate == null ? 1 : 0) != 1) {
                    int step = stateC + 25;
                    stateD = step % 128;
                    delegate.onVideoCompleted(flag);
                }
                int step = stateC + 91;
                stateD = step % 128;
            }

            @Override
            public final Object getValue() {
                int step = stateD + 85;
                stateC = step % 128;
                IArichMediaVideoView.BaseVideoViewListener listener = this.delegate;
                int step2 = stateD + 29;
                stateC = step2 % 128;
                if ((step2 % 2 == 0 ? 6 : 90) != 90) {
                    try {
                        int trap = 42 / 0;
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes a slice of the char table: bit expansion, rotation, optional reversal and offset.
            private static String decodeString(String s, boolean reverse, int[] params) {
                Object source = s;
                int counter = stateD;
                int fallback = 37;
                int step = counter + 37;
                stateC = step % 128;
                int parity = step % 2;
                if (s != null) {
                    int step2 = stateD + 77;
                    stateC = step2 % 128;
                    if ((step2 % 2 == 0 ? 28 : 91) != 28) {
                        try {
                            source = s.getBytes("");
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                    } else {
                        try {
                            source = s.getBytes("");
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                        try {
                            ((VideoViewListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                byte[] bytes = (byte[]) source;
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                char[] decoded;
                if (bytes != null) {
                    int step3 = stateC + 99;
                    stateD = step3 % 128;
                    int j;
                    char previous;
                    if ((step3 % 2 != 0 ? 91 : fallback) != 91) {
                        decoded = new char[length];
                        j = 0;
                        previous = '\0';
                    } else {
                        decoded = new char[length];
                        j = 0;
                        previous = '\u0001';
                    }
                    for (; j < length; j++) {
                        if ((bytes[j] == 1 ? 1 : 0) != 1) {
                            decoded[j] = (char) ((chars[j] << 1) - previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        }
                        previous = decoded[j];
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if ((reverse ? 73 : 71) != 73) {
                    result = decoded;
                } else {
                    int step4 = stateD + 41;
                    stateC = step4 % 128;
                    int j;
                    if ((step4 % 2 == 0 ? 28 : 46) != 46) {
                        result = new char[length];
                        j = 1;
                    } else {
                        result = new char[length];
                        j = 0;
                    }
                    while ((j < length ? 28 : 69) != 69) {
                        int step5 = stateD + 43;
                        stateC = step5 % 128;
                        if ((step5 % 2 == 0 ? 1 : 0) != 1) {
                            result[j] = decoded[length - j - 1];
                            j++;
                            continue;
                        }
                        result[j] = decoded[length - j + 1];
                        j += 48;
                    }
                }
                if (subtract > 0) {
                    int j = 0;
                    while ((j < length ? 0 : 1) == 0) {
                        result[j] -= params[2];
                        j++;
                        int step6 = stateD + 17;
                        stateC = step6 % 128;
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Handler whose lookups share two static seed counters. Whether a call returns normally or
     * throws depends on the parity of those seeds at call time.
     */
    public static class BaseVideoHandler extends InneractiveAdapter {

        /**
         * Each update reads one seed and writes the other modulo 128. Every write is a
         * non-negative sum, so both seeds stay within 0..127 and each sum stays positive.
         */
        private static int lastSeed = 0;
        private static int nextSeed = 1;
        private static long cacheStamp = 0;

        private static char[] charBuffer;

        // Decodes the packed character table and sets its key
        static {
            try {
                char[] _buildCharBuffer = new char[1472];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(_buildCharBuffer, 0, 1472);
                charBuffer = _buildCharBuffer;
                cacheStamp = 4043137518909107087l;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        BaseVideoHandler(String networkName, IAgent parent) {
            super(networkName, parent);
        }

        @Override
        public final String readSdkVersion() {
            // The first call starts from nextSeed 1, giving 46, which is even, so it returns the
            // version. An odd sum fetches the version and then throws ArithmeticException, so the
            // caller never receives the string.
            int seed = nextSeed + 45;
            lastSeed = seed % 128;
            String version;
            if (seed % 2 != 0) {
                version = InneractiveAdManager.getVersion();
                // deliberately throws ArithmeticException
                int trap = 63 / 0;
            } else {
                version = InneractiveAdManager.getVersion();
            }
            return version;
        }

        // Resolves a class key to the matching SDK class, or null when the key is unknown.
        @Override
        Class decodeLabel(String label) {
            // The first call starts from lastSeed 0, giving 117, which is odd, so the lookup
            // proceeds. After readSdkVersion has set lastSeed to 46, the sum is 163, still odd. An even
            // sum throws before any lookup is attempted.
            int seed = lastSeed + 117;
            nextSeed = seed % 128;
            // A null key throws NullPointerException here.
            int hash = label.hashCode();
            if (seed % 2 == 0) {
                // deliberately throws ArithmeticException
                int trap = 59 / 0;
            }
            // -1 matches no case in the second switch, so an unmatched key returns null.
            int index = -1;
            // The hash only selects a candidate key. The equals check confirms the match, because
            // different strings can share a hash. On a mismatch, index stays -1.
            switch (hash) {

                case -2005361359:
                    if (label.equals(decryptString('\u5ae1', 25, 834).intern())) {
                        index = 27;
                    }
                    break;

                case -1764994669:
                    if (label.equals(decryptString('\ua62e', 10, 1062).intern())) {
                        index = 36;
                    }
                    break;

                case -1757761411:
                    if (label.equals(decryptString('\u33ab', 27, 1001).intern())) {
                        index = 33;
                    }
                    break;

                case -1751837367:
                    if (label.equals(decryptString('\0', 31, 105).intern())) {
                        index = 2;
                    }
                    break;

                case -1661930846:
                    if (label.equals(decryptString('\0', 80, 247).intern())) {
                        index = 5;
                    }
                    break;

                case -1642705440:
                    if (label.equals(decryptString('\0', 22, 812).intern())) {
                        // Some matches also advance a seed. This changes the parity seen by later
                        // calls and can decide whether they throw.
                        int step = nextSeed + 83;
                        lastSeed = step % 128;
                        index = 26;
                    }
                    break;

                case -1611796569:
                    if (label.equals(decryptString('\u2175', 37, 693).intern())) {
                        index = 22;
                    }
                    break;

                case -1594706929:
                    if (label.equals(decryptString('\0', 43, 341).intern())) {
                        index = 7;
                    }
                    break;

                case -1452673136:
                    if (label.equals(decryptString('\u29d8', 20, 456).intern())) {
                        index = 11;
                    }
                    break;

                case -1416924679:
                    if (label.equals(decryptString('\u101c', 39, 773).intern())) {
                        index = 25;
                    }
                    break;

                case -1264220508:
                    if (label.equals(decryptString('\u0e18', 31, 589).intern())) {
                        index = 17;
                    }
                    break;

                case -1205203919:
                    if (label.equals(decryptString('\u197e', 43, 650).intern())) {
                        // The result depends on parity. For example, lastSeed 0 gives step 11,
                        // which is odd, so the index is 21. An even step gives 90, which the
                        // second switch does not map, so the key resolves to null.
                        int step = lastSeed + 11;
                        nextSeed = step % 128;
                        index = step % 2 == 0 ? 90 : 21;
                    }
                    break;

                case -1190251081:
                    if (label.equals(decryptString('\0', 35, 906).intern())) {
                        int step = lastSeed + 75;
                        nextSeed = step % 128;
                        index = 30;
                    }
                    break;

                case -955341033:
                    if (label.equals(decryptString('\u2ada', 10, 1028).intern())) {
                        index = 34;
                    }
                    break;

                case -913179664:
                    if (label.equals(decryptString('\0', 13, 384).intern())) {
                        // lastSeed 0 gives step 57, which is odd, so the index is 8. An even step
                        // gives 108, which resolves to null.
                        int step = lastSeed + 57;
                        nextSeed = step % 128;
                        index = step % 2 == 0 ? 108 : 8;
                    }
                    break;

                case -758374370:
                    if (label.equals(decryptString('\0', 39, 941).intern())) {
                        index = 31;
                    }
                    break;

                case -587023626:
                    if (label.equals(decryptString('\0', 24, 1038).intern())) {
                        index = 35;
                    }
                    break;

                case -312786562:
                    if (label.equals(decryptString('\0', 34, 0).intern())) {
                        index = 0;
                    }
                    break;

                case -50587944:
                    if (label.equals(decryptString('\u17d7', 15, 620).intern())) {
                        int step = nextSeed + 43;
                        lastSeed = step % 128;
                        index = 18;
                    }
                    break;

                case 82:
                    if (label.equals(decryptString('\0', 1, 649).intern())) {
                        index = 20;
                    }
                    break;

                case 83843:
                    if (label.equals(decryptString('\0', 3, 859).intern())) {
                        index = 28;
                    }
                    break;

                case 114221977:
                    if (label.equals(decryptString('\0', 28, 536).intern())) {
                        index = 15;
                    }
                    break;

                case 218220615:
                    if (label.equals(decryptString('\0', 24, 497).intern())) {
                        index = 13;
                    }
                    break;

                case 294386593:
                    if (label.equals(decryptString('\0', 17, 439).intern())) {
                        index = 10;
                    }
                    break;

                case 598324252:
                    if (label.equals(decryptString('\u1e88', 25, 564).intern())) {
                        index = 16;
                    }
                    break;

                case 652259752:
                    if (label.equals(decryptString('\uecb4', 44, 862).intern())) {
                        index = 29;
                    }
                    break;

                case 738089914:
                    if (label.equals(decryptString('\0', 14, 327).intern())) {
                        // nextSeed 1 gives step 126, which is even, so the index is 6. An odd step
                        // gives 107, which resolves to null.
                        int step = nextSeed + 125;
                        lastSeed = step % 128;
                        index = step % 2 != 0 ? 107 : 6;
                    }
                    break;

                case 778319234:
                    if (label.equals(decryptString('\ubcb3', 21, 980).intern())) {
                        index = 32;
                    }
                    break;

                case 809010015:
                    if (label.equals(decryptString('\0', 23, 750).intern())) {
                        int step = nextSeed + 97;
                        lastSeed = step % 128;
                        index = 24;
                    }
                    break;

                case 986039922:
                    if (label.equals(decryptString('\0', 20, 730).intern())) {
                        index = 23;
                    }
                    break;

                case 996606931:
                    if (label.equals(decryptString('\u3562', 15, 521).intern())) {
                        index = 14;
                    }
                    break;

                case 1228326139:
                    if (label.equals(decryptString('\0', 42, 397).intern())) {
                        index = 9;
                    }
                    break;

                case 1840053850:
                    if (label.equals(decryptString('\0', 71, 34).intern())) {
                        index = 1;
                    }
                    break;

                case 1945237502:
                    if (label.equals(decryptString('\u73d9', 43, 204).intern())) {
                        index = 4;
                    }
                    break;

                case 1956883725:
                    if (label.equals(decryptString('\u64f8', 14, 635).intern())) {
                        index = 19;
                    }
                    break;

                case 2019288557:
                    if (label.equals(decryptString('\0', 68, 136).intern())) {
                        index = 3;
                    }
                    break;

                case 2110184418:
                    if (label.equals(decryptString('\0', 21, 476).intern())) {
                        int step = lastSeed + 3;
                        nextSeed = step % 128;
                        index = 12;
                    }
                    break;

                default:
                    break;
            }
            // Indices 0 to 9 come in pairs, so two different keys resolve to each of the first
            // five classes.
            switch (index) {

                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;

                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;

                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;

                case 6:
                case 7:
                    return IAmraidWebView.class;

                case 8:
                case 9:
                    return IAbaseWebView.class;

                case 10:
                    return InneractiveAdSpot.class;

                case 11:
                    return InneractiveAdRequest.class;

                case 12:
                    return InneractiveAdRenderer.class;

                case 13:
                    return InneractiveMediationName.class;

                case 14:
                    return IAConfigManager.class;

                case 15: {
                    Class<InneractiveContentController> controllerClass = InneractiveContentController.class;
                    // The class is already resolved at this point, but an odd step throws instead
                    // of returning it. For example, nextSeed 0 gives 79, which throws, while
                    // nextSeed 1 gives 80, which returns.
                    int step = nextSeed + 79;
                    lastSeed = step % 128;
                    if (step % 2 != 0) {
                        // deliberately throws ArithmeticException
                        int trap = 65 / 0;
                    }
                    return controllerClass;
                }

                case 16:
                    return InneractiveUnitController.class;

                case 17:
                    return InneractiveAdViewUnitController.class;

                case 18:
                    return UnitDisplayType.class;

                case 19:
                    return InneractiveUnitController.EventsListener.class;

                case 20:
                    return R.class;

                case 21:
                    return InneractiveFullscreenVideoContentController.class;

                case 22:
                    return InneractiveFullscreenAdEventsListener.class;

                case 23:
                    return VideoContentListener.class;

                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;

                case 25:
                    // These nested listener types are resolved through the same table as the SDK's
                    // own classes.
                    return com.dralatec.traceback.ads.InneractiveAdapter.BaseVideoHandler.FullscreenEventsHandler.class;

                case 26:
                    return ListenerAdapter.class;

                case 27:
                    return com.dralatec.traceback.ads.InneractiveAdapter.BaseVideoHandler.BrowserEventsListener.class;

                case 28:
                    return Tap.class;

                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;

                case 30:
                    return InneractiveFullscreenUnitController.class;

                case 31:
                    return InneractiveAdViewVideoContentController.class;

                case 32:
                    return InneractiveUnitController.EventsListenerAdapter.class;

                case 33:
                    return VideoContentListenerAdapter.class;

                case 34:
                    return IAMraidKit.class;

                case 35:
                    return IAmraidWebViewController.class;

                case 36:
                    return IAVideoKit.class;

                // Covers -1 and the parity-dependent indices 90, 107 and 108.
                default:
                    return null;
            }
        }

		// Maps each decoded command name to the Inneractive call it performs.
		@Override
		Map<String, FunctionHandler> createHandlerMap() { Map<String, FunctionHandler> map = new HashMap<String, FunctionHandler>();
			// Inside the anonymous handlers, this is the FunctionHandler instance, so the outer handler
			// is captured here for the inner-class constructions below.
			final BaseVideoHandler self = this;
			// The decryptString ranges sit back to back. 1072 plus 26 gives 1098, where the next key
			// starts, and the chain runs on to 1380 plus 31 = 1411, where the display type names
			// begin. Changing one length or offset shifts every name after it.
			map.put(decryptString('\u897d', 26, 1072).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// Each handler reads its arguments by position and casts them. An empty list
					// throws IndexOutOfBoundsException, and an argument of the wrong type throws
					// ClassCastException.
					return BaseVideoHandler.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\u6631', 9, 1098).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSpotId((InneractiveAdRequest) args.get(0)); } });
			map.put(decryptString('\0', 12, 1107).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getAdContent((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\u4145', 14, 1119).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.isFullscreenAd((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\0', 9, 1133).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.isVideoAd((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\ua0ae', 18, 1142).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getClickThroughUrl((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\0', 9, 1160).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getLayout((InneractiveFullscreenAdActivity) args.get(0)); } });
			map.put(decryptString('\ubc8e', 25, 1169).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSelectedUnitController((InneractiveAdSpot) args.get(0)); } });
			map.put(decryptString('\0', 28, 1194).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSelectedContentController((InneractiveUnitController) args.get(0)); } });
			map.put(decryptString('\u51ba', 17, 1222).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0)); } });
			map.put(decryptString('\0', 17, 1239).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// This command takes two arguments, the controller first and the listener
					// second, and answers null.
					BaseVideoHandler.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
					return null; } });
			map.put(decryptString('\0', 9, 1256).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getAdSpot((InneractiveAdViewUnitController) args.get(0)); } });
			map.put(decryptString('\uebbb', 22, 1265).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.toUnitDisplayType((String) args.get(0)); } });
			map.put(decryptString('\0', 20, 1287).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// This command reads no arguments, so its list may be empty.
					return BaseVideoHandler.getMraidWebViewId(); } });
			map.put(decryptString('\uc868', 45, 1307).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// Unlike the getters, these three commands also hand over the callbacks sink
					// given with the command.
					return BaseVideoHandler.createFullscreenEventsHandler(self, (InneractiveFullscreenAdEventsListener) args.get(0), callbacks); } });
			map.put(decryptString('\0', 28, 1352).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.createListenerAdapter(self, (VideoContentListener) args.get(0), callbacks); } });
			map.put(decryptString('\u73f4', 31, 1380).intern(), new FunctionHandler() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.createBrowserEventsListener(self,
							(InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callbacks); } });
			int exit = nextSeed + 121;
			lastSeed = exit % 128;
			if ((exit % 2 != 0 ? 1 : 0) != 1) {
				return map;
			}
			try {
				int trap = 93 / 0;
				return map;
			} catch (Throwable e) {
				throw e;
			}
		}

		static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
			int entry = nextSeed + 61;
			lastSeed = entry % 128;
			// A null spot throws NullPointerException, and the request is returned exactly as the
			// spot gives it.
			InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
			int exit = nextSeed + 107;
			lastSeed = exit % 128;
			return currentProcessedRequest;
		}

		static String getSpotId(InneractiveAdRequest request) {
			int entry = lastSeed + 27;
			nextSeed = entry % 128;
			String spotId = request.getSpotId();
			int exit = lastSeed + 95;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 1) {
				return spotId;
			}
			try {
				((BaseVideoHandler) null).superHashCode();
				return spotId;
			} catch (Throwable e) {
				throw e;
			}
		}

		static Object getAdContent(InneractiveAdSpot spot) {
			int entry = lastSeed + 25;
			nextSeed = entry % 128;
			// The content is returned typed as Object, so callers must cast it to use it.
			com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
			int exit = lastSeed + 37;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 0) {
				try {
					int length = ((Object[]) null).length;
					return adContent;
				} catch (Throwable e) {
					throw e;
				}
			}
			return adContent;
		}

		static boolean isFullscreenAd(InneractiveAdSpot spot) {
			int entry = lastSeed + 65;
			nextSeed = entry % 128;
			boolean fullscreenAd;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				// If the spot's content is null, this throws NullPointerException before
				// isFullscreenAd is reached.
				fullscreenAd = spot.getAdContent().isFullscreenAd();
			} else {
				fullscreenAd = spot.getAdContent().isFullscreenAd();
				try {
					int trap = 88 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 57;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 31 : 21) != 21) {
				try {
					int trap = 2 / 0;
					return fullscreenAd;
				} catch (Throwable e) {
					throw e;
				}
			}
			return fullscreenAd;
		}

		static boolean isVideoAd(InneractiveAdSpot spot) {
			int entry = nextSeed + 55;
			lastSeed = entry % 128;
			boolean videoAd;
			if ((entry % 2 != 0 ? 1 : 0) != 1) {
				// If the spot's content is null, this throws NullPointerException before isVideoAd
				// is reached.
				videoAd = spot.getAdContent().isVideoAd();
			} else {
				videoAd = spot.getAdContent().isVideoAd();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 103;
			nextSeed = exit % 128;
			return videoAd;
		}

		static String getClickThroughUrl(InneractiveAdSpot spot) {
			int entry = lastSeed + 45;
			nextSeed = entry % 128;
			// If the spot's content is null, this throws NullPointerException, and the URL is
			// otherwise returned unchanged.
			String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
			int exit = lastSeed + 69;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 0) {
				try {
					((BaseVideoHandler) null).superHashCode();
					return clickThroughUrl;
				} catch (Throwable e) {
					throw e;
				}
			}
			return clickThroughUrl;
		}

		static Object getLayout(InneractiveFullscreenAdActivity activity) {
			int entry = lastSeed + 3;
			nextSeed = entry % 128;
			// The layout is returned typed as Object, so callers must cast it back to ViewGroup.
			ViewGroup layout = activity.getLayout();
			int exit = nextSeed + 81;
			lastSeed = exit % 128;
			if ((exit % 2 != 0 ? 1 : 0) != 0) {
				try {
					int trap = 79 / 0;
					return layout;
				} catch (Throwable e) {
					throw e;
				}
			}
			return layout;
		}

		static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
			int entry = lastSeed + 19;
			nextSeed = entry % 128;
			InneractiveUnitController selectedUnitController;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				selectedUnitController = spot.getSelectedUnitController();
			} else {
				selectedUnitController = spot.getSelectedUnitController();
				try {
					((BaseVideoHandler) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			return selectedUnitController;
		}

		static Object getSelectedContentController(InneractiveUnitController controller) {
			int entry = lastSeed + 99;
			nextSeed = entry % 128;
			InneractiveContentController selectedContentController;
			if ((entry % 2 == 0 ? 70 : 31) != 31) {
				selectedContentController = controller.getSelectedContentController();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				selectedContentController = controller.getSelectedContentController();
			}
			return selectedContentController;
		}

		static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
			int entry = lastSeed + 55;
			nextSeed = entry % 128;
			InneractiveContentController.EventsListener eventsListener;
			if ((entry % 2 == 0 ? 0 : 1) != 0) {
				eventsListener = controller.getEventsListener();
			} else {
				eventsListener = controller.getEventsListener();
				try {
					int trap = 12 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			return eventsListener;
		}

		static void setEventsListener(InneractiveContentController controller,
				InneractiveContentController.EventsListener listener) {
			int entry = nextSeed + 81;
			lastSeed = entry % 128;
			if ((entry % 2 != 0 ? 1 : 0) != 0) {
				controller.setEventsListener(listener);
				try {
					int trap = 9 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				controller.setEventsListener(listener);
			}
		}

		static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
			int entry = lastSeed + 75;
			nextSeed = entry % 128;
			InneractiveAdSpot adSpot;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				adSpot = controller.getAdSpot();
			} else {
				adSpot = controller.getAdSpot();
				try {
					int trap = 71 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 71;
			nextSeed = exit % 128;
			return adSpot;
		}

		// Resolves a decoded unit display type name to its UnitDisplayType value.
		static Enum toUnitDisplayType(String name) {
			int entry = lastSeed + 91;
			nextSeed = entry % 128;
			// Index starts at 2, so a name matching the 73622449 case, which sets no index, maps
			// to MRECT.
			int index = 2;
			// The hash code only narrows the candidates, and each case still compares with equals.
			// A different name with the same hash code ends with index -1. A null name throws
			// NullPointerException here.
			int hashCode = name.hashCode();
			int zero = 0;
			switch (hashCode) {
				case -2032180703:
					if (name.equals(decryptString('\ua67f', 7, 1465).intern())) {
						index = 7;
						break;
					}
					index = -1;
					break;
				case -1841345251:
					if (name.equals(decryptString('\0', 6, 1451).intern())) {
						index = 5;
						break;
					}
					index = -1;
					break;
				case -1372958932:
					if (name.equals(decryptString('\0', 12, 1411).intern())) {
						int step = nextSeed + 101;
						lastSeed = step % 128;
						index = 0;
						break;
					}
					index = -1;
					break;
				case -1201514634:
					if (name.equals(decryptString('\u1cbe', 8, 1457).intern())) {
						index = 6;
						break;
					}
					index = -1;
					break;
				case -77725029:
					if ((name.equals(decryptString('\ud49e', 9, 1423).intern()) ? 78 : 1) != 1) {
						int step = lastSeed + 41;
						nextSeed = step % 128;
						index = 1;
						break;
					}
					index = -1;
					break;
				case 73622449:
					if (name.equals(decryptString('\0', 5, 1432).intern())) {
						int step = lastSeed + 83;
						nextSeed = step % 128;
						break;
					}
					index = -1;
					break;
				case 543046670:
					if (name.equals(decryptString('\0', 8, 1443).intern())) {
						int step = nextSeed + 123;
						lastSeed = step % 128;
						index = 4;
						break;
					}
					index = -1;
					break;
				case 1951953708:
					if (name.equals(decryptString('\u4891', 6, 1437).intern())) {
						int step = nextSeed + 103;
						lastSeed = step % 128;
						if ((step % 2 == 0 ? 1 : zero) != 1) {
							break;
						}
						index = 3;
						break;
					}
					index = -1;
					break;
				default:
					index = -1;
					break;
			}
			UnitDisplayType type;
			switch (index) {
				case 0:
					type = UnitDisplayType.INTERSTITIAL;
					break;
				case 1:
					return UnitDisplayType.LANDSCAPE;
				case 2:
					return UnitDisplayType.MRECT;
				case 3:
					return UnitDisplayType.BANNER;
				case 4:
					return UnitDisplayType.REWARDED;
				case 5:
					return UnitDisplayType.SQUARE;
				case 6:
					return UnitDisplayType.VERTICAL;
				case 7:
					return UnitDisplayType.DEFAULT;
				// A name that matched no case gives null rather than an exception.
				default:
					type = null;
					break;
			}
			return type;
		}

		static int getMraidWebViewId() {
			int entry = nextSeed + 45;
			lastSeed = entry % 128;
			int entryParity = entry % 2;
			// This is the resource id of the MRAID web view from the SDK's R class, returned so a
			// caller can look that view up.
			int webViewId = R.id.inneractive_webview_mraid;
			int exit = lastSeed + 113;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 97 : 70) != 97) {
				return webViewId;
			}
			try {
				int trap = 63 / 0;
				return webViewId;
			} catch (Throwable e) {
				throw e;
			}
		}

		static FullscreenEventsHandler createFullscreenEventsHandler(BaseVideoHandler handler,
				InneractiveFullscreenAdEventsListener listener, MessageSink callbacks) {
			// The qualified new binds the new object to the given BaseVideoHandler instance rather
			// than to a fresh one.
			FullscreenEventsHandler eventsHandler = handler.new FullscreenEventsHandler(listener, callbacks);
			int step = nextSeed + 63;
			lastSeed = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				return eventsHandler;
			}
			try {
				((BaseVideoHandler) null).superHashCode();
				return eventsHandler;
			} catch (Throwable e) {
				throw e;
			}
		}

		static ListenerAdapter createListenerAdapter(BaseVideoHandler handler, VideoContentListener listener,
				MessageSink callbacks) {
			ListenerAdapter adapter = handler.new ListenerAdapter(listener, callbacks);
			int step = nextSeed + 55;
			lastSeed = step % 128;
			return adapter;
		}

		static Object createBrowserEventsListener(BaseVideoHandler handler,
				InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageSink callbacks) {
			BrowserEventsListener browserListener = handler.new BrowserEventsListener(listener, callbacks);
			int step = nextSeed + 119;
			lastSeed = step % 128;
			int parity = step % 2;
			return browserListener;
		}

		//region string decoding

		// Decodes length chars of charBuffer starting at offset with the given key.
		private static String decryptString(char key, int length, int offset) { int entry = nextSeed + 61;lastSeed = entry % 128;int entryParity = entry % 2;final char[] buffer = new char[length];for (int j = 0; (j < length ? 15 : 16) == 15; j++) {buffer[j] = (char) (charBuffer[offset + j] ^ j * cacheStamp ^ key);int step = lastSeed + 17;nextSeed = step % 128;int parity = step % 2;}return new String(buffer); }

		@SuppressWarnings("unused")
		private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E { throw (E) thrown; }

		//endregion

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

        // Forwards video events to the wrapped listener and reports each one through the callback.
        class ListenerAdapter implements VideoContentListener, Holder {
            private static int flowIndex;
            private static int flowSeed = 1;
            private static int keyOffset = 252;
            private static char[] charTable = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private BaseVideoHandler handler = BaseVideoHandler.this;
            private VideoContentListener listener;
            private MessageSink callback;

            ListenerAdapter(VideoContentListener listener, MessageSink callback) {
                this.listener = listener;
                this.callback = callback;
            }

            // VideoContentListener
            @Override
            public void onProgress(int progress, int total) {
                int step = flowIndex + 23;
                flowSeed = step % 128;
                handler.invokeCallback(this, callback,
                        decode(null, null, 127,
                        "")
                        .intern(), Integer.valueOf(progress), Integer.valueOf(total));
                if ((listener != null ? 66 : 27) != 27) {
                    listener.onProgress(progress, total);
                    int innerStep = flowIndex + 91;
                    flowSeed = innerStep % 128;
                }
                int nextStep = flowSeed + 23;
                flowIndex = nextStep % 128;
            }

            @Override
            public void onCompleted() {
                int step = flowSeed + 3;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 95 : 49) != 49) {
                    handler.invokeCallback(this, callback,
                            decode(null, null, 8,
                            "")
                            .intern());
                    if (listener != null) {
                        listener.onCompleted();
                    }
                } else {
                    handler.invokeCallback(this, callback,
                            decode(null, null, 127,
                            "")
                            .intern());
                    if ((listener != null ? 47 : 66) != 66) {
                        listener.onCompleted();
                    }
                }
                int nextStep = flowIndex + 93;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onPlayerError() {
                handler.invokeCallback(this, callback,
                        decode(null, null, 127,
                        "")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    int innerStep = flowSeed + 97;
                    flowIndex = innerStep % 128;
                    listener.onPlayerError();
                }
                int step = flowSeed + 15;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 41 : 19) != 41) {
                    return;
                }
                try {
                    ((ListenerAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object getValue() {
                int step = flowSeed + 59;
                flowIndex = step % 128;
                VideoContentListener wrapped;
                if ((step % 2 != 0 ? 63 : 25) != 63) {
                    wrapped = listener;
                } else {
                    wrapped = listener;
                    try {
                        int trap = 99 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return wrapped;
            }

            // Decodes an obfuscated string constant through the character table.
            private static String decode(String text, int[] codes, int shift, String encoded) {
                Object rawBytes = encoded;
                Object rawChars = text;
                int step = flowSeed + 39;
                flowIndex = step % 128;
                int parity = step % 2;
                int index = 0;
                if (parity != 0) {
                    int hasEncoded;
                    try {
                        ((ListenerAdapter) null).superHashCode();
                        hasEncoded = encoded != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasEncoded != 0) {
                        try {
                            rawBytes = encoded.getBytes("");
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                } else if (encoded != null) {
                    try {
                        rawBytes = encoded.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                byte[] bytes = (byte[]) rawBytes;
                if ((text != null ? 7 : 23) == 7) {
                    rawChars = text.toCharArray();
                    int innerStep = flowIndex + 19;
                    flowSeed = innerStep % 128;
                }
                char[] chars = (char[]) rawChars;
                char[] table = charTable;
                int offset = ListenerAdapter.keyOffset;
                if ((useBytes ? 52 : 67) != 52) {
                    if (useChars) {
                        int innerStep = flowSeed + 117;
                        flowIndex = innerStep % 128;
                        int length;
                        char[] out;
                        if ((innerStep % 2 != 0 ? 96 : 73) != 96) {
                            length = chars.length;
                            out = new char[length];
                        } else {
                            length = chars.length;
                            out = new char[length];
                            index = 1;
                        }
                        for (; index < length; index++) {
                            int loopStep = flowSeed + 35;
                            flowIndex = loopStep % 128;
                            out[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                        }
                        return new String(out);
                    }
                    int length = codes.length;
                    char[] out = new char[length];
                    for (; index < length; index++) {
                        out[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                    }
                    return new String(out);
                }
                int length = bytes.length;
                char[] out = new char[length];
                int loopStep = flowSeed + 19;
                while (true) {
                    flowIndex = loopStep % 128;
                    if (index >= length) {
                        return new String(out);
                    }
                    out[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                    index++;
                    loopStep = flowSeed + 71;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for the ad SDK types imported above. createHandlerMap binds each label to a handler
     * that calls one static accessor. decodeLabel resolves a label to an SDK class. bannerTypeOf
     * and creativeTypeOf resolve a name to an enum constant.
     */
    public static final class InneractiveAdapters extends InneractiveAdapter {
        // Counters stepped by the branch checks in this class.
        private static int evenCounter;
        /**
         * Every write to either counter is a non-negative sum taken mod 128, so both stay within 0
         * to 127. For example, evenCounter 0 plus 69 stores 69 in oddCounter. The largest sum, 127
         * + 123 = 250, is far from int overflow.
         */
        private static int oddCounter = 1;
        private static char[] decodeTable;
        private static long decodeKey;
        private static int flowIndex = 1;
        private static int counter7;
        private static int flowState = 1;
		private static int flowCounter;

		// Loads the encoded character table and its key
		static
		{
			try
			{
				char[] cs = new char[1233];
				ByteBuffer.wrap(""
						.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
				decodeTable = cs;
				decodeKey = 6467000170992821688L;
			}
			catch (Throwable throwable)
			{
				throw rethrow(throwable);
			}
		}

		public InneractiveAdapters(String networkName, IAgent agent)
		{
			super(networkName, agent);
		}

		@Override
		public final String readSdkVersion()
		{
			int i = flowCounter + 1;
			flowState = i % 128;
			String version;
			if ((i % 2 == 0 ? 87 : 9) != 9)
			{
				version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
				try
				{
					int length = ((Object[]) null).length;
				}
				catch (Throwable e1)
				{
					throw e1;
				}
			}
			else
			{
				version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
			}
			return version;
		}

        @Override
        final Map<String, FunctionHandler> createHandlerMap() {
            Map<String, FunctionHandler> map = new HashMap<>();
            // Inside the anonymous handlers below, this names the handler itself. The adapter is
            // captured here for the two handlers that wrap listeners.
            final InneractiveAdapters owner = this;
            // Each decode call's third argument is the previous call's third plus its second: 0 +
            // 17 = 17, 17 + 19 = 36, up to 171 + 41 = 212. The same chaining runs through
            // decodeLabel from 252 to 842, bannerTypeOf from 842 to 889 and creativeTypeOf from
            // 889 to 1233.
            map.put(decode('\0', 17, 0).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    // Handlers read their arguments by position and cast them. A list shorter than
                    // expected throws IndexOutOfBoundsException, and a value of another type
                    // throws ClassCastException before the SDK is reached. A null name reaches
                    // bannerTypeOf and fails there on hashCode.
                    return InneractiveAdapters.bannerTypeOf((String) data.get(0));
                }
            });
            map.put(decode('\ub150', 19, 17).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.creativeTypeOf((String) data.get(0));
                }
            });
            map.put(decode('\uf7a8', 8, 36).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.bridgeStringOf((InneractiveInterstitialView) data.get(0));
                }
            });
            map.put(decode('\u6dcc', 20, 44).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.globalAppIdOf((InneractiveGlobalConfig) data.get(0));
                }
            });
            map.put(decode('\0', 17, 64).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.requestAppIdOf(
                            (com.inneractive.api.ads.sdk.InneractiveAdRequest) data.get(0));
                }
            });
            map.put(decode('\0', 21, 81).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.bridgeClass();
                }
            });
            map.put(decode('\ud880', 25, 102).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.interstitialListenerOf((InneractiveInterstitialView) data.get(0));
                }
            });
            map.put(decode('\uaf18', 25, 127).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    InneractiveAdapters.setInterstitialListener((InneractiveInterstitialView) data.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) data.get(1));
                    // The setter has no result, so this handler answers null.
                    return null;
                }
            });
            map.put(decode('\0', 19, 152).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.activeAdListener();
                }
            });
            map.put(decode('\0', 41, 171).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    // Only these two handlers pass the sink on, together with the adapter captured
                    // as owner.
                    return InneractiveAdapters.wrapInterstitialListener(owner,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) data.get(0), sink);
                }
            });
            map.put(decode('\0', 40, 212).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.wrapVideoProgressListener(owner,
                            (InneractiveVideoProgressListener) data.get(0), sink);
                }
            });
            int step = evenCounter + 69;
            oddCounter = step % 128;
            if ((step % 2 == 0 ? 38 : 74) != 74) {
                try {
                    int trap = 90 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }

        @Override
        final Class decodeLabel(String label) {
            int index = -1;
            int hashCode = label.hashCode();
            int twelve = 12;
            int one = 1;
            int zero = 0;
            // Cases are ordered by hash value, not by index. The table offsets instead rise with
            // the index, from 252 for index 0 to 810 for index 18.
            switch (hashCode) {
                case -1997571777:
                    if (label.equals(decode('\u3ae0', 45, 503).intern())) {
                        int step = evenCounter + 111;
                        oddCounter = step % 128;
                        index = (step % 2 == 0 ? 1 : zero) != 1 ? 7 : 117;
                    }
                    break;
                case -1713105746:
                    if (label.equals(decode('\0', 20, 568).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (label.equals(decode('\0', 27, 608).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (label.equals(decode('\0', 22, 788).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (label.equals(decode('\0', 30, 703).intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    if ((!label.equals(decode('\u3bcc', 20, 548).intern()) ? 0 : one) != 0) {
                        int step = evenCounter + 83;
                        oddCounter = step % 128;
                        index = step % 2 == 0 ? 85 : 8;
                        int nextStep = evenCounter + 69;
                        oddCounter = nextStep % 128;
                    }
                    break;
                case -1076888987:
                    if (label.equals(decode('\0', 23, 273).intern())) {
                        int step = oddCounter + 33;
                        evenCounter = step % 128;
                        index = 1;
                    }
                    break;
                case -762853771:
                    {
                        if ((label.equals(decode('\0', 61, 425).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = evenCounter + 101;
                        oddCounter = step % 128;
                        index = 5;
                        break;
                    }
                case -715148769:
                    {
                        if ((label.equals(decode('\u5599', 33, 635).intern()) ? 3 : 19) != 3) {
                            break;
                        }
                        int step = evenCounter + 35;
                        oddCounter = step % 128;
                        index = 12;
                        break;
                    }
                case -547485086:
                    if (label.equals(decode('\uc222', 21, 252).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if ((!label.equals(decode('\0', 34, 296).intern()) ? 94 : twelve) != 94) {
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (label.equals(decode('!', 32, 810).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if ((!label.equals(decode('\ud3c8', 17, 486).intern()) ? 1 : zero) != 1) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (label.equals(decode('\0', 23, 765).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (label.equals(decode('\u24fc', 33, 392).intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    {
                        if ((label.equals(decode('\0', 32, 733).intern()) ? 29 : 68) != 29) {
                            break;
                        }
                        int step = evenCounter + 11;
                        oddCounter = step % 128;
                        index = 15;
                        break;
                    }
                case 1079974627:
                    if (label.equals(decode('\ufd55', 62, 330).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (label.equals(decode('\u1f6b', 20, 588).intern())) {
                        int step = oddCounter + 105;
                        evenCounter = step % 128;
                        index = (step % 2 == 0 ? 0 : one) != 0 ? 101 : 10;
                    }
                    break;
                case 1454321009:
                    if (label.equals(decode('\0', 35, 668).intern())) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                // Two distinct labels resolve to the internal browser activity, as indexes 4 and 5
                // both do to the interstitial activity, so the mapping is many-to-one.
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    {
                        Class<com.inneractive.api.ads.sdk.InneractiveAdRequest> type = com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                        int step = evenCounter + 99;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                ((InneractiveAdapter.InneractiveAdapters) null).superHashCode();
                                return type;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return type;
                    }
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    // The only index that resolves to a class nested in this adapter rather than a
                    // type from the SDK package.
                    return InneractiveAdapter.InneractiveAdapters.InterstitialListener.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    // Any index not listed, including the -1 left by an unmatched label, yields
                    // null rather than an exception.
                    return null;
            }
        }

        /**
         * Maps a banner type name to its constant; unmatched names return null. The return type is
         * Enum, so callers compare against InneractiveBannerType constants or cast.
         */
        static Enum bannerTypeOf(String name) {
            int step = evenCounter + 35;
            oddCounter = step % 128;
            int marker = step % 2 == 0 ? 52 : 93;
            int index = -1;
            // These labelled blocks act as a string switch. Breaking out of iframeCase lands on
            // the IFRAME test, javascriptCase on the JAVASCRIPT_AD test, and textAdCase on the
            // XHTML_TEXT_AD test. A plain break from the switch lands on the XHTML_BANNER_AD test.
            // Each landing still calls equals, so a name that only shares a hash leaves index at
            // -1.
            resolved: {
                iframeCase: {
                    javascriptCase: {
                        textAdCase: {
                            if (marker != 93) {
                                int hashCode = name.hashCode();
                                try {
                                    int trap = 47 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (hashCode) {
                                    case -2137885020:
                                        break iframeCase;
                                    case -1502407627:
                                        break javascriptCase;
                                    case -481522631:
                                        break textAdCase;
                                    case 426000602:
                                        break;
                                    default:
                                        // An unknown hash skips every equals test, leaving index
                                        // -1 and a null result.
                                        break resolved;
                                }
                            } else {
                                switch (name.hashCode()) {
                                    case -2137885020:
                                        break iframeCase;
                                    case -1502407627:
                                        break javascriptCase;
                                    case -481522631:
                                        break textAdCase;
                                    case 426000602:
                                        break;
                                    default:
                                        break resolved;
                                }
                            }
                            if ((name.equals(decode('\ue9e7', 15, 855).intern()) ? 47 : 22) != 22) {
                                index = 1;
                            }
                            break resolved;
                        }
                        if (name.equals(decode('\0', 13, 842).intern())) {
                            int nextStep = evenCounter + 117;
                            oddCounter = nextStep % 128;
                            index = 0;
                        }
                        break resolved;
                    }
                    if (name.equals(decode('\0', 13, 870).intern())) {
                        index = 2;
                    }
                    break resolved;
                }
                if (name.equals(decode('\u89ac', 6, 883).intern())) {
                    index = 3;
                }
            }
            // Index order here is 0 text ad, 1 banner ad, 2 javascript ad, 3 iframe. It matches
            // the index set at each landing above, not the nesting order of the labels.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            return InneractiveBannerType.XHTML_TEXT_AD;
        }

        /**
         * Maps a creative type name to its constant with the same hash-then-equals scheme as
         * decodeLabel. Unmatched names and hash collisions return null; a null name throws
         * NullPointerException on hashCode.
         */
        static Enum creativeTypeOf(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int sixtySix = 66;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if ((name.equals(decode('\0', 20, 930).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 2;
                    break;
                case -1665434628:
                    if ((!name.equals(decode('\0', 33, 1068).intern()) ? 1 : zero) != 1) {
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decode('\ud6b4', 18, 889).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decode('\ueb51', 22, 969).intern())) {
                        int step = evenCounter + 69;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 3;
                            break;
                        }
                        index = 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decode('\u6649', 7, 1134).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decode('\0', 30, 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decode('\0', 22, 1194).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decode('\u27c4', 28, 1166).intern())) {
                        int step = oddCounter + 33;
                        evenCounter = step % 128;
                        index = step % 2 != 0 ? 68 : 13;
                    }
                    break;
                case 394021966:
                    if ((name.equals(decode('\u0b33', 16, 1150).intern()) ? 3 : sixtySix) != 3) {
                        break;
                    }
                    index = 12;
                    break;
                case 476367676:
                    if (name.equals(decode('\0', 23, 1045).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decode('\0', 33, 1101).intern())) {
                        int step = evenCounter + 13;
                        oddCounter = step % 128;
                        int nextStep = oddCounter + 17;
                        evenCounter = nextStep % 128;
                        index = 9;
                    }
                    break;
                case 743935647:
                    {
                        if ((name.equals(decode('\0', 17, 1216).intern()) ? 10 : 90) != 10) {
                            break;
                        }
                        int step = oddCounter + 15;
                        evenCounter = step % 128;
                        index = (step % 2 == 0 ? 42 : sixtySix) != 42 ? 59 : 15;
                        break;
                    }
                case 1252972531:
                    if ((name.equals(decode('\ud9ec', 19, 950).intern()) ? 35 : 12) != 12) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decode('\0', 24, 991).intern())) {
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decode('\0', 23, 907).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if ((name.equals(decode('\0', 9, 1141).intern()) ? 89 : 97) != 97) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 15 map one-to-one onto the constants. Their table offsets rise with the
            // index, from 889 for index 0 to 1216 for index 15.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                        int step = evenCounter + 123;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                ((InneractiveAdapter.InneractiveAdapters) null).superHashCode();
                                return type;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return type;
                    }
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    {
                        int step = oddCounter + 9;
                        evenCounter = step % 128;
                        return null;
                    }
            }
        }

        /**
         * Hands the view to the bridge and returns the bridge's string as is. The counter updates
         * before and after the call do not touch the result.
         */
        static String bridgeStringOf(InneractiveInterstitialView view) {
            int step = oddCounter + 87;
            evenCounter = step % 128;
            String result = DralatecBridge.ﻛ(view);
            int nextStep = oddCounter + 57;
            evenCounter = nextStep % 128;
            return result;
        }

        /**
         * Returns the app id read from the global config. A null config throws
         * NullPointerException at getAppId.
         */
        static String globalAppIdOf(InneractiveGlobalConfig config) {
            int step = oddCounter + 13;
            evenCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            String appId;
            // Both branches read getAppId in the same way, so the value does not depend on which
            // one runs.
            if ((parity != 0 ? 1 : 0) != 1) {
                appId = config.getAppId();
            } else {
                appId = config.getAppId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = evenCounter + 69;
            oddCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return appId;
            }
            try {
                int length = ((Object[]) null).length;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the app id read from the request. A null request throws NullPointerException at
         * getAppId.
         */
        static String requestAppIdOf(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = evenCounter + 115;
            oddCounter = step % 128;
            String appId;
            // Both branches read getAppId in the same way, so the value does not depend on which
            // one runs.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                appId = request.getAppId();
                try {
                    ((InneractiveAdapter.InneractiveAdapters) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = request.getAppId();
            }
            int nextStep = evenCounter + 115;
            oddCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 42 / 0;
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * The class from the bridge is returned as Object so it fits the handler's result type
         * unchanged.
         */
        static Object bridgeClass() {
            int step = oddCounter + 27;
            evenCounter = step % 128;
            Class type = DralatecBridge.ｋ();
            int nextStep = evenCounter + 91;
            oddCounter = nextStep % 128;
            return type;
        }

        /**
         * Reads the listener currently set on the view. A null view throws NullPointerException.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            int step = evenCounter + 89;
            oddCounter = step % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            // Both branches read the listener in the same way, so the value does not depend on
            // which one runs.
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                interstitialAdListener = view.getInterstitialAdListener();
            } else {
                interstitialAdListener = view.getInterstitialAdListener();
                try {
                    int trap = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return interstitialAdListener;
        }

        /**
         * Replaces the view's listener with the given one, which pairs with interstitialListenerOf
         * for reading it back. A null view throws NullPointerException before the second counter
         * step.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = oddCounter + 43;
            evenCounter = step % 128;
            view.setInterstitialAdListener(listener);
            int nextStep = evenCounter + 15;
            oddCounter = nextStep % 128;
        }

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
            InterstitialListener wrapper = adapters.new InterstitialListener(listener, adContext);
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

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        class InterstitialListener implements InneractiveInterstitialView.InneractiveInterstitialAdListener, Holder {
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
                    throw InneractiveAdapters.<RuntimeException>rethrow(e);
                }
                keyTable = table;
            }

            InterstitialListener(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, MessageSink adContext) {
                this.delegate = delegate;
                this.adContext = adContext;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                cursor = (phase + 93) % 128;
                if (delegate != null) {
                    owner.invokeCallback(this, adContext,
                            decode("", true, new int[]{
                            }).intern(), view);
                    delegate.inneractiveInterstitialLoaded(view);
                } else {
                    owner.invokeCallback(this, adContext,
                            decode("", true, new int[]{
                            }).intern(), view);
                }
                int next = cursor + 35;
                phase = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode) {
                cursor = (phase + 25) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), view, errorCode);
                if (delegate != null) {
                    delegate.inneractiveInterstitialFailed(view, errorCode);
                    phase = (cursor + 13) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                owner.invokeCallback(this, adContext,
                        decode(null, true, new int[]{
                        }).intern(), view);
                if (delegate != null) {
                    int next = cursor + 105;
                    phase = next % 128;
                    delegate.inneractiveInterstitialShown(view);
                    if (next % 2 != 0) {
                        ((InterstitialListener) null).superHashCode();
                    }
                    cursor = (phase + 119) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                owner.invokeCallback(this, adContext,
                        decode("", false, new int[]{
                        }).intern(), view);
                if (delegate != null) {
                    int next = cursor + 99;
                    phase = next % 128;
                    delegate.inneractiveInterstitialClicked(view);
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
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
                cursor = (phase + 57) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), view);
                if (delegate != null) {
                    cursor = (phase + 43) % 128;
                    delegate.inneractiveInterstitialDismissed(view);
                    cursor = (phase + 5) % 128;
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adView) {
                phase = (cursor + 63) % 128;
                owner.invokeCallback(this, adContext,
                        decode("", true, new int[]{
                        }).intern(), adView);
                if (delegate != null) {
                    cursor = (phase + 13) % 128;
                    delegate.inneractiveAdWillOpenExternalApp(adView);
                    cursor = (phase + 39) % 128;
                }
            }

            private static int flowState = 1;
            private static int flowMirror;

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int next = flowState + 25;
                flowMirror = next % 128;
                int parity = next % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    InneractiveAdapters owner = this.owner;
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
                    owner.invokeCallback(this, this.adContext,
                            decode("",
                            true, new int[]{}).intern(), view);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                }
                int next2 = flowMirror + 19;
                flowState = next2 % 128;
                delegate.inneractiveInternalBrowserDismissed(view);
                int next3 = flowMirror + 95;
                flowState = next3 % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                int next = flowState + 7;
                flowMirror = next % 128;
                InneractiveAdapters owner = this.owner;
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
                            ((InneractiveAdapters.InterstitialListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.inneractiveInterstitialVideoCompleted(view);
                    }
                    int next3 = flowMirror + 65;
                    flowState = next3 % 128;
                }
            }

            @Override
            public final Object getValue() {
                int next = flowState + 109;
                flowMirror = next % 128;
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
                            ((InneractiveAdapters.InterstitialListener) null).superHashCode();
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
                char[] table = keyTable;
                char[] slice = new char[length];
                System.arraycopy(table, offset, slice, 0, length);
                char[] unpacked;
                if ((flagBytes != null ? 35 : 41) == 35) {
                    unpacked = new char[length];
                    int next = flowState + 3;
                    flowMirror = next % 128;
                    char previous = '\0';
                    for (int j = 0; (j < length ? 48 : 16) == 48; j++) {
                        int step = flowMirror + 33;
                        flowState = step % 128;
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
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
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
            public final void onProgressVideoInSeconds(int position, int duration) {
                sequence = (slotIndex + 51) % 128;
                owner.invokeCallback(this, adContext,
                        decodePairs(57, (byte) 92, "").intern(), position, duration);
                if (delegate != null) {
                    delegate.onProgressVideoInSeconds(position, duration);
                }
                slotIndex = (sequence + 23) % 128;
            }

            @Override
            public final Object getValue() {
                slotIndex = (sequence + 85) % 128;
                Object wrapped = delegate;
                slotIndex = (sequence + 115) % 128;
                return wrapped;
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

        private static String decode(char seed, int length, int end) {
            counter7 = (flowIndex + 111) % 128;

            char[] output = new char[length];
            int i;
            for (i = 0; i < length; i++) {
                output[i] = (char) (decodeTable[i + end] ^ (i * decodeKey) ^ seed);
            }

            String result = new String(output);

            int next = counter7 + 109;
            flowIndex = next % 128;
            // Fails deliberately on an even counter state.
            if (next % 2 == 0) {
                ((InneractiveAdapters) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
