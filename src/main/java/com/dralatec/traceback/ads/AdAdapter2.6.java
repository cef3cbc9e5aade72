package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class AdAdapter2 extends CommandBridge {

    public static class BaseVideoHandler extends AdAdapter2 {
        private static int flowSeed = 1;
        private static long cipherKey;

        // Forwards video events to the wrapped listener and reports each one through the callback.
        class ListenerAdapter implements VideoContentListener, ListenerWrapper {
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
                int parity = step % 2;
                handler.invokeCallback(this, callback,
                        decode(null, null, 127,
                        "")
                        .intern(), Integer.valueOf(progress), Integer.valueOf(total));
                if ((listener != null ? 66 : 27) != 27) {
                    listener.onProgress(progress, total);
                    int innerStep = flowIndex + 91;
                    flowSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                }
                int nextStep = flowSeed + 23;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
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
                    int innerParity = innerStep % 2;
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
            public final Object getWrappedListener() {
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
                    int innerParity = innerStep % 2;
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
                            int loopParity = loopStep % 2;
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
                    int loopParity = loopStep % 2;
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

    public static final class BasicHandler extends AdAdapter2 {
        private static int flowIndex;
        private static int flowSeed = 1;
        private static char[] charTable;
        private static long cipherKey;
    }
}
