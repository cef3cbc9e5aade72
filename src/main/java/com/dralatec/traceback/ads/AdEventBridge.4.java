package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class AdEventBridge extends CommandBridge
{
    private static char[] encodedChars;
    private static long decodeKey;

    public static final class BannerAdHandler extends AdEventBridge
    {
        private static long decodeKey = -2300327650533007926L;
        private static int branchCounter;

        /**
         * Wraps an interstitial listener: every callback is reported to the bridge
         * first and then forwarded to the wrapped listener, if there is one.
         */
        final class ForwardingAdListener implements InMobiInterstitial.InterstitialAdListener2, Holder
        {
            private static int branchCounter;
            private static int branchState = 1;
            private static char[] encodedChars = {};
            private static long decodeKey = -2228131741768325986L;
            private BannerAdHandler owner = BannerAdHandler.this;
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private MessageSink bridge;

            ForwardingAdListener(InMobiInterstitial.InterstitialAdListener2 listener,
                    MessageSink bridge)
            {
                this.listener = listener;
                this.bridge = bridge;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status)
            {
                int step = branchCounter + 85;
                branchState = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    BannerAdHandler handler = this.owner;
                    MessageSink sink = bridge;
                    String event = decode('\0', 30, 1).intern();
                    Object[] args = new Object[2];
                    args[1] = ad;
                    args[1] = status;
                    handler.dispatchEvent(this, sink, event, args);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    this.owner.dispatchEvent(this, bridge, decode('\0', 38, 0).intern(), ad, status);
                    if ((listener == null ? 1 : zero) != 0) {
                        return;
                    }
                }
                int next = branchState + 53;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    listener.onAdLoadFailed(ad, status);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdLoadFailed(ad, status);
                }
                int last = branchCounter + 23;
                branchState = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public final void onAdReceived(InMobiInterstitial ad)
            {
                int step = branchCounter + 41;
                branchState = step % 128;
                int choice = step % 2 == 0 ? 21 : 97;
                int zero = 0;
                if (choice != 97) {
                    BannerAdHandler handler = this.owner;
                    MessageSink sink = bridge;
                    String event = decode('\uf6a6', 65, 70).intern();
                    Object[] args = new Object[0];
                    args[0] = ad;
                    handler.dispatchEvent(this, sink, event, args);
                    if ((listener == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    this.owner.dispatchEvent(this, bridge, decode('\uf6a6', 36, 38).intern(), ad);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdReceived(ad);
                int next = branchCounter + 73;
                branchState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial ad)
            {
                int step = branchState + 13;
                branchCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity != 0) {
                    BannerAdHandler handler = this.owner;
                    MessageSink sink = bridge;
                    String event = decode('\0', 7, 108).intern();
                    Object[] args = new Object[0];
                    args[1] = ad;
                    handler.dispatchEvent(this, sink, event, args);
                    if ((listener == null ? 1 : zero) != 1) {
                        listener.onAdLoadSucceeded(ad);
                    }
                } else {
                    this.owner.dispatchEvent(this, bridge, decode('\0', 41, 74).intern(), ad);
                    if ((listener != null ? 60 : 59) != 59) {
                        listener.onAdLoadSucceeded(ad);
                    }
                }
                int next = branchCounter + 33;
                branchState = next % 128;
                if (next % 2 == 0) {
                    try {
                        ((ForwardingAdListener) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards)
            {
                owner.dispatchEvent(this, bridge, decode('\0', 49, 115).intern(), ad, rewards);
                if ((listener == null ? 1 : 0) == 0) {
                    int step = branchCounter + 3;
                    branchState = step % 128;
                    if ((step % 2 == 0 ? 89 : 23) != 23) {
                        listener.onAdRewardActionCompleted(ad, rewards);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onAdRewardActionCompleted(ad, rewards);
                    }
                    int next = branchCounter + 111;
                    branchState = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial ad)
            {
                owner.dispatchEvent(this, bridge, decode('\u8614', 41, 164).intern(), ad);
                if ((listener != null ? 31 : 13) != 13) {
                    int step = branchState + 51;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        listener.onAdDisplayFailed(ad);
                    } else {
                        listener.onAdDisplayFailed(ad);
                        try {
                            int quotient = 32 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int next = branchCounter + 13;
                branchState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial ad)
            {
                int step = branchCounter + 35;
                branchState = step % 128;
                int parity = step % 2;
                owner.dispatchEvent(this, bridge, decode('\u7203', 39, 205).intern(), ad);
                if ((listener == null ? 0 : 1) != 0) {
                    listener.onAdWillDisplay(ad);
                    int next = branchState + 39;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial ad)
            {
                owner.dispatchEvent(this, bridge, decode('\0', 37, 244).intern(), ad);
                if ((listener != null ? 1 : 0) == 1) {
                    int step = branchState + 43;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 27 : 91) != 91) {
                        listener.onAdDisplayed(ad);
                        try {
                            ((ForwardingAdListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onAdDisplayed(ad);
                    }
                    int next = branchState + 53;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params)
            {
                BannerAdHandler handler = this.owner;
                MessageSink sink = bridge;
                String event = decode('\u4d95', 39, 281).intern();
                Object[] args = new Object[2];
                int zero = 0;
                args[0] = ad;
                args[1] = params;
                handler.dispatchEvent(this, sink, event, args);
                if ((listener != null ? 90 : 78) == 90) {
                    int step = branchState + 53;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        listener.onAdInteraction(ad, params);
                        try {
                            int quotient = 81 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onAdInteraction(ad, params);
                    }
                }
                int next = branchState + 75;
                branchCounter = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    try {
                        ((ForwardingAdListener) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial ad)
            {
                BannerAdHandler handler = this.owner;
                MessageSink sink = bridge;
                int zero = 0;
                handler.dispatchEvent(this, sink, decode('\0', 37, 320).intern(), ad);
                if ((listener != null ? 33 : 81) != 81) {
                    int step = branchState + 109;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdDismissed(ad);
                }
                int next = branchCounter + 75;
                branchState = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial ad)
            {
                owner.dispatchEvent(this, bridge, decode('\0', 45, 357).intern(), ad);
                if ((listener != null ? 0 : 1) == 0) {
                    int step = branchState + 93;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    listener.onUserLeftApplication(ad);
                }
                int next = branchCounter + 11;
                branchState = next % 128;
                if ((next % 2 == 0 ? 76 : 53) != 76) {
                    return;
                }
                try {
                    ((ForwardingAdListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object getValue()
            {
                int step = branchCounter + 55;
                branchState = step % 128;
                InMobiInterstitial.InterstitialAdListener2 wrapped;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    wrapped = listener;
                    try {
                        int quotient = 50 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    wrapped = listener;
                }
                int next = branchCounter + 117;
                branchState = next % 128;
                int nextParity = next % 2;
                return wrapped;
            }

            // Builds an event name from the encoded character table.
            private static String decode(char key, int length, int offset)
            {
                int step = branchCounter + 79;
                branchState = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                int index = 0;
                while ((index < length ? 0 : 1) == 0) {
                    int next = branchState + 55;
                    branchCounter = next % 128;
                    if ((next % 2 != 0 ? 1 : 0) != 1) {
                        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (int) (encodedChars[offset * index] + index * decodeKey | key);
                    index += 47;
                }
                String result = new String(chars);
                int last = branchState + 31;
                branchCounter = last % 128;
                int lastParity = last % 2;
                return result;
            }

            private int superHashCode()
            {
                return super.hashCode();
            }
        }
    }
}
