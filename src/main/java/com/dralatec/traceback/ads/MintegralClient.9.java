package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class MintegralClient extends CommandBridge {
    private static int controlFlowSeed = 1;
    private static int controlFlowCounter = 0;
    private static char[] cipherTable;
    private static long cipherKey;

    class InterstitialVideoAdapter implements InterstitialVideoListener, Holder {
        // Opaque counters: evenGuard always stays even and oddGuard odd,
        // so the branches guarded by their parity are fixed.
        private static int evenGuard;
        private static int oddGuard = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        private MintegralClient owner = MintegralClient.this;
        private InterstitialVideoListener mImpl;
        private MessageSink mCallback;

        @Override
        public void onVideoComplete(String id) {
            int next = oddGuard + 9;
            evenGuard = next % 128;
            notify: {
                if (next % 2 != 0) {
                    String name = xorDecode('\u036e', 34, 31447).intern();
                    Object[] args = new Object[0];
                    args[1] = id;
                    owner.invokeCallback(this, mCallback, name, args);
                    if (mImpl == null) {
                        break notify;
                    }
                } else {
                    owner.invokeCallback(this, mCallback, xorDecode('\u036e', 41, 435).intern(), id);
                    if (mImpl == null) {
                        break notify;
                    }
                }
                next = oddGuard + 43;
                evenGuard = next % 128;
                mImpl.onVideoComplete(id);
            }
            next = evenGuard + 19;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                ((InterstitialVideoAdapter) null).superHashCode();
            }
        }

        @Override
        public void onVideoComplete(String firstId, String secondId) {
            int next = oddGuard + 119;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, mCallback, xorDecode('\0', 9, 10815).intern(), firstId, secondId);
                if (mImpl == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, mCallback, xorDecode('\0', 54, 476).intern(), firstId, secondId);
                if (mImpl == null) {
                    return;
                }
            }
            mImpl.onVideoComplete(firstId, secondId);
            next = evenGuard + 33;
            oddGuard = next % 128;
        }

        @Override
        public void onEndcardShow(String id) {
            int next = evenGuard + 45;
            oddGuard = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, mCallback, xorDecode('\u9882', 39, 530).intern(), id);
                if (mImpl != null) {
                    mImpl.onEndcardShow(id);
                }
            } else {
                owner.invokeCallback(this, mCallback, xorDecode('\u9882', 23, 24932).intern(), id);
                if (mImpl != null) {
                    mImpl.onEndcardShow(id);
                }
            }
            next = oddGuard + 79;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                ((InterstitialVideoAdapter) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String firstId, String secondId) {
            int next = evenGuard + 37;
            oddGuard = next % 128;
            String name = xorDecode('\0', 52, 569).intern();
            Object[] args = new Object[2];
            args[0] = firstId;
            args[1] = secondId;
            owner.invokeCallback(this, mCallback, name, args);
            if (mImpl != null) {
                next = evenGuard + 109;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    mImpl.onEndcardShow(firstId, secondId);
                } else {
                    mImpl.onEndcardShow(firstId, secondId);
                    int trap = 36 / 0;
                }
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean isComplete, int rewardStatus) {
            int next = oddGuard + 67;
            evenGuard = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, mCallback, xorDecode('\0', 47, 621).intern(),
                        Boolean.valueOf(isComplete), Integer.valueOf(rewardStatus));
                if (mImpl == null) {
                    return;
                }
            } else {
                String name = xorDecode('\0', 102, 8500).intern();
                Object[] args = new Object[4];
                args[0] = isComplete;
                args[1] = rewardStatus;
                owner.invokeCallback(this, mCallback, name, args);
                if (mImpl == null) {
                    return;
                }
            }
            mImpl.onAdCloseWithIVReward(isComplete, rewardStatus);
            next = evenGuard + 59;
            oddGuard = next % 128;
        }

        // Returns the wrapped listener.
        @Override
        public final Object getValue() {
            int next = evenGuard + 105;
            oddGuard = next % 128;
            InterstitialVideoListener listener = mImpl;
            next = evenGuard + 7;
            oddGuard = next % 128;
            return listener;
        }

        // Decodes a string from the character table with the XOR key.
        private static String xorDecode(char mask, int length, int offset) {
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int next = evenGuard + 69;
                oddGuard = next % 128;
                if (next % 2 == 0) {
                    result[i] = (char) (int) ((cipherTable[offset >> i] - i / cipherKey) / mask);
                    i += 60;
                    continue;
                }
                result[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherKey ^ mask);
                i++;
            }
            String decoded = new String(result);
            int next = evenGuard + 39;
            oddGuard = next % 128;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractiveAdsAdapter implements InteractiveAdsListener, Holder {
        // Opaque counters: evenGuard always stays even and oddGuard odd,
        // so the branches guarded by their parity are fixed.
        private static int evenGuard = 0;
        private static int oddGuard = 1;
        private static char fourthKeyChar = (char) 61873;
        private static char thirdKeyChar = (char) 38607;
        private static char firstKeyChar = (char) 34812;
        private static char secondKeyChar = (char) 2980;
        private MintegralClient owner = MintegralClient.this;
        private InteractiveAdsListener mImpl;
        private MessageSink mCallback;

        InteractiveAdsAdapter(InteractiveAdsListener impl, MessageSink callback) {
            mImpl = impl;
            mCallback = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int code) {
            int next = oddGuard + 69;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), Integer.valueOf(code));
            if (mImpl != null) {
                next = oddGuard + 49;
                evenGuard = next % 128;
                if (next % 2 != 0) {
                    mImpl.onInteractivelLoadSuccess(code);
                    ((InteractiveAdsAdapter) null).superHashCode();
                } else {
                    mImpl.onInteractivelLoadSuccess(code);
                }
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                int next = evenGuard + 123;
                oddGuard = next % 128;
                mImpl.onInterActiveMaterialLoadSuccess();
            }
            int next = evenGuard + 113;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int next = oddGuard + 43;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                String name = blockDecode("").intern();
                Object[] args = new Object[0];
                args[0] = message;
                owner.invokeCallback(this, mCallback, name, args);
                if (mImpl == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl == null) {
                    return;
                }
            }
            next = oddGuard + 45;
            evenGuard = next % 128;
            mImpl.onInteractiveLoadFail(message);
        }

        @Override
        public void onInteractiveShowSuccess() {
            int next = oddGuard + 73;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
                if (mImpl == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
                if (mImpl == null) {
                    return;
                }
            }
            next = evenGuard + 35;
            oddGuard = next % 128;
            mImpl.onInteractiveShowSuccess();
        }

        @Override
        public void onInteractiveShowFail(String message) {
            int next = oddGuard + 31;
            evenGuard = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl != null) {
                    mImpl.onInteractiveShowFail(message);
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl != null) {
                    mImpl.onInteractiveShowFail(message);
                }
            }
            next = oddGuard + 5;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                int trap = 82 / 0;
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                int next = evenGuard + 13;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    mImpl.onInteractiveClosed();
                } else {
                    mImpl.onInteractiveClosed();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            int next = evenGuard + 95;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int next = oddGuard + 33;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                next = oddGuard + 31;
                evenGuard = next % 128;
                if (next % 2 == 0) {
                    mImpl.onInteractiveAdClick();
                } else {
                    mImpl.onInteractiveAdClick();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int next = oddGuard + 19;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), Boolean.valueOf(completed));
            if (mImpl != null) {
                mImpl.onInteractivePlayingComplete(completed);
                next = evenGuard + 23;
                oddGuard = next % 128;
            }
        }

        // Returns the wrapped listener.
        @Override
        public final Object getValue() {
            int next = evenGuard + 43;
            oddGuard = next % 128;
            InteractiveAdsListener listener = mImpl;
            next = evenGuard + 97;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 60 / 0;
            }
            return listener;
        }

        // Decrypts the string two chars at a time; the first decrypted char holds the length.
        private static String blockDecode(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = evenGuard + 43;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            char[] src = (char[]) source;
            char[] target = new char[src.length];
            char[] temp = new char[2];
            int next = oddGuard + 27;
            evenGuard = next % 128;
            int i = 0;
            while (i < src.length) {
                next = evenGuard + 17;
                oddGuard = next % 128;
                temp[0] = src[i];
                temp[1] = src[i + 1];
                XteaBlock.decryptBlock(temp, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar);
                target[i] = temp[0];
                target[i + 1] = temp[1];
                i += 2;
                next = evenGuard + 75;
                oddGuard = next % 128;
            }
            char len = target[0];
            String origin = new String(target, 1, len);
            next = oddGuard + 3;
            evenGuard = next % 128;
            return origin;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
