package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class MintegralClient extends CommandBridge {

    private static int flowCounter = 1;
    private static int flowState;
    private static char[] stringTable;
    private static long stringKey;

    class RewardVideoForwarder implements RewardVideoListener, Holder {
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralClient instance = MintegralClient.this;
        private RewardVideoListener listener;
        private MessageSink ad;

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = flowCounter + 105;
            flowState = step % 128;
            int parity = step % 2;
            MintegralClient client = instance;
            MessageSink sink = ad;
            String name = decode('\udf4b', 48, 499).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = placementId;
            args[1] = unitId;
            client.invokeCallback(this, sink, name, args);
            if (listener != null) {
                int nextStep = flowState + 13;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    listener.onEndcardShow(placementId, unitId);
                } else {
                    listener.onEndcardShow(placementId, unitId);
                    try {
                        int trap = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = flowState + 71;
            flowCounter = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((RewardVideoForwarder) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = flowCounter + 77;
            flowState = step % 128;
            int parity = step % 2;
            RewardVideoListener current = listener;
            int nextStep = flowCounter + 45;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 13 : 44) != 13) {
                return current;
            }
            try {
                int trap = 82 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the obfuscated string table.
        private static String decode(char key, int length, int offset) {
            int step = flowState + 107;
            flowCounter = step % 128;
            char[] chars;
            int index;
            if (step % 2 == 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 1 : 0) != 0) {
                int nextStep = flowState + 107;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) ((stringTable[offset >> index] - index * stringKey) % key);
                index += 13;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterstitialVideoAdapter implements InterstitialVideoListener, Holder {
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralClient client = MintegralClient.this;
        private MessageSink callback;
        private InterstitialVideoListener listener;

        // Loads the obfuscated string table.
        static {
            char[] chars = new char[668];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 668);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            stringTable = chars;
            stringKey = 6087732703312191085L;
        }

        InterstitialVideoAdapter(InterstitialVideoListener listener, MessageSink sink) {
            this.listener = listener;
            callback = sink;
        }

        @Override
        public void onLoadSuccess(String adsource) {
            client.invokeCallback(this, callback, decrypt('\0', 39, 0).intern(), adsource);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowState + 15;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onLoadSuccess(adsource);
            }
            int nextStep = flowCounter + 1;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 6 : 22) != 6) {
                return;
            }
            try {
                int trap = 3 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String adsource, String placeableId) {
            client.invokeCallback(this, callback, decrypt('\u7eee', 52, 39).intern(), adsource, placeableId);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 97;
                flowState = step % 128;
                int parity = step % 2;
                listener.onLoadSuccess(adsource, placeableId);
                int nextStep = flowCounter + 47;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String adsource) {
            client.invokeCallback(this, callback, decrypt('\0', 44, 91).intern(), adsource);
            if ((listener == null ? 0 : 1) != 0) {
                int step = flowCounter + 107;
                flowState = step % 128;
                if ((step % 2 != 0 ? 95 : 22) != 95) {
                    listener.onVideoLoadSuccess(adsource);
                } else {
                    listener.onVideoLoadSuccess(adsource);
                    try {
                        ((InterstitialVideoAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = flowCounter + 5;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((InterstitialVideoAdapter) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String adsource, String placeableId) {
            int step = flowCounter + 99;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                client.invokeCallback(this, callback, decrypt('\0', 57, 135).intern(), adsource, placeableId);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                MintegralClient owner = client;
                MessageSink sink = callback;
                String name = decrypt('\0', 59, 12411).intern();
                Object[] args = new Object[5];
                args[1] = adsource;
                args[0] = placeableId;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoLoadSuccess(adsource, placeableId);
            int nextStep = flowState + 95;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int step = flowCounter + 51;
            flowState = step % 128;
            int parity = step % 2;
            MintegralClient owner = client;
            MessageSink sink = callback;
            String name = decrypt('\u1757', 41, 192).intern();
            int one = 1;
            owner.invokeCallback(this, sink, name, errorMsg);
            if ((listener != null ? 1 : 0) == 1) {
                int nextStep = flowState + 97;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    listener.onVideoLoadFail(errorMsg);
                    try {
                        int trap = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoLoadFail(errorMsg);
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = flowCounter + 29;
            flowState = step % 128;
            int parity = step % 2;
            client.invokeCallback(this, callback, decrypt('\0', 34, 233).intern(), new Object[0]);
            if ((listener != null ? 82 : 42) == 82) {
                listener.onAdShow();
            }
            int nextStep = flowCounter + 79;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 23 : 11) != 23) {
                return;
            }
            try {
                int trap = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClose(boolean v) {
            int step = flowCounter + 65;
            flowState = step % 128;
            int parity = step % 2;
            client.invokeCallback(this, callback, decrypt('\u9b9c', 35, 267).intern(), Boolean.valueOf(v));
            if ((listener != null ? 94 : 44) == 94) {
                int nextStep = flowState + 35;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 3 : 97) != 3) {
                    listener.onAdClose(v);
                } else {
                    listener.onAdClose(v);
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onShowFail(String msg) {
            int step = flowCounter + 15;
            flowState = step % 128;
            int parity = step % 2;
            client.invokeCallback(this, callback, decrypt('\0', 36, 302).intern(), msg);
            if ((listener != null ? 80 : 44) != 44) {
                int nextStep = flowState + 9;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onShowFail(msg);
            }
        }

        @Override
        public void onVideoAdClicked(String adsource) {
            client.invokeCallback(this, callback, decrypt('\ua5ae', 42, 338).intern(), adsource);
            if ((listener != null ? 78 : 1) == 78) {
                int step = flowState + 11;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onVideoAdClicked(adsource);
                int nextStep = flowCounter + 55;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onVideoAdClicked(String adsource, String placeableId) {
            client.invokeCallback(this, callback, decrypt('\0', 55, 380).intern(), adsource, placeableId);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 21;
                flowState = step % 128;
                int parity = step % 2;
                listener.onVideoAdClicked(adsource, placeableId);
            }
            int nextStep = flowState + 99;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 54 : 59) != 59) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}
