package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdEventBridge extends CommandBridge {

    private static int counter2;
    private static int cursor = 1;
    private static char[] charTable;
    private static long keyMask;

    @Override
    public final String getName2() {
        int next = counter2 + 13;
        cursor = next % 128;
        String version;
        if (next % 2 != 0) {
            version = InMobiSdk.getVersion();
        } else {
            version = InMobiSdk.getVersion();
            ((AdEventBridge) null).baseHashCode();
        }
        return version;
    }

    @Override
    Map<String, CommandBridge.Handler2> createHandlerMap() {
        Map<String, CommandBridge.Handler2> handlerMap = new HashMap<>();
        final AdEventBridge self = this;
        handlerMap.put(decodeString('\u0000', 12, 468).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.getIdentifier();
            }
        });
        handlerMap.put(decodeString('\u1b6c', 35, 480).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createInterstitialAdapter(self, (InterstitialAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 29, 515).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createBannerAdapter(self, (BannerAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 29, 544).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createNativeAdapter(self, (NativeAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 26, 573).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createVideoAdapter(self, (VideoEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u9029', 20, 599).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.toPlacementType((String) args.get(0));
            }
        });
        handlerMap.put(decodeString('\ue82e', 19, 619).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.toMarkupType((String) args.get(0));
            }
        });
        handlerMap.put(decodeString('\ub152', 12, 638).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.dataModelOf((AdContainer) args.get(0));
            }
        });
        handlerMap.put(decodeString('\u62a4', 17, 650).intern(), new CommandBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.toCreativeType((String) args.get(0));
            }
        });
        int next = counter2 + 41;
        cursor = next % 128;
        if (next % 2 != 0) {
            return handlerMap;
        }
        ((AdEventBridge) null).baseHashCode();
        return handlerMap;
    }

    // Tries the SDK's accessors in turn, falling back to older SDK layouts on any failure.
    private static String lookupIdentifier() {
        int next = cursor + 19;
        counter2 = next % 128;
        String identifier;
        try {
            try {
                String fromCommons = com.inmobi.commons.a.a.d();
                if (fromCommons != null) {
                    return fromCommons;
                }
            } catch (NoSuchMethodError ignored) {
            }
            identifier = com.inmobi.commons.a.a.e();
        } catch (Throwable th) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable th2) {
                return com.inmobi.hx.f();
            }
        }
        int next2 = counter2 + 81;
        cursor = next2 % 128;
        if (next2 % 2 != 0) {
            return identifier;
        }
        int n = ((Object[]) null).length;
        return identifier;
    }

    static InterstitialEventAdapter createInterstitialAdapter(AdEventBridge bridge, InterstitialAdEventListener listener, MessageSink sink) {
        InterstitialEventAdapter adapter = bridge.new InterstitialEventAdapter(listener, sink);
        int next = counter2 + 7;
        cursor = next % 128;
        return adapter;
    }

    static BannerEventAdapter createBannerAdapter(AdEventBridge bridge, BannerAdEventListener listener, MessageSink sink) {
        BannerEventAdapter adapter = bridge.new BannerEventAdapter(listener, sink);
        int next = cursor + 77;
        counter2 = next % 128;
        return adapter;
    }

    static NativeAdEventAdapter createNativeAdapter(AdEventBridge bridge, NativeAdEventListener listener, MessageSink sink) {
        NativeAdEventAdapter adapter = bridge.new NativeAdEventAdapter(listener, sink);
        int next = cursor + 17;
        counter2 = next % 128;
        if (next % 2 == 0) {
            return adapter;
        }
        ((AdEventBridge) null).baseHashCode();
        return adapter;
    }

    static VideoEventAdapter createVideoAdapter(AdEventBridge bridge, VideoEventListener listener, MessageSink sink) {
        VideoEventAdapter adapter = bridge.new VideoEventAdapter(listener, sink);
        int next = cursor + 123;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 63 / 0;
            return adapter;
        }
        return adapter;
    }

    static Enum toPlacementType(String name) {
        int next = counter2 + 33;
        cursor = next % 128;
        int index = -1;
        int hash = name.hashCode();
        if (next % 2 == 0) {
            ((AdEventBridge) null).baseHashCode();
        }
        if (hash == -1097819034) {
            if (name.equals(decodeString('\ucbe7', 25, 688).intern())) {
                index = 1;
            }
        } else if (hash == 1554700484) {
            if (name.equals(decodeString('\u0000', 21, 667).intern())) {
                int next2 = counter2 + 83;
                cursor = next2 % 128;
                index = next2 % 2 != 0 ? 0 : 1;
            }
        }
        if (index == 0) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (index == 1) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

    static Enum toMarkupType(String name) {
        int next = cursor + 95;
        counter2 = next % 128;
        int index = -1;
        int hash = name.hashCode();
        if (next % 2 != 0) {
            int trap = 24 / 0;
        }
        if (hash == 556003820) {
            if (name.equals(decodeString('\u0000', 23, 713).intern())) {
                index = 0;
            }
        } else if (hash == 556062505) {
            if (name.equals(decodeString('\ub6b8', 23, 736).intern())) {
                index = 1;
            }
        } else if (hash == 1382961856) {
            if (name.equals(decodeString('\u0000', 22, 759).intern())) {
                int next2 = counter2 + 87;
                cursor = next2 % 128;
                int next3 = counter2 + 125;
                cursor = next3 % 128;
                index = 2;
            }
        }
        if (index == 0) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (index == 1) {
            AdUnit.AdMarkupType adMarkupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            int next2 = counter2 + 97;
            cursor = next2 % 128;
            if (next2 % 2 == 0) {
                int n = ((Object[]) null).length;
                return adMarkupType;
            }
            return adMarkupType;
        }
        if (index == 2) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        int next2 = counter2 + 3;
        cursor = next2 % 128;
        if (next2 % 2 == 0) {
            ((AdEventBridge) null).baseHashCode();
            return null;
        }
        return null;
    }

    static Object dataModelOf(AdContainer container) {
        int next = counter2 + 61;
        cursor = next % 128;
        Object dataModel = container.getDataModel();
        int next2 = counter2 + 79;
        cursor = next2 % 128;
        return dataModel;
    }

    static Enum toCreativeType(String name) {
        int next = counter2 + 19;
        cursor = next % 128;
        int index = -1;
        int hash = name.hashCode();
        if (hash == -2102692847) {
            if (name.equals(decodeString('\u0000', 24, 827).intern())) {
                int next2 = cursor + 31;
                counter2 = next2 % 128;
                index = 2;
            }
        } else if (hash == -1357644918) {
            if (name.equals(decodeString('\u5354', 22, 805).intern())) {
                index = 1;
            }
        } else if (hash == 235669401) {
            if (name.equals(decodeString('\u0000', 24, 781).intern())) {
                int next2 = cursor + 7;
                counter2 = next2 % 128;
                index = 0;
            }
        }
        if (index == 0) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (index == 1) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        if (index == 2) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return null;
    }

    private static String decodeString(char key, int len, int offset) {
        int next = cursor + 81;
        counter2 = next % 128;
        int i = 0;
        char[] chars = new char[len];
        if (next % 2 != 0) {
            i = 1;
        }
        while (i < len) {
            int step = cursor + 23;
            counter2 = step % 128;
            if (step % 2 != 0) {
                chars[i] = (char) (int) ((charTable[offset - i] + i * keyMask) * key);
                i += 79;
                continue;
            }
            chars[i] = (char) (int) (charTable[offset + i] ^ i * keyMask ^ key);
            i++;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class BannerAdHandler extends AdEventBridge {
        private static long cipherKey = -2300327650533007926L;
        private static int cursor2 = 1;
        private static int keyOffset;
        private static int errorCount;
        private static char mask;

        public BannerAdHandler(String sdkAdapterVersion, IAgent agent) {
            super(sdkAdapterVersion, agent);
        }

        @Override
        final Class decodeLabel(String label) {
            int next = errorCount + 53;
            cursor2 = next % 128;
            int index = -1;
            int hash = label.hashCode();
            if (next % 2 == 0) {
                int trap = 31 / 0;
            }
            if (hash == 1505622627) {
                if (label.equals(decodeChars(0, "", '\u0674', "", "").intern())) {
                    int next2 = cursor2 + 123;
                    errorCount = next2 % 128;
                    index = 1;
                }
            } else if (hash == 1719861807) {
                if (label.equals(decodeChars(1018424699, "", '\u0000', "", "").intern())) {
                    index = 0;
                }
            }
            if (index == 0) {
                return InMobiInterstitial.InterstitialAdListener2.class;
            }
            if (index == 1) {
                return InMobiBanner.BannerAdListener.class;
            }
            Class decoded = super.decodeLabel(label);
            int next2 = cursor2 + 3;
            errorCount = next2 % 128;
            return decoded;
        }

        @Override
        final Map<String, CommandBridge.Handler2> createHandlerMap() {
            Map<String, CommandBridge.Handler2> handlerMap = super.createHandlerMap();
            final BannerAdHandler self = this;
            handlerMap.put(decodeChars(0, "", '\u9996', "", "").intern(), new CommandBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return BannerAdHandler.createInterstitialListener(self, (InMobiInterstitial.InterstitialAdListener2) args.get(0), sink);
                }
            });
            handlerMap.put(decodeChars(0, "", '\u0000', "", "").intern(), new CommandBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return BannerAdHandler.createBannerListener(self, (InMobiBanner.BannerAdListener) args.get(0), sink);
                }
            });
            int next = errorCount + 47;
            cursor2 = next % 128;
            return handlerMap;
        }

        static ForwardingAdListener createInterstitialListener(BannerAdHandler handler, InMobiInterstitial.InterstitialAdListener2 listener, MessageSink sink) {
            ForwardingAdListener forwardingAdListener = handler.new ForwardingAdListener(listener, sink);
            int next = cursor2 + 123;
            errorCount = next % 128;
            return forwardingAdListener;
        }

        static BannerListener createBannerListener(BannerAdHandler handler, InMobiBanner.BannerAdListener listener, MessageSink sink) {
            BannerListener bannerListener = handler.new BannerListener(listener, sink);
            int next = cursor2 + 91;
            errorCount = next % 128;
            return bannerListener;
        }

        private static String decodeChars(int replacement, String base2, char init, String banner, String bannerAd) {
            char[] firstBlock = null;
            int next = cursor2 + 111;
            errorCount = next % 128;
            if (next % 2 != 0) {
                int trap = 9 / 0;
            }
            if (bannerAd != null) {
                firstBlock = bannerAd.toCharArray();
            }
            char[] secondBlock = banner != null ? banner.toCharArray() : null;
            char[] input = null;
            if (base2 != null) {
                int next2 = cursor2 + 43;
                errorCount = next2 % 128;
                input = base2.toCharArray();
                if (next2 % 2 != 0) {
                    int trapLength = ((Object[]) null).length;
                }
            }
            char[] state = firstBlock.clone();
            char[] counterBlock = secondBlock.clone();
            state[0] = (char) (init ^ state[0]);
            counterBlock[2] += (char) replacement;
            int length = input.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                CharBlockMixer.mixPair(state, counterBlock, i);
                out[i] = (char) (int) (input[i] ^ state[(i + 3) % 4] ^ cipherKey ^ keyOffset ^ mask);
            }
            return new String(out);
        }
    }
}
