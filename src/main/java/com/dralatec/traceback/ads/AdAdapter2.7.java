package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdAdapter2 extends CommandBridge {

    /**
     * Adapter for the ad SDK types imported above. createHandlerMap binds each label to a handler
     * that calls one static accessor. decodeLabel resolves a label to an SDK class. bannerTypeOf
     * and creativeTypeOf resolve a name to an enum constant.
     */
    public static final class InneractiveAdapters extends AdAdapter2 {
        // Counters stepped by the branch checks in this class.
        private static int evenCounter;
        /**
         * Every write to either counter is a non-negative sum taken mod 128, so both stay within 0
         * to 127. For example, evenCounter 0 plus 69 stores 69 in oddCounter. The largest sum, 127
         * + 123 = 250, is far from int overflow.
         */
        private static int oddCounter = 1;
        private static char[] decodeTable;
        private static long decodeKey;

        @Override
        final Map<String, Handler2> createHandlerMap() {
            Map<String, Handler2> map = new HashMap<>();
            // Inside the anonymous handlers below, this names the handler itself. The adapter is
            // captured here for the two handlers that wrap listeners.
            final InneractiveAdapters owner = this;
            // Each decode call's third argument is the previous call's third plus its second: 0 +
            // 17 = 17, 17 + 19 = 36, up to 171 + 41 = 212. The same chaining runs through
            // decodeLabel from 252 to 842, bannerTypeOf from 842 to 889 and creativeTypeOf from
            // 889 to 1233.
            map.put(decode('\0', 17, 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    // Handlers read their arguments by position and cast them. A list shorter than
                    // expected throws IndexOutOfBoundsException, and a value of another type
                    // throws ClassCastException before the SDK is reached. A null name reaches
                    // bannerTypeOf and fails there on hashCode.
                    return InneractiveAdapters.bannerTypeOf((String) data.get(0));
                }
            });
            map.put(decode('\ub150', 19, 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.creativeTypeOf((String) data.get(0));
                }
            });
            map.put(decode('\uf7a8', 8, 36).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.bridgeStringOf((InneractiveInterstitialView) data.get(0));
                }
            });
            map.put(decode('\u6dcc', 20, 44).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.globalAppIdOf((InneractiveGlobalConfig) data.get(0));
                }
            });
            map.put(decode('\0', 17, 64).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.requestAppIdOf(
                            (com.inneractive.api.ads.sdk.InneractiveAdRequest) data.get(0));
                }
            });
            map.put(decode('\0', 21, 81).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.bridgeClass();
                }
            });
            map.put(decode('\ud880', 25, 102).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.interstitialListenerOf((InneractiveInterstitialView) data.get(0));
                }
            });
            map.put(decode('\uaf18', 25, 127).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    InneractiveAdapters.setInterstitialListener((InneractiveInterstitialView) data.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) data.get(1));
                    // The setter has no result, so this handler answers null.
                    return null;
                }
            });
            map.put(decode('\0', 19, 152).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.defaultValue();
                }
            });
            map.put(decode('\0', 41, 171).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    // Only these two handlers pass the sink on, together with the adapter captured
                    // as owner.
                    return InneractiveAdapters.wrapInterstitialListener(owner,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) data.get(0), sink);
                }
            });
            map.put(decode('\0', 40, 212).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> data, MessageSink sink) {
                    return InneractiveAdapters.wrapVideoProgressListener(owner,
                            (InneractiveVideoProgressListener) data.get(0), sink);
                }
            });
            int step = evenCounter + 69;
            oddCounter = step % 128;
            if ((step % 2 == 0 ? 38 : 74) != 74) {
                try {
                    int trap = 90 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }

        @Override
        final Class decodeLabel(String label) {
            int index = -1;
            int hashCode = label.hashCode();
            int twelve = 12;
            int one = 1;
            int zero = 0;
            // Cases are ordered by hash value, not by index. The table offsets instead rise with
            // the index, from 252 for index 0 to 810 for index 18.
            switch (hashCode) {
                case -1997571777:
                    if (label.equals(decode('\u3ae0', 45, 503).intern())) {
                        int step = evenCounter + 111;
                        oddCounter = step % 128;
                        index = (step % 2 == 0 ? 1 : zero) != 1 ? 7 : 117;
                    }
                    break;
                case -1713105746:
                    if (label.equals(decode('\0', 20, 568).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (label.equals(decode('\0', 27, 608).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (label.equals(decode('\0', 22, 788).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (label.equals(decode('\0', 30, 703).intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    if ((!label.equals(decode('\u3bcc', 20, 548).intern()) ? 0 : one) != 0) {
                        int step = evenCounter + 83;
                        oddCounter = step % 128;
                        index = step % 2 == 0 ? 85 : 8;
                        int nextStep = evenCounter + 69;
                        oddCounter = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    break;
                case -1076888987:
                    if (label.equals(decode('\0', 23, 273).intern())) {
                        int step = oddCounter + 33;
                        evenCounter = step % 128;
                        int parity = step % 2;
                        index = 1;
                    }
                    break;
                case -762853771:
                    {
                        if ((label.equals(decode('\0', 61, 425).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = evenCounter + 101;
                        oddCounter = step % 128;
                        int parity = step % 2;
                        index = 5;
                        break;
                    }
                case -715148769:
                    {
                        if ((label.equals(decode('\u5599', 33, 635).intern()) ? 3 : 19) != 3) {
                            break;
                        }
                        int step = evenCounter + 35;
                        oddCounter = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break;
                    }
                case -547485086:
                    if (label.equals(decode('\uc222', 21, 252).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if ((!label.equals(decode('\0', 34, 296).intern()) ? 94 : twelve) != 94) {
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (label.equals(decode('!', 32, 810).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if ((!label.equals(decode('\ud3c8', 17, 486).intern()) ? 1 : zero) != 1) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (label.equals(decode('\0', 23, 765).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (label.equals(decode('\u24fc', 33, 392).intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    {
                        if ((label.equals(decode('\0', 32, 733).intern()) ? 29 : 68) != 29) {
                            break;
                        }
                        int step = evenCounter + 11;
                        oddCounter = step % 128;
                        int parity = step % 2;
                        index = 15;
                        break;
                    }
                case 1079974627:
                    if (label.equals(decode('\ufd55', 62, 330).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (label.equals(decode('\u1f6b', 20, 588).intern())) {
                        int step = oddCounter + 105;
                        evenCounter = step % 128;
                        index = (step % 2 == 0 ? 0 : one) != 0 ? 101 : 10;
                    }
                    break;
                case 1454321009:
                    if (label.equals(decode('\0', 35, 668).intern())) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                // Two distinct labels resolve to the internal browser activity, as indexes 4 and 5
                // both do to the interstitial activity, so the mapping is many-to-one.
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    {
                        Class<com.inneractive.api.ads.sdk.InneractiveAdRequest> type = com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                        int step = evenCounter + 99;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                ((AdAdapter2.InneractiveAdapters) null).superHashCode();
                                return type;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return type;
                    }
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    // The only index that resolves to a class nested in this adapter rather than a
                    // type from the SDK package.
                    return AdAdapter2.InneractiveAdapters.InterstitialListener2.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    // Any index not listed, including the -1 left by an unmatched label, yields
                    // null rather than an exception.
                    return null;
            }
        }

        /**
         * Maps a banner type name to its constant; unmatched names return null. The return type is
         * Enum, so callers compare against InneractiveBannerType constants or cast.
         */
        static Enum bannerTypeOf(String name) {
            int step = evenCounter + 35;
            oddCounter = step % 128;
            int marker = step % 2 == 0 ? 52 : 93;
            int index = -1;
            // These labelled blocks act as a string switch. Breaking out of iframeCase lands on
            // the IFRAME test, javascriptCase on the JAVASCRIPT_AD test, and textAdCase on the
            // XHTML_TEXT_AD test. A plain break from the switch lands on the XHTML_BANNER_AD test.
            // Each landing still calls equals, so a name that only shares a hash leaves index at
            // -1.
            resolved: {
                iframeCase: {
                    javascriptCase: {
                        textAdCase: {
                            if (marker != 93) {
                                int hashCode = name.hashCode();
                                try {
                                    int trap = 47 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (hashCode) {
                                    case -2137885020:
                                        break iframeCase;
                                    case -1502407627:
                                        break javascriptCase;
                                    case -481522631:
                                        break textAdCase;
                                    case 426000602:
                                        break;
                                    default:
                                        // An unknown hash skips every equals test, leaving index
                                        // -1 and a null result.
                                        break resolved;
                                }
                            } else {
                                switch (name.hashCode()) {
                                    case -2137885020:
                                        break iframeCase;
                                    case -1502407627:
                                        break javascriptCase;
                                    case -481522631:
                                        break textAdCase;
                                    case 426000602:
                                        break;
                                    default:
                                        break resolved;
                                }
                            }
                            if ((name.equals(decode('\ue9e7', 15, 855).intern()) ? 47 : 22) != 22) {
                                index = 1;
                            }
                            break resolved;
                        }
                        if (name.equals(decode('\0', 13, 842).intern())) {
                            int nextStep = evenCounter + 117;
                            oddCounter = nextStep % 128;
                            if (nextStep % 2 == 0) {}
                            index = 0;
                        }
                        break resolved;
                    }
                    if (name.equals(decode('\0', 13, 870).intern())) {
                        index = 2;
                    }
                    break resolved;
                }
                if (name.equals(decode('\u89ac', 6, 883).intern())) {
                    index = 3;
                }
            }
            // Index order here is 0 text ad, 1 banner ad, 2 javascript ad, 3 iframe. It matches
            // the index set at each landing above, not the nesting order of the labels.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            return InneractiveBannerType.XHTML_TEXT_AD;
        }

        /**
         * Maps a creative type name to its constant with the same hash-then-equals scheme as
         * decodeLabel. Unmatched names and hash collisions return null; a null name throws
         * NullPointerException on hashCode.
         */
        static Enum creativeTypeOf(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int sixtySix = 66;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if ((name.equals(decode('\0', 20, 930).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 2;
                    break;
                case -1665434628:
                    if ((!name.equals(decode('\0', 33, 1068).intern()) ? 1 : zero) != 1) {
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decode('\ud6b4', 18, 889).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decode('\ueb51', 22, 969).intern())) {
                        int step = evenCounter + 69;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 3;
                            break;
                        }
                        index = 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decode('\u6649', 7, 1134).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decode('\0', 30, 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decode('\0', 22, 1194).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decode('\u27c4', 28, 1166).intern())) {
                        int step = oddCounter + 33;
                        evenCounter = step % 128;
                        index = step % 2 != 0 ? 68 : 13;
                    }
                    break;
                case 394021966:
                    if ((name.equals(decode('\u0b33', 16, 1150).intern()) ? 3 : sixtySix) != 3) {
                        break;
                    }
                    index = 12;
                    break;
                case 476367676:
                    if (name.equals(decode('\0', 23, 1045).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decode('\0', 33, 1101).intern())) {
                        int step = evenCounter + 13;
                        oddCounter = step % 128;
                        int parity = step % 2;
                        int nextStep = oddCounter + 17;
                        evenCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        index = 9;
                    }
                    break;
                case 743935647:
                    {
                        if ((name.equals(decode('\0', 17, 1216).intern()) ? 10 : 90) != 10) {
                            break;
                        }
                        int step = oddCounter + 15;
                        evenCounter = step % 128;
                        index = (step % 2 == 0 ? 42 : sixtySix) != 42 ? 59 : 15;
                        break;
                    }
                case 1252972531:
                    if ((name.equals(decode('\ud9ec', 19, 950).intern()) ? 35 : 12) != 12) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decode('\0', 24, 991).intern())) {
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decode('\0', 23, 907).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if ((name.equals(decode('\0', 9, 1141).intern()) ? 89 : 97) != 97) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 15 map one-to-one onto the constants. Their table offsets rise with the
            // index, from 889 for index 0 to 1216 for index 15.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                        int step = evenCounter + 123;
                        oddCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                ((AdAdapter2.InneractiveAdapters) null).superHashCode();
                                return type;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return type;
                    }
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    {
                        int step = oddCounter + 9;
                        evenCounter = step % 128;
                        int parity = step % 2;
                        return null;
                    }
            }
        }

        /**
         * Hands the view to the bridge and returns the bridge's string as is. The counter updates
         * before and after the call do not touch the result.
         */
        static String bridgeStringOf(InneractiveInterstitialView view) {
            int step = oddCounter + 87;
            evenCounter = step % 128;
            int parity = step % 2;
            String result = DralatecBridge.ﻛ(view);
            int nextStep = oddCounter + 57;
            evenCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        /**
         * Returns the app id read from the global config. A null config throws
         * NullPointerException at getAppId.
         */
        static String globalAppIdOf(InneractiveGlobalConfig config) {
            int step = oddCounter + 13;
            evenCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            String appId;
            // Both branches read getAppId in the same way, so the value does not depend on which
            // one runs.
            if ((parity != 0 ? 1 : 0) != 1) {
                appId = config.getAppId();
            } else {
                appId = config.getAppId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = evenCounter + 69;
            oddCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return appId;
            }
            try {
                int length = ((Object[]) null).length;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the app id read from the request. A null request throws NullPointerException at
         * getAppId.
         */
        static String requestAppIdOf(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = evenCounter + 115;
            oddCounter = step % 128;
            String appId;
            // Both branches read getAppId in the same way, so the value does not depend on which
            // one runs.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                appId = request.getAppId();
                try {
                    ((AdAdapter2.InneractiveAdapters) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = request.getAppId();
            }
            int nextStep = evenCounter + 115;
            oddCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 42 / 0;
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * The class from the bridge is returned as Object so it fits the handler's result type
         * unchanged.
         */
        static Object bridgeClass() {
            int step = oddCounter + 27;
            evenCounter = step % 128;
            int parity = step % 2;
            Class type = DralatecBridge.ｋ();
            int nextStep = evenCounter + 91;
            oddCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return type;
        }

        /**
         * Reads the listener currently set on the view. A null view throws NullPointerException.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            int step = evenCounter + 89;
            oddCounter = step % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            // Both branches read the listener in the same way, so the value does not depend on
            // which one runs.
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                interstitialAdListener = view.getInterstitialAdListener();
            } else {
                interstitialAdListener = view.getInterstitialAdListener();
                try {
                    int trap = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return interstitialAdListener;
        }

        /**
         * Replaces the view's listener with the given one, which pairs with interstitialListenerOf
         * for reading it back. A null view throws NullPointerException before the second counter
         * step.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = oddCounter + 43;
            evenCounter = step % 128;
            int parity = step % 2;
            view.setInterstitialAdListener(listener);
            int nextStep = evenCounter + 15;
            oddCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }
}
