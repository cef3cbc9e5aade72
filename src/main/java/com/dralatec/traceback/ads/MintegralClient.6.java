package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.io.UnsupportedEncodingException;

public final class MintegralClient extends CommandBridge{
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] charTable;
    private static long cipherKey;

    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, Holder {
        private static int branchState;
        private static int branchSeed = 1;
        private static int charShift = 143;
        private static char[] charTable = {};
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        private MintegralClient owner = MintegralClient.this;
        private NativeListener.NativeTrackingListener listener;
        private MessageSink handler;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, MessageSink host) {
            listener = delegate;
            handler = host;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int next = branchSeed + 25;
            branchState = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), new Object[0]);
                if (listener == null) {
                    return false;
                }
            } else {
                owner.invokeCallback(this, handler, decodeString(null, null, 112, "").intern(), new Object[1]);
                if (listener == null) {
                    return false;
                }
            }
            int step = branchSeed + 67;
            branchState = step % 128;
            int stepParity = step % 2;
            boolean intercepted = listener.onInterceptDefaultLoadingDialog();
            int last = branchState + 105;
            branchSeed = last % 128;
            int lastParity = last % 2;
            return intercepted;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), campaign);
            if (listener != null) {
                int next = branchSeed + 61;
                branchState = next % 128;
                int parity = next % 2;
                listener.onShowLoading(campaign);
                int last = branchSeed + 75;
                branchState = last % 128;
                if (last % 2 != 0) {}
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int next = branchState + 107;
            branchSeed = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                owner.invokeCallback(this, handler, decodeString(null, null, 61, "").intern(), campaign);
                if (listener == null) {
                    int step = branchSeed + 39;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), campaign);
                if (listener == null) {
                    int step = branchSeed + 39;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            int step = branchState + 87;
            branchSeed = step % 128;
            int stepParity = step % 2;
            listener.onDismissLoading(campaign);
            int last = branchSeed + 39;
            branchState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                String name = decodeString(null, null, 100, "").intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[1] = url;
                owner.invokeCallback(this, this.handler, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), campaign, url);
                if (listener == null) {
                    return;
                }
            }
            int step = branchSeed + 107;
            branchState = step % 128;
            if (step % 2 != 0) {
                this.listener.onStartRedirection(campaign, url);
                try {
                    ((NativeTrackingAdapter) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onStartRedirection(campaign, url);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int next = branchState + 91;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign, url});
            if (listener != null) {
                int step = branchSeed + 83;
                branchState = step % 128;
                int stepParity = step % 2;
                this.listener.onFinishRedirection(campaign, url);
                int last = branchState + 67;
                branchSeed = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign, url});
            if (listener != null) {
                int next = branchState + 25;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    this.listener.onRedirectionFailed(campaign, url);
                } else {
                    this.listener.onRedirectionFailed(campaign, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = branchState + 49;
            branchSeed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int next = branchState + 93;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign});
            if (listener != null) {
                int step = branchState + 41;
                branchSeed = step % 128;
                int stepParity = step % 2;
                this.listener.onDownloadStart(campaign);
            }
            int last = branchState + 39;
            branchSeed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign});
            if (listener != null) {
                int next = branchSeed + 21;
                branchState = next % 128;
                int parity = next % 2;
                this.listener.onDownloadFinish(campaign);
                int last = branchState + 13;
                branchSeed = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = branchSeed + 25;
            branchState = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                String name = decodeString(null, null, 76, "").intern();
                Object[] args = new Object[1];
                args[1] = progress;
                owner.invokeCallback(this, this.handler, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), Integer.valueOf(progress));
                if (listener == null) {
                    return;
                }
            }
            int step = branchState + 13;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                this.listener.onDownloadProgress(progress);
                try {
                    ((NativeTrackingAdapter) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onDownloadProgress(progress);
            }
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 65;
            branchState = next % 128;
            int parity = next % 2;
            NativeListener.NativeTrackingListener current = listener;
            int last = branchState + 61;
            branchSeed = last % 128;
            int lastParity = last % 2;
            return current;
        }

        // Decodes an obfuscated string by looking its characters up in the character table.
        private static String decodeString(String chars, int[] codes, int offset, String bytes) {
            Object source = chars;
            byte[] data;
            try {
                data = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int index = 0;
            if (chars != null) {
                int next = branchSeed + 41;
                branchState = next % 128;
                if (next % 2 == 0) {
                    source = chars.toCharArray();
                } else {
                    source = chars.toCharArray();
                    try {
                        int fault = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = charTable;
            int shift = charShift;
            if (decodeBytes) {
                int length = data.length;
                char[] output = new char[length];
                while (index < length) {
                    int next = branchSeed + 5;
                    branchState = next % 128;
                    if (next % 2 != 0) {
                        output[index] = (char) (table[data[(length << 0) + index] + offset] >>> shift);
                        index += 91;
                        continue;
                    }
                    output[index] = (char) (table[data[length - 1 - index] + offset] - shift);
                    index++;
                }
                return new String(output);
            }
            if (decodeChars) {
                int next = branchSeed + 65;
                branchState = next % 128;
                int parity = next % 2;
                int length = input.length;
                char[] output = new char[length];
                for (int position = 0; position < length; position++) {
                    output[position] = (char) (table[input[length - 1 - position] - offset] - shift);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            int next = branchSeed + 41;
            branchState = next % 128;
            int parity = next % 2;
            for (; index < length; index++) {
                int step = branchState + 123;
                branchSeed = step % 128;
                int stepParity = step % 2;
                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoForwarder implements RewardVideoListener, Holder {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] charTable;
        private static long cipherKey;
        private MintegralClient owner = MintegralClient.this;
        private RewardVideoListener listener;
        private MessageSink ad;
    }
}
