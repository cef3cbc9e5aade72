package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends CommandBridge {
    @Override
    public final String readSdkVersion() {
        int __k = guardIndex + 107;
        guardSeed = __k % 128;
        String version;
        if (__k % 2 != 0) {
            version = Tapjoy.getVersion();
            int length = ((Object[]) null).length;
        } else {
            version = Tapjoy.getVersion();
        }
        return version;
    }

    public TapjoyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Map<String, FunctionHandler> createHandlerMap() {
        HashMap<String, FunctionHandler> handlers = new HashMap<String, FunctionHandler>();
        final TapjoyBridge self = this;

        handlers.put(decodeString('\0', 16, 595).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                int __k = guardIndex + 81;
                guardSeed = __k % 128;
                String result;
                if (__k % 2 != 0) {
                    result = placementData.getPlacementName();
                    int __z = 57 / 0;
                } else {
                    result = placementData.getPlacementName();
                }
                return result;
            }
        });

        handlers.put(decodeString('\ua421', 6, 611).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                int __k = guardSeed + 81;
                guardIndex = __k % 128;
                String result = placementData.getUrl();
                int __k2 = guardSeed + 125;
                guardIndex = __k2 % 128;
                if (__k2 % 2 == 0) {
                    int __z = 25 / 0;
                }
                return result;
            }
        });

        handlers.put(decodeString('\0', 15, 617).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                int __k = guardSeed + 113;
                guardIndex = __k % 128;
                String result = placementData.getHttpResponse();
                int __k2 = guardSeed + 61;
                guardIndex = __k2 % 128;
                return result;
            }
        });

        handlers.put(decodeString('\u92bf', 7, 632).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacement placement = (TJPlacement) args.get(0);
                int __k = guardSeed + 9;
                guardIndex = __k % 128;
                String result;
                if (__k % 2 != 0) {
                    result = placement.getName();
                } else {
                    result = placement.getName();
                    int length = ((Object[]) null).length;
                }
                return result;
            }
        });

        handlers.put(decodeString('\u8a57', 11, 639).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacement placement = (TJPlacement) args.get(0);
                int __k = guardSeed + 49;
                guardIndex = __k % 128;
                TJPlacementListener result;
                if (__k % 2 != 0) {
                    result = placement.getListener();
                } else {
                    result = placement.getListener();
                    int length = ((Object[]) null).length;
                }
                return result;
            }
        });

        handlers.put(decodeString('\ucc62', 16, 650).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacement placement = (TJPlacement) args.get(0);
                int __k = guardSeed + 117;
                guardIndex = __k % 128;
                TJPlacementVideoListener result;
                if (__k % 2 != 0) {
                    result = placement.getVideoListener();
                } else {
                    result = placement.getVideoListener();
                    int __z = 65 / 0;
                }
                return result;
            }
        });

        handlers.put(decodeString('\u14d8', 16, 666).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacement placement = (TJPlacement) args.get(0);
                TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(1);
                int __k = guardIndex + 59;
                guardSeed = __k % 128;
                placement.setVideoListener(listener);
                int __k2 = guardIndex + 85;
                guardSeed = __k2 % 128;
                return null;
            }
        });

        handlers.put(decodeString('\ua912', 27, 682).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacementListener listener = (TJPlacementListener) args.get(0);
                PlacementWrapper wrapper = self.new PlacementWrapper(listener, context);
                int __k = guardIndex + 77;
                guardSeed = __k % 128;
                if (__k % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return wrapper;
            }
        });

        handlers.put(decodeString('\0', 23, 709).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJVideoListener listener = (TJVideoListener) args.get(0);
                VideoWrapper wrapper = self.new VideoWrapper(listener, context);
                int __k = guardIndex + 55;
                guardSeed = __k % 128;
                if (__k % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return wrapper;
            }
        });

        handlers.put(decodeString('\u0ac2', 31, 732).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJAdUnit.TJAdUnitWebViewListener listener = (TJAdUnit.TJAdUnitWebViewListener) args.get(0);
                AdUnitWebViewWrapper wrapper = self.new AdUnitWebViewWrapper(listener, context);
                int __k = guardIndex + 43;
                guardSeed = __k % 128;
                return wrapper;
            }
        });

        handlers.put(decodeString('\u6575', 29, 763).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJAdUnit.TJAdUnitVideoListener listener = (TJAdUnit.TJAdUnitVideoListener) args.get(0);
                AdUnitVideoWrapper wrapper = self.new AdUnitVideoWrapper(listener, context);
                int __k = guardIndex + 25;
                guardSeed = __k % 128;
                return wrapper;
            }
        });

        handlers.put(decodeString('\0', 32, 792).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(0);
                PlacementVideoWrapper wrapper = self.new PlacementVideoWrapper(listener, context);
                int __k = guardIndex + 85;
                guardSeed = __k % 128;
                return wrapper;
            }
        });

        handlers.put(decodeString('\u8098', 23, 824).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJActionRequest request = (TJActionRequest) args.get(0);
                ActionRequestWrapper wrapper = self.new ActionRequestWrapper(request, context);
                int __k = guardIndex + 103;
                guardSeed = __k % 128;
                if (__k % 2 != 0) {
                    int __z = 71 / 0;
                }
                return wrapper;
            }
        });

        handlers.put(decodeString('\udbed', 31, 847).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink context) {
                TJAwardCurrencyListener listener = (TJAwardCurrencyListener) args.get(0);
                AwardCurrencyWrapper wrapper = self.new AwardCurrencyWrapper(listener, context);
                int __k = guardSeed + 13;
                guardIndex = __k % 128;
                return wrapper;
            }
        });

        int __k = guardIndex + 65;
        guardSeed = __k % 128;
        return handlers;
    }

    @Override
    public final Class decodeLabel(String className) {
        int index = 0;
        switch (className.hashCode()) {
            case -2068051531:
                index = className.equals(decodeString('\u7e75', 21, 441).intern()) ? 24 : -1;
                break;
            case -1983375197:
                index = className.equals(decodeString('\u287a', 15, 403).intern()) ? 22 : -1;
                break;
            case -1982331486:
                index = className.equals(decodeString('\0', 25, 479).intern()) ? 26 : -1;
                break;
            case -1687314074:
                if (className.equals(decodeString('\0', 29, 158).intern())) {
                    int __k = guardSeed + 57;
                    guardIndex = __k % 128;
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case -1640254126:
                if (className.equals(decodeString('\0', 17, 43).intern())) {
                    int __k = guardIndex + 97;
                    guardSeed = __k % 128;
                    index = __k % 2 != 0 ? 5 : 2;
                } else {
                    index = -1;
                }
                break;
            case -1628534628:
                index = className.equals(decodeString('\uaa97', 9, 187).intern()) ? 9 : -1;
                break;
            case -1429063965:
                if (className.equals(decodeString('\u940e', 19, 264).intern())) {
                    int __k = guardSeed + 67;
                    guardIndex = __k % 128;
                    index = __k % 2 == 0 ? 117 : 14;
                } else {
                    index = -1;
                }
                break;
            case -1414965228:
                index = className.equals(decodeString('\0', 13, 103).intern()) ? 5 : -1;
                break;
            case -1147119309:
                index = className.equals(decodeString('\u8dd2', 20, 236).intern()) ? 12 : -1;
                break;
            case -1018346002:
                index = className.equals(decodeString('\u4cc1', 26, 527).intern()) ? 28 : -1;
                break;
            case -872754855:
                index = className.equals(decodeString('\u9729', 15, 88).intern()) ? 4 : -1;
                break;
            case -721136035:
                index = className.equals(decodeString('\0', 8, 256).intern()) ? 13 : -1;
                break;
            case -714673333:
                if (className.equals(decodeString('\ue2e8', 17, 462).intern())) {
                    int __k = guardIndex + 35;
                    guardSeed = __k % 128;
                    index = __k % 2 == 0 ? 25 : 65;
                } else {
                    index = -1;
                }
                break;
            case -668579974:
                index = className.equals(decodeString('\u6e08', 31, 196).intern()) ? 10 : -1;
                break;
            case -593336436:
                index = className.equals(decodeString('\0', 23, 418).intern()) ? 23 : -1;
                break;
            case -217417742:
                index = className.equals(decodeString('\u1cb4', 35, 116).intern()) ? 6 : -1;
                break;
            case 206635148:
                index = className.equals(decodeString('\0', 16, 0).intern()) ? 0 : -1;
                break;
            case 268330895:
                if (className.equals(decodeString('\u2f43', 16, 366).intern())) {
                    int __k = guardIndex + 91;
                    guardSeed = __k % 128;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case 327820672:
                if (className.equals(decodeString('\u7ab5', 24, 342).intern())) {
                    int __k = guardSeed + 17;
                    guardIndex = __k % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            case 689972341:
                index = className.equals(decodeString('\0', 17, 553).intern()) ? 29 : -1;
                break;
            case 705136807:
                index = className.equals(decodeString('\0', 10, 382).intern()) ? 20 : -1;
                break;
            case 741045788:
                index = className.equals(decodeString('\u1ed5', 27, 16).intern()) ? 1 : -1;
                break;
            case 832039888:
                index = className.equals(decodeString('\0', 23, 298).intern()) ? 16 : -1;
                break;
            case 887259486:
                index = className.equals(decodeString('\0', 25, 570).intern()) ? 30 : -1;
                break;
            case 906946425:
                index = className.equals(decodeString('q', 15, 283).intern()) ? 15 : -1;
                break;
            case 1504750787:
                index = className.equals(decodeString('\u1dde', 9, 227).intern()) ? 11 : -1;
                break;
            case 1519750415:
                index = className.equals(decodeString('\ud429', 11, 392).intern()) ? 21 : -1;
                break;
            case 1815593736:
                index = className.equals(decodeString('\0', 7, 151).intern()) ? 7 : -1;
                break;
            case 1891461874:
                if (className.equals(decodeString('\0', 21, 321).intern())) {
                    int __k = guardIndex + 21;
                    guardSeed = __k % 128;
                    int __k2 = guardSeed + 89;
                    guardIndex = __k2 % 128;
                    index = 17;
                } else {
                    index = -1;
                }
                break;
            case 2004734276:
                index = className.equals(decodeString('\0', 23, 504).intern()) ? 27 : -1;
                break;
            case 2041573826:
                if (className.equals(decodeString('\ude6e', 28, 60).intern())) {
                    int __k = guardSeed + 21;
                    guardIndex = __k % 128;
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
            case 1: {
                return TJAdUnitActivity.class;

            }
            case 2:
            case 3: {
                return TJContentActivity.class;

            }
            case 4: {
                return TJPlacementData.class;

            }
            case 5:
            case 6: {
                return ActionHandler.class;

            }
            case 7:
            case 8: {
                return Browser.class;

            }
            case 9:
            case 10: {
                return MraidView.class;

            }
            case 11:
            case 12: {
                return TJWebView.class;

            }
            case 13: {
                return TJAdUnit.class;

            }
            case 14: {
                return TJPlacementListener.class;

            }
            case 15: {
                return TJVideoListener.class;

            }
            case 16: {
                return TJAdUnit.TJAdUnitWebViewListener.class;

            }
            case 17: {
                return TJAdUnit.TJAdUnitVideoListener.class;

            }
            case 18: {
                Class<TJPlacementVideoListener> result = TJPlacementVideoListener.class;
                int __k = guardIndex + 27;
                guardSeed = __k % 128;
                if (__k % 2 != 0) {
                    ((TapjoyBridge) null).superHashCode();
                }
                return result;
            }
            case 19: {
                return TJAdUnitJSBridge.class;

            }
            case 20: {
                return TJCurrency.class;

            }
            case 21: {
                return TJPlacement.class;

            }
            case 22: {
                return TJActionRequest.class;

            }
            case 23: {
                return TJAwardCurrencyListener.class;

            }
            case 24: {
                return PlacementWrapper.class;

            }
            case 25: {
                return VideoWrapper.class;

            }
            case 26: {
                return AdUnitWebViewWrapper.class;

            }
            case 27: {
                return AdUnitVideoWrapper.class;

            }
            case 28: {
                return PlacementVideoWrapper.class;

            }
            case 29: {
                return ActionRequestWrapper.class;

            }
            case 30: {
                return AwardCurrencyWrapper.class;

            }
        }
        return null;
    }

    class PlacementWrapper implements Holder, TJPlacementListener {
        private static int guardIndex = 1;
        private static int guardSeed;
        private TJPlacementListener listener;
        private MessageSink context;

        PlacementWrapper(TJPlacementListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int __k = guardSeed + 83;
            guardIndex = __k % 128;
            if (__k % 2 == 0) {
                String label = toStr("").intern();
                Object[] params = new Object[0];
                params[0] = placement;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            listener.onRequestSuccess(placement);
            int __k2 = guardSeed + 115;
            guardIndex = __k2 % 128;
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            invokeCallback(this, context, toStr("").intern(), placement, error);
            if (listener != null) {
                int __k = guardIndex + 11;
                guardSeed = __k % 128;
                if (__k % 2 != 0) {
                    listener.onRequestFailure(placement, error);
                    ((PlacementWrapper) null).superHashCode();
                } else {
                    listener.onRequestFailure(placement, error);
                }
                int __k2 = guardIndex + 111;
                guardSeed = __k2 % 128;
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int __k = guardIndex + 117;
            guardSeed = __k % 128;
            if (__k % 2 == 0) {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            listener.onContentReady(placement);
            int __k2 = guardSeed + 39;
            guardIndex = __k2 % 128;
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int __k = guardSeed + 75;
            guardIndex = __k % 128;
            String label = toStr("").intern();
            invokeCallback(this, context, label, placement);
            if (listener != null) {
                int __k2 = guardIndex + 113;
                guardSeed = __k2 % 128;
                if (__k2 % 2 == 0) {
                    listener.onContentShow(placement);
                } else {
                    listener.onContentShow(placement);
                    int __z = 50 / 0;
                }
                int __k3 = guardSeed + 85;
                guardIndex = __k3 % 128;
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int __k = guardSeed + 47;
            guardIndex = __k % 128;
            if (__k % 2 == 0) {
                String label = toStr("").intern();
                Object[] params = new Object[0];
                params[1] = placement;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            listener.onContentDismiss(placement);
            int __k2 = guardIndex + 11;
            guardSeed = __k2 % 128;
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int __k = guardIndex + 85;
            guardSeed = __k % 128;
            if (__k % 2 != 0) {
                String label = toStr("").intern();
                Object[] params = new Object[5];
                params[1] = placement;
                params[1] = request;
                params[4] = productId;
                invokeCallback(this, context, label, params);
                if (listener != null) {
                    listener.onPurchaseRequest(placement, request, productId);
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement, request, productId);
                if (listener != null) {
                    listener.onPurchaseRequest(placement, request, productId);
                }
            }
            int __k2 = guardIndex + 113;
            guardSeed = __k2 % 128;
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            int __k = guardSeed + 55;
            guardIndex = __k % 128;
            if (__k % 2 == 0) {
                String label = toStr("").intern();
                Object[] params = new Object[3];
                params[1] = placement;
                params[0] = request;
                params[3] = itemId;
                params[2] = quantity;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement, request, itemId, Integer.valueOf(quantity));
                if (listener == null) {
                    return;
                }
            }
            listener.onRewardRequest(placement, request, itemId, quantity);
            int __k2 = guardSeed + 75;
            guardIndex = __k2 % 128;
        }

        @Override
        public final Object getValue() {
            int __k = guardIndex + 27;
            guardSeed = __k % 128;
            TJPlacementListener result;
            if (__k % 2 == 0) {
                result = listener;
            } else {
                result = listener;
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static long key = 5103990873879427462L;

        private static String toStr(String string) {
            char[] buffer = null;
            if (string != null) {
                int __k = guardSeed + 15;
                guardIndex = __k % 128;
                buffer = string.toCharArray();
            }
            char[] cipherBytes = LongKeyCipher.decode(key, buffer);
            for (int i = 4; i < cipherBytes.length; i++) {
                int __k = guardSeed + 69;
                guardIndex = __k % 128;
                cipherBytes[i] = (char) (int) (cipherBytes[i] ^ cipherBytes[i % 4] ^ (i - 4) * key);
            }
            return new String(cipherBytes, 4, cipherBytes.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoWrapper implements Holder, TJVideoListener {
        private static int guardIndex = 1;
        private static int guardSeed;
        private TJVideoListener listener;
        private MessageSink context;

        public VideoWrapper(TJVideoListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart() {
            invokeCallback(this, context, toStr("", true, new int[]{}).intern());
            if (listener != null) {
                int __k = guardIndex + 83;
                guardSeed = __k % 128;
                if (__k % 2 == 0) {
                    listener.onVideoStart();
                } else {
                    listener.onVideoStart();
                    int __z = 62 / 0;
                }
            }
            int __k2 = guardIndex + 69;
            guardSeed = __k2 % 128;
        }

        @Override
        public void onVideoError(int statusCode) {
            int __k = guardSeed + 49;
            guardIndex = __k % 128;
            if (__k % 2 == 0) {
                String label = toStr("", false, new int[]{}).intern();
                Object[] params = new Object[0];
                params[0] = statusCode;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("", false, new int[]{}).intern(), Integer.valueOf(statusCode));
                if (listener == null) {
                    return;
                }
            }
            int __k2 = guardSeed + 41;
            guardIndex = __k2 % 128;
            if (__k2 % 2 == 0) {
                listener.onVideoError(statusCode);
                int length = ((Object[]) null).length;
            } else {
                listener.onVideoError(statusCode);
            }
        }

        @Override
        public void onVideoComplete() {
            int __k = guardIndex + 21;
            guardSeed = __k % 128;
            invokeCallback(this, context, toStr(null, true, new int[]{}).intern());
            if (listener != null) {
                int __k2 = guardIndex + 77;
                guardSeed = __k2 % 128;
                listener.onVideoComplete();
            }
        }

        @Override
        public final Object getValue() {
            int __k = guardSeed + 25;
            guardIndex = __k % 128;
            TJVideoListener result;
            if (__k % 2 == 0) {
                result = listener;
                int __z = 13 / 0;
            } else {
                result = listener;
            }
            return result;
        }

        private static char[] k = {};

        private static String toStr(String string, boolean reverse, int[] params) {
            int i = 0;
            byte[] bytes;
            try {
                bytes = string != null ? string.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                throw rethrow(ex);
            }
            int offset = params[0];
            int len = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = k;
            char[] source = new char[len];
            System.arraycopy(table, offset, source, 0, len);
            char[] cipherBytes;
            if (bytes != null) {
                cipherBytes = new char[len];
                char previous = '\0';
                for (int j = 0; j < len; j++) {
                    int __k = guardIndex + 111;
                    guardSeed = __k % 128;
                    if (bytes[j] == 1) {
                        cipherBytes[j] = (char) ((source[j] << 1) + 1 - previous);
                    } else {
                        cipherBytes[j] = (char) ((source[j] << 1) - previous);
                    }
                    previous = cipherBytes[j];
                }
            } else {
                cipherBytes = source;
            }
            if (rotation > 0) {
                char[] copy = new char[len];
                System.arraycopy(cipherBytes, 0, copy, 0, len);
                int rest = len - rotation;
                System.arraycopy(copy, 0, cipherBytes, rest, rotation);
                System.arraycopy(copy, rotation, cipherBytes, 0, rest);
            }
            char[] result;
            if (reverse) {
                int __k = guardIndex + 115;
                guardSeed = __k % 128;
                result = new char[len];
                for (int j = 0; j < len; j++) {
                    result[j] = cipherBytes[len - j - 1];
                }
            } else {
                result = cipherBytes;
            }
            if (shift > 0) {
                int __k = guardIndex + 33;
                guardSeed = __k % 128;
                for (; i < len; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class ActionRequestWrapper implements Holder, TJActionRequest {
        private static int guardIndex = 1;
        private static int guardSeed;
        private TJActionRequest request;
        private MessageSink context;

        public ActionRequestWrapper(TJActionRequest request, MessageSink context) {
            this.request = request;
            this.context = context;
        }

        @Override
        public String getRequestId() {
            invokeCallback(this, context, toStr("").intern());
            if (request != null) {
                int __k = guardSeed + 23;
                guardIndex = __k % 128;
                if (__k % 2 != 0) {
                    return request.getRequestId();
                }
                String requestId = request.getRequestId();
                ((ActionRequestWrapper) null).superHashCode();
                return requestId;
            }
            int __k = guardSeed + 73;
            guardIndex = __k % 128;
            return null;
        }

        @Override
        public String getToken() {
            invokeCallback(this, context, toStr("").intern());
            if (request != null) {
                final String token = request.getToken();
                int __k = guardSeed + 37;
                guardIndex = __k % 128;
                return token;
            }
            int __k = guardSeed + 61;
            guardIndex = __k % 128;
            return null;
        }

        @Override
        public void completed() {
            int __k = guardSeed + 3;
            guardIndex = __k % 128;
            if (__k % 2 != 0) {
                invokeCallback(this, context, toStr("").intern());
                if (request == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern());
                if (request == null) {
                    return;
                }
            }
            request.completed();
            int __k2 = guardIndex + 15;
            guardSeed = __k2 % 128;
        }

        @Override
        public void cancelled() {
            int __k = guardSeed + 33;
            guardIndex = __k % 128;
            invokeCallback(this, context, toStr("").intern());
            if (request != null) {
                int __k2 = guardSeed + 47;
                guardIndex = __k2 % 128;
                if (__k2 % 2 == 0) {
                    request.cancelled();
                    int length = ((Object[]) null).length;
                } else {
                    request.cancelled();
                }
                int __k3 = guardIndex + 105;
                guardSeed = __k3 % 128;
            }
        }

        @Override
        public final Object getValue() {
            int __k = guardIndex + 115;
            guardSeed = __k % 128;
            TJActionRequest result;
            if (__k % 2 == 0) {
                result = request;
            } else {
                result = request;
                ((ActionRequestWrapper) null).superHashCode();
            }
            return result;
        }

        private static char sa = '\uf440';

        private static char sb = '\u8ec3';

        private static char sc = '\uc484';

        private static char sd = '\udf7b';

        private static String toStr(String string) {
            char[] buffer = string != null ? string.toCharArray() : null;
            char[] cipherBytes = new char[buffer.length];
            char[] tmp = new char[2];
            int __k = guardIndex + 15;
            guardSeed = __k % 128;
            for (int i2 = 0; i2 < buffer.length; i2 += 2) {
                int __k2 = guardIndex + 25;
                guardSeed = __k2 % 128;
                tmp[0] = buffer[i2];
                int next = i2 + 1;
                tmp[1] = buffer[next];

                XteaBlock.decryptBlock(tmp, sd, sc, sb, sa);

                cipherBytes[i2] = tmp[0];
                cipherBytes[next] = tmp[1];
            }
            // the first decoded char holds the length
            char length = cipherBytes[0];
            return new String(cipherBytes, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AwardCurrencyWrapper implements Holder, TJAwardCurrencyListener {
        private static int guardSeed;
        private static int guardIndex = 1;
        private TJAwardCurrencyListener listener;
        private MessageSink context;

        public AwardCurrencyWrapper(TJAwardCurrencyListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int balance) {
            int __k = guardSeed + 9;
            guardIndex = __k % 128;
            if (__k % 2 != 0) {
                invokeCallback(this, context, toStr(47, (byte) 17, "").intern(), currencyName, Integer.valueOf(balance));
                if (listener == null) {
                    return;
                }
            } else {
                String label = toStr(66, (byte) 47, "").intern();
                Object[] params = new Object[3];
                params[0] = currencyName;
                params[0] = balance;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            }
            listener.onAwardCurrencyResponse(currencyName, balance);
            int __k2 = guardIndex + 105;
            guardSeed = __k2 % 128;
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            invokeCallback(this, context, toStr(54, (byte) 71, "").intern(), error);
            if (listener != null) {
                int __k = guardIndex + 89;
                guardSeed = __k % 128;
                listener.onAwardCurrencyResponseFailure(error);
            }
            int __k2 = guardIndex + 49;
            guardSeed = __k2 % 128;
            if (__k2 % 2 != 0) {
                int __z = 6 / 0;
            }
        }

        @Override
        public final Object getValue() {
            int __k = guardSeed + 61;
            guardIndex = __k % 128;
            TJAwardCurrencyListener result = listener;
            int __k2 = guardSeed + 61;
            guardIndex = __k2 % 128;
            if (__k2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static char[] k = {};

        private static char used = '\u0005';

        private static String toStr(int len, byte offset, String s) {
            char[] buffer = null;
            int __k = guardSeed + 77;
            guardIndex = __k % 128;
            if (s != null) {
                int __k2 = guardSeed + 21;
                guardIndex = __k2 % 128;
                if (__k2 % 2 != 0) {
                    buffer = s.toCharArray();
                } else {
                    buffer = s.toCharArray();
                    ((AwardCurrencyWrapper) null).superHashCode();
                }
            }
            char[] crypt = k;
            char variant = used;
            char[] cipherBytes = new char[len];
            if (len % 2 != 0) {
                len--;
                cipherBytes[len] = (char) (buffer[len] - offset);
            }
            if (len > 1) {
                int __k3 = guardSeed + 37;
                guardIndex = __k3 % 128;
                int __k4 = guardIndex + 109;
                guardSeed = __k4 % 128;
                int i2 = 0;
                while (i2 < len) {
                    int __k5 = guardSeed + 97;
                    guardIndex = __k5 % 128;
                    char first = buffer[i2];
                    int next = i2 + 1;
                    char second = buffer[next];
                    if (first == second) {
                        cipherBytes[i2] = (char) (first - offset);
                        cipherBytes[next] = (char) (second - offset);
                    } else {
                        int i11 = IntMath.divide(first, variant);
                        int i12 = IntMath.remainder(first, variant);
                        int i13 = IntMath.divide(second, variant);
                        int i14 = IntMath.remainder(second, variant);
                        if (i12 != i14) {
                            if (i11 == i13) {
                                int __k6 = guardIndex + 121;
                                guardSeed = __k6 % 128;
                                int i17 = IntMath.wrapPrevious(i12, variant);
                                int i18 = IntMath.wrapPrevious(i14, variant);
                                cipherBytes[i2] = crypt[IntMath.multiplyAdd(i11, i17, variant)];
                                cipherBytes[next] = crypt[IntMath.multiplyAdd(i13, i18, variant)];
                            } else {
                                cipherBytes[i2] = crypt[IntMath.multiplyAdd(i11, i14, variant)];
                                cipherBytes[next] = crypt[IntMath.multiplyAdd(i13, i12, variant)];
                            }
                        } else {
                            int __k6 = guardSeed + 49;
                            guardIndex = __k6 % 128;
                            int i17 = IntMath.wrapPrevious(i11, variant);
                            int i18 = IntMath.wrapPrevious(i13, variant);
                            cipherBytes[i2] = crypt[IntMath.multiplyAdd(i17, i12, variant)];
                            cipherBytes[next] = crypt[IntMath.multiplyAdd(i18, i14, variant)];
                        }
                    }
                    i2 += 2;
                    int __k7 = guardSeed + 41;
                    guardIndex = __k7 % 128;
                }
            }
            return new String(cipherBytes);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdUnitVideoWrapper implements Holder, TJAdUnit.TJAdUnitVideoListener {
        private static int guardIndex = 1;
        private static int guardSeed;
        private TJAdUnit.TJAdUnitVideoListener listener;
        private MessageSink context;

        public AdUnitVideoWrapper(TJAdUnit.TJAdUnitVideoListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart() {
            int __k = guardIndex + 123;
            guardSeed = __k % 128;
            notify:
            {
                if (__k % 2 != 0) {
                    invokeCallback(this, context, toStr(new int[]{}, 4).intern());
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    invokeCallback(this, context, toStr(new int[]{}, 34).intern());
                    if (listener == null) {
                        break notify;
                    }
                }
                listener.onVideoStart();
                int __k2 = guardIndex + 9;
                guardSeed = __k2 % 128;
            }
            int __k3 = guardIndex + 123;
            guardSeed = __k3 % 128;
            if (__k3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onVideoCompleted() {
            invokeCallback(this, context, toStr(new int[]{}, 38).intern());
            if (listener != null) {
                int __k = guardSeed + 57;
                guardIndex = __k % 128;
                listener.onVideoCompleted();
                int __k2 = guardSeed + 59;
                guardIndex = __k2 % 128;
            }
        }

        @Override
        public void onVideoError(String error) {
            int __k = guardIndex + 43;
            guardSeed = __k % 128;
            if (__k % 2 != 0) {
                String label = toStr(new int[]{}, 120).intern();
                Object[] params = new Object[1];
                params[1] = error;
                invokeCallback(this, context, label, params);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr(new int[]{}, 34).intern(), error);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoError(error);
            int __k2 = guardIndex + 3;
            guardSeed = __k2 % 128;
        }

        @Override
        public final Object getValue() {
            int __k = guardSeed + 65;
            guardIndex = __k % 128;
            TJAdUnit.TJAdUnitVideoListener result = listener;
            int __k2 = guardSeed + 15;
            guardIndex = __k2 % 128;
            if (__k2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static int[] k = {};

        private static String toStr(int[] buffer, int len) {
            int __k = guardSeed + 65;
            guardIndex = __k % 128;
            char[] tmp = new char[4];
            char[] cipherBytes = new char[buffer.length << 1];
            int[] xt = k.clone();

            for (int i4 = 0; i4 < buffer.length; i4 += 2) {
                int __k3 = guardSeed + 51;
                guardIndex = __k3 % 128;
                tmp[0] = (char) (buffer[i4] >> 16);
                tmp[1] = (char) buffer[i4];
                int next = i4 + 1;
                tmp[2] = (char) (buffer[next] >> 16);
                tmp[3] = (char) buffer[next];

                BlockCipher.crypt(tmp, xt, false);

                int i6 = i4 << 1;
                cipherBytes[i6] = tmp[0];
                cipherBytes[i6 + 1] = tmp[1];
                cipherBytes[i6 + 2] = tmp[2];
                cipherBytes[i6 + 3] = tmp[3];
            }

            String str = new String(cipherBytes, 0, len);
            int __k2 = guardSeed + 111;
            guardIndex = __k2 % 128;
            if (__k2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }
    }

    class PlacementVideoWrapper implements Holder, TJPlacementVideoListener {
        private static int guardIndex = 1;
        private static int guardSeed;
        private TJPlacementVideoListener listener;
        private MessageSink context;

        public PlacementVideoWrapper(TJPlacementVideoListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int __k = guardSeed + 41;
            guardIndex = __k % 128;
            if (__k % 2 == 0) {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                invokeCallback(this, context, toStr("").intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            int __k2 = guardIndex + 9;
            guardSeed = __k2 % 128;
            listener.onVideoStart(placement);
        }

        @Override
        public void onVideoError(TJPlacement placement, String error) {
            int __k = guardIndex + 77;
            guardSeed = __k % 128;
            invokeCallback(this, context, toStr("").intern(), placement, error);
            if (listener != null) {
                listener.onVideoError(placement, error);
            }
            int __k2 = guardIndex + 53;
            guardSeed = __k2 % 128;
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            int __k = guardSeed + 95;
            guardIndex = __k % 128;
            invokeCallback(this, context, toStr("").intern(), placement);
            if (listener != null) {
                int __k2 = guardIndex + 75;
                guardSeed = __k2 % 128;
                if (__k2 % 2 == 0) {
                    listener.onVideoComplete(placement);
                } else {
                    listener.onVideoComplete(placement);
                    int length = ((Object[]) null).length;
                }
                int __k3 = guardSeed + 59;
                guardIndex = __k3 % 128;
            }
        }

        @Override
        public final Object getValue() {
            int __k = guardSeed + 5;
            guardIndex = __k % 128;
            TJPlacementVideoListener result;
            if (__k % 2 == 0) {
                result = listener;
                ((PlacementVideoWrapper) null).superHashCode();
            } else {
                result = listener;
            }
            int __k2 = guardSeed + 105;
            guardIndex = __k2 % 128;
            if (__k2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static long key = -1689613837085389457L;

        private static String toStr(String string) {
            char[] buffer = string != null ? string.toCharArray() : null;
            char[] cipherBytes = LongKeyCipher.decode(key, buffer);
            int __k = guardIndex + 107;
            guardSeed = __k % 128;
            int i = 4;
            while (i < cipherBytes.length) {
                cipherBytes[i] = (char) (int) (cipherBytes[i] ^ cipherBytes[i % 4] ^ (i - 4) * key);
                i++;
                int __k2 = guardSeed + 67;
                guardIndex = __k2 % 128;
            }
            return new String(cipherBytes, 4, cipherBytes.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdUnitWebViewWrapper implements Holder, TJAdUnit.TJAdUnitWebViewListener {
        private static int guardSeed;
        private static int guardIndex = 1;
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private MessageSink context;

        public AdUnitWebViewWrapper(TJAdUnit.TJAdUnitWebViewListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onContentReady() {
            int __k = guardSeed + 21;
            guardIndex = __k % 128;
            invokeCallback(this, context, toStr('\0', 38, 0).intern());
            if (listener != null) {
                int __k2 = guardSeed + 45;
                guardIndex = __k2 % 128;
                if (__k2 % 2 == 0) {
                    listener.onContentReady();
                    int length = ((Object[]) null).length;
                } else {
                    listener.onContentReady();
                }
            }
        }

        @Override
        public void onClosed() {
            invokeCallback(this, context, toStr('\0', 32, 38).intern());
            if (listener != null) {
                listener.onClosed();
                int __k = guardSeed + 89;
                guardIndex = __k % 128;
            }
            int __k2 = guardIndex + 117;
            guardSeed = __k2 % 128;
        }

        @Override
        public final Object getValue() {
            int __k = guardSeed + 7;
            guardIndex = __k % 128;
            TJAdUnit.TJAdUnitWebViewListener result;
            if (__k % 2 != 0) {
                result = listener;
            } else {
                result = listener;
                int __z = 14 / 0;
            }
            return result;
        }

        private static char[] k = {};

        private static long key = -8859747083281570050L;

        private static String toStr(char sum, int len, int diff) {
            int __k = guardIndex + 25;
            guardSeed = __k % 128;
            int i = 0;
            char[] cipherBytes = new char[len];
            while (i < len) {
                int __k2 = guardSeed + 101;
                guardIndex = __k2 % 128;
                if (__k2 % 2 != 0) {
                    cipherBytes[i] = (char) (int) (k[diff + i] ^ i * key ^ sum);
                    i++;
                } else {
                    cipherBytes[i] = (char) (int) (k[diff - i] % (i + key) | sum);
                    i += 71;
                }
                int __k3 = guardIndex + 53;
                guardSeed = __k3 % 128;
            }
            return new String(cipherBytes);
        }
    }

    // rolling counters that drive the obfuscated branch choices
    private static int guardIndex = 1;

    private static int guardSeed;

    private static char[] charTable;

    private static long keyLong;

    static {
        try {
            char[] table = new char[878];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 878);
            charTable = table;
            keyLong = -8686829369674019007L;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // decodes a string of the given length from the character table
    private static String decodeString(char seed, int len, int offset) {
        int __k = guardSeed + 35;
        guardIndex = __k % 128;
        char[] cipherBytes = new char[len];
        int i = 0;
        int __k2 = guardSeed + 107;
        guardIndex = __k2 % 128;
        while (i < len) {
            int __k3 = guardSeed + 63;
            guardIndex = __k3 % 128;
            if (__k3 % 2 == 0) {
                cipherBytes[i] = (char) (int) ((charTable[offset - i] | i % keyLong) + seed);
                i += 50;
            } else {
                cipherBytes[i] = (char) (int) (charTable[offset + i] ^ i * keyLong ^ seed);
                i++;
            }
        }
        return new String(cipherBytes);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
