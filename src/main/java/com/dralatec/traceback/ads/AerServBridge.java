package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Provides a bridge to the AerServ SDK.
 */
public final class AerServBridge extends CommandBridge {

    // Branch counters; the parity of their sums picks between the paths below.
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] encodedChars;
    private static long charKey;

    static {
        try {
            char[] chars = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1562);
            encodedChars = chars;
            charKey = -9195967894141599937L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AerServBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    @Override
    public final String readSdkVersion() {
        flowState = (flowCounter + 1) % 128;
        if (!hasName()) {
            flowCounter = (flowState + 61) % 128;
            setName(flowCounter % 2 != 0
                    ? getAgent().getFirstString(UrlBuilder.class, decodeString('\0', 74, 1).intern())
                    : getAgent().getFirstString(UrlBuilder.class, decodeString('\0', 6, 0).intern()));
        }
        return resolveName();
    }

    @Override
    final Class decodeLabel(String shortName) {
        int index = 0;
        found: {
            switch (shortName.hashCode()) {
                case -2145002398:
                    if (shortName.equals(decodeString('\0', 29, 71).intern())) {
                        flowState = (flowCounter + 19) % 128;
                        index = flowState % 2 == 0 ? 5 : 2;
                        break found;
                    }
                    break;
                case -2139192457:
                    if (shortName.equals(decodeString('\0', 19, 514).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -2101083431:
                    if (shortName.equals(decodeString('\0', 6, 420).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case -2096352748:
                    if (shortName.equals(decodeString('\ue3d6', 10, 353).intern())) {
                        flowCounter = (flowState + 7) % 128;
                        index = 15;
                        break found;
                    }
                    break;
                case -1967064123:
                    if (shortName.equals(decodeString('\u5bbe', 29, 163).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case -1712420349:
                    if (shortName.equals(decodeString('\0', 19, 495).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1643303964:
                    if (shortName.equals(decodeString('\0', 24, 267).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -1282298320:
                    if (shortName.equals(decodeString('\u9b18', 13, 150).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case -1240747450:
                    if (shortName.equals(decodeString('\0', 13, 310).intern())) {
                        flowCounter = (flowState + 99) % 128;
                        index = flowCounter % 2 != 0 ? 54 : 12;
                        break found;
                    }
                    break;
                case -1034806157:
                    if (shortName.equals(decodeString('\0', 7, 426).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case -833135126:
                    if (shortName.equals(decodeString('\0', 9, 258).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case -789838358:
                    if (shortName.equals(decodeString('\u6e04', 20, 460).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -672202323:
                    if (shortName.equals(decodeString('\0', 22, 6).intern())) {
                        break found;
                    }
                    break;
                case -637584857:
                    if (shortName.equals(decodeString('\u1208', 15, 243).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -539360191:
                    if (shortName.equals(decodeString('\u0cdd', 18, 533).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case -498060603:
                    if (shortName.equals(decodeString('\0', 9, 363).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case -453618922:
                    if (shortName.equals(decodeString('\0', 12, 406).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case -421425361:
                    if (shortName.equals(decodeString('\0', 20, 632).intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case -334374924:
                    if (shortName.equals(decodeString('\0', 14, 339).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case -150968480:
                    if (shortName.equals(decodeString('\0', 9, 486).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case -95337680:
                    if (shortName.equals(decodeString('\ub490', 19, 291).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 2115:
                    if (shortName.equals(decodeString('\0', 2, 418).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case 2627148:
                    if (shortName.equals(decodeString('\0', 4, 386).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 82855970:
                    if (shortName.equals(decodeString('\0', 5, 390).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 179997675:
                    if (shortName.equals(decodeString('\u12c9', 43, 28).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case 470489714:
                    if (shortName.equals(decodeString('\ua690', 29, 214).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 766767204:
                    if (shortName.equals(decodeString('\0', 50, 100).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 876383576:
                    if (shortName.equals(decodeString('\u8808', 22, 568).intern())) {
                        flowCounter = (flowState + 75) % 128;
                        index = flowCounter % 2 != 0 ? 107 : 33;
                        break found;
                    }
                    break;
                case 1014149590:
                    if (shortName.equals(decodeString('\ufcb0', 17, 551).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 1022340536:
                    if (shortName.equals(decodeString('\u20b0', 22, 192).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 1145503791:
                    if (shortName.equals(decodeString('\uef48', 11, 395).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case 1282791776:
                    if (shortName.equals(decodeString('\u186c', 14, 372).intern())) {
                        flowState = (flowCounter + 125) % 128;
                        index = flowState % 2 == 0 ? 93 : 17;
                        break found;
                    }
                    break;
                case 1516787273:
                    if (shortName.equals(decodeString('\u1fc7', 21, 611).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case 1588319052:
                    if (shortName.equals(decodeString('\uc622', 27, 433).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1710690600:
                    if (shortName.equals(decodeString('\ucf66', 19, 652).intern())) {
                        flowState = (flowCounter + 25) % 128;
                        index = 37;
                        break found;
                    }
                    break;
                case 1838608869:
                    if (shortName.equals(decodeString('\0', 16, 323).intern())) {
                        flowState = (flowCounter + 13) % 128;
                        index = 13;
                        break found;
                    }
                    break;
                case 1943559381:
                    if (shortName.equals(decodeString('\0', 21, 590).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case 1955869213:
                    if (shortName.equals(decodeString('\u235b', 6, 480).intern())) {
                        flowCounter = (flowState + 17) % 128;
                        index = 27;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                flowCounter = (flowState + 39) % 128;
                return PlayPauseListener.class;
            case 33:
                return AerServEventForwarder.class;
            case 34:
                return CompanionAdForwarder.class;
            case 35:
                return VpaidForwarder.class;
            case 36:
                return VastForwarder.class;
            case 37:
                return PlayPauseForwarder.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionHandler> createHandlerMap() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        AerServBridge bridge = this;

        handlers.put(decodeString('\u6c26', 24, 671).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.isCurrencyEnabled((AerServVirtualCurrency) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 22, 695).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getCurrencyName((AerServVirtualCurrency) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 24, 717).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getCurrencyAmount((AerServVirtualCurrency) arguments.get(0));
            }
        });

        handlers.put(decodeString('\ud81e', 27, 741).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getCurrencyBuyerName((AerServVirtualCurrency) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 28, 768).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getCurrencyBuyerPrice((AerServVirtualCurrency) arguments.get(0));
            }
        });

        handlers.put(decodeString('\uf23e', 15, 796).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getAdSourceName(
                        (AerServTransactionInformation) arguments.get(0));
            }
        });

        handlers.put(decodeString('\ueb9f', 9, 811).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getSiteId();
            }
        });

        handlers.put(decodeString('\u910e', 16, 820).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getPlc((AerServConfig) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 7, 836).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getVast((VASTProviderAd) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 17, 843).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getTrackingEvents((Placement) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 10, 860).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getAds((VAST) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 23, 870).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getInLineImpressionUris((InLine) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 24, 893).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getWrapperImpressionUris((Wrapper) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 28, 917).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                AerServBridge.registerEventListener(
                        (String) arguments.get(0), (AerServEventForwarder) arguments.get(1));
                return null;
            }
        });

        handlers.put(decodeString('\u8029', 28, 945).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.createEventForwarder(
                        bridge, (AerServEventListener) arguments.get(0), messageSink);
            }
        });

        handlers.put(decodeString('\ua363', 26, 973).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.createVastForwarder(
                        bridge, (VastPlayerListener) arguments.get(0), messageSink);
            }
        });

        handlers.put(decodeString('\u43a0', 27, 999).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.createVpaidForwarder(
                        bridge, (VpaidPlayerListener) arguments.get(0), messageSink);
            }
        });

        handlers.put(decodeString('\u1b3b', 27, 1026).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.createCompanionAdForwarder(
                        bridge, (CompanionAdListener) arguments.get(0), messageSink);
            }
        });

        handlers.put(decodeString('\u17a1', 25, 1053).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.createPlayPauseForwarder(
                        bridge, (PlayPauseListener) arguments.get(0), messageSink);
            }
        });

        handlers.put(decodeString('\u4cca', 19, 1078).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.parseEvent((String) arguments.get(0));
            }
        });

        handlers.put(decodeString('\u925d', 20, 1097).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.parseAdType((String) arguments.get(0));
            }
        });

        handlers.put(decodeString('\u5124', 11, 1117).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getAdMarkup((Placement) arguments.get(0));
            }
        });

        handlers.put(decodeString('\0', 9, 1128).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, MessageSink messageSink) {
                return AerServBridge.getAdType((ProviderAd) arguments.get(0));
            }
        });

        flowState = (flowCounter + 19) % 128;
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        return handlers;
    }

    private static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        flowCounter = (flowState + 123) % 128;
        boolean enabled = currency.isEnabled();
        flowState = (flowCounter + 69) % 128;
        return enabled;
    }

    private static String getCurrencyName(AerServVirtualCurrency currency) {
        flowState = (flowCounter + 93) % 128;
        String name = currency.getName();
        if (flowState % 2 == 0) {
            int unused = 24 / 0;
        }
        return name;
    }

    private static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        flowState = (flowCounter + 63) % 128;
        BigDecimal amount = currency.getAmount();
        flowState = (flowCounter + 21) % 128;
        return amount;
    }

    private static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
        flowCounter = (flowState + 31) % 128;
        String buyerName = currency.getBuyerName();
        if (flowCounter % 2 != 0) {
            ((AerServBridge) null).superHashCode();
        }
        flowState = (flowCounter + 75) % 128;
        if (flowState % 2 == 0) {
            int unused = 84 / 0;
        }
        return buyerName;
    }

    private static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
        flowCounter = (flowState + 1) % 128;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        flowState = (flowCounter + 93) % 128;
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        return buyerPrice;
    }

    private static String getAdSourceName(AerServTransactionInformation information) {
        flowCounter = (flowState + 103) % 128;
        String adSourceName = information.getAdSourceName();
        if (flowCounter % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        flowState = (flowCounter + 107) % 128;
        return adSourceName;
    }

    private static String getSiteId() {
        flowCounter = (flowState + 105) % 128;
        String siteId = AerServSettings.getSiteId();
        if (flowCounter % 2 != 0) {
            ((AerServBridge) null).superHashCode();
        }
        return siteId;
    }

    private static String getPlc(AerServConfig config) {
        flowState = (flowCounter + 63) % 128;
        String plc = config.getPlc();
        if (flowState % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        flowState = (flowCounter + 39) % 128;
        return plc;
    }

    private static VAST getVast(VASTProviderAd ad) {
        flowState = (flowCounter + 101) % 128;
        VAST vast = ad.getVast();
        flowState = (flowCounter + 81) % 128;
        return vast;
    }

    private static Map getTrackingEvents(Placement placement) {
        flowState = (flowCounter + 61) % 128;
        Map trackingEvents = placement.getTrackingEvents();
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        flowState = (flowCounter + 3) % 128;
        if (flowState % 2 == 0) {
            int unused = 84 / 0;
        }
        return trackingEvents;
    }

    private static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet result = vast.getAds();
        flowCounter = (flowState + 5) % 128;
        return result;
    }

    private static List getInLineImpressionUris(InLine line) {
        flowCounter = (flowState + 53) % 128;
        List impressionUris = line.getImpressionUris();
        if (flowCounter % 2 != 0) {
            ((AerServBridge) null).superHashCode();
        }
        flowState = (flowCounter + 7) % 128;
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        return impressionUris;
    }

    private static List getWrapperImpressionUris(Wrapper wrapper) {
        flowState = (flowCounter + 1) % 128;
        List impressionUris = wrapper.getImpressionUris();
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        flowCounter = (flowState + 5) % 128;
        if (flowCounter % 2 != 0) {
            ((AerServBridge) null).superHashCode();
        }
        return impressionUris;
    }

    private static void registerEventListener(String key, AerServEventForwarder listener) {
        flowCounter = (flowState + 105) % 128;
        AerServEventListenerLocator.register(key, listener);
        if (flowCounter % 2 != 0) {
            int unused = 25 / 0;
        }
    }

    private static AerServEventForwarder createEventForwarder(
            AerServBridge bridge, AerServEventListener listener, MessageSink messageSink) {
        AerServEventForwarder forwarder = bridge.new AerServEventForwarder(listener, messageSink);
        flowState = (flowCounter + 65) % 128;
        if (flowState % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return forwarder;
    }

    private static VastForwarder createVastForwarder(
            AerServBridge bridge, VastPlayerListener listener, MessageSink messageSink) {
        VastForwarder forwarder = bridge.new VastForwarder(listener, messageSink);
        flowState = (flowCounter + 123) % 128;
        return forwarder;
    }

    private static VpaidForwarder createVpaidForwarder(
            AerServBridge bridge, VpaidPlayerListener listener, MessageSink messageSink) {
        VpaidForwarder forwarder = bridge.new VpaidForwarder(listener, messageSink);
        flowCounter = (flowState + 9) % 128;
        return forwarder;
    }

    private static CompanionAdForwarder createCompanionAdForwarder(
            AerServBridge bridge, CompanionAdListener listener, MessageSink messageSink) {
        CompanionAdForwarder forwarder = bridge.new CompanionAdForwarder(listener, messageSink);
        flowState = (flowCounter + 3) % 128;
        if (flowState % 2 == 0) {
            int unused = 63 / 0;
        }
        return forwarder;
    }

    private static PlayPauseForwarder createPlayPauseForwarder(
            AerServBridge bridge, PlayPauseListener listener, MessageSink messageSink) {
        PlayPauseForwarder forwarder = bridge.new PlayPauseForwarder(listener, messageSink);
        flowState = (flowCounter + 29) % 128;
        if (flowState % 2 == 0) {
            int unused = 95 / 0;
        }
        return forwarder;
    }

    private static Enum parseEvent(String name) {
        int index = 0;
        switch (name.hashCode()) {
            case -1470942470:
                index = name.equals(decodeString('\0', 31, 1450).intern()) ? 24 : -1;
                break;
            case -955110644:
                index = name.equals(decodeString('\0', 23, 1481).intern()) ? 25 : -1;
                break;
            case -845849998:
                index = name.equals(decodeString('\0', 28, 1422).intern()) ? 23 : -1;
                break;
            case -676018323:
                index = name.equals(decodeString('\0', 12, 1264).intern()) ? 11 : -1;
                break;
            case -415285198:
                index = name.equals(decodeString('\ueec8', 10, 1365).intern()) ? 19 : -1;
                break;
            case -393887112:
                index = name.equals(decodeString('\0', 19, 1403).intern()) ? 22 : -1;
                break;
            case -235886777:
                index = name.equals(decodeString('\0', 15, 1172).intern()) ? 4 : -1;
                break;
            case -135316847:
                index = name.equals(decodeString('\u191a', 10, 1210).intern()) ? 6 : -1;
                break;
            case -9607259:
                index = name.equals(decodeString('\0', 13, 1229).intern()) ? 8 : -1;
                break;
            case -130832:
                if (name.equals(decodeString('\0', 11, 1342).intern())) {
                    flowCounter = (flowState + 121) % 128;
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 13499547:
                if (name.equals(decodeString('\0', 11, 1304).intern())) {
                    flowCounter = (flowState + 115) % 128;
                    index = flowCounter % 2 != 0 ? 91 : 15;
                    break;
                }
                index = -1;
                break;
            case 64297602:
                if (name.equals(decodeString('\0', 12, 1353).intern())) {
                    flowState = (flowCounter + 35) % 128;
                    index = flowState % 2 == 0 ? 106 : 18;
                    break;
                }
                index = -1;
                break;
            case 159734622:
                if (name.equals(decodeString('\0', 11, 1137).intern())) {
                    flowState = (flowCounter + 107) % 128;
                    break;
                }
                index = -1;
                break;
            case 274259832:
                index = name.equals(decodeString('\u562d', 16, 1375).intern()) ? 20 : -1;
                break;
            case 419027100:
                if (name.equals(decodeString('\0', 12, 1391).intern())) {
                    flowCounter = (flowState + 43) % 128;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 433067360:
                if (name.equals(decodeString('\u698a', 11, 1293).intern())) {
                    flowCounter = (flowState + 123) % 128;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 873238260:
                if (name.equals(decodeString('\0', 27, 1315).intern())) {
                    flowState = (flowCounter + 37) % 128;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1078581701:
                index = name.equals(decodeString('\u6d68', 23, 1187).intern()) ? 5 : -1;
                break;
            case 1400436715:
                index = name.equals(decodeString('\u7608', 10, 1242).intern()) ? 9 : -1;
                break;
            case 1506385881:
                index = name.equals(decodeString('\u4bf7', 9, 1276).intern()) ? 12 : -1;
                break;
            case 1688656241:
                if (name.equals(decodeString('\0', 8, 1285).intern())) {
                    flowCounter = (flowState + 73) % 128;
                    index = flowCounter % 2 != 0 ? 56 : 13;
                    break;
                }
                index = -1;
                break;
            case 1690844065:
                index = name.equals(decodeString('\0', 9, 1220).intern()) ? 7 : -1;
                break;
            case 1934044327:
                index = name.equals(decodeString('\uab84', 8, 1148).intern()) ? 1 : -1;
                break;
            case 1934044415:
                index = name.equals(decodeString('\ue3b7', 8, 1156).intern()) ? 2 : -1;
                break;
            case 1934044482:
                if (name.equals(decodeString('\0', 8, 1164).intern())) {
                    index = 3;
                    flowCounter = (flowState + 61) % 128;
                    break;
                }
                index = -1;
                break;
            case 2056550671:
                index = name.equals(decodeString('\0', 12, 1252).intern()) ? 10 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    private static Enum parseAdType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1756551599:
                if (name.equals(decodeString('\0', 14, 1524).intern())) {
                    index = 4;
                }
                break;
            case -786382386:
                if (name.equals(decodeString('\ue5f6', 11, 1508).intern())) {
                    index = 2;
                }
                break;
            case 2228139:
                if (name.equals(decodeString('\0', 4, 1504).intern())) {
                    index = 0;
                }
                break;
            case 2627148:
                if (name.equals(decodeString('\0', 4, 386).intern())) {
                    index = 1;
                }
                break;
            case 73618775:
                if (name.equals(decodeString('\0', 5, 1519).intern())) {
                    flowCounter = (flowState + 55) % 128;
                    index = 3;
                }
                break;
            case 81665115:
                if (name.equals(decodeString('\0', 5, 1538).intern())) {
                    flowCounter = (flowState + 91) % 128;
                    index = 5;
                }
                break;
            case 1456182921:
                if (name.equals(decodeString('\0', 19, 1543).intern())) {
                    flowCounter = (flowState + 105) % 128;
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                flowState = (flowCounter + 25) % 128;
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    private static String getAdMarkup(Placement placement) {
        flowState = (flowCounter + 39) % 128;
        String adMarkup = placement.getAdMarkup();
        flowState = (flowCounter + 17) % 128;
        return adMarkup;
    }

    private static Object getAdType(ProviderAd ad) {
        flowCounter = (flowState + 47) % 128;
        AdType adType = ad.getAdType();
        flowState = (flowCounter + 45) % 128;
        if (flowState % 2 == 0) {
            ((AerServBridge) null).superHashCode();
        }
        return adType;
    }

    private static String decodeString(char key, int length, int offset) {
        flowState = (flowCounter + 35) % 128;
        char[] chars = new char[length];
        flowCounter = (flowState + 113) % 128;
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        String decoded = new String(chars);
        flowCounter = (flowState + 79) % 128;
        return decoded;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Forwards callbacks to the wrapped listener and reports them to the message sink.
     */
    class PlayPauseForwarder implements PlayPauseListener, Holder {

        PlayPauseForwarder(PlayPauseListener delegate, MessageSink messageSink) {
            this.delegate = delegate;
            this.messageSink = messageSink;
        }

        @Override
        public void onPause() {
            flowState = (flowCounter + 17) % 128;
            if (flowState % 2 == 0) {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("")
                        .intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onPause();
            flowCounter = (flowState + 29) % 128;
        }

        @Override
        public void onPlay() {
            flowState = (flowCounter + 93) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern());
            if (this.delegate != null) {
                flowCounter = (flowState + 103) % 128;
                if (flowCounter % 2 != 0) {
                    this.delegate.onPlay();
                    int unused = 68 / 0;
                } else {
                    this.delegate.onPlay();
                }
                flowState = (flowCounter + 41) % 128;
            }
        }

        @Override
        public final Object getValue() {
            flowState = (flowCounter + 67) % 128;
            PlayPauseListener listener = this.delegate;
            if (flowState % 2 == 0) {
                ((PlayPauseForwarder) null).superHashCode();
            }
            flowState = (flowCounter + 117) % 128;
            return listener;
        }

        private AerServBridge bridge = AerServBridge.this;
        private PlayPauseListener delegate;
        private MessageSink messageSink;

        private static int flowCounter;
        private static int flowState = 1;
        private static char key0 = '\uefac';
        private static char key1 = '\u3643';
        private static char key2 = '\u35c0';
        private static char key3 = '\u04be';

        private static String decodeString(String encoded) {
            char[] cryptStr = null;
            if (encoded != null) {
                cryptStr = encoded.toCharArray();
                flowCounter = (flowState + 71) % 128;
            }
            char[] decryptedStr = new char[cryptStr.length];
            char[] crypt2 = new char[2];
            flowCounter = (flowState + 61) % 128;
            for (int position = 0; position < cryptStr.length; position += 2) {
                crypt2[0] = cryptStr[position];
                crypt2[1] = cryptStr[position + 1];
                XteaBlock.decryptBlock(crypt2, key0, key1, key2, key3);
                decryptedStr[position] = crypt2[0];
                decryptedStr[position + 1] = crypt2[1];
            }
            char len = decryptedStr[0];
            String result = new String(decryptedStr, 1, len);
            flowCounter = (flowState + 113) % 128;
            if (flowCounter % 2 != 0) {
                ((PlayPauseForwarder) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Forwards callbacks to the wrapped listener and reports them to the message sink.
     */
    class CompanionAdForwarder implements CompanionAdListener, Holder {

        CompanionAdForwarder(CompanionAdListener delegate, MessageSink messageSink) {
            this.delegate = delegate;
            this.messageSink = messageSink;
        }

        @Override
        public void onComplete() {
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern());
            if (this.delegate != null) {
                flowCounter = (flowState + 91) % 128;
                this.delegate.onComplete();
                flowCounter = (flowState + 91) % 128;
            }
        }

        @Override
        public void onTouched() {
            flowCounter = (flowState + 61) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern());
            if (this.delegate == null) {
                return;
            }
            this.delegate.onTouched();
            flowCounter = (flowState + 109) % 128;
        }

        @Override
        public final Object getValue() {
            flowCounter = (flowState + 95) % 128;
            CompanionAdListener listener = this.delegate;
            if (flowCounter % 2 != 0) {
                int unused = 39 / 0;
            }
            flowCounter = (flowState + 41) % 128;
            return listener;
        }

        private AerServBridge bridge = AerServBridge.this;
        private CompanionAdListener delegate;
        private MessageSink messageSink;

        private static int flowState = 1;
        private static long charKey = -1750856143061079975L;
        private static int flowCounter;

        private static String decodeString(String encoded) {
            flowCounter = (flowState + 71) % 128;
            char[] cryptStr = encoded != null ? encoded.toCharArray() : null;
            char cryptChar = cryptStr[0];
            char[] decryptedStr = new char[cryptStr.length - 1];
            int position = 1;
            while (position < cryptStr.length) {
                decryptedStr[position - 1] =
                        (char) (int) (cryptStr[position] ^ position * cryptChar ^ charKey);
                position++;
                flowState = (flowCounter + 97) % 128;
            }
            return new String(decryptedStr);
        }
    }

    /**
     * Forwards callbacks to the wrapped listener and reports them to the message sink.
     */
    class VpaidForwarder implements VpaidPlayerListener, Holder {

        VpaidForwarder(VpaidPlayerListener delegate, MessageSink messageSink) {
            this.delegate = delegate;
            this.messageSink = messageSink;
        }

        @Override
        public void onStop() {
            flowCounter = (flowState + 23) % 128;
            if (flowCounter % 2 == 0) {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("")
                        .intern());
                if (this.delegate != null) {
                    this.delegate.onStop();
                }
            } else {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.delegate != null) {
                    this.delegate.onStop();
                }
            }
            flowState = (flowCounter + 65) % 128;
            if (flowState % 2 == 0) {
                int unused = 1 / 0;
            }
        }

        @Override
        public void onComplete() {
            flowState = (flowCounter + 69) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern());
            if (this.delegate == null) {
                return;
            }
            this.delegate.onComplete();
            flowCounter = (flowState + 15) % 128;
        }

        @Override
        public void onFailure() {
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern());
            if (this.delegate != null) {
                flowCounter = (flowState + 29) % 128;
                this.delegate.onFailure();
            }
            flowCounter = (flowState + 5) % 128;
            if (flowCounter % 2 != 0) {
                int unused = 81 / 0;
            }
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent) {
            flowCounter = (flowState + 83) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern(), aerServEvent);
            if (this.delegate != null) {
                flowCounter = (flowState + 11) % 128;
                if (flowCounter % 2 != 0) {
                    this.delegate.onAerServEvent(aerServEvent);
                    int unused = ((Object[]) null).length;
                } else {
                    this.delegate.onAerServEvent(aerServEvent);
                }
            }
            flowCounter = (flowState + 115) % 128;
            if (flowCounter % 2 != 0) {
                ((VpaidForwarder) null).superHashCode();
            }
        }

        @Override
        public void onTime(int current, int total, Integer extra) {
            flowCounter = (flowState + 45) % 128;
            if (flowCounter % 2 == 0) {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("")
                        .intern(), Integer.valueOf(current), Integer.valueOf(total), extra);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = current;
                args[1] = total;
                args[4] = extra;
                bridge.invokeCallback(this, this.messageSink, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            flowState = (flowCounter + 115) % 128;
            if (flowState % 2 == 0) {
                this.delegate.onTime(current, total, extra);
                int unused = 55 / 0;
            } else {
                this.delegate.onTime(current, total, extra);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            flowCounter = (flowState + 69) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("")
                    .intern(), playPauseListener);
            if (this.delegate != null) {
                flowState = (flowCounter + 35) % 128;
                this.delegate.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public final Object getValue() {
            flowState = (flowCounter + 5) % 128;
            VpaidPlayerListener listener = this.delegate;
            if (flowState % 2 == 0) {
                ((VpaidForwarder) null).superHashCode();
            }
            return listener;
        }

        private AerServBridge bridge = AerServBridge.this;
        private VpaidPlayerListener delegate;
        private MessageSink messageSink;

        private static int flowState = 1;
        private static int flowCounter;
        private static long charKey = 2920201933323536220L;

        private static String decodeString(String encoded) {
            char[] cryptStr = null;
            flowState = (flowCounter + 35) % 128;
            if (flowState % 2 == 0) {
                int unused = 21 / 0;
            }
            if (encoded != null) {
                cryptStr = encoded.toCharArray();
                flowCounter = (flowState + 77) % 128;
            }
            char cryptChar = cryptStr[0];
            char[] decryptedStr = new char[cryptStr.length - 1];
            int position = 1;
            while (position < cryptStr.length) {
                flowCounter = (flowState + 31) % 128;
                if (flowCounter % 2 != 0) {
                    decryptedStr[position] =
                            (char) (int) (cryptStr[position] | position << cryptChar | charKey);
                    position += 15;
                    continue;
                }
                decryptedStr[position - 1] =
                        (char) (int) (cryptStr[position] ^ position * cryptChar ^ charKey);
                position++;
            }
            return new String(decryptedStr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Forwards callbacks to the wrapped listener and reports them to the message sink.
     */
    class VastForwarder implements VastPlayerListener, Holder {

        VastForwarder(VastPlayerListener delegate, MessageSink messageSink) {
            this.delegate = delegate;
            this.messageSink = messageSink;
        }

        @Override
        public void onPrepared() {
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("",
                    false, new int[]{}).intern());
            if (this.delegate != null) {
                flowState = (flowCounter + 47) % 128;
                this.delegate.onPrepared();
                flowState = (flowCounter + 71) % 128;
            }
            flowCounter = (flowState + 1) % 128;
        }

        @Override
        public void onSuccess(boolean b) {
            flowState = (flowCounter + 53) % 128;
            if (flowState % 2 == 0) {
                String name = decodeString("",
                        false, new int[]{}).intern();
                Object[] args = new Object[0];
                args[1] = b;
                bridge.invokeCallback(this, this.messageSink, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("",
                        false, new int[]{}).intern(), Boolean.valueOf(b));
                if (this.delegate == null) {
                    return;
                }
            }
            flowState = (flowCounter + 17) % 128;
            this.delegate.onSuccess(b);
        }

        @Override
        public void onTouch() {
            flowState = (flowCounter + 123) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("",
                    true, new int[]{}).intern());
            if (this.delegate != null) {
                flowCounter = (flowState + 73) % 128;
                this.delegate.onTouch();
            }
            flowCounter = (flowState + 5) % 128;
        }

        @Override
        public void onFailure(String s) {
            flowCounter = (flowState + 75) % 128;
            if (flowCounter % 2 != 0) {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("",
                        false, new int[]{}).intern(), s);
                if (this.delegate != null) {
                    this.delegate.onFailure(s);
                }
            } else {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString("",
                        true, new int[]{}).intern(), s);
                if (this.delegate != null) {
                    this.delegate.onFailure(s);
                }
            }
            flowCounter = (flowState + 35) % 128;
        }

        @Override
        public void onTime(int current, int total) {
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("",
                    false, new int[]{}).intern(), Integer.valueOf(current), Integer.valueOf(total));
            if (this.delegate != null) {
                this.delegate.onTime(current, total);
                flowState = (flowCounter + 79) % 128;
            }
            flowState = (flowCounter + 29) % 128;
        }

        @Override
        public void onPlayPauseListenerCreated(
                PlayPauseListener playPauseListener) {
            flowCounter = (flowState + 119) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("",
                    false, new int[]{}).intern(), playPauseListener);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onPlayPauseListenerCreated(playPauseListener);
            flowState = (flowCounter + 95) % 128;
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            flowState = (flowCounter + 11) % 128;
            bridge.invokeCallback(this, this.messageSink,
                    decodeString("",
                    true, new int[]{}).intern(), mediaFile);
            if (this.delegate != null) {
                flowCounter = (flowState + 27) % 128;
                this.delegate.onMediaFileFound(mediaFile);
            }
        }

        @Override
        public final Object getValue() {
            flowState = (flowCounter + 61) % 128;
            VastPlayerListener listener = this.delegate;
            if (flowState % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            flowState = (flowCounter + 47) % 128;
            if (flowState % 2 == 0) {
                ((VastForwarder) null).superHashCode();
            }
            return listener;
        }

        private AerServBridge bridge = AerServBridge.this;
        private VastPlayerListener delegate;
        private MessageSink messageSink;

        private static int flowState = 1;
        private static int flowCounter;
        private static char[] encodedChars = {};

        private static String decodeString(String encoded, boolean reverse, int[] params) {
            byte[] prefixBytes = null;
            if (encoded != null) {
                flowState = (flowCounter + 83) % 128;
                try {
                    prefixBytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                if (flowState % 2 == 0) {
                    int unused = 51 / 0;
                }
            }
            int start = params[0];
            int itemCount = params[1];
            int shift = params[2];
            int rotAmount = params[3];
            char[] tempArr = new char[itemCount];
            System.arraycopy(encodedChars, start, tempArr, 0, itemCount);
            char[] unpacked;
            if (prefixBytes != null) {
                unpacked = new char[itemCount];
                char cryptChar = '\0';
                for (int counter = 0; counter < itemCount; counter++) {
                    flowCounter = (flowState + 95) % 128;
                    if (prefixBytes[counter] == 1) {
                        unpacked[counter] = (char) ((tempArr[counter] << 1) + 1 - cryptChar);
                    } else {
                        unpacked[counter] = (char) ((tempArr[counter] << 1) - cryptChar);
                    }
                    cryptChar = unpacked[counter];
                }
            } else {
                unpacked = tempArr;
            }
            if (rotAmount > 0) {
                char[] tempArr3 = new char[itemCount];
                System.arraycopy(unpacked, 0, tempArr3, 0, itemCount);
                System.arraycopy(tempArr3, 0, unpacked, itemCount - rotAmount, rotAmount);
                System.arraycopy(tempArr3, rotAmount, unpacked, 0, itemCount - rotAmount);
            }
            char[] ordered;
            if (reverse) {
                ordered = new char[itemCount];
                flowState = (flowCounter + 63) % 128;
                for (int i = 0; i < itemCount; i++) {
                    ordered[i] = unpacked[itemCount - i - 1];
                }
            } else {
                ordered = unpacked;
            }
            if (shift > 0) {
                flowCounter = (flowState + 23) % 128;
                for (int i = 0; i < itemCount; i++) {
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Forwards callbacks to the wrapped listener and reports them to the message sink.
     */
    class AerServEventForwarder implements AerServEventListener, Holder {

        AerServEventForwarder(AerServEventListener delegate, MessageSink messageSink) {
            this.delegate = delegate;
            this.messageSink = messageSink;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent, List<Object> list) {
            flowCounter = (flowState + 27) % 128;
            if (flowCounter % 2 != 0) {
                String name = decodeString(68, (byte) 0,
                        "")
                        .intern();
                Object[] args = new Object[3];
                args[0] = aerServEvent;
                args[0] = list;
                bridge.invokeCallback(this, this.messageSink, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, this.messageSink,
                        decodeString(35, (byte) 80,
                        "")
                        .intern(), aerServEvent, list);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAerServEvent(aerServEvent, list);
            flowState = (flowCounter + 123) % 128;
        }

        @Override
        public final Object getValue() {
            flowCounter = (flowState + 37) % 128;
            AerServEventListener listener = this.delegate;
            if (flowCounter % 2 != 0) {
                int unused = 79 / 0;
            }
            flowCounter = (flowState + 83) % 128;
            if (flowCounter % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            return listener;
        }

        private AerServBridge bridge = AerServBridge.this;
        private AerServEventListener delegate;
        private MessageSink messageSink;

        private static int flowState = 1;
        private static int flowCounter;
        private static char gridKey = '\u0004';
        private static char[] alphabet = {};

        private static String decodeString(int length, byte offset, String encoded) {
            char[] cryptStr = null;
            if (encoded != null) {
                flowCounter = (flowState + 31) % 128;
                cryptStr = encoded.toCharArray();
                if (flowCounter % 2 != 0) {
                    ((AerServEventForwarder) null).superHashCode();
                }
            }
            char[] grid = alphabet;
            char key = gridKey;
            char[] decryptedStr = new char[length];
            if (length % 2 != 0) {
                flowCounter = (flowState + 7) % 128;
                if (flowCounter % 2 != 0) {
                    length += 10;
                    decryptedStr[length] = (char) (cryptStr[length] / offset);
                } else {
                    length--;
                    decryptedStr[length] = (char) (cryptStr[length] - offset);
                }
            }
            if (length > 1) {
                for (int position = 0; position < length; position += 2) {
                    char first = cryptStr[position];
                    int next = position + 1;
                    char second = cryptStr[next];
                    if (first != second) {
                        int firstX = IntMath.remainder(first, key);
                        int firstY = IntMath.divide(first, key);
                        int secondX = IntMath.remainder(second, key);
                        int secondY = IntMath.divide(second, key);
                        if (firstY == secondY) {
                            int shiftedFirst = IntMath.wrapPrevious(firstX, key);
                            int shiftedSecond = IntMath.wrapPrevious(secondX, key);
                            int firstIndex = IntMath.multiplyAdd(firstY, shiftedFirst, key);
                            int secondIndex = IntMath.multiplyAdd(secondY, shiftedSecond, key);
                            decryptedStr[position] = grid[firstIndex];
                            decryptedStr[next] = grid[secondIndex];
                        } else if (firstX == secondX) {
                            int shiftedFirst = IntMath.wrapPrevious(firstY, key);
                            int shiftedSecond = IntMath.wrapPrevious(secondY, key);
                            int firstIndex = IntMath.multiplyAdd(shiftedFirst, firstX, key);
                            int secondIndex = IntMath.multiplyAdd(shiftedSecond, secondX, key);
                            decryptedStr[position] = grid[firstIndex];
                            decryptedStr[next] = grid[secondIndex];
                        } else {
                            int firstIndex = IntMath.multiplyAdd(secondY, firstX, key);
                            int secondIndex = IntMath.multiplyAdd(firstY, secondX, key);
                            decryptedStr[position] = grid[firstIndex];
                            decryptedStr[next] = grid[secondIndex];
                        }
                    } else {
                        flowCounter = (flowState + 105) % 128;
                        decryptedStr[position] = (char) (first - offset);
                        decryptedStr[next] = (char) (second - offset);
                    }
                }
            }
            return new String(decryptedStr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
