package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public abstract class AdAdapter2 extends CommandBridge {

    AdAdapter2(String networkName, IAgent parent) {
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
                        int parity = step % 2;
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
                int parity = step % 2;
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
        final Map<String, CommandBridge.Handler2> createHandlerMap() {
            Map<String, CommandBridge.Handler2> map = super.createHandlerMap();
            FullscreenVideoHandler handler = this;
            map.put(decodeString("")
                    .intern(), new CommandBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, MessageSink sink) {
                    return FullscreenVideoHandler.newListener(handler, (IArichMediaVideoViewCore.BaseVideoViewListener) list.get(0), sink);
                }
            });
            int step = stateA + 89;
            stateB = step % 128;
            int parity = step % 2;
            return map;
        }

        static FullscreenVideoListener newListener(FullscreenVideoHandler handler, IArichMediaVideoViewCore.BaseVideoViewListener listener, MessageSink sink) {
            FullscreenVideoListener created = handler.new FullscreenVideoListener(listener, sink);
            int step = stateB + 91;
            stateA = step % 128;
            int parity = step % 2;
            return created;
        }

        // Decodes an obfuscated string literal with a position-dependent XOR.
        private static String decodeString(String s) {
            Object source = s;
            int step = stateA + 31;
            stateB = step % 128;
            int parity = step % 2;
            int i = 1;
            if ((s != null ? 1 : 0) == 1) {
                int step2 = stateA + 77;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                source = s.toCharArray();
                int step3 = stateA + 3;
                stateB = step3 % 128;
                int parity3 = step3 % 2;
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
                int parity = step % 2;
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
                    int parity = step % 2;
                }
                int step = listenerState + 109;
                listenerCursor = step % 128;
                int parity = step % 2;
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
                    int parity = step % 2;
                    pair[0] = chars[i];
                    int next = i + 1;
                    pair[1] = chars[next];
                    XteaBlock.decryptBlock(pair, blockKeyA, blockKeyB, blockKeyC, blockKeyD);
                    out[i] = pair[0];
                    out[next] = pair[1];
                    i += 2;
                    int step2 = listenerCursor + 79;
                    listenerState = step2 % 128;
                    if (step2 % 2 != 0) {}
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
                        int parity = step % 2;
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
                if (step % 2 == 0) {}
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
        final Map<String, CommandBridge.Handler2> createHandlerMap() {
            Map<String, CommandBridge.Handler2> map = super.createHandlerMap();
            VideoViewHandler handler = this;
            map.put(decodeString("")
                    .intern(), new CommandBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, MessageSink sink) {
                    return VideoViewHandler.newListener(handler, (IArichMediaVideoView.BaseVideoViewListener) list.get(0), sink);
                }
            });
            int step = cursorA + 17;
            cursorB = step % 128;
            int parity = step % 2;
            return map;
        }

        static VideoViewListener newListener(VideoViewHandler handler, IArichMediaVideoView.BaseVideoViewListener listener, MessageSink sink) {
            VideoViewListener created = handler.new VideoViewListener(listener, sink);
            int step = cursorB + 19;
            cursorA = step % 128;
            int parity = step % 2;
            return created;
        }

        // Decodes an obfuscated string literal two chars at a time with the block keys.
        private static String decodeString(String s) {
            Object source = s;
            int step = cursorB + 95;
            cursorA = step % 128;
            int parity = step % 2;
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
                int loopParity = loopStep % 2;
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
                int parity = step2 % 2;
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                outer.invokeCallback(this, context,
                        decodeString("",
                        false, new int[]{}).intern(), Boolean.valueOf(flag));
                if ((delegate == null ? 1 : 0) != 1) {
                    int step = stateC + 25;
                    stateD = step % 128;
                    int parity = step % 2;
                    delegate.onVideoCompleted(flag);
                }
                int step = stateC + 91;
                stateD = step % 128;
                int parity = step % 2;
            }

            @Override
            public final Object getValue() {
                int step = stateD + 85;
                stateC = step % 128;
                int parity = step % 2;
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
                        if (step6 % 2 == 0) {}
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    public static class BaseVideoHandler extends AdAdapter2 {
        private static int nextSeed;
        private static int lastSeed = 1;
        private static char[] charBuffer;
        private static long cacheStamp;
    }
}
