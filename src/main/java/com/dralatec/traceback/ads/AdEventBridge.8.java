package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class AdEventBridge extends CommandBridge {
    private static int flowCounter;
    private static char[] stringTable;
    private static long stringKey;

    class BannerEventAdapter extends BannerAdEventListener implements Holder {

        // ========== STATIC VALUES ========
        private static int counterA = 1;
        private static long keyMask = -8262030598206691344L;
        private static int keyShift = 0;
        private static char[] charTable = {};

        private BannerAdEventListener delegate;

        private MessageSink context;

        @Override
        public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int i = counterA + 105;
            keyShift = i % 128;
            int i2 = i % 2;
            invokeCallback(this, this.context, decodeString('\0', 33, 206).intern(), inMobiBanner, map);
            if (delegate != null) {
                int i3 = keyShift + 105;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    delegate.onAdClicked(inMobiBanner, map);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onAdClicked(inMobiBanner, map);
                }
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            invokeCallback(this, this.context, decodeString('\u6c42', 41, 0).intern(), inMobiBanner, adMetaInfo);
            if (delegate != null) {
                int i = counterA + 43;
                keyShift = i % 128;
                if (i % 2 != 0) {
                    delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
                    int i2 = 42 / 0;
                } else {
                    delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
                }
            }
            int i3 = keyShift + 47;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = keyShift + 65;
            counterA = i % 128;
            int i2 = i % 2;
            invokeCallback(this, this.context, decodeString('\ud5bf', 36, 170).intern(), inMobiBanner, inMobiAdRequestStatus);
            if(delegate != null) {
                delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
            }
            int i3 = counterA + 37;
            keyShift = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int i = counterA + 27;
            keyShift = i % 128;
            if (i % 2 != 0) {
                String s = decodeString('\ue054', 59, 12368).intern();
                Object[] args = new Object[0];
                args[1] = inMobiBanner;
                invokeCallback(this, this.context, s, args);
                if(delegate != null) {
                    delegate.onAdLoadSucceeded(inMobiBanner);
                }
            } else {
                invokeCallback(this, this.context, decodeString('\ue054', 39, 131).intern(), inMobiBanner);
                if(delegate != null) {
                    delegate.onAdLoadSucceeded(inMobiBanner);
                }
            }
            int i2 = keyShift + 27;
            counterA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 0 / 0;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            invokeCallback(this, this.context, decodeString('\u3b17', 53, 78).intern(), inMobiBanner, adMetaInfo);
            if (delegate != null) {
                int i = keyShift + 87;
                counterA = i % 128;
                if (i % 2 == 0) {
                    delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                    ((BannerEventAdapter) null).superHashCode();
                } else {
                    delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                }
            }
            int i2 = counterA + 61;
            keyShift = i2 % 128;
            int i3 = i2 % 2;
        }

        BannerEventAdapter(BannerAdEventListener delegate, MessageSink context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = keyShift + 1;
            counterA = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                invokeCallback(this, this.context, decodeString('\u28e9', 37, 41).intern(), inMobiBanner, inMobiAdRequestStatus);
                if(delegate != null) {
                    delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            } else {
                String s = decodeString('\u28e9', 74, 30).intern();
                Object[] args = new Object[5];
                args[0] = inMobiBanner;
                args[0] = inMobiAdRequestStatus;
                invokeCallback(this, this.context, s, args);
                if(delegate != null) {
                    delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            }
            int i3 = keyShift + 21;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            invokeCallback(this, this.context, decodeString('\0', 35, 239).intern(), inMobiBanner);
            if (delegate != null) {
                int i = counterA + 33;
                keyShift = i % 128;
                int i2 = i % 2;
                delegate.onAdDisplayed(inMobiBanner);
            }
            int i3 = keyShift + 9;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            invokeCallback(this, this.context, decodeString('\0', 35, 274).intern(), inMobiBanner);
            if (delegate != null) {
                int i = counterA + 113;
                keyShift = i % 128;
                int i2 = i % 2;
                delegate.onAdDismissed(inMobiBanner);
            }
            int i3 = keyShift + 87;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 57 / 0;
            }
        }

        @Override
        public void onUserLeftApplication(InMobiBanner inMobiBanner) {
            invokeCallback(this, this.context, decodeString('\u1559', 43, 309).intern(), inMobiBanner);
            if (delegate != null) {
                int i = counterA + 43;
                keyShift = i % 128;
                int i2 = i % 2;
                delegate.onUserLeftApplication(inMobiBanner);
            }
            int i3 = keyShift + 75;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int i = counterA + 23;
            keyShift = i % 128;
            int i2 = i % 2;
            invokeCallback(this, this.context, decodeString('\u1dcd', 39, 352).intern(), inMobiBanner, map);
            if (delegate != null) {
                int i3 = counterA + 19;
                keyShift = i3 % 128;
                int i4 = i3 % 2;
                delegate.onRewardsUnlocked(inMobiBanner, map);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bArr) {
            int i = counterA + 17;
            keyShift = i % 128;
            int i2 = i % 2;
            invokeCallback(this, this.context, decodeString('\u1313', 45, 391).intern(), bArr);
            if (delegate != null) {
                int i3 = keyShift + 111;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    delegate.onRequestPayloadCreated(bArr);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onRequestPayloadCreated(bArr);
                }
                int i4 = keyShift + 121;
                counterA = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = counterA + 85;
            keyShift = i % 128;
            int i2 = i % 2;
            invokeCallback(this, this.context, decodeString('\0', 52, 436).intern(), inMobiAdRequestStatus);
            if (delegate != null) {
                delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }
            int i3 = counterA + 69;
            keyShift = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int i = keyShift + 83;
            counterA = i % 128;
            int i2 = i % 2;
            BannerAdEventListener bannerAdEventListener = this.delegate;
            int i3 = counterA + 47;
            keyShift = i3 % 128;
            if (i3 % 2 != 0) {
                ((BannerEventAdapter) null).superHashCode();
            }
            return bannerAdEventListener;
        }

        // Decodes an XOR-masked string from the character table.
        private static String decodeString(char c, int i, int i2) {
            char[] cArr = new char[i];
            int i3 = 0;
            while (i3 < i) {
                int i4 = keyShift + 21;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                cArr[i3] = (char) (charTable[i2 + i3] ^ (i3 * keyMask) ^ c);
                i3++;
                int i6 = counterA + 15;
                keyShift = i6 % 128;
            }
            String s = new String(cArr);
            int i7 = counterA + 31;
            keyShift = i7 % 128;
            int i8 = i7 % 2;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
