package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdEventBridge extends CommandBridge {

    private static int branchIndex;
    private static int branchSeed = 1;
    private static char[] charTable;
    private static long decodeKey;
    private static int counter2;
    private static int cursor = 1;
    private static int counter;
    private static long seed;
    private static char[] encodedChars;
  private static int flowCounter;
  private static int flowState = 1;
  private static char[] cipherChars;
  private static long cipherKey;
    private static int branchCounter;
    private static char[] encodedStrings;
    private static long stringKey;
	// String-decoding state of this class.
	private static int bridgeFlipState;
	/**
	 * The outer bridge keeps its own pair of counters, separate from the adapter's.
	 */
	private static int bridgeFlipSeed = 1;
	private static char[] bridgeKeyChars;
	private static long bridgeKeySeed;
    private static char[] stringTable;

    // Character table and key for the string decoder.
    static {
        try {
            char[] chars = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 851);
            charTable = chars;
            decodeKey = -6540316179185317442L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static String accessDecodedConstant() {
        int next = branchSeed + 125;
        branchIndex = next % 128;
        String result = lookupIdentifier();
        int after = branchIndex + 103;
        branchSeed = after % 128;
        return result;
    }

    public AdEventBridge(String bridgeName, IAgent agent) {
        super(bridgeName, agent);
    }

    // Maps an encoded class name to its InMobi or listener class; unknown names give null.
    @Override
    Class decodeLabel(String label) {
        int hashCode = label.hashCode();
        int fallback = 31;
        int index = 0;
        switch (hashCode) {
            case -2044438337:
                if (label.equals(decodeString('\0', 19, 150).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (label.equals(decodeString('\0', 9, 221).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if ((label.equals(decodeString('\0', 11, 139).intern()) ? 45 : 8) != 8) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (!label.equals(decodeString('\0', 25, 261).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (label.equals(decodeString('\uba7e', 18, 430).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                {
                    if ((label.equals(decodeString('\0', 21, 386).intern()) ? 31 : 92) != 31) {
                        index = -1;
                        break;
                    }
                    int next = branchIndex + 123;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        index = 87;
                        break;
                    }
                    index = 21;
                    break;
                }
            case -1283382335:
                if (label.equals(decodeString('\u8ab3', 20, 448).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if ((label.equals(decodeString('\ud98d', 23, 407).intern()) ? 1 : 80) != 1) {
                    index = -1;
                    break;
                }
                index = 22;
                break;
            case -1062227179:
                if (label.equals(decodeString('\u1b99', 37, 16).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (label.equals(decodeString('\0', 15, 230).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if (label.equals(decodeString('\u45ed', 12, 191).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                if (label.equals(decodeString('\uda9b', 18, 53).intern())) {
                    int next = branchSeed + 97;
                    branchIndex = next % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if (label.equals(decodeString('\0', 16, 0).intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                if (label.equals(decodeString('\0', 29, 313).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if ((label.equals(decodeString('\uc824', 12, 127).intern()) ? 96 : 72) != 96) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case -204096109:
                if (label.equals(decodeString('\u8654', 41, 71).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if (label.equals(decodeString('\uab12', 15, 112).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (label.equals(decodeString('\u7737', 18, 203).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                {
                    if (label.equals(decodeString('\0', 13, 169).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = -1;
                        break;
                    }
                    int next = branchIndex + 27;
                    branchSeed = next % 128;
                    index = 8;
                    break;
                }
            case 515339810:
                if (label.equals(decodeString('\ucc2b', 10, 245).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if ((label.equals(decodeString('\u0bf9', 21, 342).intern()) ? 57 : fallback) != 57) {
                    index = -1;
                    break;
                }
                index = 19;
                break;
            case 1070516081:
                if (label.equals(decodeString('\uc024', 23, 363).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (label.equals(decodeString('\0', 27, 286).intern())) {
                    int next = branchIndex + 123;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        index = 69;
                        break;
                    }
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (label.equals(decodeString('\0', 6, 255).intern())) {
                    int next = branchIndex + 77;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        index = 56;
                        break;
                    }
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (label.equals(decodeString('\u40f0', 9, 182).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return InterstitialEventAdapter.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerEventAdapter.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeAdEventAdapter.class;
            case 23:
                {
                    Class<VideoEventListener> listenerClass = VideoEventListener.class;
                    int next = branchIndex + 87;
                    branchSeed = next % 128;
                    return listenerClass;
                }
            case 24:
                return VideoEventAdapter.class;
            default:
                return null;
        }
    }

    @Override
    public final String readSdkVersion() {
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
    Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
        Map<String, CommandBridge.FunctionHandler> handlerMap = new HashMap<>();
        final AdEventBridge self = this;
        handlerMap.put(decodeString('\u0000', 12, 468).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.accessDecodedConstant();
            }
        });
        handlerMap.put(decodeString('\u1b6c', 35, 480).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createInterstitialAdapter(self, (InterstitialAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 29, 515).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createBannerAdapter(self, (BannerAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 29, 544).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createNativeAdapter(self, (NativeAdEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u0000', 26, 573).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.createVideoAdapter(self, (VideoEventListener) args.get(0), sink);
            }
        });
        handlerMap.put(decodeString('\u9029', 20, 599).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.toPlacementType((String) args.get(0));
            }
        });
        handlerMap.put(decodeString('\ue82e', 19, 619).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.toMarkupType((String) args.get(0));
            }
        });
        handlerMap.put(decodeString('\ub152', 12, 638).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdEventBridge.dataModelOf((AdContainer) args.get(0));
            }
        });
        handlerMap.put(decodeString('\u62a4', 17, 650).intern(), new CommandBridge.FunctionHandler() {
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
                chars[i] = (char) (int) ((charTable[offset - i] + i * decodeKey) * key);
                i += 79;
                continue;
            }
            chars[i] = (char) (int) (charTable[offset + i] ^ i * decodeKey ^ key);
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
        private static long handlerSeed = -2300327650533007926L;
        private static int handlerCounter = 1;
        private static int handlerState;
        private static int handlerStep;
        private static long decodeKey = -2300327650533007926L;
        private static int branchCounter;

        public BannerAdHandler(String bridgeName, IAgent agent) {
            super(bridgeName, agent);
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
        final Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
            Map<String, CommandBridge.FunctionHandler> handlerMap = super.createHandlerMap();
            final BannerAdHandler self = this;
            handlerMap.put(decodeChars(0, "", '\u9996', "", "").intern(), new CommandBridge.FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return BannerAdHandler.createInterstitialListener(self, (InMobiInterstitial.InterstitialAdListener2) args.get(0), sink);
                }
            });
            handlerMap.put(decodeChars(0, "", '\u0000', "", "").intern(), new CommandBridge.FunctionHandler() {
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
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
                int step = flowState + 45;
                flowCounter = step % 128;
                handler.invokeCallback(this, adapter, decode(32, (byte) 69, "").intern(), banner, params);
                if (invoker != null) {
                    int next = flowState + 107;
                    flowCounter = next % 128;
                    invoker.onAdInteraction(banner, params);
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
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards) {
                int step = flowState + 39;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    handler.invokeCallback(this, this.adapter, decode(42, (byte) 32, "").intern(), banner, rewards);
                    if (invoker != null) invoker.onAdRewardActionCompleted(banner, rewards);
                } else {
                    String event = decode(1, (byte) 8, "").intern();
                    Object[] args = new Object[3];
                    args[1] = banner;
                    args[1] = rewards;
                    handler.invokeCallback(this, this.adapter, event, args);
                    if (invoker != null) invoker.onAdRewardActionCompleted(banner, rewards);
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
                    handler.invokeCallback(this, sink, event, args);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    this.owner.invokeCallback(this, bridge, decode('\0', 38, 0).intern(), ad, status);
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
                    handler.invokeCallback(this, sink, event, args);
                    if ((listener == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    this.owner.invokeCallback(this, bridge, decode('\uf6a6', 36, 38).intern(), ad);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdReceived(ad);
                int next = branchCounter + 73;
                branchState = next % 128;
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
                    handler.invokeCallback(this, sink, event, args);
                    if ((listener == null ? 1 : zero) != 1) {
                        listener.onAdLoadSucceeded(ad);
                    }
                } else {
                    this.owner.invokeCallback(this, bridge, decode('\0', 41, 74).intern(), ad);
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
                owner.invokeCallback(this, bridge, decode('\0', 49, 115).intern(), ad, rewards);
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
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial ad)
            {
                owner.invokeCallback(this, bridge, decode('\u8614', 41, 164).intern(), ad);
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
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial ad)
            {
                int step = branchCounter + 35;
                branchState = step % 128;
                owner.invokeCallback(this, bridge, decode('\u7203', 39, 205).intern(), ad);
                if ((listener == null ? 0 : 1) != 0) {
                    listener.onAdWillDisplay(ad);
                    int next = branchState + 39;
                    branchCounter = next % 128;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial ad)
            {
                owner.invokeCallback(this, bridge, decode('\0', 37, 244).intern(), ad);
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
                handler.invokeCallback(this, sink, event, args);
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
                handler.invokeCallback(this, sink, decode('\0', 37, 320).intern(), ad);
                if ((listener != null ? 33 : 81) != 81) {
                    int step = branchState + 109;
                    branchCounter = step % 128;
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
                owner.invokeCallback(this, bridge, decode('\0', 45, 357).intern(), ad);
                if ((listener != null ? 0 : 1) == 0) {
                    int step = branchState + 93;
                    branchCounter = step % 128;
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
                return result;
            }

            private int superHashCode()
            {
                return super.hashCode();
            }
        }
    }

  class VideoEventAdapter extends VideoEventListener implements Holder {

    private static long decodeKey = 3949866605923755765L;

    private AdEventBridge owner;

    VideoEventAdapter(VideoEventListener delegate, MessageSink callbackHolder) {
      this.owner = AdEventBridge.this;
      this.delegate = delegate;
      this.callbackHolder = callbackHolder;
    }

    private VideoEventListener delegate;
    private MessageSink callbackHolder;

    @Override
    public void onVideoCompleted(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative);
      if (delegate != null) {
        delegate.onVideoCompleted(inMobiNative);
      }
    }

    @Override
    public void onVideoSkipped(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative);
      if (delegate != null) {
        delegate.onVideoSkipped(inMobiNative);
      }
    }

    @Override
    public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative, muted);
      if (delegate != null) {
        delegate.onAudioStateChanged(inMobiNative, muted);
      }
    }

    @Override
    public final Object getValue() {
      return delegate;
    }

    // Decodes an obfuscated string: the first four chars act as a key for the rest.
    private static String decode(String s) {
      char[] chars = s != null ? s.toCharArray() : null;
      char[] decoded = KeySchedule.transform(decodeKey, chars);
      for (int i = 4; i < decoded.length; i++) {
        decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
      }
      return new String(decoded, 4, decoded.length - 4);
    }
  }

  class NativeAdEventAdapter extends NativeAdEventListener
          implements Holder {

    private static char[] decodeTable;
    private static long decodeSeed;

    static {
      char[] chars = new char[592];
      try {
        ByteBuffer.wrap(""
                .getBytes("")).asCharBuffer().get(chars, 0, 592);
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
      decodeTable = chars;
      decodeSeed = -8129647097753477866L;
    }

    private AdEventBridge owner;

    NativeAdEventAdapter(NativeAdEventListener delegate, MessageSink callbackHolder) {
      this.owner = AdEventBridge.this;
      this.delegate = delegate;
      this.callbackHolder = callbackHolder;
    }

    private NativeAdEventListener delegate;
    private MessageSink callbackHolder;

    @Override
    public void onAdLoadSucceeded(Object adObject) {
      InMobiNative ad = (InMobiNative) adObject;
      owner
              .invokeCallback(this, callbackHolder, decode('\0', 39, 128).intern(),
                      ad);
      if (delegate != null) delegate.onAdLoadSucceeded(ad);
    }

    @Override
    public void onAdReceived(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decode('\u0ec2', 34, 94).intern(), inMobiNative);
      if (delegate == null) {
        return;
      }
      delegate.onAdReceived(inMobiNative);
    }

    @Override
    public void onAdLoadFailed(Object adObject, InMobiAdRequestStatus requestStatus) {
      InMobiNative ad = (InMobiNative) adObject;
      owner
              .invokeCallback(this, callbackHolder,
                      decode('\u571d', 36, 167).intern(),
                      ad, requestStatus);
      if (delegate != null)
        delegate.onAdLoadFailed(ad, requestStatus);
    }

    @Override
    public void onAdLoadSucceeded(Object adObject, AdMetaInfo adMetaInfo) {
      InMobiNative ad = (InMobiNative) adObject;
      owner
              .invokeCallback(this, callbackHolder,
                      decode('\ua845', 53, 41).intern(), ad,
                      adMetaInfo);
      if (delegate != null) {
        delegate.onAdLoadSucceeded(ad, adMetaInfo);
      }
    }

    @Override
    public void onAdFetchSuccessful(Object adObject, AdMetaInfo adMetaInfo) {
      InMobiNative ad = (InMobiNative) adObject;
      owner
              .invokeCallback(this, callbackHolder,
                      decode('\0', 41, 0).intern(), ad, adMetaInfo);
      if (delegate != null) {
        delegate.onAdFetchSuccessful(ad, adMetaInfo);
      }
    }
        private static int branchCounter;
        private static int branchSeed = 1;

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 45, 203).intern(), inMobiNative);
           if (delegate == null)
               return;

            delegate.onAdFullScreenDismissed(inMobiNative);
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\ueef3', 47, 248).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdFullScreenWillDisplay(inMobiNative);
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 45, 295).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdFullScreenDisplayed(inMobiNative);
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\u9a1b', 48, 340).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onUserWillLeaveApplication(inMobiNative);
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 35, 388).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdImpressed(inMobiNative);
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('w', 33, 423).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdClicked(inMobiNative);
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            owner.invokeCallback(this, callbackHolder, decode('\uc941', 39, 456).intern(), inMobiNative);
            if (delegate == null) {
                return;
            }
            delegate.onAdStatusChanged(inMobiNative);
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            owner.invokeCallback(this, callbackHolder, decode('\ua96d', 45, 495).intern(), payload);
            if (delegate == null) {
                return;
            }
            delegate.onRequestPayloadCreated(payload);
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.invokeCallback(this, callbackHolder, decode('\0', 52, 540).intern(), inMobiAdRequestStatus);
            if (delegate == null) {
                return;
            }
            delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decodes a string from the encoded character table.
        private static String decode(char mask, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (decodeTable[offset + i] ^ i * decodeSeed ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

  }

	/**
	 * Adapter placed between the ad and the caller's listener. It keeps a reference to the
	 * enclosing bridge so each callback can be reported through it.
	 */
	class InterstitialEventAdapter extends InterstitialAdEventListener
	implements com.dralatec.traceback.ads.Holder {
		// Rolling counters; their parity selects branches, some of which fail on purpose.
		private static int flipState;
		private static int flipSeed = 1;
		private static char[] keyChars;
		private static long keySeed;

		private com.dralatec.traceback.ads.AdEventBridge         owner;
		private InterstitialAdEventListener   delegate;
		private com.dralatec.traceback.ads.MessageSink                 callback;
        private static int branchCounter;
        private static int branchSeed = 1;

        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            keyChars = chars;
            keySeed = 1132037284298892052L;
        }

		/**
		 * The listener may be null; each callback checks it before forwarding, so the adapter can
		 * be used only to report events.
		 */
		InterstitialEventAdapter(InterstitialAdEventListener listener, com.dralatec.traceback.ads.MessageSink sink) {
			owner = AdEventBridge.this;
			delegate = listener;
			callback = sink;
		}

//@formatter:off

		private static String decryptString(char key, int length, int offset) {
			// The % 128 keeps each counter in 0..127: a seed of 100 plus 53 gives 153, stored as
			// 25. The counters are static, so every adapter instance advances the same pair.
			int s = flipSeed + 53; flipState = s % 128;
			char[] data = new char[length];
			for (int i = 0; i < length; i++) {
				s = flipState + 67; flipSeed = s % 128;
				// Each output char is keyChars[offset + i] XOR (keySeed * i) XOR key, cut to its
				// low 16 bits by the char cast; at i = 0 the seed term is zero, so the first char
				// is keyChars[offset] ^ key. Requires offset + length <= keyChars.length, or the
				// read throws.
				data[i] = (char)(keyChars[offset + i] ^ (keySeed * i) ^ key);
			}
			return new String(data);
		}

		/**
		 * Returns the wrapped listener, which may be null.
		 */
		@Override
		public final Object getValue() {
			int s = flipState + 31; flipSeed = s % 128;
			InterstitialAdEventListener listener = delegate;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return listener;
		}

		/**
		 * Reaches the superclass hashCode directly, skipping any override below this class.
		 */
		private int superHashCode() {
			return super.hashCode();
		}

//@formatter:on

		// ===== Interstitial-specific callbacks =====

		@Override
		public void onAdClicked(Object adObject, Map params) {
			int s = flipSeed + 107; flipState = s % 128;
			// A null adObject passes the cast; any other type throws ClassCastException before
			// anything is reported.
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			// The event is reported to the owner before the wrapped listener sees it; if
			// invokeCallback throws, the delegate is not called for that event.
			owner.invokeCallback(this, callback, decryptString('\u5f42', 39, 276).intern(), ad,
					params);
			if (delegate != null) {
				s = flipSeed + 121; flipState = s % 128;
				delegate.onAdClicked(ad, params);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdFetchSuccessful(Object adObject, AdMetaInfo info) {
			int s = flipSeed + 15; flipState = s % 128;
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\0', 47, 0).intern(), ad, info);
			if (delegate != null) {
				s = flipSeed + 119; flipState = s % 128;
				delegate.onAdFetchSuccessful(ad, info);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
			s = flipState + 47; flipSeed = s % 128;
			if (s % 2 == 0) {
				((InterstitialEventAdapter) null).superHashCode();
			}
		}

		@Override
		public void onAdLoadFailed(Object adObject, InMobiAdRequestStatus status) {
			int s = flipState + 79; flipSeed = s % 128;
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\u18d9', 42, 194).intern(),
					    ad, status);
			if (delegate != null) {
				s = flipState + 79; flipSeed = s % 128;
				delegate.onAdLoadFailed(ad, status);
				s = flipSeed + 93; flipState = s % 128;
			}
		}

		@Override
		public void onAdLoadSucceeded(Object adObject) {
			int s = flipState + 75; flipSeed = s % 128;
			InMobiInterstitial ad;
			// Which event name is reported here depends on the parity of the shared counter, so it
			// changes with the callbacks that came before.
			if (s % 2 == 0) {
				ad = (InMobiInterstitial) adObject;
				String name = decryptString('\0', 30, 17145).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				owner.invokeCallback(this, callback, name, args);
				if (delegate != null) {
					delegate.onAdLoadSucceeded(ad);
				}
			} else {
				ad = (InMobiInterstitial) adObject;
				owner.invokeCallback(this, callback, decryptString('\0', 45, 149).intern(),    ad   );
				if (delegate != null) {
					delegate.onAdLoadSucceeded(ad);
				}
			}
			s = flipSeed + 105; flipState = s % 128;
		}

		@Override
		public void onAdLoadSucceeded(Object adObject, AdMetaInfo info) {
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\0', 59, 90).intern(), ad, info);
			if (delegate != null) {
				int s = flipSeed + 95; flipState = s % 128;
				delegate.onAdLoadSucceeded(ad, info);
			}
			int s = flipState + 117; flipSeed = s % 128;
		}

		@Override
		public void onAdFetchFailed(InMobiInterstitial adObject, InMobiAdRequestStatus status) {
			// This callback already receives the typed ad, so no cast is needed before reporting.
			owner.invokeCallback(this, callback, decryptString('\0', 43, 47).intern(),
					adObject, status);
			if (delegate != null) {
				int s = flipSeed + 19; flipState = s % 128;
				delegate.onAdFetchFailed(adObject, status);
			}
			int s = flipState + 81; flipSeed = s % 128;
		}

		@Override
		public void onAdReceived(InMobiInterstitial adObject) {
			int s = flipState + 123; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\u7265', 40, 236).intern(),
					adObject);
			if (delegate != null) {
				s = flipState + 57; flipSeed = s % 128;
				delegate.onAdReceived(adObject);
				if (s % 2 == 0) {
					int trap = 49 / 0;
				}
				s = flipState + 7; flipSeed = s % 128;
			}
		}

		@Override
		public void onAdWillDisplay(InMobiInterstitial adObject) {
			int s = flipState + 47; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\ua160', 43, 315).intern(),
					adObject);
			if (delegate != null) {
				s = flipSeed + 109; flipState = s % 128;
				delegate.onAdWillDisplay(adObject);
				if (s % 2 != 0) {
					int trap = 68 / 0;
				}
			}
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial adObject) {
			owner.invokeCallback(this, callback, decryptString('\u4e06', 41, 358).intern(), 
							  adObject);
			if (delegate != null) {
				int s = flipState + 51; flipSeed = s % 128;
				delegate.onAdDisplayed(adObject);
			}
			int s = flipState + 125; flipSeed = s % 128;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial adObject, AdMetaInfo info) {
			// As in onAdLoadSucceeded, the counter parity picks the branch; both branches return
			// early when there is no listener, so the forward below always has a non-null
			// delegate.
			int s = flipSeed + 41; flipState = s % 128;
			if (s % 2 == 0) {
				owner.invokeCallback(this, callback, decryptString('\0', 55, 399).intern(),
						adObject, info);
				if (delegate == null) {
					return;
				}
			} else {
				String name = decryptString('\0', 29, 6975).intern();
				Object[] args = new Object[3];
				args[0] = adObject;
				args[0] = info;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdDisplayed(adObject, info);
			s = flipSeed + 23; flipState = s % 128;
		}

		@Override
		public void onAdDisplayFailed(InMobiInterstitial adObject) {
			int s = flipSeed + 53; flipState = s % 128;
			if (s % 2 != 0) {
				String name = decryptString('\u6509', 86, 4398).intern();
				Object[] args = new Object[1];
				args[1] = adObject;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeCallback(this, callback, decryptString('\u6509', 45, 454).intern(),
								    adObject);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdDisplayFailed(adObject);
			s = flipSeed + 77; flipState = s % 128;
		}

		@Override
		public void onAdDismissed(InMobiInterstitial adObject) {
			int s = flipState + 55; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\0', 41, 499).intern(),
					adObject);
			if (delegate != null) {
				s = flipState + 77; flipSeed = s % 128;
				delegate.onAdDismissed(adObject);
				if (s % 2 == 0) {
					((InterstitialEventAdapter) null).superHashCode();
				}
			}
		}

		@Override
		public void onUserLeftApplication(InMobiInterstitial adObject) {
			String name = decryptString('\u8a0f', 49, 540).intern();
			Object[] args = new Object[1];
			args[0] = adObject;
			owner.invokeCallback(this, callback, name, args);
			// Reading the field once means the null check and the call see the same listener.
			InterstitialAdEventListener listener = delegate;
			if (listener != null) {
				int s = flipState + 107; flipSeed = s % 128;
				listener.onUserLeftApplication(adObject);
				if (s % 2 == 0) {
					int trap = 56 / 0;
				}
				s = flipState + 31; flipSeed = s % 128;
			}
			int s = flipState + 27; flipSeed = s % 128;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiInterstitial adObject, Map<Object, Object> rewards) {
			int s = flipSeed + 23; flipState = s % 128;
			owner.invokeCallback(this, callback, decryptString('\ua63e', 45, 589).intern(),
					adObject, rewards);
			if (delegate != null) {
				s = flipState + 65; flipSeed = s % 128;
				delegate.onRewardsUnlocked(adObject, rewards);
				s = flipState + 49; flipSeed = s % 128;
			}
		}

		@Override
		public void onRequestPayloadCreated(byte[] payload) {
			int s = flipSeed + 59; flipState = s % 128;
			if (s % 2 != 0) {
				// The reported name and argument array depend on the counter parity; the payload
				// is forwarded to the listener unchanged in either case.
				String name = decryptString('\0', 2, 31897).intern();
				Object[] args = new Object[0];
				args[0] = payload;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeCallback(this, callback, decryptString('\0', 51, 634).intern(),
						new Object[]{payload});
				if (delegate == null) {
					return;
				}
			}
			s = flipState + 5; flipSeed = s % 128;
			delegate.onRequestPayloadCreated(payload);
			if (s % 2 == 0) {
				int trap = 49 / 0;
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
			owner.invokeCallback(this, callback, decryptString('\u1b38', 58, 685).intern(),
					status);
			if (delegate != null) {
				int s = flipSeed + 35; flipState = s % 128;
				delegate.onRequestPayloadCreationFailed(status);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
			int s = flipSeed + 77; flipState = s % 128;
		}
	}

    class BannerEventAdapter extends BannerAdEventListener implements Holder {

        // ========== STATIC VALUES ========
        private static int counterA = 1;
        private static long keyMask = -8262030598206691344L;
        private static int keyShift = 0;
        private static char[] charTable = {};

        private BannerAdEventListener delegate;

        private MessageSink context;

        @Override
        public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> params) {
            int i = counterA + 105;
            keyShift = i % 128;
            invokeCallback(this, this.context, decodeString('\0', 33, 206).intern(), inMobiBanner, params);
            if (delegate != null) {
                int i3 = keyShift + 105;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    delegate.onAdClicked(inMobiBanner, params);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onAdClicked(inMobiBanner, params);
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
            invokeCallback(this, this.context, decodeString('\ud5bf', 36, 170).intern(), inMobiBanner, inMobiAdRequestStatus);
            if(delegate != null) {
                delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
            }
            int i3 = counterA + 37;
            keyShift = i3 % 128;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int i = counterA + 27;
            keyShift = i % 128;
            if (i % 2 != 0) {
                String event = decodeString('\ue054', 59, 12368).intern();
                Object[] args = new Object[0];
                args[1] = inMobiBanner;
                invokeCallback(this, this.context, event, args);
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
                String event = decodeString('\u28e9', 74, 30).intern();
                Object[] args = new Object[5];
                args[0] = inMobiBanner;
                args[0] = inMobiAdRequestStatus;
                invokeCallback(this, this.context, event, args);
                if(delegate != null) {
                    delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            }
            int i3 = keyShift + 21;
            counterA = i3 % 128;
        }

        @Override
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            invokeCallback(this, this.context, decodeString('\0', 35, 239).intern(), inMobiBanner);
            if (delegate != null) {
                int i = counterA + 33;
                keyShift = i % 128;
                delegate.onAdDisplayed(inMobiBanner);
            }
            int i3 = keyShift + 9;
            counterA = i3 % 128;
        }

        @Override
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            invokeCallback(this, this.context, decodeString('\0', 35, 274).intern(), inMobiBanner);
            if (delegate != null) {
                int i = counterA + 113;
                keyShift = i % 128;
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
                delegate.onUserLeftApplication(inMobiBanner);
            }
            int i3 = keyShift + 75;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> rewards) {
            int i = counterA + 23;
            keyShift = i % 128;
            invokeCallback(this, this.context, decodeString('\u1dcd', 39, 352).intern(), inMobiBanner, rewards);
            if (delegate != null) {
                int i3 = counterA + 19;
                keyShift = i3 % 128;
                delegate.onRewardsUnlocked(inMobiBanner, rewards);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int i = counterA + 17;
            keyShift = i % 128;
            invokeCallback(this, this.context, decodeString('\u1313', 45, 391).intern(), payload);
            if (delegate != null) {
                int i3 = keyShift + 111;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    delegate.onRequestPayloadCreated(payload);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onRequestPayloadCreated(payload);
                }
                int i4 = keyShift + 121;
                counterA = i4 % 128;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = counterA + 85;
            keyShift = i % 128;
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
            BannerAdEventListener listener = this.delegate;
            int i3 = counterA + 47;
            keyShift = i3 % 128;
            if (i3 % 2 != 0) {
                ((BannerEventAdapter) null).superHashCode();
            }
            return listener;
        }

        // Decodes an XOR-masked string from the character table.
        private static String decodeString(char c, int i, int i2) {
            char[] cArr = new char[i];
            int i3 = 0;
            while (i3 < i) {
                int i4 = keyShift + 21;
                counterA = i4 % 128;
                cArr[i3] = (char) (charTable[i2 + i3] ^ (i3 * keyMask) ^ c);
                i3++;
                int i6 = counterA + 15;
                keyShift = i6 % 128;
            }
            String s = new String(cArr);
            int i7 = counterA + 31;
            keyShift = i7 % 128;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
