package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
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

import java.nio.ByteBuffer;

public class AdEventBridge extends CommandBridge {

    private static int branchIndex;
    private static int branchSeed = 1;
    private static char[] charTable;
    private static long decodeKey;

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
        int parity = next % 2;
        String result = decodedConstant();
        int after = branchIndex + 103;
        branchSeed = after % 128;
        int afterParity = after % 2;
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
                if (label.equals(decode('\0', 19, 150).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (label.equals(decode('\0', 9, 221).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if ((label.equals(decode('\0', 11, 139).intern()) ? 45 : 8) != 8) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (!label.equals(decode('\0', 25, 261).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (label.equals(decode('\uba7e', 18, 430).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                {
                    if ((label.equals(decode('\0', 21, 386).intern()) ? 31 : 92) != 31) {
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
                if (label.equals(decode('\u8ab3', 20, 448).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if ((label.equals(decode('\ud98d', 23, 407).intern()) ? 1 : 80) != 1) {
                    index = -1;
                    break;
                }
                index = 22;
                break;
            case -1062227179:
                if (label.equals(decode('\u1b99', 37, 16).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (label.equals(decode('\0', 15, 230).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if (label.equals(decode('\u45ed', 12, 191).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                if (label.equals(decode('\uda9b', 18, 53).intern())) {
                    int next = branchSeed + 97;
                    branchIndex = next % 128;
                    int parity = next % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if (label.equals(decode('\0', 16, 0).intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                if (label.equals(decode('\0', 29, 313).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if ((label.equals(decode('\uc824', 12, 127).intern()) ? 96 : 72) != 96) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case -204096109:
                if (label.equals(decode('\u8654', 41, 71).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if (label.equals(decode('\uab12', 15, 112).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (label.equals(decode('\u7737', 18, 203).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                {
                    if (label.equals(decode('\0', 13, 169).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = -1;
                        break;
                    }
                    int next = branchIndex + 27;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    index = 8;
                    break;
                }
            case 515339810:
                if (label.equals(decode('\ucc2b', 10, 245).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if ((label.equals(decode('\u0bf9', 21, 342).intern()) ? 57 : fallback) != 57) {
                    index = -1;
                    break;
                }
                index = 19;
                break;
            case 1070516081:
                if (label.equals(decode('\uc024', 23, 363).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (label.equals(decode('\0', 27, 286).intern())) {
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
                if (label.equals(decode('\0', 6, 255).intern())) {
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
                if (label.equals(decode('\u40f0', 9, 182).intern())) {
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
                    int parity = next % 2;
                    return listenerClass;
                }
            case 24:
                return VideoEventAdapter.class;
            default:
                return null;
        }
    }
}
