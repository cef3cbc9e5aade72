package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HeyzapBridge extends CommandBridge {
    private static int callCounter = 1;
    private static int lastCounter = 0;
    private static long keyMask;

    private static char[] charTable;

    static {
        try {
            char[] tmpTable = new char[517];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(tmpTable, 0, 517);
            charTable = tmpTable;
            keyMask = -2254575192652424652L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    class ActionListenerBridge implements AbstractActivity.AdActionListener, Holder {
        private static long keyValue;
        private static int callCounterB;
        private static int callCounterA;
        private static char[] charTable;
        private AbstractActivity.AdActionListener listener;
        private MessageSink context;
        private HeyzapBridge outer;

        static {
            callCounterB = 1;
            callCounterA = 0;
            charTable = new char[0];
            keyValue = 3385159214031105793L;
        }

        ActionListenerBridge(AbstractActivity.AdActionListener listener, MessageSink context, byte foo) {
            this(listener, context);
        }

        private ActionListenerBridge(AbstractActivity.AdActionListener listener, MessageSink context) {
            this.outer = HeyzapBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void show() {
            int step = callCounterA + 103;
            callCounterB = step % 128;
            if ((step % 2 == 0 ? 24 : 8) != 8) {
                outer.invokeCallback(this, context, decodeString('\u0000', 113, 1).intern());
                if (listener != null) {
                    listener.show();
                }
            } else {
                outer.invokeCallback(this, context, decodeString('\u0000', 21, 0).intern());
                if (listener != null) {
                    listener.show();
                }
            }
            int nextStep = callCounterB + 39;
            callCounterA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 54 : 83) != 54) {
                return;
            }
            try {
                ((ActionListenerBridge) null).hashCodeHelper();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void hide() {
            int step = callCounterA + 65;
            callCounterB = step % 128;
            int branch = step % 2 == 0 ? 72 : 75;
            int zero = 0;
            if (branch != 75) {
                outer.invokeCallback(this, context, decodeString('\u0000', 22, 82).intern());
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString('\u0000', 21, 65).intern());
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.hide();
            int nextStep = callCounterA + 83;
            callCounterB = nextStep % 128;
        }

        @Override
        public void completed() {
            int step = callCounterB + 95;
            callCounterA = step % 128;
            if ((step % 2 != 0 ? 8 : 87) != 87) {
                outer.invokeCallback(this, context, decodeString('\uff00', 81, 26843).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString('\uff00', 26, 133).intern());
                if ((listener != null ? 68 : 27) != 68) {
                    return;
                }
            }
            int nextStep = callCounterA + 77;
            callCounterB = nextStep % 128;
            listener.completed();
        }

        @Override
        public void click() {
            int step = callCounterA + 121;
            callCounterB = step % 128;
            outer.invokeCallback(this, context, decodeString('\u26ec', 22, 86).intern());
            if ((listener != null ? 84 : 17) != 17) {
                listener.click();
            }
            int nextStep = callCounterA + 51;
            callCounterB = nextStep % 128;
        }

        @Override
        public void skip(Integer skipTimeInMillis) {
            int step = callCounterA + 21;
            callCounterB = step % 128;
            outer.invokeCallback(this, context, decodeString('\ue27e', 21, 44).intern(), skipTimeInMillis);
            if ((listener != null ? 87 : 27) == 87) {
                int innerStep = callCounterB + 33;
                callCounterA = innerStep % 128;
                if ((innerStep % 2 != 0 ? 0 : 98) != 98) {
                    listener.skip(skipTimeInMillis);
                    try {
                        int trap = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.skip(skipTimeInMillis);
                }
            }
        }

        @Override
        public void resume() {
            int step = callCounterB + 15;
            callCounterA = step % 128;
            if (step % 2 != 0) {
                outer.invokeCallback(this, context, decodeString('\u64a5', 70, 70).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString('\u64a5', 23, 21).intern());
                if ((listener != null ? 30 : 27) == 27) {
                    return;
                }
            }
            int nextStep = callCounterB + 23;
            callCounterA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 30 : 10) != 30) {
                listener.resume();
            } else {
                listener.resume();
                try {
                    int trap = 92 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void error() {
            int step = callCounterB + 87;
            callCounterA = step % 128;
            int parity = step % 2;
            int one = 1;
            forward: {
                if (parity != 0) {
                    outer.invokeCallback(this, context, decodeString('\u096f', 45, 24330).intern(), new Object[1]);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    outer.invokeCallback(this, context, decodeString('\u096f', 22, 159).intern());
                    if ((listener != null ? 73 : 85) == 85) {
                        break forward;
                    }
                }
                listener.error();
                int innerStep = callCounterA + 27;
                callCounterB = innerStep % 128;
            }
            int nextStep = callCounterA + 125;
            callCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 57 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void restart() {
            int step = callCounterB + 121;
            callCounterA = step % 128;
            int branch = step % 2 != 0 ? 21 : 20;
            int zero = 0;
            forward: {
                if (branch != 20) {
                    outer.invokeCallback(this, context, decodeString('\uf82e', 44, 27079).intern());
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    outer.invokeCallback(this, context, decodeString('\uf82e', 24, 181).intern());
                    if ((listener != null ? 0 : 1) == 1) {
                        break forward;
                    }
                }
                int innerStep = callCounterB + 61;
                callCounterA = innerStep % 128;
                listener.restart();
            }
            int nextStep = callCounterA + 95;
            callCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((ActionListenerBridge) null).hashCodeHelper();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void clickUrl(String url, String fallback) {
            int step = callCounterA + 77;
            callCounterB = step % 128;
            outer.invokeCallback(this, context, decodeString('\u0000', 25, 108).intern(), url, fallback);
            if ((listener == null ? 1 : 0) == 0) {
                listener.clickUrl(url, fallback);
            }
            int nextStep = callCounterB + 59;
            callCounterA = nextStep % 128;
        }

        @Override
        public void progress(int progress, float bytesLoaded) {
            int callCounter = callCounterB + 111;
            callCounterA = callCounter % 128;
            if (callCounter % 2 != 0) {
                HeyzapBridge bridge = this.outer;
                MessageSink sink = context;
                String callbackName = decodeString('\u0000', 102, 7239).intern();
                Object[] callArgs = new Object[3];
                callArgs[1] = progress;
                callArgs[0] = bytesLoaded;
                bridge.invokeCallback(this, sink, callbackName, callArgs);
                if ((listener != null ? 86 : 31) != 86) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString('\u0000', 25, 205).intern(), Integer.valueOf(progress), Float.valueOf(bytesLoaded));
                if ((listener != null ? 9 : 63) == 63) {
                    return;
                }
            }
            listener.progress(progress, bytesLoaded);
            int nextStep = callCounterA + 87;
            callCounterB = nextStep % 128;
        }

        @Override
        public final Object getValue() {
            int step = callCounterA + 37;
            callCounterB = step % 128;
            AbstractActivity.AdActionListener adActionListener = listener;
            int callCounter = callCounterA + 11;
            callCounterB = callCounter % 128;
            if ((callCounter % 2 == 0 ? 5 : 3) != 3) {
                try {
                    ((ActionListenerBridge) null).hashCodeHelper();
                    return adActionListener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adActionListener;
        }

        private static String decodeString(char key, int length, int offset) {
            int callCounter = callCounterA + 87;
            callCounterB = callCounter % 128;
            char[] cArr;
            int i;
            if ((callCounter % 2 == 0 ? 0 : 1) != 1) {
                cArr = new char[length];
                i = 1;
            } else {
                cArr = new char[length];
                i = 0;
            }
            while ((i < length ? 0 : 1) == 0) {
                int loopStep = callCounterA + 7;
                callCounterB = loopStep % 128;
                cArr[i] = (char) (int) (charTable[offset + i] ^ i * keyValue ^ key);
                i++;
                int afterStep = callCounterB + 45;
                callCounterA = afterStep % 128;
            }
            return new String(cArr);
        }

        private int hashCodeHelper() {
            return super.hashCode();
        }
    }

    class BannerListenerBridge implements HeyzapAds.BannerListener, Holder {
        private static long keyValue = -8794859078099999653L;
        private static int callCounter = 1;
        private static int lastCounter = 0;
        private HeyzapAds.BannerListener listener;
        private MessageSink context;
        private HeyzapBridge outer;

        BannerListenerBridge(HeyzapAds.BannerListener listener, MessageSink context, byte foo) {
            this(listener, context);
        }

        private BannerListenerBridge(HeyzapAds.BannerListener listener, MessageSink context) {
            this.outer = HeyzapBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdClicked(BannerAdView adView) {
            outer.invokeCallback(this, context, decodeString("").intern(), adView);
            if ((listener != null ? 37 : 94) == 37) {
                int step = lastCounter + 5;
                callCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onAdClicked(adView);
                    try {
                        ((BannerListenerBridge) null).hashCodeHelper();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdClicked(adView);
                }
                int innerStep = lastCounter + 45;
                callCounter = innerStep % 128;
            }
            int step = lastCounter + 61;
            callCounter = step % 128;
            if ((step % 2 == 0 ? 31 : 54) != 31) {
                return;
            }
            try {
                ((BannerListenerBridge) null).hashCodeHelper();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdError(BannerAdView adView, HeyzapAds.BannerError error) {
            int step = callCounter + 55;
            lastCounter = step % 128;
            HeyzapBridge bridge = outer;
            MessageSink sink = context;
            String callbackName = decodeString("").intern();
            Object[] callArgs = new Object[2];
            int zero = 0;
            callArgs[0] = adView;
            callArgs[1] = error;
            bridge.invokeCallback(this, sink, callbackName, callArgs);
            if ((listener != null ? 60 : 17) != 17) {
                int innerStep = lastCounter + 95;
                callCounter = innerStep % 128;
                if ((innerStep % 2 != 0 ? 1 : zero) != 1) {
                    listener.onAdError(adView, error);
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdError(adView, error);
                }
            }
        }

        @Override
        public void onAdLoaded(BannerAdView adView) {
            outer.invokeCallback(this, context, decodeString("").intern(), adView);
            if ((listener != null ? 0 : 1) != 1) {
                listener.onAdLoaded(adView);
                int step = callCounter + 125;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                }
            }
            int step = lastCounter + 45;
            callCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = callCounter + 13;
            lastCounter = step % 128;
            HeyzapAds.BannerListener bannerListener;
            if ((step % 2 != 0 ? 36 : 23) != 36) {
                bannerListener = listener;
            } else {
                bannerListener = listener;
                try {
                    int trap = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bannerListener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = callCounter + 73;
            lastCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else {
                int marker;
                try {
                    ((BannerListenerBridge) null).hashCodeHelper();
                    marker = encoded != null ? 86 : 70;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 70) {
                    source = encoded.toCharArray();
                }
            }
            char[] c = (char[]) source;
            char[] cc = LongKeyCipher.decode(keyValue, c);
            int i = 4;
            while (i < cc.length) {
                cc[i] = (char) (int) (cc[i] ^ cc[i % 4] ^ (i - 4) * keyValue);
                i++;
                int loopStep = callCounter + 47;
                lastCounter = loopStep % 128;
            }
            return new String(cc, 4, cc.length - 4);
        }

        private int hashCodeHelper() {
            return super.hashCode();
        }
    }

    public static final class InneractiveBridge extends HeyzapBridge {
        private static long keyValue;
        private static int callCounter;
        private static int lastCounter;
        private static char[] charTable;

        static {
            callCounter = 1;
            lastCounter = 0;

            try {
                char[] tmpTable = new char[709];
                ByteBuffer.wrap("".getBytes(""))
                        .asCharBuffer()
                        .get(tmpTable, 0, 709);
                charTable = tmpTable;
                keyValue = 8641241130974164204L;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public InneractiveBridge(String name, IAgent agent) {
            super(name, agent, (byte) 0);
        }

        @Override
        final Class decodeLabel(String className) {
            int hashCode = className.hashCode();
            int index = 0;
            switch (hashCode) {
                case -2005361359:
                    if (className.equals(decode('\u1f0d', 25, 452).intern())) {
                        int caseStep = lastCounter + 97;
                        callCounter = caseStep % 128;
                        if ((caseStep % 2 == 0 ? 55 : 64) != 55) {
                            index = 20;
                            break;
                        }
                        index = 41;
                        break;
                    }
                    index = -1;
                    break;
                case -1751837367:
                    if (className.equals(decode('\u0000', 31, 196).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1642705440:
                    if (className.equals(decode('\u0000', 22, 430).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                case -1271955667:
                    if (className.equals(decode('\u71d0', 19, 347).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case -1205203919:
                    if (className.equals(decode('\uf455', 43, 255).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case -868071883:
                    if (!className.equals(decode('\u0000', 29, 318).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case -312786562:
                    if (className.equals(decode('\u0000', 34, 162).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case -263018980:
                    if (className.equals(decode('\u0000', 11, 91).intern())) {
                        int caseStep = callCounter + 55;
                        lastCounter = caseStep % 128;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 114221977:
                    if (className.equals(decode('\ub105', 28, 227).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case 294386593:
                    {
                        if ((className.equals(decode('\uc6a2', 17, 102).intern()) ? 79 : 6) != 79) {
                            index = -1;
                            break;
                        }
                        int caseStep = lastCounter + 119;
                        callCounter = caseStep % 128;
                        index = 7;
                        break;
                    }
                case 298071642:
                    if (className.equals(decode('\u0000', 31, 12).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 308060116:
                    if ((className.equals(decode('\uaee9', 12, 0).intern()) ? 1 : 0) != 1) {
                        index = -1;
                    }
                    break;
                case 320151695:
                    if (className.equals(decode('\u0000', 14, 57).intern())) {
                        int caseStep = callCounter + 47;
                        lastCounter = caseStep % 128;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 598324252:
                    if (className.equals(decode('\u0000', 25, 119).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 686405446:
                    if (className.equals(decode('\u23be', 41, 366).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case 809010015:
                    if ((className.equals(decode('\uc551', 23, 407).intern()) ? 78 : 14) != 14) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 871343538:
                    if (className.equals(decode('\u0000', 13, 78).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 986039922:
                    if (className.equals(decode('\ub86a', 20, 298).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case 1350223911:
                    if (className.equals(decode('\u0000', 18, 144).intern())) {
                        index = 31;
                    }
                    if (index != 0) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 2056771757:
                    if (className.equals(decode('\u1fcf', 14, 43).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 2117435870:
                    if ((className.equals(decode('\u0000', 7, 71).intern()) ? 8 : 1) != 1) {
                        int caseStep = callCounter + 117;
                        lastCounter = caseStep % 128;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            Class classReference;
            switch (index) {
                case 0:
                case 1:
                    classReference = BannerAdView.class;
                    break;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    {
                        Class<InterstitialAd> interstitialClass = InterstitialAd.class;
                        int caseStep = lastCounter + 111;
                        callCounter = caseStep % 128;
                        return interstitialClass;
                    }
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    {
                        Class<InneractiveUnitController> controllerClass = InneractiveUnitController.class;
                        int caseStep = lastCounter + 37;
                        callCounter = caseStep % 128;
                        return controllerClass;
                    }
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return VideoListenerBridge.class;
                case 20:
                    {
                        int caseStep = callCounter + 13;
                        lastCounter = caseStep % 128;
                        return InternalBrowserBridge.class;
                    }
                default:
                    classReference = super.decodeLabel(className);
                    break;
            }
            return classReference;
        }

        @Override
        final Map<String, FunctionHandler> createHandlerMap() {
            Map<String, FunctionHandler> hashMap = super.createHandlerMap();
            InneractiveBridge inneractiveBridge = this;
            hashMap.put(decode('\u73ec', 12, 477).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode('\u010f', 9, 489).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode('\u3f57', 25, 498).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode('\u0000', 18, 523).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode('\u0000', 9, 541).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getAdSpot((InneractiveUnitController) args.get(0));
                }
            });
            hashMap.put(decode('\u00cc', 17, 550).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getEventsListener((InneractiveUnitController) args.get(0));
                }
            });
            hashMap.put(decode('\ua4a3', 28, 567).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            hashMap.put(decode('\u0000', 9, 595).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            hashMap.put(decode('\u2a35', 17, 604).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    InneractiveBridge.setEventsListener((InneractiveContentController) args.get(0),
                            (InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });
            hashMap.put(decode('\u02c5', 29, 621).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.getVideoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            hashMap.put(decode('\u2061', 28, 650).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.wrapVideoListener(inneractiveBridge, (VideoContentListener) args.get(0), sink);
                }
            });
            hashMap.put(decode('\u3cb0', 31, 678).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, MessageSink sink) {
                    return InneractiveBridge.wrapBrowserListener(inneractiveBridge,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), sink);
                }
            });
            int step = lastCounter + 29;
            callCounter = step % 128;
            return hashMap;
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            int step = callCounter + 115;
            lastCounter = step % 128;
            com.fyber.inneractive.sdk.c.f adContent;
            if ((step % 2 != 0 ? 16 : 56) != 56) {
                adContent = spot.getAdContent();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adContent = spot.getAdContent();
            }
            int nextStep = callCounter + 29;
            lastCounter = nextStep % 128;
            return adContent;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int step = callCounter + 41;
            lastCounter = step % 128;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int nextStep = callCounter + 53;
            lastCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 14 : 27) != 14) {
                return videoAd;
            }
            try {
                int trap = ((Object[]) null).length;
                return videoAd;
            } catch (Throwable e) {
                throw e;
            }
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int step = lastCounter + 9;
            callCounter = step % 128;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int nextStep = lastCounter + 63;
            callCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 59 : 89) != 89) {
                try {
                    ((InneractiveBridge) null).hashCodeHelper();
                    return selectedUnitController;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return selectedUnitController;
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int step = lastCounter + 77;
            callCounter = step % 128;
            String clickThroughUrl;
            if ((step % 2 == 0 ? 64 : 34) != 64) {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            } else {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
                try {
                    int trap = 3 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return clickThroughUrl;
        }

        static InneractiveAdSpot getAdSpot(InneractiveUnitController controller) {
            int step = callCounter + 99;
            lastCounter = step % 128;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int nextStep = lastCounter + 55;
            callCounter = nextStep % 128;
            return adSpot;
        }

        static InneractiveUnitController.EventsListener getEventsListener(InneractiveUnitController controller) {
            int step = lastCounter + 59;
            callCounter = step % 128;
            InneractiveUnitController.EventsListener eventsListener;
            if ((step % 2 == 0 ? 45 : 82) != 45) {
                eventsListener = controller.getEventsListener();
            } else {
                eventsListener = controller.getEventsListener();
                try {
                    ((InneractiveBridge) null).hashCodeHelper();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return eventsListener;
        }

        static InneractiveContentController getSelectedContentController(InneractiveUnitController controller) {
            int step = callCounter + 23;
            lastCounter = step % 128;
            InneractiveContentController selectedContentController;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                selectedContentController = controller.getSelectedContentController();
            } else {
                selectedContentController = controller.getSelectedContentController();
                try {
                    int trap = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return selectedContentController;
        }

        static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
            int step = callCounter + 37;
            lastCounter = step % 128;
            ViewGroup layout;
            if ((step % 2 != 0 ? 35 : 92) != 92) {
                layout = activity.getLayout();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                layout = activity.getLayout();
            }
            return layout;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = callCounter + 41;
            lastCounter = step % 128;
            if ((step % 2 != 0 ? 3 : 51) != 3) {
                controller.setEventsListener(listener);
            } else {
                controller.setEventsListener(listener);
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = callCounter + 77;
            lastCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                ((InneractiveBridge) null).hashCodeHelper();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        static VideoContentListener getVideoEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = callCounter + 51;
            lastCounter = step % 128;
            VideoContentListener eventsListener = (VideoContentListener) controller.getEventsListener();
            int nextStep = lastCounter + 69;
            callCounter = nextStep % 128;
            return eventsListener;
        }

        static Object wrapVideoListener(InneractiveBridge bridge, VideoContentListener listener, MessageSink sink) {
            VideoListenerBridge wrapper = bridge.new VideoListenerBridge(listener, sink, (byte) 0);
            int step = callCounter + 77;
            lastCounter = step % 128;
            return wrapper;
        }

        static Object wrapBrowserListener(InneractiveBridge bridge,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageSink sink) {
            InternalBrowserBridge wrapper = bridge.new InternalBrowserBridge(listener, sink, (byte) 0);
            int step = lastCounter + 101;
            callCounter = step % 128;
            if ((step % 2 == 0 ? 62 : 19) != 62) {
                return wrapper;
            }
            try {
                int trap = 10 / 0;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from this class's character table
        private static String decode(char key, int length, int start) {
            char[] cArr = new char[length];
            for (int i = 0; (i < length ? 35 : 30) == 35; i++) {
                int loopStep = lastCounter + 67;
                callCounter = loopStep % 128;
                cArr[i] = (char) (int) (charTable[start + i] ^ i * keyValue ^ key);
            }
            String decoded = new String(cArr);
            int step = lastCounter + 121;
            callCounter = step % 128;
            return decoded;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        class InternalBrowserBridge implements InneractiveInternalBrowserActivity.InternalBrowserListener, Holder {
            private static int limitValue = 228;
            private static int callCounterA;
            private static int callCounterB;
            private static boolean flagB = true;
            private static boolean flagA = true;
            private static char[] charTable;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private MessageSink context;
            private InneractiveBridge outer;

            static {
                callCounterB = 1;
                callCounterA = 0;
                charTable = new char[0];
            }

            InternalBrowserBridge(InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageSink context, byte foo) {
                this(listener, context);
            }

            private InternalBrowserBridge(InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageSink context) {
                this.outer = InneractiveBridge.this;
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onInternalBrowserDismissed() {
                int callCounter = callCounterA + 25;
                callCounterB = callCounter % 128;
                String callbackName = decodeString(null, null, 127, "").intern();
                outer.invokeCallback(this, context, callbackName);
                if ((listener != null ? 2 : 81) != 81) {
                    listener.onInternalBrowserDismissed();
                }
                int nextStep = callCounterB + 101;
                callCounterA = nextStep % 128;
            }

            @Override
            public void onApplicationInBackground() {
                int callCounter = callCounterA + 79;
                callCounterB = callCounter % 128;
                int parity = callCounter % 2;
                int zero = 0;
                if (parity == 0) {
                    String callbackName = decodeString(null, null, 112, "").intern();
                    outer.invokeCallback(this, context, callbackName, new Object[1]);
                    if ((listener != null ? 1 : zero) == 1) {
                        listener.onApplicationInBackground();
                    }
                } else {
                    String callbackName = decodeString(null, null, 127, "").intern();
                    outer.invokeCallback(this, context, callbackName);
                    if ((listener == null ? 1 : zero) == 0) {
                        listener.onApplicationInBackground();
                    }
                }
                int nextStep = callCounterB + 27;
                callCounterA = nextStep % 128;
                if ((nextStep % 2 != 0 ? 50 : 83) != 50) {
                    return;
                }
                try {
                    ((InternalBrowserBridge) null).hashCodeHelper();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object getValue() {
                int step = callCounterB + 37;
                callCounterA = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = listener;
                int callCounter = callCounterB + 121;
                callCounterA = callCounter % 128;
                if ((callCounter % 2 != 0 ? 0 : 1) != 0) {
                    return internalBrowserListener;
                }
                try {
                    int trap = 1 / 0;
                    return internalBrowserListener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private static String decodeString(String data, int[] codes, int offset, String key) {
                Object encoded = key;
                Object fallback = data;
                int step = callCounterA + 115;
                callCounterB = step % 128;
                if (key != null) {
                    int keyStep = callCounterB + 51;
                    callCounterA = keyStep % 128;
                    try {
                        encoded = key.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
                byte[] bytes = (byte[]) encoded;
                char[] chars = (char[]) (data != null ? data.toCharArray() : fallback);
                char[] cArr = charTable;
                int limit = limitValue;
                boolean useBytes = flagB;
                int i = 0;
                if ((useBytes ? 1 : 0) != 1) {
                    if (flagA) {
                        int charStep = callCounterA + 27;
                        callCounterB = charStep % 128;
                        int length = chars.length;
                        char[] tmps = new char[length];
                        for (; i < length; i++) {
                            tmps[i] = (char) (cArr[chars[length - 1 - i] - offset] - limit);
                        }
                        return new String(tmps);
                    }
                    int length = codes.length;
                    char[] tmps = new char[length];
                    for (; (i < length ? 34 : 15) != 15; i++) {
                        tmps[i] = (char) (cArr[codes[length - 1 - i] - offset] - limit);
                    }
                    return new String(tmps);
                }
                int length = bytes.length;
                char[] tmps = new char[length];
                int loopStep = callCounterB + 93;
                callCounterA = loopStep % 128;
                while (true) {
                    if (i >= length) {
                        return new String(tmps);
                    }
                    tmps[i] = (char) (cArr[bytes[length - 1 - i] + offset] - limit);
                    i++;
                    loopStep = callCounterA + 13;
                    callCounterB = loopStep % 128;
                }
            }

            private int hashCodeHelper() {
                return super.hashCode();
            }
        }

        class VideoListenerBridge implements VideoContentListener, Holder {
            private static int callCounter = 1;
            private static int lastCounter = 0;
            private static long keyValue = -8496134634253144720L;
            private VideoContentListener listener;
            private MessageSink context;
            private InneractiveBridge outer;

            VideoListenerBridge(VideoContentListener listener, MessageSink context, byte foo) {
                this(listener, context);
            }

            private VideoListenerBridge(VideoContentListener listener, MessageSink context) {
                this.outer = InneractiveBridge.this;
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onCompleted() {
                int step = lastCounter + 55;
                callCounter = step % 128;
                outer.invokeCallback(this, context, decodeString("").intern());
                if ((listener == null ? 1 : 0) == 0) {
                    int innerStep = callCounter + 13;
                    lastCounter = innerStep % 128;
                    listener.onCompleted();
                    int afterStep = lastCounter + 13;
                    callCounter = afterStep % 128;
                    if (afterStep % 2 == 0) {
                    }
                }
            }

            @Override
            public void onPlayerError() {
                outer.invokeCallback(this, context, decodeString("").intern());
                if ((listener != null ? 52 : 10) == 52) {
                    int innerStep = lastCounter + 41;
                    callCounter = innerStep % 128;
                    if ((innerStep % 2 == 0 ? 0 : 1) != 0) {
                        listener.onPlayerError();
                    } else {
                        listener.onPlayerError();
                        try {
                            int trap = 10 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step = callCounter + 69;
                lastCounter = step % 128;
            }

            @Override
            public void onProgress(int pos, int duration) {
                int step = callCounter + 75;
                lastCounter = step % 128;
                outer.invokeCallback(this, context, decodeString("").intern(), Integer.valueOf(pos), Integer.valueOf(duration));
                if ((listener != null ? 0 : 1) == 0) {
                    int innerStep = callCounter + 47;
                    lastCounter = innerStep % 128;
                    if ((innerStep % 2 != 0 ? 41 : 68) != 68) {
                        listener.onProgress(pos, duration);
                        try {
                            int trap = 4 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onProgress(pos, duration);
                    }
                }
                int afterStep = lastCounter + 87;
                callCounter = afterStep % 128;
            }

            @Override
            public final Object getValue() {
                int step = lastCounter + 101;
                callCounter = step % 128;
                VideoContentListener videoContentListener = listener;
                int nextStep = lastCounter + 13;
                callCounter = nextStep % 128;
                return videoContentListener;
            }

            private static String decodeString(String encoded) {
                Object source = encoded;
                int step = callCounter + 111;
                lastCounter = step % 128;
                int i = 1;
                if ((encoded != null ? 1 : 0) == 1) {
                    int innerStep = lastCounter + 11;
                    callCounter = innerStep % 128;
                    source = encoded.toCharArray();
                }
                char[] cArr = (char[]) source;
                char c = cArr[0];
                char[] cArr2 = new char[cArr.length - 1];
                for (; (i < cArr.length ? 91 : 61) == 91; i++) {
                    cArr2[i - 1] = (char) (int) (cArr[i] ^ i * c ^ keyValue);
                }
                return new String(cArr2);
            }
        }

        private int hashCodeHelper() {
            return super.hashCode();
        }
    }

    class StatusListenerBridge implements HeyzapAds.OnStatusListener, Holder {
        private static int callCounterB = 0;
        private static long keyValue = -2569008475214294454L;
        private static int callCounterA = 1;
        private HeyzapAds.OnStatusListener listener;
        private MessageSink context;
        private HeyzapBridge outer;

        StatusListenerBridge(HeyzapAds.OnStatusListener listener, MessageSink context, byte foo) {
            this(listener, context);
        }

        private StatusListenerBridge(HeyzapAds.OnStatusListener listener, MessageSink context) {
            this.outer = HeyzapBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAvailable(String tag) {
            int current = callCounterA;
            int one = 1;
            int callCounter = current + 1;
            callCounterB = callCounter % 128;
            if ((callCounter % 2 != 0 ? 1 : 0) != 1) {
                outer.invokeCallback(this, context, decodeString("").intern(), tag);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                HeyzapBridge bridge = outer;
                MessageSink sink = context;
                String callbackName = decodeString("").intern();
                Object[] callArgs = new Object[1];
                callArgs[1] = tag;
                bridge.invokeCallback(this, sink, callbackName, callArgs);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.onAvailable(tag);
            int afterStep = callCounterA + 99;
            callCounterB = afterStep % 128;
        }

        @Override
        public void onFailedToFetch(String tag) {
            int callCounter = callCounterB + 21;
            callCounterA = callCounter % 128;
            if (callCounter % 2 == 0) {
                HeyzapBridge bridge = outer;
                MessageSink sink = context;
                String callbackName = decodeString("").intern();
                Object[] callArgs = new Object[1];
                callArgs[1] = tag;
                bridge.invokeCallback(this, sink, callbackName, callArgs);
                if (listener == null) {
                    int returnStep = callCounterB + 37;
                    callCounterA = returnStep % 128;
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString("").intern(), tag);
                if ((listener != null ? 1 : 0) == 0) {
                    int returnStep = callCounterB + 37;
                    callCounterA = returnStep % 128;
                    return;
                }
            }
            listener.onFailedToFetch(tag);
            int afterStep = callCounterB + 85;
            callCounterA = afterStep % 128;
            if (afterStep % 2 == 0) {
            }
            int lastStep = callCounterB + 37;
            callCounterA = lastStep % 128;
        }

        @Override
        public void onAudioStarted() {
            int callCounter = callCounterB + 13;
            callCounterA = callCounter % 128;
            if ((callCounter % 2 == 0 ? 43 : 89) != 89) {
                outer.invokeCallback(this, context, decodeString("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString("").intern());
                if ((listener != null ? 43 : 9) != 43) {
                    return;
                }
            }
            listener.onAudioStarted();
            int afterStep = callCounterB + 15;
            callCounterA = afterStep % 128;
            if (afterStep % 2 == 0) {
            }
        }

        @Override
        public void onAudioFinished() {
            int callCounter = callCounterB + 81;
            callCounterA = callCounter % 128;
            int branch = callCounter % 2 == 0 ? 78 : 10;
            int zero = 0;
            forward: {
                if (branch != 10) {
                    outer.invokeCallback(this, context, decodeString("").intern());
                    if ((listener == null ? 1 : zero) == 1) {
                        break forward;
                    }
                } else {
                    outer.invokeCallback(this, context, decodeString("").intern());
                    if (listener == null) {
                        break forward;
                    }
                }
                int innerStep = callCounterA + 35;
                callCounterB = innerStep % 128;
                listener.onAudioFinished();
            }
            int afterStep = callCounterA + 49;
            callCounterB = afterStep % 128;
            if (afterStep % 2 != 0) {
                try {
                    ((StatusListenerBridge) null).hashCodeHelper();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShow(String tag) {
            int callCounter = callCounterA + 91;
            callCounterB = callCounter % 128;
            int branch = callCounter % 2 != 0 ? 19 : 43;
            int zero = 0;
            if (branch != 19) {
                outer.invokeCallback(this, context, decodeString("").intern(), tag);
                if ((listener != null ? 1 : zero) == 0) {
                    int returnStep = callCounterB + 7;
                    callCounterA = returnStep % 128;
                    return;
                }
            } else {
                HeyzapBridge bridge = outer;
                MessageSink sink = context;
                String callbackName = decodeString("").intern();
                Object[] callArgs = new Object[0];
                callArgs[1] = tag;
                bridge.invokeCallback(this, sink, callbackName, callArgs);
                if (listener == null) {
                    int returnStep = callCounterB + 7;
                    callCounterA = returnStep % 128;
                    return;
                }
            }
            int innerStep = callCounterA + 83;
            callCounterB = innerStep % 128;
            listener.onShow(tag);
            int afterStep = callCounterB + 7;
            callCounterA = afterStep % 128;
        }

        @Override
        public void onHide(String tag) {
            int callCounter = callCounterA + 21;
            callCounterB = callCounter % 128;
            int parity = callCounter % 2;
            int zero = 0;
            if (parity != 0) {
                outer.invokeCallback(this, context, decodeString("").intern(), tag);
                if ((listener == null ? 1 : zero) == 1) {
                    int returnStep = callCounterB + 67;
                    callCounterA = returnStep % 128;
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decodeString("").intern(), tag);
                if ((listener != null ? 75 : 14) == 14) {
                    int returnStep = callCounterB + 67;
                    callCounterA = returnStep % 128;
                    return;
                }
            }
            int innerStep = callCounterB + 65;
            callCounterA = innerStep % 128;
            listener.onHide(tag);
            int afterStep = callCounterB + 67;
            callCounterA = afterStep % 128;
        }

        @Override
        public void onClick(String tag) {
            int callCounter = callCounterA + 119;
            callCounterB = callCounter % 128;
            outer.invokeCallback(this, context, decodeString("").intern(), tag);
            if ((listener != null ? 28 : 32) != 32) {
                int innerStep = callCounterA + 63;
                callCounterB = innerStep % 128;
                listener.onClick(tag);
            }
            int afterStep = callCounterA + 115;
            callCounterB = afterStep % 128;
            if ((afterStep % 2 != 0 ? 31 : 82) != 31) {
                return;
            }
            try {
                int trap = 65 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onFailedToShow(String tag) {
            int step = callCounterB + 35;
            callCounterA = step % 128;
            HeyzapBridge bridge = outer;
            MessageSink sink = context;
            String callbackName = decodeString("").intern();
            int one = 1;
            bridge.invokeCallback(this, sink, callbackName, tag);
            if ((listener != null ? 79 : 34) != 34) {
                int callCounter = callCounterA + 99;
                callCounterB = callCounter % 128;
                if ((callCounter % 2 == 0 ? 0 : one) != 0) {
                    listener.onFailedToShow(tag);
                    try {
                        ((StatusListenerBridge) null).hashCodeHelper();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onFailedToShow(tag);
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = callCounterA + 77;
            callCounterB = step % 128;
            HeyzapAds.OnStatusListener onStatusListener;
            if ((step % 2 != 0 ? 22 : 69) != 69) {
                onStatusListener = listener;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                onStatusListener = listener;
            }
            int callCounter = callCounterB + 21;
            callCounterA = callCounter % 128;
            return onStatusListener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                source = encoded.toCharArray();
                int innerStep = callCounterA + 41;
                callCounterB = innerStep % 128;
            }
            char[] c = (char[]) source;
            char[] cc = LongKeyCipher.decode(keyValue, c);
            int step = callCounterA + 21;
            callCounterB = step % 128;
            if (step % 2 != 0) {
            }
            for (int i = 4; (i < cc.length ? 0 : 1) != 1; i++) {
                int loopStep = callCounterB + 13;
                callCounterA = loopStep % 128;
                cc[i] = (char) (int) (cc[i] ^ cc[i % 4] ^ (i - 4) * keyValue);
            }
            String decoded = new String(cc, 4, cc.length - 4);
            int callCounter = callCounterB + 109;
            callCounterA = callCounter % 128;
            if (callCounter % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        private int hashCodeHelper() {
            return super.hashCode();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes a string from the character table
    private static String decode(char key, int length, int start) {
        int callCounter = HeyzapBridge.callCounter + 105;
        lastCounter = callCounter % 128;
        char[] cArr = new char[length];
        int nextStep = lastCounter + 121;
        HeyzapBridge.callCounter = nextStep % 128;
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            cArr[i] = (char) (int) (charTable[start + i] ^ i * keyMask ^ key);
        }
        return new String(cArr);
    }

    HeyzapBridge(String name, IAgent agent, byte var18) {
        this(name, agent);
    }

    private HeyzapBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String readSdkVersion() {
        int callCounter = HeyzapBridge.callCounter + 101;
        lastCounter = callCounter % 128;
        String version = HeyzapAds.getVersion();
        int nextStep = HeyzapBridge.callCounter + 15;
        lastCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 34 : 22) != 34) {
            return version;
        }
        try {
            int trap = 30 / 0;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    Class decodeLabel(String className) {
        int counter = lastCounter;
        int fallbackMarker = 69;
        int step = counter + 69;
        callCounter = step % 128;
        int hashCode = className.hashCode();
        int one = 1;
        int zero = 0;
        int index;
        switch (hashCode) {
            case -2052981821:
                if (className.equals(decode('\u0000', 9, 0).intern())) {
                    int caseStep = callCounter + 101;
                    lastCounter = caseStep % 128;
                    index = caseStep % 2 == 0 ? 0 : one;
                    break;
                }
                index = -1;
                break;
            case -1627944928:
                if (className.equals(decode('\u0000', 14, 151).intern())) {
                    int caseStep = callCounter + 37;
                    lastCounter = caseStep % 128;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1619671043:
                if (className.equals(decode('\ufa6f', 19, 67).intern())) {
                    int caseStep = lastCounter + 119;
                    callCounter = caseStep % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1068959744:
                if (className.equals(decode('\u0000', 11, 86).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -989388133:
                if ((className.equals(decode('\u0000', 18, 165).intern()) ? 99 : 94) != 94) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -929939181:
                if (className.equals(decode('\u263f', 18, 183).intern())) {
                    int caseStep = lastCounter + 117;
                    callCounter = caseStep % 128;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -848971250:
                if (className.equals(decode('\uef02', 16, 201).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 490499190:
                if ((className.equals(decode('\u1b38', 16, 18).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case 495629478:
                if ((className.equals(decode('\uff03', 7, 34).intern()) ? 16 : 78) != 16) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case 981956520:
                if (className.equals(decode('\u0000', 26, 41).intern())) {
                    int caseStep = lastCounter + 17;
                    callCounter = caseStep % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1448823153:
                if ((className.equals(decode('\u0000', 16, 103).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 1581691183:
                if (className.equals(decode('\uce54', 9, 9).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (className.equals(decode('\u0000', 6, 97).intern())) {
                    int caseStep = callCounter + 5;
                    lastCounter = caseStep % 128;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2036184109:
                if (className.equals(decode('\u0000', 16, 119).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 2095633061:
                if ((className.equals(decode('\u5824', 16, 135).intern()) ? 73 : fallbackMarker) != 73) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                {
                    Class classReference = AdImpressionData.PricingType.class;
                    int caseStep = lastCounter + 87;
                    callCounter = caseStep % 128;
                    return classReference;
                }
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return ActionListenerBridge.class;
            case 13:
                {
                    int caseStep = callCounter + 71;
                    lastCounter = caseStep % 128;
                    if (caseStep % 2 != 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return StatusListenerBridge.class;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return StatusListenerBridge.class;
                }
            case 14:
                return BannerListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    Map<String, FunctionHandler> createHandlerMap() {
        Map<String, FunctionHandler> hashMap = new HashMap<>();
        HeyzapBridge heyzapBridge = this;
        hashMap.put(decode('\u0000', 17, 217).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.toAdUnit((String) args.get(0));
            }
        });
        hashMap.put(decode('\ua64d', 18, 234).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.toPricingType((String) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 19, 252).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.toCreativeType((String) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 15, 271).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getPricingValue((AdImpressionData) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 15, 286).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getCreativeType((AdModel) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 6, 301).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getTag((AdModel) args.get(0));
            }
        });
        hashMap.put(decode('\u156a', 9, 307).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getAdUnit((AdModel) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 14, 316).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getGamePackage((AdModel) args.get(0));
            }
        });
        hashMap.put(decode('\u0eae', 12, 330).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getActionUrl((AdModel) args.get(0));
            }
        });
        hashMap.put(decode('\u0000', 24, 342).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.wrapActionListener(heyzapBridge, (AbstractActivity.AdActionListener) args.get(0), sink);
            }
        });
        hashMap.put(decode('\u1ede', 24, 366).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.wrapStatusListener(heyzapBridge, (HeyzapAds.OnStatusListener) args.get(0), sink);
            }
        });
        hashMap.put(decode('\u0000', 22, 390).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.wrapBannerListener(heyzapBridge, (HeyzapAds.BannerListener) args.get(0), sink);
            }
        });
        hashMap.put(decode('\u2b0a', 14, 412).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getPublisherId();
            }
        });
        hashMap.put(decode('\uf7ff', 14, 426).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return HeyzapBridge.getPricingType((AdImpressionData) args.get(0));
            }
        });
        int step = lastCounter + 69;
        callCounter = step % 128;
        return hashMap;
    }

    static Enum toAdUnit(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1999289321:
                if ((name.equals(decode('\u0000', 6, 491).intern()) ? 78 : 58) != 58) {
                    int caseStep = callCounter + 83;
                    lastCounter = caseStep % 128;
                    if (caseStep % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                }
                break;
            case -1372958932:
                if (name.equals(decode('\u9b82', 12, 479).intern())) {
                    index = 2;
                }
                break;
            case -124225846:
                if (name.equals(decode('\u0000', 12, 467).intern())) {
                    index = 1;
                }
                break;
            case 81665115:
                {
                    if ((name.equals(decode('\u0000', 5, 506).intern()) ? 48 : 0) != 48) {
                        break;
                    }
                    int caseStep = callCounter + 3;
                    lastCounter = caseStep % 128;
                    index = 5;
                    break;
                }
            case 437202438:
                if ((name.equals(decode('\ufad5', 9, 497).intern()) ? 1 : 0) != 0) {
                    int caseStep = lastCounter + 93;
                    callCounter = caseStep % 128;
                    if (caseStep % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 4;
                }
                break;
            case 1951953708:
                if (name.equals(decode('\u0000', 6, 461).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return Constants.AdUnit.UNKNOWN;
                            }
                            return Constants.AdUnit.VIDEO;
                        }
                        return Constants.AdUnit.OFFERWALL;
                    }
                    Constants.AdUnit unit = Constants.AdUnit.NATIVE;
                    int step = callCounter + 59;
                    lastCounter = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int trap = 48 / 0;
                            return unit;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return unit;
                }
                return Constants.AdUnit.INTERSTITIAL;
            }
            return Constants.AdUnit.INCENTIVIZED;
        }
        return Constants.AdUnit.BANNER;
    }

    static Enum toPricingType(String name) {
        int step = lastCounter + 89;
        callCounter = step % 128;
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 655953688) {
            if (hashCode != 1449951894 || !name.equals(decode('\u9037', 12, 440).intern())) {
                index = -1;
            }
        } else if ((name.equals(decode('\u0000', 9, 452).intern()) ? 42 : 59) == 42) {
            int innerStep = callCounter + 73;
            lastCounter = innerStep % 128;
            if ((innerStep % 2 != 0 ? 44 : 89) == 89) {
                index = 1;
            }
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                return AdImpressionData.PricingType.Unknown;
            }
            return AdImpressionData.PricingType.Predicted;
        }
        return AdImpressionData.PricingType.Programmatic;
    }

    static Enum toCreativeType(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int otherMarker = 12;
        int zero = 0;
        switch (hashCode) {
            case -1999289321:
                if (name.equals(decode('\u0000', 6, 491).intern())) {
                    int caseStep = lastCounter + 13;
                    callCounter = caseStep % 128;
                    if (caseStep % 2 == 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                }
                break;
            case -1839152530:
                if (name.equals(decode('\ude61', 6, 511).intern())) {
                    index = 0;
                }
                break;
            case -124225846:
                if ((name.equals(decode('\u0000', 12, 467).intern()) ? 38 : 85) != 85) {
                    index = 2;
                }
                break;
            case 81665115:
                if (name.equals(decode('\u0000', 5, 506).intern())) {
                    index = 5;
                }
                break;
            case 437202438:
                if ((name.equals(decode('\ufad5', 9, 497).intern()) ? 1 : zero) != 1) {
                    break;
                }
                index = 4;
                break;
            case 1951953708:
                if ((name.equals(decode('\u0000', 6, 461).intern()) ? 70 : otherMarker) != 70) {
                    break;
                }
                index = 1;
                break;
            default:
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return Constants.CreativeType.UNKNOWN;
                            }
                            return Constants.CreativeType.VIDEO;
                        }
                        Constants.CreativeType type = Constants.CreativeType.OFFERWALL;
                        int step = callCounter + 55;
                        lastCounter = step % 128;
                        return type;
                    }
                    return Constants.CreativeType.NATIVE;
                }
                Constants.CreativeType type = Constants.CreativeType.INCENTIVIZED;
                int step = lastCounter + 85;
                callCounter = step % 128;
                return type;
            }
            return Constants.CreativeType.BANNER;
        }
        Constants.CreativeType type = Constants.CreativeType.STATIC;
        int step = callCounter + 25;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            try {
                ((HeyzapBridge) null).hashCodeHelper();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    static double getPricingValue(AdImpressionData data) {
        int step = callCounter + 67;
        lastCounter = step % 128;
        double pricingValue;
        if ((step % 2 != 0 ? 33 : 53) != 33) {
            pricingValue = data.getPricingValue();
        } else {
            pricingValue = data.getPricingValue();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = lastCounter + 15;
        callCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return pricingValue;
        }
        try {
            int trap = ((Object[]) null).length;
            return pricingValue;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getCreativeType(AdModel model) {
        int step = lastCounter + 89;
        callCounter = step % 128;
        String creativeType = model.getCreativeType();
        int nextStep = lastCounter + 13;
        callCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 26 : 11) != 11) {
            try {
                int trap = 95 / 0;
                return creativeType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeType;
    }

    static String getTag(AdModel model) {
        int step = callCounter + 33;
        lastCounter = step % 128;
        String tag = model.getTag();
        int nextStep = lastCounter + 125;
        callCounter = nextStep % 128;
        return tag;
    }

    static Constants.AdUnit getAdUnit(AdModel model) {
        int step = lastCounter + 99;
        callCounter = step % 128;
        Constants.AdUnit adUnit = model.getAdUnit();
        int nextStep = lastCounter + 41;
        callCounter = nextStep % 128;
        return adUnit;
    }

    static String getGamePackage(AdModel model) {
        int step = lastCounter + 35;
        callCounter = step % 128;
        String gamePackage;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            gamePackage = model.getGamePackage();
        } else {
            gamePackage = model.getGamePackage();
            try {
                ((HeyzapBridge) null).hashCodeHelper();
            } catch (Throwable e) {
                throw e;
            }
        }
        return gamePackage;
    }

    static String getActionUrl(AdModel model) {
        int step = callCounter + 87;
        lastCounter = step % 128;
        String actionUrl;
        if ((step % 2 != 0 ? 85 : 59) != 59) {
            actionUrl = model.actionUrl;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            actionUrl = model.actionUrl;
        }
        return actionUrl;
    }

    static Object wrapActionListener(HeyzapBridge bridge, AbstractActivity.AdActionListener listener, MessageSink sink) {
        ActionListenerBridge wrapper = bridge.new ActionListenerBridge(listener, sink, (byte) 0);
        int step = callCounter + 79;
        lastCounter = step % 128;
        return wrapper;
    }

    static Object wrapStatusListener(HeyzapBridge bridge, HeyzapAds.OnStatusListener listener, MessageSink sink) {
        StatusListenerBridge wrapper = bridge.new StatusListenerBridge(listener, sink, (byte) 0);
        int step = callCounter + 3;
        lastCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 37 / 0;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object wrapBannerListener(HeyzapBridge bridge, HeyzapAds.BannerListener listener, MessageSink sink) {
        BannerListenerBridge wrapper = bridge.new BannerListenerBridge(listener, sink, (byte) 0);
        int step = lastCounter + 23;
        callCounter = step % 128;
        return wrapper;
    }

    static String getPublisherId() {
        int step = callCounter + 79;
        lastCounter = step % 128;
        String publisherId = HeyzapAds.config.publisherId;
        int nextStep = lastCounter + 19;
        callCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 89 / 0;
                return publisherId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return publisherId;
    }

    static Enum getPricingType(AdImpressionData data) {
        int step = lastCounter + 41;
        callCounter = step % 128;
        AdImpressionData.PricingType pricingType = data.getPricingType();
        int nextStep = lastCounter + 107;
        callCounter = nextStep % 128;
        return pricingType;
    }

    private int hashCodeHelper() {
        return super.hashCode();
    }
}
