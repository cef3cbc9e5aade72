package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

public class AdEventBridge extends CommandBridge {

    private static int counter;
    private static char[] charTable;
    private static long seed;

    public final static class BannerAdHandler extends AdEventBridge {

        private static long handlerSeed = -2300327650533007926L;
        private static int handlerCounter = 1;
        private static int handlerState;
        private static int handlerStep;

        /**
         * Handles events coming from Banner ads.
         */
        final class BannerListener implements InMobiBanner.BannerAdListener, Holder {

            // Counters that select between the control-flow paths below.
            private static int flowCounter;
            private static int flowState = 1;
            private static char cipherKey = '\u0006';
            private static char[] alphabet = {};
            private BannerAdHandler handler = BannerAdHandler.this;
            private InMobiBanner.BannerAdListener invoker;
            private MessageSink adapter;

            BannerListener(InMobiBanner.BannerAdListener invoker, MessageSink adapter) {
                this.invoker = invoker;
                this.adapter = adapter;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int step = flowCounter + 119;
                flowState = step % 128;
                handler.invokeCallback(this, adapter, decode(34, (byte) 61, "").intern(), banner);
                if (invoker != null) {
                    int next = flowState + 85;
                    flowCounter = next % 128;
                    invoker.onAdLoadSucceeded(banner);
                    int after = flowCounter + 23;
                    flowState = after % 128;
                }
                int last = flowCounter + 9;
                flowState = last % 128;
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                int step = flowState + 11;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    handler.invokeCallback(this, this.adapter, decode(31, (byte) 47, "").intern(), banner, status);
                    if (invoker != null) invoker.onAdLoadFailed(banner, status);
                } else {
                    String event = decode(125, (byte) 32, "").intern();
                    Object[] args = new Object[5];
                    args[0] = banner;
                    args[1] = status;
                    handler.invokeCallback(this, this.adapter, event, args);
                    if (invoker != null) invoker.onAdLoadFailed(banner, status);
                }
                int next = flowCounter + 85;
                flowState = next % 128;
                if (next % 2 == 0) {
                    int unused = 76 / 0;
                }
            }


            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                int step = flowState + 73;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    String event = decode(4, (byte) 123, "").intern();
                    Object[] args = new Object[1];
                    args[1] = banner;
                    handler.invokeCallback(this, this.adapter, event, args);
                    if (invoker == null) return;
                } else {
                    handler.invokeCallback(this, this.adapter, decode(30, (byte) 50, "").intern(), banner);
                    if (invoker == null) return;
                }
                int next = flowCounter + 97;
                flowState = next % 128;
                invoker.onAdDisplayed(banner);
                int after = flowState + 37;
                flowCounter = after % 128;
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int step = flowCounter + 23;
                flowState = step % 128;
                handler.invokeCallback(this, adapter, decode(30, (byte) 85, "").intern(), banner);
                if (invoker != null) {
                    invoker.onAdDismissed(banner);
                    int next = flowState + 125;
                    flowCounter = next % 128;
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
                int step = flowState + 45;
                flowCounter = step % 128;
                handler.invokeCallback(this, adapter, decode(32, (byte) 69, "").intern(), banner, map);
                if (invoker != null) {
                    int next = flowState + 107;
                    flowCounter = next % 128;
                    invoker.onAdInteraction(banner, map);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                int step = flowState + 5;
                flowCounter = step % 128;
                handler.invokeCallback(this, adapter, decode(38, (byte) 15, "").intern(), banner);
                if (invoker != null) {
                    int next = flowCounter + 3;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        invoker.onUserLeftApplication(banner);
                        int unused = 21 / 0;
                    } else {
                        invoker.onUserLeftApplication(banner);
                    }
                    int after = flowCounter + 69;
                    flowState = after % 128;
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map) {
                int step = flowState + 39;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    handler.invokeCallback(this, this.adapter, decode(42, (byte) 32, "").intern(), banner, map);
                    if (invoker != null) invoker.onAdRewardActionCompleted(banner, map);
                } else {
                    String event = decode(1, (byte) 8, "").intern();
                    Object[] args = new Object[3];
                    args[1] = banner;
                    args[1] = map;
                    handler.invokeCallback(this, this.adapter, event, args);
                    if (invoker != null) invoker.onAdRewardActionCompleted(banner, map);
                }
                int next = flowState + 119;
                flowCounter = next % 128;
            }

            @Override
            public final Object getValue() {
                int step = flowState + 61;
                flowCounter = step % 128;
                InMobiBanner.BannerAdListener listener = invoker;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return listener;
            }

            // Decodes an obfuscated string using the grid cipher table.
            private static String decode(int length, byte offset, String encoded) {
                Object source = encoded;
                if (encoded != null) {
                    int step = flowCounter + 21;
                    flowState = step % 128;
                    source = encoded.toCharArray();
                    if (step % 2 == 0) {
                        ((BannerListener) null).superHashCode();
                    }
                }
                char[] chars = (char[]) source;
                char[] table = alphabet;
                char key = cipherKey;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    int step = flowState + 105;
                    flowCounter = step % 128;
                    length--;
                    result[length] = (char) (chars[length] - offset);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        int nextIndex = i + 1;
                        char second = chars[nextIndex];
                        if (first != second) {
                            int firstColumn = CharGrid.column(first, key);
                            int firstRow = CharGrid.row(first, key);
                            int secondColumn = CharGrid.column(second, key);
                            int secondRow = CharGrid.row(second, key);
                            if (firstRow == secondRow) {
                                int shiftedFirst = CharGrid.wrap(firstColumn, key);
                                int shiftedSecond = CharGrid.wrap(secondColumn, key);
                                int firstCell = CharGrid.cell(shiftedFirst, firstRow, key);
                                int secondCell = CharGrid.cell(shiftedSecond, secondRow, key);
                                result[i] = table[firstCell];
                                result[nextIndex] = table[secondCell];
                            } else if (firstColumn == secondColumn) {
                                int shiftedFirst = CharGrid.wrap(firstRow, key);
                                int shiftedSecond = CharGrid.wrap(secondRow, key);
                                int firstCell = CharGrid.cell(firstColumn, shiftedFirst, key);
                                int secondCell = CharGrid.cell(secondColumn, shiftedSecond, key);
                                result[i] = table[firstCell];
                                result[nextIndex] = table[secondCell];
                                int step = flowCounter + 119;
                                flowState = step % 128;
                            } else {
                                int firstCell = CharGrid.cell(firstColumn, secondRow, key);
                                int secondCell = CharGrid.cell(secondColumn, firstRow, key);
                                result[i] = table[firstCell];
                                result[nextIndex] = table[secondCell];
                            }
                        } else {
                            int step = flowState + 53;
                            flowCounter = step % 128;
                            result[i] = (char) (first - offset);
                            result[nextIndex] = (char) (second - offset);
                        }
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
