package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class MintegralClient extends CommandBridge {

    private static int stateCounter = 1;

    private static char[] charTable;

    /**
     * Reports Mintegral native ad events to the callback and forwards them to the wrapped listener.
     */
    class NativeAdAdapter implements NativeListener.NativeAdListener, Holder {

        /**
         * These counters are shared by every adapter instance. They are only ever set to a
         * non-negative sum modulo 128, so they stay within 0..127, and their parity picks which
         * branch runs.
         */
        private static int flowState = 1;
        private static short[] shortData;
        private static int flowCounter;
        /**
         * decode reads this table starting at a computed position and walking downward. Changing
         * any entry changes every event name built from it.
         */
        private static byte[] encodedData = {-31, -29, -27, -44, 5, -54, 5, -75, -31, 35, -98, -17, -39, -21, -45, -29, -20, -1,
                -54, 5, -66, -47, -17, -41, -11, -11, 115, 109, 112, -99, 81, 115, 98, -109, 88, -109, 67, 111, -79, 44,
                125, 103, 121, 97, 113, 122, -115, 88, -109, 76, 95, 125, 101, -125, -125, -76, -90, -87, -43, -117,
                -49, 127, -85, -19, 104, -71, -93, -75, -99, -83, -74, -55, -108, -49, -120, -101, -71, -95, -65, -65,
                -54, -52, -50, -67, -18, -92, -39, -61, -41, -70, -9, -83, -18, -98, -54, 12, -121, -40, -62, -44, -68,
                -52, -43, -24, -77, -18, -89, -70, -40, -64, -34, -34, -5, 2, -14, -4, 10, -17, -2, -1, 32, -34, -11, 1,
                -2, -4, -12, 31, -38, -5, 61, -72, 9, -13, 5, -19, -3, 6, 25, -28, 31, -40, -21, 9, -15, 15, 15, 0, 0,
                0, 0, 0};
        /**
         * These offsets are added to the matching decode arguments. indexOffset cancels the large
         * index values so that positions fall inside the table.
         */
        private static int charOffset = -287141314;
        private static int lengthOffset = 72;
        private static int indexOffset = -2007059023;
        private MintegralClient client = MintegralClient.this;
        private NativeListener.NativeAdListener adListener;
        private MessageSink callback;

        /**
         * adListener may be null. Every event still goes to callback through the outer client's
         * invokeCallback.
         */
        NativeAdAdapter(NativeListener.NativeAdListener adListener, MessageSink callback) {
            this.adListener        = adListener;
            this.callback          = callback;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int type) {
            int next = flowCounter + 73;
            flowState = next % 128;
            int parity = next % 2;
            // The callback is told before the wrapped listener, and it is told even when no
            // listener was given.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059023, (short) 30, 287141392, -45).intern(), list, Integer.valueOf(type));
            // The event reaches the wrapped listener only when one was supplied, since the
            // constructor accepts null.
            if ((this.adListener != null ? (char) 'a' : (char) '`') != '`') {
                int branch = flowState + 57;
                flowCounter = branch % 128;
                if ((branch % 2 != 0 ? 'J' : 'g') != 'J') {
                    this.adListener.onAdLoaded(list, type);
                } else {
                    this.adListener.onAdLoaded(list, type);
                    try {
                        Object[] obj = null;
                        int length = obj.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int after = flowState + 33;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdLoadError(String errorMsg) {
            // As with load events, the callback hears of the error first, and only then is the
            // optional listener called.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059049, (short) -112, 287141392, -42).intern(), errorMsg);
            if ((this.adListener != null ? '\r' : '\b') != '\b') {
                int branch = flowCounter + 101;
                flowState = branch % 128;
                if ((branch % 2 == 0 ? '9' : '`') == '9') {
                    this.adListener.onAdLoadError(errorMsg);
                    try {
                        ((NativeAdAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.adListener.onAdLoadError(errorMsg);
                }
            }
            int after = flowCounter + 73;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            // The click is reported to the callback before any listener check, so it is never lost
            // when adListener is null.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059078, (short) 84, 287141392, -46).intern(), campaign);
            if (this.adListener != null) {
                int next = flowCounter + 37;
                flowState = next % 128;
                int parity = next % 2;
                this.adListener.onAdClick(campaign);
                int after = flowCounter + 83;
                flowState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            int next = flowState + 7;
            flowCounter = next % 128;
            int parity = next % 2;
            // The frames list is passed on unchanged to both the callback and the listener.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059103, (short) 53, 287141392, -39).intern(), list);
            if ((this.adListener != null ? '\\' : '+') != '+') {
                this.adListener.onAdFramesLoaded(list);
            }
            int after = flowState + 87;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? '0' : 'A') == '0') {
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLoggingImpression(int adSourceType) {
            int next = flowCounter + 13;
            flowState = next % 128;
            boolean oddBranch = true;
            if ((next % 2 == 0 ? '$' : 'U') != '$') {
                this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059135, (short) 4, 287141392, -36).intern(), Integer.valueOf(adSourceType));
                if (!(this.adListener != null)) {
                    int exit = flowState + 93;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                String event = decode((byte) 0, 2007059135, (short) 5, 287141392, 84).intern();
                Object[] args = new Object[1];
                args[1] = adSourceType;
                this.client.invokeCallback(this, this.callback, event, args);
                if (this.adListener == null) {
                    int exit = flowState + 93;
                    flowCounter = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int branch = flowCounter + 83;
            flowState = branch % 128;
            if (branch % 2 == 0) {
                oddBranch = false;
            }
            if (oddBranch) {
                this.adListener.onLoggingImpression(adSourceType);
                int after = flowState + 93;
                flowCounter = after % 128;
                int afterParity = after % 2;
            } else {
                try {
                    this.adListener.onLoggingImpression(adSourceType);
                    ((NativeAdAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * This exposes the wrapped listener through Holder and returns null when none was given.
         */
        @Override
        public final Object getValue() {
            int next = flowState + 23;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? '(' : 'M') != 'M') {
                NativeListener.NativeAdListener nativeAdListener = this.adListener;
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Throwable th) {
                    throw th;
                }
                return nativeAdListener;
            }
            return this.adListener;
        }

        /**
         * Decodes an obfuscated string from the encoded table.
         */
        private static String decode(byte xorKey, int index, short shift, int charBase, int lengthBase) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + lengthOffset;
            int fromTable;
            // A computed length of exactly -1 means the length is read from the table instead. For
            // example, lengthBase -73 gives -73 + 72 = -1.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 1 : 0) != 0) {
                byte[] bytes = encodedData;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + index] + lengthOffset);
                    int next = flowCounter + 25;
                    flowState = next % 128;
                    int parity = next % 2;
                } else {
                    length = (short) (shortData[indexOffset + index] + lengthOffset);
                }
            }
            // A length of zero or below returns an empty string without touching the table. For
            // example, lengthBase -72 gives 0.
            if ((length > 0 ? 65 : 31) != 31) {
                int next = flowState + 5;
                flowCounter = next % 128;
                int start;
                int adjust;
                if (next % 2 != 0) {
                    start = index / length / 2 * indexOffset;
                    if ((fromTable != 0 ? 70 : 43) == 70) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    start = index + length - 2 + indexOffset;
                    if ((fromTable != 0 ? 0 : 1) == 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                }
                // When the length came from the table, the start moves by one, past the entry that
                // held the length.
                int pos = start + adjust;
                // The first character comes from the arguments alone, so a length of 1 reads no
                // table entries.
                char current = (char) (charBase + charOffset);
                builder.append(current);
                int count = 1;
                while ((count < length ? 1 : 0) != 0) {
                    int nextPos;
                    short step;
                    if ((encodedData != null ? 0 : 1) != 0) {
                        short[] shorts = shortData;
                        // The position moves downward, so characters come from the table in
                        // reverse order.
                        nextPos = pos - 1;
                        step = (short) (shorts[pos] + shift);
                    } else {
                        byte[] bytes = encodedData;
                        nextPos = pos - 1;
                        // The byte cast wraps the sum, for example entry 120 plus shift 30 gives
                        // -106, not 150.
                        step = (byte) (bytes[pos] + shift);
                    }
                    // Compound assignment narrows back to char, so the running value wraps modulo
                    // 65536. Each step builds on the previous character. For example, current 100,
                    // entry 5, shift -3 and xorKey 0 give step 2 and then 102.
                    current += step ^ xorKey;
                    pos = nextPos;
                    builder.append(current);
                    count++;
                    int loopNext = flowState + 3;
                    flowCounter = loopNext % 128;
                    if (loopNext % 2 != 0) {}
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
