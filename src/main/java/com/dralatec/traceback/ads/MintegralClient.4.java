package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class MintegralClient extends CommandBridge {    private static char[] charTable;
    private static long keyLong;
    private static int seedA = 1;

    // Reports each media view callback to the sink, then passes it on to the wrapped listener.
    class MediaViewAdapter implements OnMTGMediaViewListener, Holder {
        private static int flowSeed = 1;
        private static int flowState;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};
        private OnMTGMediaViewListener listener;
        private MintegralClient owner;
        private MessageSink reporter;

        MediaViewAdapter(OnMTGMediaViewListener delegate, MessageSink sink) {
            this.owner = MintegralClient.this;
            this.listener = delegate;
            this.reporter = sink;
        }

        @Override
        public void onEnterFullscreen() {
            int step = flowSeed + 77;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(44, (byte) 77,
                        "")
                        .intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onEnterFullscreen();
                }
            } else {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(40, (byte) 15,
                        "")
                        .intern(), new Object[0]);
                if ((this.listener != null ? 10 : 17) != 17) {
                    this.listener.onEnterFullscreen();
                }
            }
            int nextStep = flowState + 1;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 86 : 60) != 86) {
                return;
            }
            try {
                ((MediaViewAdapter) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onExitFullscreen() {
            int step = flowState + 33;
            flowSeed = step % 128;
            int parity = step % 2;
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(39, (byte) 11,
                    "")
                    .intern(), new Object[0]);
            if ((this.listener != null ? 1 : 0) != 0) {
                int innerStep = flowState + 19;
                flowSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onExitFullscreen();
                int afterStep = flowSeed + 35;
                flowState = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
            int nextStep = flowSeed + 71;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(41, (byte) 109,
                    "")
                    .intern(), campaign, url);
            if ((this.listener != null ? 1 : 0) == 1) {
                int step = flowSeed + 79;
                flowState = step % 128;
                int parity = step % 2;
                this.listener.onStartRedirection(campaign, url);
                int nextStep = flowState + 29;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String landingUrl) {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(42, (byte) 87,
                    "")
                    .intern(), campaign, landingUrl);
            if ((this.listener != null ? 0 : 1) == 0) {
                int step = flowState + 83;
                flowSeed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    this.listener.onFinishRedirection(campaign, landingUrl);
                    try {
                        int unused = 74 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onFinishRedirection(campaign, landingUrl);
                }
            }
            int step = flowSeed + 51;
            flowState = step % 128;
            if (step % 2 != 0) {
                try {
                    ((MediaViewAdapter) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = flowState + 15;
            flowSeed = step % 128;
            int parity = step % 2;
            MintegralClient owner = this.owner;
            MessageSink sink = this.reporter;
            String event = decodeString(42, (byte) 92,
                    "")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = campaign;
            args[1] = url;
            owner.invokeCallback(this, sink, event, args);
            if ((this.listener != null ? 1 : 0) == 1) {
                int innerStep = flowState + 37;
                flowSeed = innerStep % 128;
                if ((innerStep % 2 == 0 ? 1 : zero) != 1) {
                    this.listener.onRedirectionFailed(campaign, url);
                } else {
                    this.listener.onRedirectionFailed(campaign, url);
                    try {
                        ((MediaViewAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = flowSeed + 63;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 51 : 60;
            int fallback = 39;
            if (branch != 60) {
                MintegralClient owner = this.owner;
                MessageSink sink = this.reporter;
                String event = decodeString(16, (byte) 66,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                owner.invokeCallback(this, sink, event, args);
                if ((this.listener != null ? 41 : fallback) != 41) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(39, (byte) 50,
                        "")
                        .intern(), campaign);
                if ((this.listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            this.listener.onVideoAdClicked(campaign);
            int nextStep = flowSeed + 35;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }

        @Override
        public void onVideoStart() {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(35, (byte) 48,
                    "")
                    .intern(), new Object[0]);
            OnMTGMediaViewListener current = this.listener;
            int one = 1;
            if (current != null) {
                int step = flowSeed + 9;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onVideoStart();
                } else {
                    this.listener.onVideoStart();
                    try {
                        ((MediaViewAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowState + 59;
            flowSeed = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                try {
                    int unused = 33 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = flowSeed + 113;
            flowState = step % 128;
            OnMTGMediaViewListener current;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                current = this.listener;
                try {
                    int unused = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.listener;
            }
            int nextStep = flowSeed + 99;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 72 : 60) != 72) {
                return current;
            }
            try {
                int unused = 1 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string by substituting character pairs through a keyed table.
        private static String decodeString(int length, byte shift, String source) {
            int step = flowSeed + 1;
            flowState = step % 128;
            Object chars;
            if ((step % 2 != 0 ? 96 : 47) != 96) {
                if (source == null) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
            } else {
                int marker;
                try {
                    int unused = ((Object[]) null).length;
                    marker = source != null ? 21 : 72;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 72) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
            }
            char[] input = (char[]) chars;
            char[] alphabet = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if ((first == second ? 1 : 0) != 1) {
                        int firstRow = GridCipher.rowOf(first, key);
                        int firstColumn = GridCipher.columnOf(first, key);
                        int secondRow = GridCipher.rowOf(second, key);
                        int secondColumn = GridCipher.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 95 : 58) != 58) {
                            int shiftedFirstRow = GridCipher.shift(firstRow, key);
                            int shiftedSecondRow = GridCipher.shift(secondRow, key);
                            int firstIndex = GridCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                            int secondIndex = GridCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        } else if (firstRow == secondRow) {
                            int innerStep = flowSeed + 43;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                            int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                            int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                            int afterStep = flowSeed + 21;
                            flowState = afterStep % 128;
                            int afterParity = afterStep % 2;
                        } else {
                            int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        }
                    } else {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    }
                }
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports the app wall tracking callback to the sink, then passes it on to the wrapped listener.
    class AppWallListenerWrapper implements AppWallTrackingListener, Holder {
        private AppWallTrackingListener listener;
        private MessageSink reporter;
        private MintegralClient owner;    private static int stateIndex = 1;
        private static int[] keyWords = {};
        private static int lastStateIndex;

        AppWallListenerWrapper(AppWallTrackingListener delegate, MessageSink sink) {
            this.owner = MintegralClient.this;
            this.listener = delegate;
            this.reporter = sink;
        }

        @Override
        public void gotoGooglePlay() {
            this.owner.invokeCallback(this, this.reporter,
                    decodeKeyed(new int[]{}, 38).intern(), new Object[0]);
            if ((this.listener != null ? 29 : 18) == 29) {
                int step = lastStateIndex + 41;
                stateIndex = step % 128;
                int parity = step % 2;
                this.listener.gotoGooglePlay();
                int nextStep = stateIndex + 85;
                lastStateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 101;
            lastStateIndex = step % 128;
            int parity = step % 2;
            AppWallTrackingListener current = this.listener;
            int nextStep = lastStateIndex + 117;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 78 : 17) != 78) {
                return current;
            }
            try {
                int unused = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from packed pairs of 16-bit chars run through the block cipher.
        private static String decodeKeyed(int[] packed, int length) {
            int step = stateIndex + 125;
            lastStateIndex = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] output = new char[packed.length << 1];
            int[] key = (int[]) keyWords.clone();
            for (int i = 0; (i < packed.length ? 1 : 0) == 1; i += 2) {
                int loopStep = stateIndex + 27;
                lastStateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (packed[i] >> 16);
                block[1] = (char) packed[i];
                int next = i + 1;
                block[2] = (char) (packed[next] >> 16);
                block[3] = (char) packed[next];
                BlockCipher.crypt(block, key, false);
                int offset = i << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
            }
            String result = new String(output, 0, length);
            int endStep = stateIndex + 71;
            lastStateIndex = endStep % 128;
            int endParity = endStep % 2;
            return result;
        }
    }
}
