package com.dralatec.traceback.ads;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each command handler either reads one field from a Mintegral campaign object or wraps a
 * Mintegral listener in an adapter bound to the caller's MessageSink.
 */
public final class MintegralClient extends CommandBridge {

    // Maps each decoded command name to the handler that serves it.
    @Override
    final Map<String, Handler> createHandlerMap() {
        // The handlers are anonymous classes, and the wrap methods build inner-class adapters with
        // client.new, so the outer instance is passed explicitly.
        final MintegralClient self = this;
        final Map<String, Handler> handlerMap = new HashMap<String, Handler>();

        // The key offsets run back to back in the shared table: 2469 plus length 13 gives 2482,
        // plus 14 gives 2496, and so on up to 2780. A new key must start where the previous one
        // ends.
        handlerMap.put(decodeString('\0', 13, 2469).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                // Only args.get(0) is read and extra entries are ignored. An empty list throws
                // IndexOutOfBoundsException, and a first element of another type throws
                // ClassCastException.
                return MintegralClient.campaignOf((MTGRewardVideoActivity) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 14, 2482).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.packageNameOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\uacc2', 11, 2496).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.clickUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\u2443', 11, 2507).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.linkTypeOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 11, 2518).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.imageUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\u52c3', 10, 2529).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.iconUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 9, 2539).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.adTypeOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\uedaf', 29, 2548).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                // Every call builds a new adapter holding the given listener and the sink from
                // this call, so repeated registrations are never shared.
                return MintegralClient.wrapInterVideoOutListener(self, (InterVideoOutListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\udeda', 28, 2577).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInterstitialListener(self, (InterstitialListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 30, 2605).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInteractiveAdsListener(self, (InteractiveAdsListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 33, 2635).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInterstitialVideoListener(self, (InterstitialVideoListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u7259', 27, 2668).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapRewardVideoListener(self, (RewardVideoListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u4f10', 30, 2695).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapNativeTrackingListener(self, (NativeListener.NativeTrackingListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u5aa8', 24, 2725).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapNativeAdListener(self, (NativeListener.NativeAdListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 31, 2749).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapAppWallTrackingListener(self, (AppWallTrackingListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\uebc4', 27, 2780).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapMediaViewListener(self, (OnMTGMediaViewListener) args.get(0), out);
            }
        });
        // The seeds are only ever advanced as a value plus a small constant, then taken modulo
        // 128. Both start at 0 or 1, so they stay in 0..127. For example, seedB 0 gives step 25
        // and seedA 25.
        int step = seedB + 25;
        seedA = step % 128;
        if ((step % 2 == 0 ? 6 : 84) != 6) {
            return handlerMap;
        }
        try {
            int length = ((Object[]) null).length;
            return handlerMap;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * This passes through activity.getCampaignEx(), so a null activity throws
     * NullPointerException.
     */
    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int step = seedB + 53;
        seedA = step % 128;
        int branch = step % 2 == 0 ? 60 : 41;
        int zero = 0;
        CampaignEx campaignEx;
        if (branch != 41) {
            campaignEx = activity.getCampaignEx();
            try {
                int quotient = 17 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            campaignEx = activity.getCampaignEx();
        }
        int nextStep = seedA + 61;
        seedB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
            return campaignEx;
        }
        try {
            ((MintegralClient) null).superHashCode();
            return campaignEx;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * These accessors return the CampaignEx getter value unchanged. A null campaign throws
     * NullPointerException.
     */
    static String packageNameOf(CampaignEx campaign) {
        int step = seedA + 91;
        seedB = step % 128;
        int parity = step % 2;
        String packageName = campaign.getPackageName();
        int nextStep = seedB + 55;
        seedA = nextStep % 128;
        int nextParity = nextStep % 2;
        return packageName;
    }

    static String clickUrlOf(CampaignEx campaign) {
        int step = seedA + 1;
        seedB = step % 128;
        int parity = step % 2;
        String clickUrl = campaign.getClickURL();
        int nextStep = seedB + 47;
        seedA = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickUrl;
    }

    static int linkTypeOf(CampaignEx campaign) {
        int step = seedA + 105;
        seedB = step % 128;
        int parity = step % 2;
        int linkType = campaign.getLinkType();
        int nextStep = seedB + 43;
        seedA = nextStep % 128;
        int nextParity = nextStep % 2;
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaign) {
        int step = seedB + 117;
        seedA = step % 128;
        int parity = step % 2;
        String imageUrl = campaign.getImageUrl();
        int nextStep = seedB + 59;
        seedA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MintegralClient) null).superHashCode();
                return imageUrl;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx campaign) {
        int step = seedA + 85;
        seedB = step % 128;
        String iconUrl;
        if ((step % 2 != 0 ? 86 : 82) != 86) {
            iconUrl = campaign.getIconUrl();
        } else {
            iconUrl = campaign.getIconUrl();
            try {
                int quotient = 47 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return iconUrl;
    }

    static int adTypeOf(CampaignEx campaign) {
        int step = seedB + 19;
        seedA = step % 128;
        int parity = step % 2;
        int adType = campaign.getAdType();
        int nextStep = seedA + 123;
        seedB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 70 : 45) != 70) {
            return adType;
        }
        try {
            int quotient = 42 / 0;
            return adType;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * client.new needs a non-null client, or NullPointerException is thrown before any seed
     * update.
     */
    static InterVideoOutAdapter wrapInterVideoOutListener(MintegralClient client, InterVideoOutListener listener, MessageSink sink) {
        InterVideoOutAdapter adapter = client.new InterVideoOutAdapter(listener, sink);
        int step = seedA + 95;
        seedB = step % 128;
        if ((step % 2 != 0 ? 74 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adapter;
    }

    static InterstitialAdapter wrapInterstitialListener(MintegralClient client, InterstitialListener listener, MessageSink sink) {
        InterstitialAdapter adapter = client.new InterstitialAdapter(listener, sink);
        int step = seedB + 37;
        seedA = step % 128;
        if ((step % 2 == 0 ? 44 : 11) != 11) {
            try {
                int quotient = 85 / 0;
                return adapter;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adapter;
    }

    static InteractiveAdsAdapter wrapInteractiveAdsListener(MintegralClient client, InteractiveAdsListener listener, MessageSink sink) {
        InteractiveAdsAdapter adapter = client.new InteractiveAdsAdapter(listener, sink);
        int step = seedA + 99;
        seedB = step % 128;
        int parity = step % 2;
        return adapter;
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(MintegralClient client, InterstitialVideoListener listener, MessageSink sink) {
        InterstitialVideoAdapter adapter = client.new InterstitialVideoAdapter(listener, sink);
        int step = seedB + 7;
        seedA = step % 128;
        int parity = step % 2;
        return adapter;
    }

    static RewardVideoForwarder wrapRewardVideoListener(MintegralClient client, RewardVideoListener listener, MessageSink sink) {
        RewardVideoForwarder forwarder = client.new RewardVideoForwarder(listener, sink);
        int step = seedB + 93;
        seedA = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static NativeTrackingAdapter wrapNativeTrackingListener(MintegralClient client, NativeListener.NativeTrackingListener listener, MessageSink sink) {
        NativeTrackingAdapter adapter = client.new NativeTrackingAdapter(listener, sink);
        int step = seedA + 33;
        seedB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return adapter;
        }
        try {
            int quotient = 35 / 0;
            return adapter;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static NativeAdAdapter wrapNativeAdListener(MintegralClient client, NativeListener.NativeAdListener listener, MessageSink sink) {
        NativeAdAdapter adapter = client.new NativeAdAdapter(listener, sink);
        int step = seedA + 117;
        seedB = step % 128;
        int parity = step % 2;
        return adapter;
    }

    static AppWallListenerWrapper wrapAppWallTrackingListener(MintegralClient client, AppWallTrackingListener listener, MessageSink sink) {
        AppWallListenerWrapper wrapper = client.new AppWallListenerWrapper(listener, sink);
        int step = seedB + 107;
        seedA = step % 128;
        if ((step % 2 == 0 ? 59 : 62) != 62) {
            try {
                int quotient = 58 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static MediaViewAdapter wrapMediaViewListener(MintegralClient client, OnMTGMediaViewListener listener, MessageSink sink) {
        MediaViewAdapter adapter = client.new MediaViewAdapter(listener, sink);
        int step = seedB + 35;
        seedA = step % 128;
        int parity = step % 2;
        return adapter;
    }

    /**
     * The seeds are static, so every instance and every caller advances the same pair.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * decodeString reads characters from this table, starting at a caller-given offset.
     */
    private static char[] charTable;

    /**
     * Each output position is mixed with a multiple of this value, so the result depends on the
     * character index as well as the table entry.
     */
    private static long keyLong;

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(final char key, final int length, final int offset) {
        final int x = seedB + 85;
        seedA = x % 128;
        final int parity = x % 2;
        final char[] result = new char[length];
        final int y = seedB + 107;
        seedA = y % 128;
        if (y % 2 == 0) {
        }

        for (int i = 0; !(i >= length); i++) {
            // i * keyLong is computed as a long, and the char operands widen to long. The cast
            // back to char keeps only the low 16 bits, so higher bits of the product never reach
            // the output.
            result[i] = (char) ((charTable[offset + i]) ^ i * keyLong ^ key);
        }
        return new String(result);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
