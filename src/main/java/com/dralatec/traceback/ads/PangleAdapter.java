package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

// Network instance for the Pangle (ByteDance) ad SDK; wraps its listeners so every callback is reported first.
public final class PangleAdapter extends CommandBridge {
    private static int stateIndex = 1;
    private static int stateCounter;
    private static char[] cipherTable;
    private static long cipherKey;

    static {
        try {
            char[] table = new char[1984];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 1984);
            cipherTable = table;
            cipherKey = -7467924128133008029L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PangleAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String readSdkVersion() {
        int step = stateIndex + 97;
        stateCounter = step % 128;
        String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        step = stateIndex + 29;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int trap = 17 / 0;
            return sdkVersion;
        }
        return sdkVersion;
    }

    // Maps an encoded label to the SDK or wrapper class it stands for.
    @Override
    final Class decodeLabel(String label) {
        int hash = label.hashCode();
        int found = 1;
        int index = 0;
        resolved: {
            switch (hash) {
                case -2080197861:
                    if (label.equals(decodeString('\0', 21, 180).intern())) {
                        int step = stateIndex + 37;
                        stateCounter = step % 128;
                        index = 6;
                        break resolved;
                    }
                    break;
                case -2015024559:
                    if (label.equals(decodeString('\u45d4', 19, 1272).intern())) {
                        index = 46;
                        break resolved;
                    }
                    break;
                case -1935156672:
                    if (label.equals(decodeString('\0', 18, 1214).intern())) {
                        index = 43;
                        break resolved;
                    }
                    break;
                case -1912632363:
                    if (label.equals(decodeString('\0', 21, 507).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -1638431156:
                    if (label.equals(decodeString('\0', 18, 1478).intern())) {
                        index = 54;
                        break resolved;
                    }
                    break;
                case -1519949615:
                    if (label.equals(decodeString('\u8132', 18, 1496).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 55;
                    break resolved;
                case -1463580076:
                    if (label.equals(decodeString('\ua628', 69, 1130).intern())) {
                        int step = stateCounter + 97;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 111;
                            break resolved;
                        }
                        index = 41;
                        break resolved;
                    }
                    break;
                case -1418744020:
                    if (label.equals(decodeString('\u280f', 29, 1514).intern())) {
                        index = 56;
                        break resolved;
                    }
                    break;
                case -1360683101:
                    if (label.equals(decodeString('\0', 21, 408).intern())) {
                        index = 16;
                        break resolved;
                    }
                    break;
                case -1258012061:
                    if (label.equals(decodeString('\ubb6d', 36, 278).intern())) {
                        int step = stateCounter + 125;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 65;
                            break resolved;
                        }
                        index = 9;
                        break resolved;
                    }
                    break;
                case -1251725871:
                    if (label.equals(decodeString('\0', 38, 1315).intern())) {
                        index = 48;
                        break resolved;
                    }
                    break;
                case -1247410699:
                    if (label.equals(decodeString('\0', 23, 1405).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 51;
                    break resolved;
                case -1198366225:
                    if (label.equals(decodeString('\u54d3', 25, 18).intern())) {
                        index = 2;
                        break resolved;
                    }
                    break;
                case -1156421119:
                    if ((label.equals(decodeString('\u0c90', 68, 895).intern()) ? 41 : 23) != 23) {
                        index = 35;
                        break resolved;
                    }
                    break;
                case -1031004297:
                    if (label.equals(decodeString('\u97f8', 17, 748).intern())) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case -1011913335:
                    if ((label.equals(decodeString('\u0f2a', 21, 387).intern()) ? 90 : 73) != 73) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case -976477695:
                    if (label.equals(decodeString('\0', 58, 201).intern())) {
                        index = 7;
                        break resolved;
                    }
                    break;
                case -937176233:
                    if (label.equals(decodeString('\0', 25, 429).intern())) {
                        index = 17;
                        break resolved;
                    }
                    break;
                case -898640933:
                    if (label.equals(decodeString('\ua408', 23, 1382).intern())) {
                        int step = stateIndex + 65;
                        stateCounter = step % 128;
                        index = 50;
                        break resolved;
                    }
                    break;
                case -808912197:
                    if (label.equals(decodeString('\0', 58, 528).intern())) {
                        int step = stateCounter + 59;
                        stateIndex = step % 128;
                        index = 22;
                        break resolved;
                    }
                    break;
                case -780459158:
                    if (label.equals(decodeString('\0', 11, 7).intern())) {
                        index = 1;
                        break resolved;
                    }
                    break;
                case -611240996:
                    if (label.equals(decodeString('\0', 63, 976).intern())) {
                        index = 37;
                        break resolved;
                    }
                    break;
                case -488645006:
                    if (label.equals(decodeString('\0', 13, 963).intern())) {
                        index = 36;
                        break resolved;
                    }
                    break;
                case -426064593:
                    if (label.equals(decodeString('\ufb67', 15, 314).intern())) {
                        int step = stateCounter + 11;
                        stateIndex = step % 128;
                        index = 10;
                        break resolved;
                    }
                    break;
                case -291162505:
                    if (label.equals(decodeString('\ub45f', 7, 0).intern())) {
                        break resolved;
                    }
                    break;
                case -283919226:
                    if (label.equals(decodeString('\u1c40', 29, 1353).intern())) {
                        index = 49;
                        break resolved;
                    }
                    break;
                case -251976957:
                    if (label.equals(decodeString('\0', 19, 259).intern())) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case -181326934:
                    if (label.equals(decodeString('\u7b83', 15, 1199).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case 68374888:
                    if ((!label.equals(decodeString('\uab9d', 17, 878).intern()) ? 0 : found) != 0) {
                        index = 34;
                        break resolved;
                    }
                    break;
                case 122998362:
                    if (label.equals(decodeString('\u29db', 27, 765).intern())) {
                        index = 28;
                        break resolved;
                    }
                    break;
                case 144567765:
                    if (label.equals(decodeString('\0', 62, 43).intern())) {
                        index = 3;
                        break resolved;
                    }
                    break;
                case 187130137:
                    if ((label.equals(decodeString('\0', 47, 831).intern()) ? 85 : 62) != 85) {
                        break;
                    }
                    index = 33;
                    break resolved;
                case 230436436:
                    if (label.equals(decodeString('\0', 18, 675).intern())) {
                        index = 25;
                        break resolved;
                    }
                    break;
                case 265037010:
                    if (label.equals(decodeString('\0', 11, 1039).intern())) {
                        index = 38;
                        break resolved;
                    }
                    break;
                case 281329833:
                    if (label.equals(decodeString('\u7b9b', 27, 1428).intern())) {
                        index = 52;
                        break resolved;
                    }
                    break;
                case 568504692:
                    if (label.equals(decodeString('\0', 63, 612).intern())) {
                        index = 24;
                        break resolved;
                    }
                    break;
                case 641108580:
                    if (label.equals(decodeString('\0', 26, 1564).intern())) {
                        index = 58;
                        break resolved;
                    }
                    break;
                case 884492167:
                    if (label.equals(decodeString('\0', 12, 1260).intern())) {
                        index = 45;
                        break resolved;
                    }
                    break;
                case 1257823156:
                    if (label.equals(decodeString('\u37a0', 27, 329).intern())) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 1364034533:
                    if (label.equals(decodeString('\u138b', 10, 812).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 1387141086:
                    if (label.equals(decodeString('\ufaec', 16, 475).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 1489489084:
                    if (label.equals(decodeString('\ua614', 61, 1050).intern())) {
                        int step = stateIndex + 47;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 74;
                            break resolved;
                        }
                        index = 39;
                        break resolved;
                    }
                    break;
                case 1505622627:
                    if (label.equals(decodeString('\ud4e7', 16, 491).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case 1596007306:
                    if (label.equals(decodeString('\0', 10, 792).intern())) {
                        index = 29;
                        break resolved;
                    }
                    break;
                case 1607560298:
                    if (label.equals(decodeString('\0', 19, 1111).intern())) {
                        int step = stateIndex + 13;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 45;
                            break resolved;
                        }
                        index = 40;
                        break resolved;
                    }
                    break;
                case 1608882478:
                    if (label.equals(decodeString('\u62d1', 55, 693).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case 1640955171:
                    if (label.equals(decodeString('\0', 21, 1543).intern())) {
                        index = 57;
                        break resolved;
                    }
                    break;
                case 1666207930:
                    if (label.equals(decodeString('\0', 10, 362).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case 1674205967:
                    if (label.equals(decodeString('\0', 10, 802).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case 1720043907:
                    if ((label.equals(decodeString('\0', 21, 454).intern()) ? 66 : 59) != 59) {
                        index = 18;
                        break resolved;
                    }
                    break;
                case 1725157173:
                    if (label.equals(decodeString('\0', 15, 372).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case 1777253151:
                    if (label.equals(decodeString('\0', 56, 124).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case 1817629081:
                    if (label.equals(decodeString('\u6bad', 9, 822).intern())) {
                        index = 32;
                        break resolved;
                    }
                    break;
                case 1833316309:
                    if (label.equals(decodeString('\ud30d', 23, 1455).intern())) {
                        index = 53;
                        break resolved;
                    }
                    break;
                case 1845366671:
                    if (label.equals(decodeString('\0', 28, 1232).intern())) {
                        int step = stateIndex + 93;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 44;
                            break resolved;
                        }
                        index = 74;
                        break resolved;
                    }
                    break;
                case 1887223962:
                    if ((label.equals(decodeString('\0', 26, 586).intern()) ? 35 : 86) != 86) {
                        index = 23;
                        break resolved;
                    }
                    break;
                case 1955826913:
                    if ((label.equals(decodeString('\ue736', 6, 356).intern()) ? 57 : 12) != 12) {
                        index = 12;
                        break resolved;
                    }
                    break;
                case 1987275254:
                    if (label.equals(decodeString('\u6b27', 24, 1291).intern())) {
                        int step = stateIndex + 69;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 118;
                            break resolved;
                        }
                        index = 47;
                        break resolved;
                    }
                    break;
                case 1995098809:
                    if (label.equals(decodeString('\0', 19, 105).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenAdInteractionWrapper.class;
            case 49:
                return RewardAdInteractionWrapper.class;
            case 50:
                return InteractionAdLoadWrapper.class;
            case 51:
                return InteractionAdWrapper.class;
            case 52:
                return FullScreenVideoAdWrapper.class;
            case 53:
                return RewardVideoAdWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
        Map<String, CommandBridge.FunctionHandler> handlers = new HashMap<>();
        handlers.put(decodeString('\u5984', 16, 1590).intern(), (list, messageSink) -> {
            return ((TTAdConfig) list.get(0)).getAppId();
        });
        handlers.put(decodeString('\u5623', 15, 1606).intern(), (list, messageSink) -> {
            return ((TTAdConfig) list.get(0)).getData();
        });
        handlers.put(decodeString('\0', 22, 1621).intern(), (list, messageSink) -> {
            return Integer.valueOf(R.id.tt_insert_ad_img);
        });
        handlers.put(decodeString('\uf6be', 44, 1643).intern(), (list, messageSink) -> {
            return new FullScreenAdInteractionWrapper((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\u7ebc', 35, 1687).intern(), (list, messageSink) -> {
            return new RewardAdInteractionWrapper((TTRewardVideoAd.RewardAdInteractionListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 29, 1722).intern(), (list, messageSink) -> {
            return new InteractionAdLoadWrapper((TTAdNative.InteractionAdListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 29, 1751).intern(), (list, messageSink) -> {
            return new InteractionAdWrapper((TTInteractionAd.AdInteractionListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\u902a', 33, 1780).intern(), (list, messageSink) -> {
            return new FullScreenVideoAdWrapper((TTAdNative.FullScreenVideoAdListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 29, 1813).intern(), (list, messageSink) -> {
            return new RewardVideoAdWrapper((TTAdNative.RewardVideoAdListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 24, 1842).intern(), (list, messageSink) -> {
            return new SplashAdWrapper((TTAdNative.SplashAdListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 24, 1866).intern(), (list, messageSink) -> {
            return new BannerAdWrapper((TTAdNative.BannerAdListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\0', 35, 1890).intern(), (list, messageSink) -> {
            return new GlobalDownloadWrapper((TTGlobalAppDownloadListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\u8a1b', 27, 1925).intern(), (list, messageSink) -> {
            return new ExitInstallWrapper((ExitInstallListener) list.get(0), messageSink);
        });
        handlers.put(decodeString('\u9d06', 32, 1952).intern(), (list, messageSink) -> {
            return new DownloadStatusWrapper((DownloadStatusController) list.get(0), messageSink);
        });
        int step = stateCounter + 81;
        stateIndex = step % 128;
        return handlers;
    }

    private static String decodeString(char seed, int length, int offset) {
        int step = stateCounter + 97;
        stateIndex = step % 128;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            step = stateCounter + 71;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 19 : 17) != 19) {
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ seed);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((cipherTable[offset << index] ^ index & cipherKey) * seed);
            index += 80;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class DownloadStatusWrapper implements DownloadStatusController, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static int[] cipherTable = {};
        private DownloadStatusController delegate;
        private MessageSink adContext;

        DownloadStatusWrapper(DownloadStatusController controller, MessageSink messageSink) {
            delegate = controller;
            adContext = messageSink;
        }

        @Override
        public void changeDownloadStatus() {
            int step = stateIndex + 105;
            stateCounter = step % 128;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 45).intern());
            if ((delegate != null ? 74 : 68) != 68) {
                step = stateCounter + 41;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    delegate.changeDownloadStatus();
                } else {
                    delegate.changeDownloadStatus();
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void cancelDownload() {
            int step = stateIndex + 67;
            stateCounter = step % 128;
            notify: {
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 39).intern());
                    if (delegate == null) {
                        break notify;
                    }
                } else {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 17).intern());
                    if ((delegate != null ? 1 : 0) != 1) {
                        break notify;
                    }
                }
                delegate.cancelDownload();
                step = stateIndex + 51;
                stateCounter = step % 128;
            }
            step = stateCounter + 83;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            int trap = 56 / 0;
        }

        @Override
        public final Object getValue() {
            int step = stateCounter + 47;
            stateIndex = step % 128;
            DownloadStatusController controller = delegate;
            step = stateIndex + 75;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return controller;
            }
            int length = ((Object[]) null).length;
            return controller;
        }

        private static String decodeString(int[] data, int length) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) cipherTable.clone();
            for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
                int step = stateIndex + 9;
                stateCounter = step % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.crypt(block, key, false);
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            String result = new String(chars, 0, length);
            int step = stateCounter + 5;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            int trap = 66 / 0;
            return result;
        }
    }

    class ExitInstallWrapper implements ExitInstallListener, Holder {
        private static int stateCounter;
        private static short[] shortTable;
        private static int stateIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = -1322825725;
        private static int lengthBase = 61;
        private static int indexBase = -784204962;
        private ExitInstallListener delegate;
        private MessageSink adContext;

        ExitInstallWrapper(ExitInstallListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onExitInstall() {
            int step = stateIndex + 5;
            stateCounter = step % 128;
            int parity = step % 2;
            notify: {
                if ((parity != 0 ? 20 : 1) != 20) {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString((byte) -79, 784204962, (short) 0, 1322825794, -62).intern());
                    if ((delegate != null ? 0 : 1) != 0) {
                        break notify;
                    }
                } else {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString((byte) 41, 784204962, (short) 1, 1322825794, 120).intern());
                    if ((delegate != null ? 45 : 99) != 45) {
                        break notify;
                    }
                }
                step = stateCounter + 19;
                stateIndex = step % 128;
                parity = step % 2;
                delegate.onExitInstall();
            }
            step = stateIndex + 23;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateCounter + 121;
            stateIndex = step % 128;
            int parity = step % 2;
            ExitInstallListener listener;
            if ((parity == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                ((ExitInstallWrapper) null).superHashCode();
            }
            step = stateCounter + 59;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            int trap = 80 / 0;
            return listener;
        }

        private static String decodeString(byte mask, int index, short delta, int first, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = stateIndex + 25;
                stateCounter = step % 128;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    step = stateIndex + 121;
                    stateCounter = step % 128;
                    length = (byte) (step % 2 != 0 ? bytes[index - indexBase] - lengthBase : bytes[indexBase + index] + lengthBase);
                } else {
                    length = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if ((length > 0 ? 1 : 0) == 1) {
                int step = stateIndex + 21;
                stateCounter = step % 128;
                int start;
                int adjust;
                adjusted: {
                    if ((step % 2 != 0 ? 23 : 53) != 53) {
                        start = index * length % 4 >> indexBase;
                        if (fromTable != 0) {
                            adjust = 1;
                            break adjusted;
                        }
                    } else {
                        start = index + length - 2 + indexBase;
                        if (fromTable != 0) {
                            adjust = 1;
                            break adjusted;
                        }
                    }
                    step = stateCounter + 73;
                    stateIndex = step % 128;
                    adjust = 0;
                }
                int position = start + adjust;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int count = 1; (count < length ? 1 : 0) != 0; count++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    short value;
                    if (bytes != null) {
                        step = stateIndex + 29;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            nextPosition = position + 31;
                            current >>>= (byte) (bytes[position] << delta) | mask;
                        } else {
                            nextPosition = position - 1;
                            value = (byte) (bytes[position] + delta);
                            current += value ^ mask;
                        }
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        value = (short) (shorts[position] + delta);
                        current += value ^ mask;
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class GlobalDownloadWrapper implements TTGlobalAppDownloadListener, Holder {
        private static int stateIndex = 1;
        private static long cipherKey = -7346770638545995947L;
        private static int stateCounter;
        private TTGlobalAppDownloadListener delegate;
        private MessageSink adContext;

        GlobalDownloadWrapper(TTGlobalAppDownloadListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            int step = stateCounter + 55;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[1] = info;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), info);
                if ((delegate != null ? 18 : 53) == 53) {
                    return;
                }
            }
            step = stateCounter + 3;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                delegate.onDownloadActive(info);
            } else {
                delegate.onDownloadActive(info);
                ((GlobalDownloadWrapper) null).superHashCode();
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            int step = stateCounter + 29;
            stateIndex = step % 128;
            String event = decodeString("").intern();
            Object[] args = new Object[1];
            args[0] = info;
            PangleAdapter.this.invokeCallback(this, adContext, event, args);
            if ((delegate != null ? 1 : 0) == 1) {
                step = stateIndex + 71;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    delegate.onDownloadPaused(info);
                    int trap = 47 / 0;
                } else {
                    delegate.onDownloadPaused(info);
                }
            }
            step = stateCounter + 23;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 36 : 0) != 0) {
                ((GlobalDownloadWrapper) null).superHashCode();
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            int step = stateCounter + 69;
            stateIndex = step % 128;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), info);
            if ((delegate != null ? 60 : 93) != 93) {
                step = stateIndex + 9;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 30 : 95) != 30) {
                    delegate.onDownloadFinished(info);
                } else {
                    delegate.onDownloadFinished(info);
                    int trap = 8 / 0;
                }
            }
        }

        @Override
        public void onInstalled(String fileName, String appName, long id, int status) {
            int step = stateIndex + 43;
            stateCounter = step % 128;
            String event = decodeString("").intern();
            Object[] args = new Object[4];
            args[0] = fileName;
            args[1] = appName;
            args[2] = id;
            args[3] = status;
            PangleAdapter.this.invokeCallback(this, adContext, event, args);
            if ((delegate != null ? 62 : 8) != 8) {
                step = stateIndex + 115;
                stateCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onInstalled(fileName, appName, id, status);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onInstalled(fileName, appName, id, status);
                }
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), info);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = stateCounter + 89;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 3 : 74) != 3) {
                    delegate.onDownloadFailed(info);
                } else {
                    delegate.onDownloadFailed(info);
                    ((GlobalDownloadWrapper) null).superHashCode();
                }
                step = stateIndex + 113;
                stateCounter = step % 128;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 119;
            stateCounter = step % 128;
            TTGlobalAppDownloadListener listener;
            if ((step % 2 != 0 ? 16 : 8) != 16) {
                listener = delegate;
            } else {
                listener = delegate;
                ((GlobalDownloadWrapper) null).superHashCode();
            }
            return listener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = stateIndex + 29;
            stateCounter = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 20 : 92) != 92) {
                source = encoded.toCharArray();
                step = stateCounter + 109;
                stateIndex = step % 128;
                parity = step % 2;
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            int length = chars.length;
            int index = 1;
            char[] decoded = new char[length - 1];
            while ((index < chars.length ? 92 : 34) == 92) {
                decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ cipherKey);
                index++;
                step = stateIndex + 99;
                stateCounter = step % 128;
                parity = step % 2;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerAdWrapper implements TTAdNative.BannerAdListener, Holder {
        private static int stateIndex = 1;
        private static int cipherKey = 103;
        private static int stateCounter;
        private TTAdNative.BannerAdListener delegate;
        private MessageSink adContext;

        BannerAdWrapper(TTAdNative.BannerAdListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onError(int code, String message) {
            int step = stateIndex + 27;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 65 : 45) != 45) {
                String event = decodeString(9, "", 76, true, 5652).intern();
                Object[] args = new Object[2];
                args[1] = code;
                args[0] = message;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if (delegate != null) {
                    delegate.onError(code, message);
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(15, "", 24, true, 202).intern(), Integer.valueOf(code), message);
                if ((delegate != null ? 88 : 29) == 88) {
                    delegate.onError(code, message);
                }
            }
            step = stateCounter + 81;
            stateIndex = step % 128;
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            int step = stateIndex + 59;
            stateCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String event = decodeString(9, "", 10, false, 24786).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate != null ? 48 : 99) == 99) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(28, "", 31, false, 200).intern(), ad);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            step = stateIndex + 1;
            stateCounter = step % 128;
            parity = step % 2;
            delegate.onBannerAdLoad(ad);
            step = stateIndex + 33;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 43;
            stateCounter = step % 128;
            TTAdNative.BannerAdListener listener = delegate;
            step = stateCounter + 81;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                int trap = 55 / 0;
                return listener;
            }
            return listener;
        }

        private static String decodeString(int rotation, String encoded, int length, boolean reverse, int offset) {
            Object source = encoded;
            if ((encoded != null ? 93 : 76) == 93) {
                int step = stateCounter + 97;
                stateIndex = step % 128;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int index = 0;
            for (int position = 0; (position < length ? 17 : 61) != 61; position++) {
                shifted[position] = (char) (chars[position] + offset);
                shifted[position] -= cipherKey;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if ((reverse ? 77 : 10) != 10) {
                result = new char[length];
                while (index < length) {
                    int step = stateCounter + 113;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 87 : 22) != 87) {
                        result[index] = shifted[length - index - 1];
                        index++;
                        continue;
                    }
                    result[index] = shifted[length % index >> 1];
                    index += 124;
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    class SplashAdWrapper implements TTAdNative.SplashAdListener, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char gridSize = '\u0005';
        private static char[] cipherTable = {};
        private TTAdNative.SplashAdListener delegate;
        private MessageSink adContext;

        SplashAdWrapper(TTAdNative.SplashAdListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onError(int code, String message) {
            int step = stateCounter + 107;
            stateIndex = step % 128;
            int parity = step % 2;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(24, (byte) 114, "").intern(), Integer.valueOf(code), message);
            if ((delegate == null ? 1 : 0) != 1) {
                step = stateIndex + 17;
                stateCounter = step % 128;
                parity = step % 2;
                delegate.onError(code, message);
            }
        }

        @Override
        public void onTimeout() {
            int step = stateIndex + 67;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(61, (byte) 55, "").intern(), new Object[1]);
                if ((delegate != null ? 17 : 48) != 17) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(26, (byte) 85, "").intern());
                if (delegate == null) {
                    return;
                }
            }
            step = stateIndex + 73;
            stateCounter = step % 128;
            delegate.onTimeout();
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            int step = stateIndex + 13;
            stateCounter = step % 128;
            int branch = step % 2 != 0 ? 34 : 75;
            if (branch != 75) {
                String event = decodeString(69, (byte) 4, "").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate != null ? 77 : 84) == 84) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(31, (byte) 50, "").intern(), ad);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            delegate.onSplashAdLoad(ad);
            step = stateCounter + 121;
            stateIndex = step % 128;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 121;
            stateCounter = step % 128;
            TTAdNative.SplashAdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Decodes character pairs against a square character grid.
        private static String decodeString(int length, byte shift, String encoded) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] table = cipherTable;
            char size = gridSize;
            char[] decoded = new char[length];
            if ((length % 2 != 0 ? 55 : 75) == 55) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
                int step = stateCounter + 69;
                stateIndex = step % 128;
            }
            if (length > 1) {
                int step = stateCounter + 19;
                stateIndex = step % 128;
                int parity = step % 2;
                for (int index = 0; index < length; index += 2) {
                    step = stateCounter + 3;
                    stateIndex = step % 128;
                    parity = step % 2;
                    char first = chars[index];
                    int next = index + 1;
                    char second = chars[next];
                    if ((first == second ? 1 : 0) != 0) {
                        decoded[index] = (char) (first - shift);
                        decoded[next] = (char) (second - shift);
                    } else {
                        int firstRow = IntMath.divide(first, size);
                        int firstColumn = IntMath.remainder(first, size);
                        int secondRow = IntMath.divide(second, size);
                        int secondColumn = IntMath.remainder(second, size);
                        if (firstColumn == secondColumn) {
                            step = stateCounter + 95;
                            stateIndex = step % 128;
                            parity = step % 2;
                            int firstShifted = IntMath.wrapPrevious(firstRow, size);
                            int secondShifted = IntMath.wrapPrevious(secondRow, size);
                            int firstIndex = IntMath.multiplyAdd(firstShifted, firstColumn, size);
                            int secondIndex = IntMath.multiplyAdd(secondShifted, secondColumn, size);
                            decoded[index] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShifted = IntMath.wrapPrevious(firstColumn, size);
                            int secondShifted = IntMath.wrapPrevious(secondColumn, size);
                            int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, size);
                            int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, size);
                            decoded[index] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                            step = stateCounter + 1;
                            stateIndex = step % 128;
                        } else {
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, size);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, size);
                            decoded[index] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                            step = stateCounter + 13;
                            stateIndex = step % 128;
                            parity = step % 2;
                        }
                    }
                }
            }
            return new String(decoded);
        }
    }

    class RewardVideoAdWrapper implements TTAdNative.RewardVideoAdListener, Holder {
        private static int stateCounter;
        private static int stateIndex = 1;
        private static char[] cipherTable = {};
        private static long cipherKey = 1640996295386489494L;
        private TTAdNative.RewardVideoAdListener delegate;
        private MessageSink adContext;

        RewardVideoAdWrapper(TTAdNative.RewardVideoAdListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onError(int code, String message) {
            int step = stateCounter + 45;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String event = decodeString('\u9bd8', 103, 0).intern();
                Object[] args = new Object[3];
                args[0] = code;
                args[0] = message;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u9bd8', 29, 0).intern(), Integer.valueOf(code), message);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            step = stateCounter + 27;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                delegate.onError(code, message);
            } else {
                delegate.onError(code, message);
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            PangleAdapter.this.invokeCallback(this, adContext, decodeString('\0', 41, 29).intern(), ad);
            if ((delegate != null ? 45 : 85) == 45) {
                delegate.onRewardVideoAdLoad(ad);
                int step = stateCounter + 97;
                stateIndex = step % 128;
            }
            int step = stateIndex + 65;
            stateCounter = step % 128;
        }

        @Override
        public void onRewardVideoCached() {
            int step = stateIndex + 107;
            stateCounter = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u4ab5', 41, 70).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u4ab5', 100, 56).intern());
                if ((delegate != null ? 50 : 9) != 50) {
                    return;
                }
            }
            step = stateIndex + 119;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                delegate.onRewardVideoCached();
            } else {
                delegate.onRewardVideoCached();
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 55;
            stateCounter = step % 128;
            TTAdNative.RewardVideoAdListener listener = delegate;
            step = stateIndex + 61;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 40 : 37) != 37) {
                ((RewardVideoAdWrapper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        private static String decodeString(char seed, int length, int offset) {
            int step = stateIndex + 125;
            stateCounter = step % 128;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 33 : 20) == 33) {
                step = stateCounter + 67;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 22 : 9) != 9) {
                    chars[index] = (char) (int) (cipherTable[offset >> index] & index - cipherKey & seed);
                    index += 95;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ seed);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenVideoAdWrapper implements TTAdNative.FullScreenVideoAdListener, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static int[] cipherTable = {};
        private TTAdNative.FullScreenVideoAdListener delegate;
        private MessageSink adContext;

        FullScreenVideoAdWrapper(TTAdNative.FullScreenVideoAdListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onError(int code, String message) {
            int step = stateCounter + 15;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 20 : 21) != 21) {
                String event = decodeString(new int[]{}, 4).intern();
                Object[] args = new Object[3];
                args[1] = code;
                args[1] = message;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate != null ? 26 : 94) != 26) {
                    step = stateIndex + 35;
                    stateCounter = step % 128;
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 33).intern(), Integer.valueOf(code), message);
                if (delegate == null) {
                    step = stateIndex + 35;
                    stateCounter = step % 128;
                    return;
                }
            }
            step = stateCounter + 67;
            stateIndex = step % 128;
            int parity = step % 2;
            delegate.onError(code, message);
            step = stateIndex + 35;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            int step = stateCounter + 71;
            stateIndex = step % 128;
            int parity = step % 2;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 49).intern(), ad);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onFullScreenVideoAdLoad(ad);
                step = stateCounter + 57;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            int step = stateIndex + 47;
            stateCounter = step % 128;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 49).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                step = stateCounter + 121;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 7 : 30) != 30) {
                    delegate.onFullScreenVideoCached();
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onFullScreenVideoCached();
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 123;
            stateCounter = step % 128;
            TTAdNative.FullScreenVideoAdListener listener;
            if ((step % 2 != 0 ? 52 : 13) != 13) {
                listener = delegate;
                int trap = 89 / 0;
            } else {
                listener = delegate;
            }
            step = stateIndex + 11;
            stateCounter = step % 128;
            return listener;
        }

        private static String decodeString(int[] data, int length) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) cipherTable.clone();
            int step = stateCounter + 11;
            stateIndex = step % 128;
            for (int index = 0; (index < data.length ? 11 : 17) != 17; index += 2) {
                step = stateCounter + 115;
                stateIndex = step % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.crypt(block, key, false);
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            return new String(chars, 0, length);
        }
    }

    class InteractionAdWrapper implements TTInteractionAd.AdInteractionListener, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static int[] cipherTable = {};
        private TTInteractionAd.AdInteractionListener delegate;
        private MessageSink adContext;

        InteractionAdWrapper(TTInteractionAd.AdInteractionListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onAdClicked() {
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 33).intern());
            TTInteractionAd.AdInteractionListener listener = delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int step = stateCounter + 111;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    delegate.onAdClicked();
                } else {
                    delegate.onAdClicked();
                    ((InteractionAdWrapper) null).superHashCode();
                }
            }
            int step = stateIndex + 95;
            stateCounter = step % 128;
        }

        @Override
        public void onAdShow() {
            int step = stateIndex + 81;
            stateCounter = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 1) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 47).intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) != 1) {
                    step = stateIndex + 9;
                    stateCounter = step % 128;
                    parity = step % 2;
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 30).intern());
                if ((delegate != null ? 1 : 0) == 0) {
                    step = stateIndex + 9;
                    stateCounter = step % 128;
                    parity = step % 2;
                    return;
                }
            }
            delegate.onAdShow();
            step = stateIndex + 79;
            stateCounter = step % 128;
            parity = step % 2;
            step = stateIndex + 9;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public void onAdDismiss() {
            int step = stateIndex + 85;
            stateCounter = step % 128;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 33).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onAdDismiss();
            }
            step = stateIndex + 91;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            int trap = 69 / 0;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 89;
            stateCounter = step % 128;
            TTInteractionAd.AdInteractionListener listener = delegate;
            step = stateIndex + 75;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 85 : 1) != 1) {
                ((InteractionAdWrapper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        private static String decodeString(int[] data, int length) {
            int step = stateIndex + 89;
            stateCounter = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) cipherTable.clone();
            step = stateCounter + 21;
            stateIndex = step % 128;
            parity = step % 2;
            for (int index = 0; (index < data.length ? 11 : 5) != 5; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.crypt(block, key, false);
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            return new String(chars, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionAdLoadWrapper implements TTAdNative.InteractionAdListener, Holder {
        private static int stateIndex = 1;
        private static long cipherKey = 6416798724836045960L;
        private static int stateCounter;
        private TTAdNative.InteractionAdListener delegate;
        private MessageSink adContext;

        InteractionAdLoadWrapper(TTAdNative.InteractionAdListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onError(int code, String message) {
            int step = stateIndex + 89;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), Integer.valueOf(code), message);
                if ((delegate != null ? 41 : 27) == 27) {
                    step = stateIndex + 87;
                    stateCounter = step % 128;
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), Integer.valueOf(code), message);
                if ((delegate != null ? 1 : 0) != 1) {
                    step = stateIndex + 87;
                    stateCounter = step % 128;
                    return;
                }
            }
            step = stateCounter + 105;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                delegate.onError(code, message);
                int trap = 60 / 0;
            } else {
                delegate.onError(code, message);
            }
            step = stateIndex + 87;
            stateCounter = step % 128;
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            int step = stateCounter + 23;
            stateIndex = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 0 : 1) != 1) {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString("").intern(), ad);
                if ((delegate != null ? 80 : 99) == 99) {
                    return;
                }
            }
            step = stateIndex + 83;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                delegate.onInteractionAdLoad(ad);
                ((InteractionAdLoadWrapper) null).superHashCode();
            } else {
                delegate.onInteractionAdLoad(ad);
            }
        }

        @Override
        public final Object getValue() {
            int step = stateCounter + 11;
            stateIndex = step % 128;
            int parity = step % 2;
            TTAdNative.InteractionAdListener listener = delegate;
            step = stateIndex + 27;
            stateCounter = step % 128;
            parity = step % 2;
            return listener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = stateCounter + 87;
            stateIndex = step % 128;
            int parity = step % 2;
            int index = 1;
            if ((encoded != null ? 0 : 1) != 1) {
                source = encoded.toCharArray();
                step = stateCounter + 71;
                stateIndex = step % 128;
                parity = step % 2;
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (; (index < chars.length ? 20 : 16) != 16; index++) {
                decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ cipherKey);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardAdInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static int[] cipherTable = {};
        private TTRewardVideoAd.RewardAdInteractionListener delegate;
        private MessageSink adContext;

        RewardAdInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onAdShow() {
            int step = stateIndex + 109;
            stateCounter = step % 128;
            int parity = step % 2;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 36).intern());
            if ((delegate != null ? 5 : 88) != 88) {
                step = stateIndex + 57;
                stateCounter = step % 128;
                parity = step % 2;
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 45).intern());
            if ((delegate != null ? 88 : 30) == 88) {
                int step = stateCounter + 13;
                stateIndex = step % 128;
                delegate.onAdVideoBarClick();
            }
            int step = stateCounter + 5;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                int trap = 58 / 0;
            }
        }

        @Override
        public void onAdClose() {
            int step = stateIndex + 109;
            stateCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 88).intern());
                if ((delegate != null ? 0 : 1) != 1) {
                    delegate.onAdClose();
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 37).intern());
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onAdClose();
                }
            }
            step = stateIndex + 107;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            ((RewardAdInteractionWrapper) null).superHashCode();
        }

        @Override
        public void onVideoComplete() {
            int step = stateCounter + 103;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 29 : 90) != 29) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 43).intern());
                if ((delegate != null ? 34 : 28) == 28) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 14).intern());
                if (delegate == null) {
                    return;
                }
            }
            step = stateCounter + 121;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                delegate.onVideoComplete();
            } else {
                delegate.onVideoComplete();
                int trap = 30 / 0;
            }
        }

        @Override
        public void onVideoError() {
            int step = stateIndex + 19;
            stateCounter = step % 128;
            int branch = step % 2 != 0 ? 8 : 75;
            notify: {
                if (branch != 75) {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 47).intern());
                    if (delegate == null) {
                        break notify;
                    }
                } else {
                    PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 40).intern());
                    if ((delegate != null ? 0 : 1) != 0) {
                        break notify;
                    }
                }
                delegate.onVideoError();
                step = stateIndex + 13;
                stateCounter = step % 128;
            }
            step = stateCounter + 125;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onRewardVerify(boolean verified, int amount, String name) {
            int step = stateCounter + 111;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String event = decodeString(new int[]{}, 99).intern();
                Object[] args = new Object[3];
                args[0] = verified;
                args[1] = amount;
                args[4] = name;
                PangleAdapter.this.invokeCallback(this, adContext, event, args);
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onRewardVerify(verified, amount, name);
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 42).intern(), Boolean.valueOf(verified), Integer.valueOf(amount), name);
                if (delegate != null) {
                    delegate.onRewardVerify(verified, amount, name);
                }
            }
            step = stateCounter + 107;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 16 : 93) != 16) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onSkippedVideo() {
            int step = stateCounter + 35;
            stateIndex = step % 128;
            int parity = step % 2;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString(new int[]{}, 42).intern());
            if ((delegate != null ? 74 : 41) == 74) {
                delegate.onSkippedVideo();
            }
            step = stateIndex + 81;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 9;
            stateCounter = step % 128;
            TTRewardVideoAd.RewardAdInteractionListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int trap = 23 / 0;
            }
            return listener;
        }

        private static String decodeString(int[] data, int length) {
            int step = stateIndex + 3;
            stateCounter = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) cipherTable.clone();
            for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
                step = stateCounter + 119;
                stateIndex = step % 128;
                parity = step % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.crypt(block, key, false);
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            return new String(chars, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenAdInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, Holder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] cipherTable = {};
        private static long cipherKey = -4173548530886455837L;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;
        private MessageSink adContext;

        FullScreenAdInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, MessageSink messageSink) {
            delegate = listener;
            adContext = messageSink;
        }

        @Override
        public void onAdShow() {
            int step = stateCounter + 29;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u7417', 45, 0).intern());
                if ((delegate != null ? 75 : 1) == 1) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u7417', 1, 1).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdShow();
            step = stateIndex + 37;
            stateCounter = step % 128;
        }

        @Override
        public void onAdVideoBarClick() {
            int step = stateCounter + 97;
            stateIndex = step % 128;
            int parity = step % 2;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString('\u77dd', 54, 45).intern());
            if ((delegate != null ? 70 : 61) != 61) {
                step = stateIndex + 9;
                stateCounter = step % 128;
                parity = step % 2;
                delegate.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            PangleAdapter.this.invokeCallback(this, adContext, decodeString('\0', 46, 99).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int step = stateIndex + 45;
                stateCounter = step % 128;
                int parity = step % 2;
                delegate.onAdClose();
                step = stateCounter + 49;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onVideoComplete() {
            int step = stateIndex + 23;
            stateCounter = step % 128;
            PangleAdapter.this.invokeCallback(this, adContext, decodeString('\ua06c', 52, 145).intern());
            if ((delegate != null ? 44 : 15) == 44) {
                delegate.onVideoComplete();
            }
            step = stateCounter + 9;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 96 : 86) != 96) {
                return;
            }
            int trap = 62 / 0;
        }

        @Override
        public void onSkippedVideo() {
            int step = stateIndex + 45;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\0', 106, 2102).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                PangleAdapter.this.invokeCallback(this, adContext, decodeString('\0', 51, 197).intern());
                if ((delegate != null ? 71 : 47) != 71) {
                    return;
                }
            }
            delegate.onSkippedVideo();
            step = stateCounter + 77;
            stateIndex = step % 128;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 123;
            stateCounter = step % 128;
            int parity = step % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
            if ((parity != 0 ? 0 : 1) != 1) {
                listener = delegate;
                int trap = 82 / 0;
            } else {
                listener = delegate;
            }
            step = stateIndex + 17;
            stateCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                int length = ((Object[]) null).length;
                return listener;
            }
            return listener;
        }

        private static String decodeString(char seed, int length, int offset) {
            int step = stateCounter + 91;
            stateIndex = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] chars;
            if ((parity == 0 ? 1 : 0) != 1) {
                chars = new char[length];
            } else {
                chars = new char[length];
                index = 1;
            }
            step = stateIndex + 19;
            stateCounter = step % 128;
            parity = step % 2;
            for (; (index < length ? 5 : 63) != 63; index++) {
                step = stateIndex + 21;
                stateCounter = step % 128;
                parity = step % 2;
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ seed);
            }
            return new String(chars);
        }
    }
}
