package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a name to a Mintegral SDK class, or to one of the adapter types returned alongside them,
 * through decodeLabel.
 * Each command handler either reads one field from a Mintegral campaign object or wraps a
 * Mintegral listener in an adapter bound to the caller's MessageSink.
 */
public final class MintegralClient extends CommandBridge {

    private static int branchSeed = 1;
    private static int branchCounter;

    // Loads the character table used to decode the class's obfuscated strings.
    static {
        try {
            char[] chars = new char[2807];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2807);
            charTable = chars;
            keyLong = 1732133447608941894L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MintegralClient(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    @Override
    public final String readSdkVersion() {
        int next = branchSeed + 107;
        branchCounter = next % 128;
        int parity = next % 2;
        String fullVersion = resolveName();
        if ((fullVersion != null ? 0 : 1) != 0) {
            int nextNull = branchCounter + 29;
            branchSeed = nextNull % 128;
            return null;
        }
        return fullVersion.split(decodeString('\0', 1, 0).intern())[1];
    }

    @Override
    public final String resolveName() {
        int next = branchCounter + 115;
        branchSeed = next % 128;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        int keyIndex;
        if ((next % 2 == 0 ? 62 : 24) != 24) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyIndex = 113;
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyIndex = 18;
        }
        return agent.getFirstString(configClass, decodeString('\0', keyIndex, 1).intern());
    }

    /**
     * rollingIndex and rollingSeed are static, so every instance and every caller shares them.
     * Some matches in decodeLabel read one of them, add a positive constant, and store the result
     * modulo 128 into the other. Starting from 1 and 0 and only ever adding positive amounts keeps
     * both values in 0..127.
     */
    private static int rollingIndex = 1;
    private static int rollingSeed;

    // Resolves a class from its encoded name; unknown names give null.
    @Override
    final Class decodeLabel(String name) {
        // A null name throws NullPointerException here, before any lookup. Equal strings always
        // have equal hash codes, so a name can only ever reach its own case. The equals check
        // inside each case turns away other names that happen to share that hash.
        int hashCode = name.hashCode();
        // matchMarker is only compared against 11, in the first case. Any value other than 11
        // keeps that case selecting index 38 when the name matches.
        int matchMarker = 18;
        // mismatch must stay non-zero. In the -1325137233 case, a zero here would send a
        // non-matching name on to index 6.
        int mismatch = 1;
        // index starts at 0, and only the -1674303146 case leaves the block without assigning it.
        // That name therefore resolves to MTGConfiguration. Changing this start value changes that
        // result.
        int index = 0;
        // Every match leaves this block through break lookup, which skips the index = -1 line
        // below. A plain break only leaves the switch and lands on that line. Any index set before
        // a plain break is therefore discarded and the method returns null.
        lookup: {
            switch (hashCode) {
                case -2128525576:
                    // The ternary gives 18 for an equal name and 11 otherwise. Only the equal name
                    // gets past the != 11 test and selects 38, TabListView.
                    if ((!name.equals(decodeString('\u00d9', 11, 781).intern()) ? 11 : matchMarker) != 11) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decodeString('\0', 39, 487).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (name.equals(decodeString('\0', 16, 562).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decodeString('\0', 58, 1878).intern())) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decodeString('\u68d5', 30, 399).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decodeString('\0', 24, 2309).intern())) {
                        index = 94;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decodeString('\ubad1', 53, 1733).intern())) {
                        index = 78;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decodeString('\u463c', 15, 940).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decodeString('\0', 38, 994).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (name.equals(decodeString('\ua6d5', 53, 2189).intern())) {
                        index = 90;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (name.equals(decodeString('\u20f0', 18, 93).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    if (name.equals(decodeString('\0', 23, 265).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    if (name.equals(decodeString('\0', 16, 671).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1874906197:
                    if (name.equals(decodeString('\0', 24, 1548).intern())) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decodeString('\u2b31', 58, 1654).intern())) {
                        index = 76;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    // The test is inverted: an unequal name sets index to 1, which fails the next
                    // check and falls through to -1. An equal name leaves index at 0 and selects
                    // 26.
                    if (!name.equals(decodeString('\0', 22, 540).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    // Same inverted pattern as the case above. An equal name leaves index at 0 and
                    // selects 71; an unequal name ends at -1.
                    if (!name.equals(decodeString('\0', 18, 1480).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 71;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    // No assignment here, so a match returns with index still 0, which is
                    // MTGConfiguration.
                    if (name.equals(decodeString('\u45b4', 16, 19).intern())) {
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decodeString('\0', 15, 1344).intern())) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decodeString('\u2947', 24, 429).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decodeString('\u3409', 17, 145).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decodeString('\u32f2', 21, 330).intern())) {
                        // This match also advances rollingIndex from rollingSeed. For example,
                        // with rollingSeed at 0, step is 55 and rollingIndex becomes 55. The
                        // chosen index is 17 whatever the parity.
                        int step = rollingSeed + 55;
                        rollingIndex = step % 128;
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString('\0', 22, 2287).intern())) {
                        index = 93;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    // An equal name yields 0 and goes on to index 6. Any other name yields
                    // mismatch, which is 1, and breaks out to -1.
                    if ((name.equals(decodeString('\0', 11, 134).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    index = 6;
                    break lookup;
                case -1298418334:
                    if (name.equals(decodeString('\u3418', 22, 453).intern())) {
                        int step = rollingSeed + 17;
                        rollingIndex = step % 128;
                        int parity = step % 2;
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (name.equals(decodeString('\0', 19, 1092).intern())) {
                        // Here the parity of step chooses the class. With rollingSeed at 0, step
                        // is 87, which is odd, so the name resolves to index 55,
                        // MTGOfferWallHandler, rather than 53. The result for this name can differ
                        // between calls because rollingSeed is shared.
                        int step = rollingSeed + 87;
                        rollingIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 53;
                            break lookup;
                        }
                        index = 55;
                        break lookup;
                    }
                    break;
                case -920590771:
                    // An equal name yields 59 and a non-matching one yields 93. Only 59 passes the
                    // != 93 test.
                    if ((name.equals(decodeString('\0', 22, 1936).intern()) ? 59 : 93) != 93) {
                        int step = rollingSeed + 1;
                        rollingIndex = step % 128;
                        index = 83;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (name.equals(decodeString('\0', 24, 2088).intern())) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (name.equals(decodeString('\0', 18, 2405).intern())) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (name.equals(decodeString('\u97e6', 54, 1958).intern())) {
                        index = 84;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (name.equals(decodeString('\u775d', 11, 1162).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (name.equals(decodeString('\udc48', 22, 2012).intern())) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if (name.equals(decodeString('\u05cb', 54, 2034).intern())) {
                        index = 86;
                        break lookup;
                    }
                    break;
                case -464794090:
                    if (name.equals(decodeString('\uedde', 23, 578).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (name.equals(decodeString('\u5747', 45, 700).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (name.equals(decodeString('\uefce', 21, 2360).intern())) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case -249445036:
                    if (name.equals(decodeString('\0', 13, 687).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -228661957:
                    // The test is reversed compared with the cases around it. An equal name sets
                    // index to 1, which is then replaced by 74. Any other name keeps index 0,
                    // breaks, and ends at -1.
                    if (name.equals(decodeString('\0', 56, 1572).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 74;
                    break lookup;
                case -201859056:
                    if (name.equals(decodeString('\0', 10, 1264).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (name.equals(decodeString('\u99e4', 17, 1786).intern())) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (name.equals(decodeString('\udf91', 18, 1173).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (name.equals(decodeString('\u6f30', 17, 1145).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -121577375:
                    // An equal name yields 43 and a non-matching one yields 94. Only 43 passes the
                    // != 94 test, giving index 51.
                    if ((name.equals(decodeString('\0', 12, 1032).intern()) ? 43 : 94) != 94) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (name.equals(decodeString('\0', 8, 182).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (name.equals(decodeString('\uc081', 25, 221).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (name.equals(decodeString('\u31bf', 25, 849).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 148631506:
                    if (name.equals(decodeString('\u800d', 20, 162).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (name.equals(decodeString('\ubd53', 17, 1044).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (name.equals(decodeString('\0', 23, 111).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (name.equals(decodeString('\0', 19, 246).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (name.equals(decodeString('\0', 12, 837).intern())) {
                        // This case updates in the opposite direction, writing rollingSeed from
                        // rollingIndex. From the starting rollingIndex of 1, step is 90, so
                        // rollingSeed becomes 90.
                        int step = rollingIndex + 89;
                        rollingSeed = step % 128;
                        index = 41;
                        break lookup;
                    }
                    break;
                case 388542383:
                    if (name.equals(decodeString('\u9ddc', 8, 792).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 522506349:
                    if (name.equals(decodeString('\uce02', 20, 57).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (name.equals(decodeString('\uafb1', 12, 1252).intern())) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case 675209731:
                    // An equal name yields 47 and a non-matching one yields 27. Only 47 passes the
                    // != 27 test, giving index 10.
                    if ((name.equals(decodeString('\0', 10, 190).intern()) ? 47 : 27) != 27) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (name.equals(decodeString('\0', 26, 1852).intern())) {
                        index = 81;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (name.equals(decodeString('\u4e02', 14, 526).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (name.equals(decodeString('\0', 56, 2112).intern())) {
                        index = 88;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (name.equals(decodeString('\u9973', 12, 982).intern())) {
                        int step = rollingSeed + 123;
                        rollingIndex = step % 128;
                        int parity = step % 2;
                        index = 49;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (name.equals(decodeString('\0', 21, 200).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 830238336:
                    // Same reversed pattern as the -228661957 case. An equal name sets 1, which is
                    // replaced by 54. Any other name breaks and ends at -1.
                    if (name.equals(decodeString('\0', 14, 1078).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 54;
                    break lookup;
                case 849576491:
                    if (name.equals(decodeString('\0', 19, 631).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (name.equals(decodeString('\0', 50, 1498).intern())) {
                        index = 72;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (name.equals(decodeString('\u5f08', 11, 886).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (name.equals(decodeString('\0', 11, 1286).intern())) {
                        index = 65;
                        break lookup;
                    }
                    break;
                case 923005467:
                    // An unequal name sets index to 1 and breaks, ending at -1. An equal name
                    // keeps 0 and resolves to index 1, MTGRewardVideoActivity.
                    if (!name.equals(decodeString('\0', 22, 35).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 1;
                    break lookup;
                case 937908693:
                    if (name.equals(decodeString('\ue54a', 23, 2264).intern())) {
                        index = 92;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (name.equals(decodeString('\0', 61, 1191).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (name.equals(decodeString('\u60a7', 26, 1628).intern())) {
                        index = 75;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decodeString('\0', 21, 1712).intern())) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (name.equals(decodeString('\u785e', 25, 2423).intern())) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decodeString('\ua2d0', 21, 2168).intern())) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (name.equals(decodeString('\0', 22, 2242).intern())) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (name.equals(decodeString('\0', 52, 1428).intern())) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (name.equals(decodeString('\uba61', 19, 1111).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (name.equals(decodeString('\u52c2', 12, 874).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decodeString('\ue7aa', 12, 475).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (name.equals(decodeString('\u13ce', 27, 2333).intern())) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decodeString('\u990c', 15, 601).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (name.equals(decodeString('\0', 25, 756).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decodeString('\u584d', 20, 288).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (name.equals(decodeString('\0', 27, 351).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decodeString('\ua0b8', 15, 1130).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decodeString('\0', 55, 1359).intern())) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decodeString('\u0759', 16, 966).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (name.equals(decodeString('\u7e90', 16, 77).intern())) {
                        // With rollingIndex still at its starting 1, step is 58 and rollingSeed
                        // becomes 58. The index chosen is 3 regardless of parity.
                        int step = rollingIndex + 57;
                        rollingSeed = step % 128;
                        int parity = step % 2;
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decodeString('\u9424', 37, 800).intern())) {
                        // The parity of step picks index 89 or 40. From rollingIndex 1, step is
                        // 58, which is even, so the name resolves to 40, WallView.
                        int step = rollingIndex + 57;
                        rollingSeed = step % 128;
                        if (step % 2 != 0) {
                            index = 89;
                            break lookup;
                        }
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decodeString('\u344b', 21, 650).intern())) {
                        // With rollingIndex at 1, step is 114 and rollingSeed becomes 114. Index
                        // 32 is chosen either way.
                        int step = rollingIndex + 113;
                        rollingSeed = step % 128;
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    if (name.equals(decodeString('\0', 11, 955).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 1659288939:
                    if (name.equals(decodeString('\0', 11, 745).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decodeString('\ua308', 14, 1414).intern())) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decodeString('\u406e', 24, 2381).intern())) {
                        index = 97;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decodeString('\u340a', 47, 1297).intern())) {
                        int step = rollingSeed + 47;
                        rollingIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 115;
                            break lookup;
                        }
                        index = 66;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decodeString('\u3be0', 22, 308).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decodeString('\0', 21, 2448).intern())) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decodeString('\udc00', 21, 378).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decodeString('\0', 17, 1061).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decodeString('\0', 49, 1803).intern())) {
                        index = 80;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decodeString('\ua3b3', 15, 616).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decodeString('\0', 12, 1274).intern())) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decodeString('\0', 43, 897).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // This line is reached by every non-match, including hashes that land in default. -1
            // has no case below, so the method returns null.
            index = -1;
        }
        // Several index pairs share one class, for example 23 and 24, or 39 and 40. Two different
        // names can therefore resolve to the same class. Indices 53 and 89 are each reached from
        // more than one case above.
        switch (index) {
            case 0:
                // Reached only through the -1674303146 case, which leaves index at its starting 0.
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
            case 50:
                return MTGImageView.class;
            case 51:
                return MIntegralSDK.class;
            case 52:
                return MIntegralConstans.class;
            case 53:
                return RoverCampaignUnit.class;
            case 54:
                return MtgWallHandler.class;
            case 55:
                return MTGOfferWallHandler.class;
            case 56:
                return MtgBidCommonHandler.class;
            case 57:
                return LoadingActivity.class;
            case 58:
                return IDownloadListener.class;
            case 59:
                return Interactive.class;
            case 60:
            case 61:
                return InteractiveWebView.class;
            case 62:
                return interstitial.class;
            case 63:
                return BidManager.class;
            case 64:
                return BidResponsed.class;
            case 65:
            case 66:
                return BaseWebView.class;
            case 67:
            case 68:
                return WindVaneWebView.class;
            case 69:
            case 70:
                return MTGAlertDialog.class;
            case 71:
            case 72:
                return MintegralVideoView.class;
            case 73:
            case 74:
                return MintegralVastEndCardView.class;
            case 75:
            case 76:
                return MintegralNativeEndCardView.class;
            case 77:
            case 78:
                return MintegralClickCTAView.class;
            case 79:
            case 80:
                return MintegralBaseView.class;
            case 81:
            case 82:
                return MintegralClickMiniCardView.class;
            case 83:
            case 84:
                return MintegralContainerView.class;
            case 85:
            case 86:
                return MintegralH5EndCardView.class;
            case 87:
            case 88:
                return MintegralLandingPageView.class;
            case 89:
            case 90:
                return MintegralPlayableView.class;
            case 91:
                return OnMTGMediaViewListener.class;
            case 92:
                // Indices 92 to 100 name this class's own adapters.
                return InterVideoOutAdapter.class;
            case 93:
                return InterstitialAdapter.class;
            case 94:
                return InteractiveAdsAdapter.class;
            case 95:
                return InterstitialVideoAdapter.class;
            case 96:
                return RewardVideoForwarder.class;
            case 97:
                return NativeTrackingAdapter.class;
            case 98:
                return NativeAdAdapter.class;
            case 99:
                return MintegralClient.AppWallListenerWrapper.class;
            case 100:
                return MediaViewAdapter.class;
            // Covers -1 from any non-match, and any index that has no case of its own.
            default:
                return null;
        }
    }

    // Maps each decoded command name to the handler that serves it.
    @Override
    final Map<String, FunctionHandler> createHandlerMap() {
        // The handlers are anonymous classes, and the wrap methods build inner-class adapters with
        // client.new, so the outer instance is passed explicitly.
        final MintegralClient self = this;
        final Map<String, FunctionHandler> handlerMap = new HashMap<String, FunctionHandler>();

        // The key offsets run back to back in the shared table: 2469 plus length 13 gives 2482,
        // plus 14 gives 2496, and so on up to 2780. A new key must start where the previous one
        // ends.
        handlerMap.put(decodeString('\0', 13, 2469).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                // Only args.get(0) is read and extra entries are ignored. An empty list throws
                // IndexOutOfBoundsException, and a first element of another type throws
                // ClassCastException.
                return MintegralClient.campaignOf((MTGRewardVideoActivity) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 14, 2482).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.packageNameOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\uacc2', 11, 2496).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.clickUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\u2443', 11, 2507).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.linkTypeOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 11, 2518).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.imageUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\u52c3', 10, 2529).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.iconUrlOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\0', 9, 2539).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.adTypeOf((CampaignEx) args.get(0));
            }
        });

        handlerMap.put(decodeString('\uedaf', 29, 2548).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                // Every call builds a new adapter holding the given listener and the sink from
                // this call, so repeated registrations are never shared.
                return MintegralClient.wrapInterVideoOutListener(self, (InterVideoOutListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\udeda', 28, 2577).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInterstitialListener(self, (InterstitialListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 30, 2605).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInteractiveAdsListener(self, (InteractiveAdsListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 33, 2635).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapInterstitialVideoListener(self, (InterstitialVideoListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u7259', 27, 2668).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapRewardVideoListener(self, (RewardVideoListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u4f10', 30, 2695).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapNativeTrackingListener(self, (NativeListener.NativeTrackingListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\u5aa8', 24, 2725).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapNativeAdListener(self, (NativeListener.NativeAdListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\0', 31, 2749).intern(), new FunctionHandler() {
            @Override
            public final Object handle(final List<Object> args, final MessageSink out) {
                return MintegralClient.wrapAppWallTrackingListener(self, (AppWallTrackingListener) args.get(0), out);
            }
        });

        handlerMap.put(decodeString('\uebc4', 27, 2780).intern(), new FunctionHandler() {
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
        String packageName = campaign.getPackageName();
        int nextStep = seedB + 55;
        seedA = nextStep % 128;
        return packageName;
    }

    static String clickUrlOf(CampaignEx campaign) {
        int step = seedA + 1;
        seedB = step % 128;
        String clickUrl = campaign.getClickURL();
        int nextStep = seedB + 47;
        seedA = nextStep % 128;
        return clickUrl;
    }

    static int linkTypeOf(CampaignEx campaign) {
        int step = seedA + 105;
        seedB = step % 128;
        int linkType = campaign.getLinkType();
        int nextStep = seedB + 43;
        seedA = nextStep % 128;
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaign) {
        int step = seedB + 117;
        seedA = step % 128;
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
        return adapter;
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(MintegralClient client, InterstitialVideoListener listener, MessageSink sink) {
        InterstitialVideoAdapter adapter = client.new InterstitialVideoAdapter(listener, sink);
        int step = seedB + 7;
        seedA = step % 128;
        return adapter;
    }

    static RewardVideoForwarder wrapRewardVideoListener(MintegralClient client, RewardVideoListener listener, MessageSink sink) {
        RewardVideoForwarder forwarder = client.new RewardVideoForwarder(listener, sink);
        int step = seedB + 93;
        seedA = step % 128;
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

    private int superHashCode() {
        // Calls the inherited hashCode directly, skipping any override.
        return super.hashCode();
    }

    // Reports each media view callback to the sink, then passes it on to the wrapped listener.
    class MediaViewAdapter implements OnMTGMediaViewListener, Holder {
        private static int flowSeed = 1;
        private static int flowState;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};
        private OnMTGMediaViewListener listener;
        private MintegralClient owner;
        private MessageSink reporter;

        MediaViewAdapter(OnMTGMediaViewListener delegate, MessageSink sink) {
            this.owner = MintegralClient.this;
            this.listener = delegate;
            this.reporter = sink;
        }

        @Override
        public void onEnterFullscreen() {
            int step = flowSeed + 77;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(44, (byte) 77,
                        "")
                        .intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onEnterFullscreen();
                }
            } else {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(40, (byte) 15,
                        "")
                        .intern(), new Object[0]);
                if ((this.listener != null ? 10 : 17) != 17) {
                    this.listener.onEnterFullscreen();
                }
            }
            int nextStep = flowState + 1;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 86 : 60) != 86) {
                return;
            }
            try {
                ((MediaViewAdapter) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onExitFullscreen() {
            int step = flowState + 33;
            flowSeed = step % 128;
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(39, (byte) 11,
                    "")
                    .intern(), new Object[0]);
            if ((this.listener != null ? 1 : 0) != 0) {
                int innerStep = flowState + 19;
                flowSeed = innerStep % 128;
                this.listener.onExitFullscreen();
                int afterStep = flowSeed + 35;
                flowState = afterStep % 128;
            }
            int nextStep = flowSeed + 71;
            flowState = nextStep % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(41, (byte) 109,
                    "")
                    .intern(), campaign, url);
            if ((this.listener != null ? 1 : 0) == 1) {
                int step = flowSeed + 79;
                flowState = step % 128;
                this.listener.onStartRedirection(campaign, url);
                int nextStep = flowState + 29;
                flowSeed = nextStep % 128;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String landingUrl) {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(42, (byte) 87,
                    "")
                    .intern(), campaign, landingUrl);
            if ((this.listener != null ? 0 : 1) == 0) {
                int step = flowState + 83;
                flowSeed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    this.listener.onFinishRedirection(campaign, landingUrl);
                    try {
                        int unused = 74 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onFinishRedirection(campaign, landingUrl);
                }
            }
            int step = flowSeed + 51;
            flowState = step % 128;
            if (step % 2 != 0) {
                try {
                    ((MediaViewAdapter) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = flowState + 15;
            flowSeed = step % 128;
            MintegralClient owner = this.owner;
            MessageSink sink = this.reporter;
            String event = decodeString(42, (byte) 92,
                    "")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = campaign;
            args[1] = url;
            owner.invokeCallback(this, sink, event, args);
            if ((this.listener != null ? 1 : 0) == 1) {
                int innerStep = flowState + 37;
                flowSeed = innerStep % 128;
                if ((innerStep % 2 == 0 ? 1 : zero) != 1) {
                    this.listener.onRedirectionFailed(campaign, url);
                } else {
                    this.listener.onRedirectionFailed(campaign, url);
                    try {
                        ((MediaViewAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = flowSeed + 63;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 51 : 60;
            int fallback = 39;
            if (branch != 60) {
                MintegralClient owner = this.owner;
                MessageSink sink = this.reporter;
                String event = decodeString(16, (byte) 66,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                owner.invokeCallback(this, sink, event, args);
                if ((this.listener != null ? 41 : fallback) != 41) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.reporter,
                        decodeString(39, (byte) 50,
                        "")
                        .intern(), campaign);
                if ((this.listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            this.listener.onVideoAdClicked(campaign);
            int nextStep = flowSeed + 35;
            flowState = nextStep % 128;
        }

        @Override
        public void onVideoStart() {
            this.owner.invokeCallback(this, this.reporter,
                    decodeString(35, (byte) 48,
                    "")
                    .intern(), new Object[0]);
            OnMTGMediaViewListener current = this.listener;
            int one = 1;
            if (current != null) {
                int step = flowSeed + 9;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onVideoStart();
                } else {
                    this.listener.onVideoStart();
                    try {
                        ((MediaViewAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowState + 59;
            flowSeed = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                try {
                    int unused = 33 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = flowSeed + 113;
            flowState = step % 128;
            OnMTGMediaViewListener current;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                current = this.listener;
                try {
                    int unused = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.listener;
            }
            int nextStep = flowSeed + 99;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 72 : 60) != 72) {
                return current;
            }
            try {
                int unused = 1 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string by substituting character pairs through a keyed table.
        private static String decodeString(int length, byte shift, String source) {
            int step = flowSeed + 1;
            flowState = step % 128;
            Object chars;
            if ((step % 2 != 0 ? 96 : 47) != 96) {
                if (source == null) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
            } else {
                int marker;
                try {
                    int unused = ((Object[]) null).length;
                    marker = source != null ? 21 : 72;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 72) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
            }
            char[] input = (char[]) chars;
            char[] alphabet = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if ((first == second ? 1 : 0) != 1) {
                        int firstRow = CharGrid.row(first, key);
                        int firstColumn = CharGrid.column(first, key);
                        int secondRow = CharGrid.row(second, key);
                        int secondColumn = CharGrid.column(second, key);
                        if ((firstColumn == secondColumn ? 95 : 58) != 58) {
                            int shiftedFirstRow = CharGrid.wrap(firstRow, key);
                            int shiftedSecondRow = CharGrid.wrap(secondRow, key);
                            int firstIndex = CharGrid.cell(shiftedFirstRow, firstColumn, key);
                            int secondIndex = CharGrid.cell(shiftedSecondRow, secondColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        } else if (firstRow == secondRow) {
                            int innerStep = flowSeed + 43;
                            flowState = innerStep % 128;
                            int shiftedFirstColumn = CharGrid.wrap(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.wrap(secondColumn, key);
                            int firstIndex = CharGrid.cell(firstRow, shiftedFirstColumn, key);
                            int secondIndex = CharGrid.cell(secondRow, shiftedSecondColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                            int afterStep = flowSeed + 21;
                            flowState = afterStep % 128;
                        } else {
                            int firstIndex = CharGrid.cell(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.cell(secondRow, firstColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        }
                    } else {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    }
                }
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports the app wall tracking callback to the sink, then passes it on to the wrapped listener.
    class AppWallListenerWrapper implements AppWallTrackingListener, Holder {
        private AppWallTrackingListener listener;
        private MessageSink reporter;
        private MintegralClient owner;    private static int stateIndex = 1;
        private static int[] keyWords = {};
        private static int lastStateIndex;

        AppWallListenerWrapper(AppWallTrackingListener delegate, MessageSink sink) {
            this.owner = MintegralClient.this;
            this.listener = delegate;
            this.reporter = sink;
        }

        @Override
        public void gotoGooglePlay() {
            this.owner.invokeCallback(this, this.reporter,
                    decodeKeyed(new int[]{}, 38).intern(), new Object[0]);
            if ((this.listener != null ? 29 : 18) == 29) {
                int step = lastStateIndex + 41;
                stateIndex = step % 128;
                this.listener.gotoGooglePlay();
                int nextStep = stateIndex + 85;
                lastStateIndex = nextStep % 128;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 101;
            lastStateIndex = step % 128;
            AppWallTrackingListener current = this.listener;
            int nextStep = lastStateIndex + 117;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 78 : 17) != 78) {
                return current;
            }
            try {
                int unused = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from packed pairs of 16-bit chars run through the block cipher.
        private static String decodeKeyed(int[] packed, int length) {
            int step = stateIndex + 125;
            lastStateIndex = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] output = new char[packed.length << 1];
            int[] key = (int[]) keyWords.clone();
            for (int i = 0; (i < packed.length ? 1 : 0) == 1; i += 2) {
                int loopStep = stateIndex + 27;
                lastStateIndex = loopStep % 128;
                block[0] = (char) (packed[i] >> 16);
                block[1] = (char) packed[i];
                int next = i + 1;
                block[2] = (char) (packed[next] >> 16);
                block[3] = (char) packed[next];
                BlockCipher.crypt(block, key, false);
                int offset = i << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
            }
            String result = new String(output, 0, length);
            int endStep = stateIndex + 71;
            lastStateIndex = endStep % 128;
            return result;
        }
    }

    /**
     * Reports Mintegral native ad events to the callback and forwards them to the wrapped listener.
     */
    class NativeAdAdapter implements NativeListener.NativeAdListener, Holder {

        /**
         * These counters are shared by every adapter instance. They are only ever set to a
         * non-negative sum modulo 128, so they stay within 0..127, and their parity picks which
         * branch runs.
         */
        private static int flowState = 1;
        private static short[] shortData;
        private static int flowCounter;
        /**
         * decode reads this table starting at a computed position and walking downward. Changing
         * any entry changes every event name built from it.
         */
        private static byte[] encodedData = {-31, -29, -27, -44, 5, -54, 5, -75, -31, 35, -98, -17, -39, -21, -45, -29, -20, -1,
                -54, 5, -66, -47, -17, -41, -11, -11, 115, 109, 112, -99, 81, 115, 98, -109, 88, -109, 67, 111, -79, 44,
                125, 103, 121, 97, 113, 122, -115, 88, -109, 76, 95, 125, 101, -125, -125, -76, -90, -87, -43, -117,
                -49, 127, -85, -19, 104, -71, -93, -75, -99, -83, -74, -55, -108, -49, -120, -101, -71, -95, -65, -65,
                -54, -52, -50, -67, -18, -92, -39, -61, -41, -70, -9, -83, -18, -98, -54, 12, -121, -40, -62, -44, -68,
                -52, -43, -24, -77, -18, -89, -70, -40, -64, -34, -34, -5, 2, -14, -4, 10, -17, -2, -1, 32, -34, -11, 1,
                -2, -4, -12, 31, -38, -5, 61, -72, 9, -13, 5, -19, -3, 6, 25, -28, 31, -40, -21, 9, -15, 15, 15, 0, 0,
                0, 0, 0};
        /**
         * These offsets are added to the matching decode arguments. indexOffset cancels the large
         * index values so that positions fall inside the table.
         */
        private static int charOffset = -287141314;
        private static int lengthOffset = 72;
        private static int indexOffset = -2007059023;
        private MintegralClient client = MintegralClient.this;
        private NativeListener.NativeAdListener adListener;
        private MessageSink callback;

        /**
         * adListener may be null. Every event still goes to callback through the outer client's
         * invokeCallback.
         */
        NativeAdAdapter(NativeListener.NativeAdListener adListener, MessageSink callback) {
            this.adListener        = adListener;
            this.callback          = callback;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int type) {
            int next = flowCounter + 73;
            flowState = next % 128;
            // The callback is told before the wrapped listener, and it is told even when no
            // listener was given.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059023, (short) 30, 287141392, -45).intern(), campaigns, Integer.valueOf(type));
            // The event reaches the wrapped listener only when one was supplied, since the
            // constructor accepts null.
            if ((this.adListener != null ? (char) 'a' : (char) '`') != '`') {
                int branch = flowState + 57;
                flowCounter = branch % 128;
                if ((branch % 2 != 0 ? 'J' : 'g') != 'J') {
                    this.adListener.onAdLoaded(campaigns, type);
                } else {
                    this.adListener.onAdLoaded(campaigns, type);
                    try {
                        Object[] obj = null;
                        int length = obj.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int after = flowState + 33;
                flowCounter = after % 128;
            }
        }

        @Override
        public void onAdLoadError(String errorMsg) {
            // As with load events, the callback hears of the error first, and only then is the
            // optional listener called.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059049, (short) -112, 287141392, -42).intern(), errorMsg);
            if ((this.adListener != null ? '\r' : '\b') != '\b') {
                int branch = flowCounter + 101;
                flowState = branch % 128;
                if ((branch % 2 == 0 ? '9' : '`') == '9') {
                    this.adListener.onAdLoadError(errorMsg);
                    try {
                        ((NativeAdAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.adListener.onAdLoadError(errorMsg);
                }
            }
            int after = flowCounter + 73;
            flowState = after % 128;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            // The click is reported to the callback before any listener check, so it is never lost
            // when adListener is null.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059078, (short) 84, 287141392, -46).intern(), campaign);
            if (this.adListener != null) {
                int next = flowCounter + 37;
                flowState = next % 128;
                this.adListener.onAdClick(campaign);
                int after = flowCounter + 83;
                flowState = after % 128;
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            int next = flowState + 7;
            flowCounter = next % 128;
            // The frames list is passed on unchanged to both the callback and the listener.
            this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059103, (short) 53, 287141392, -39).intern(), frames);
            if ((this.adListener != null ? '\\' : '+') != '+') {
                this.adListener.onAdFramesLoaded(frames);
            }
            int after = flowState + 87;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? '0' : 'A') != '0') {
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLoggingImpression(int adSourceType) {
            int next = flowCounter + 13;
            flowState = next % 128;
            boolean oddBranch = true;
            if ((next % 2 == 0 ? '$' : 'U') != '$') {
                this.client.invokeCallback(this, this.callback, decode((byte) 0, 2007059135, (short) 4, 287141392, -36).intern(), Integer.valueOf(adSourceType));
                if (!(this.adListener != null)) {
                    int exit = flowState + 93;
                    flowCounter = exit % 128;
                    return;
                }
            } else {
                String event = decode((byte) 0, 2007059135, (short) 5, 287141392, 84).intern();
                Object[] args = new Object[1];
                args[1] = adSourceType;
                this.client.invokeCallback(this, this.callback, event, args);
                if (this.adListener == null) {
                    int exit = flowState + 93;
                    flowCounter = exit % 128;
                    return;
                }
            }
            int branch = flowCounter + 83;
            flowState = branch % 128;
            if (branch % 2 == 0) {
                oddBranch = false;
            }
            if (oddBranch) {
                this.adListener.onLoggingImpression(adSourceType);
                int after = flowState + 93;
                flowCounter = after % 128;
            } else {
                try {
                    this.adListener.onLoggingImpression(adSourceType);
                    ((NativeAdAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * This exposes the wrapped listener through Holder and returns null when none was given.
         */
        @Override
        public final Object getValue() {
            int next = flowState + 23;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? '(' : 'M') != 'M') {
                NativeListener.NativeAdListener nativeAdListener = this.adListener;
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Throwable th) {
                    throw th;
                }
                return nativeAdListener;
            }
            return this.adListener;
        }

        /**
         * Decodes an obfuscated string from the encoded table.
         */
        private static String decode(byte xorKey, int index, short shift, int charBase, int lengthBase) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + lengthOffset;
            int fromTable;
            // A computed length of exactly -1 means the length is read from the table instead. For
            // example, lengthBase -73 gives -73 + 72 = -1.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 1 : 0) != 0) {
                byte[] bytes = encodedData;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + index] + lengthOffset);
                    int next = flowCounter + 25;
                    flowState = next % 128;
                } else {
                    length = (short) (shortData[indexOffset + index] + lengthOffset);
                }
            }
            // A length of zero or below returns an empty string without touching the table. For
            // example, lengthBase -72 gives 0.
            if ((length > 0 ? 65 : 31) != 31) {
                int next = flowState + 5;
                flowCounter = next % 128;
                int start;
                int adjust;
                if (next % 2 != 0) {
                    start = index / length / 2 * indexOffset;
                    if ((fromTable != 0 ? 70 : 43) == 70) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    start = index + length - 2 + indexOffset;
                    if ((fromTable != 0 ? 0 : 1) == 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                }
                // When the length came from the table, the start moves by one, past the entry that
                // held the length.
                int pos = start + adjust;
                // The first character comes from the arguments alone, so a length of 1 reads no
                // table entries.
                char current = (char) (charBase + charOffset);
                builder.append(current);
                int count = 1;
                while ((count < length ? 1 : 0) != 0) {
                    int nextPos;
                    short step;
                    if ((encodedData != null ? 0 : 1) != 0) {
                        short[] shorts = shortData;
                        // The position moves downward, so characters come from the table in
                        // reverse order.
                        nextPos = pos - 1;
                        step = (short) (shorts[pos] + shift);
                    } else {
                        byte[] bytes = encodedData;
                        nextPos = pos - 1;
                        // The byte cast wraps the sum, for example entry 120 plus shift 30 gives
                        // -106, not 150.
                        step = (byte) (bytes[pos] + shift);
                    }
                    // Compound assignment narrows back to char, so the running value wraps modulo
                    // 65536. Each step builds on the previous character. For example, current 100,
                    // entry 5, shift -3 and xorKey 0 give step 2 and then 102.
                    current += step ^ xorKey;
                    pos = nextPos;
                    builder.append(current);
                    count++;
                    int loopNext = flowState + 3;
                    flowCounter = loopNext % 128;
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, Holder {
        private static int branchState;
        private static int branchSeed = 1;
        private static int charShift = 143;
        private static char[] charTable = {};
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        private MintegralClient owner = MintegralClient.this;
        private NativeListener.NativeTrackingListener listener;
        private MessageSink handler;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, MessageSink host) {
            listener = delegate;
            handler = host;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int next = branchSeed + 25;
            branchState = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), new Object[0]);
                if (listener == null) {
                    return false;
                }
            } else {
                owner.invokeCallback(this, handler, decodeString(null, null, 112, "").intern(), new Object[1]);
                if (listener == null) {
                    return false;
                }
            }
            int step = branchSeed + 67;
            branchState = step % 128;
            boolean intercepted = listener.onInterceptDefaultLoadingDialog();
            int last = branchState + 105;
            branchSeed = last % 128;
            return intercepted;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), campaign);
            if (listener != null) {
                int next = branchSeed + 61;
                branchState = next % 128;
                listener.onShowLoading(campaign);
                int last = branchSeed + 75;
                branchState = last % 128;
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int next = branchState + 107;
            branchSeed = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                owner.invokeCallback(this, handler, decodeString(null, null, 61, "").intern(), campaign);
                if (listener == null) {
                    int step = branchSeed + 39;
                    branchState = step % 128;
                    return;
                }
            } else {
                owner.invokeCallback(this, handler, decodeString(null, null, 127, "").intern(), campaign);
                if (listener == null) {
                    int step = branchSeed + 39;
                    branchState = step % 128;
                    return;
                }
            }
            int step = branchState + 87;
            branchSeed = step % 128;
            listener.onDismissLoading(campaign);
            int last = branchSeed + 39;
            branchState = last % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                String name = decodeString(null, null, 100, "").intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[1] = url;
                owner.invokeCallback(this, this.handler, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), campaign, url);
                if (listener == null) {
                    return;
                }
            }
            int step = branchSeed + 107;
            branchState = step % 128;
            if (step % 2 != 0) {
                this.listener.onStartRedirection(campaign, url);
                try {
                    ((NativeTrackingAdapter) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onStartRedirection(campaign, url);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int next = branchState + 91;
            branchSeed = next % 128;
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign, url});
            if (listener != null) {
                int step = branchSeed + 83;
                branchState = step % 128;
                this.listener.onFinishRedirection(campaign, url);
                int last = branchState + 67;
                branchSeed = last % 128;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign, url});
            if (listener != null) {
                int next = branchState + 25;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    this.listener.onRedirectionFailed(campaign, url);
                } else {
                    this.listener.onRedirectionFailed(campaign, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = branchState + 49;
            branchSeed = last % 128;
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int next = branchState + 93;
            branchSeed = next % 128;
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign});
            if (listener != null) {
                int step = branchState + 41;
                branchSeed = step % 128;
                this.listener.onDownloadStart(campaign);
            }
            int last = branchState + 39;
            branchSeed = last % 128;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), new Object[]{campaign});
            if (listener != null) {
                int next = branchSeed + 21;
                branchState = next % 128;
                this.listener.onDownloadFinish(campaign);
                int last = branchState + 13;
                branchSeed = last % 128;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = branchSeed + 25;
            branchState = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                String name = decodeString(null, null, 76, "").intern();
                Object[] args = new Object[1];
                args[1] = progress;
                owner.invokeCallback(this, this.handler, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, this.handler, decodeString(null, null, 127, "").intern(), Integer.valueOf(progress));
                if (listener == null) {
                    return;
                }
            }
            int step = branchState + 13;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                this.listener.onDownloadProgress(progress);
                try {
                    ((NativeTrackingAdapter) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onDownloadProgress(progress);
            }
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 65;
            branchState = next % 128;
            NativeListener.NativeTrackingListener current = listener;
            int last = branchState + 61;
            branchSeed = last % 128;
            return current;
        }

        // Decodes an obfuscated string by looking its characters up in the character table.
        private static String decodeString(String chars, int[] codes, int offset, String bytes) {
            Object source = chars;
            byte[] data;
            try {
                data = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int index = 0;
            if (chars != null) {
                int next = branchSeed + 41;
                branchState = next % 128;
                if (next % 2 == 0) {
                    source = chars.toCharArray();
                } else {
                    source = chars.toCharArray();
                    try {
                        int fault = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = charTable;
            int shift = charShift;
            if (decodeBytes) {
                int length = data.length;
                char[] output = new char[length];
                while (index < length) {
                    int next = branchSeed + 5;
                    branchState = next % 128;
                    if (next % 2 != 0) {
                        output[index] = (char) (table[data[(length << 0) + index] + offset] >>> shift);
                        index += 91;
                        continue;
                    }
                    output[index] = (char) (table[data[length - 1 - index] + offset] - shift);
                    index++;
                }
                return new String(output);
            }
            if (decodeChars) {
                int next = branchSeed + 65;
                branchState = next % 128;
                int length = input.length;
                char[] output = new char[length];
                for (int position = 0; position < length; position++) {
                    output[position] = (char) (table[input[length - 1 - position] - offset] - shift);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            int next = branchSeed + 41;
            branchState = next % 128;
            for (; index < length; index++) {
                int step = branchState + 123;
                branchSeed = step % 128;
                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports each reward-video callback through the owner, then forwards it to the wrapped listener.
    class RewardVideoForwarder implements RewardVideoListener, Holder {
        private static int step = 1;
        private static int stepSeed;
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralClient owner = MintegralClient.this;
        private RewardVideoListener listener;
        private MessageSink ad;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            stringTable = chars;
            stringKey = 4251618262312338380L;
        }

        RewardVideoForwarder(RewardVideoListener listener, MessageSink ad) {
            this.listener = listener;
            this.ad = ad;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int entryStep = stepSeed + 61;
            step = entryStep % 128;
            int entryParity = entryStep % 2;
            int fallback = 18;
            if ((entryParity == 0 ? 8 : 18) != 8) {
                owner.invokeCallback(this, ad, decode('\u66d1', 38, 0).intern(), unitId);
                if ((listener != null ? 16 : fallback) != 16) {
                    return;
                }
            } else {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\u66d1', 116, 0).intern();
                Object[] args = new Object[1];
                args[1] = unitId;
                target.invokeCallback(this, sink, label, args);
                if (listener == null) {
                    return;
                }
            }
            int forwardStep = step + 51;
            stepSeed = forwardStep % 128;
            listener.onVideoLoadSuccess(unitId);
            int exitStep = stepSeed + 63;
            step = exitStep % 128;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int entryStep = stepSeed + 109;
            step = entryStep % 128;
            int entryParity = entryStep % 2;
            int marker = 1;
            forward: {
                if ((entryParity == 0 ? 1 : 0) != 1) {
                    owner.invokeCallback(this, ad, decode('\0', 53, 38).intern(), placementId, unitId);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    MintegralClient target = owner;
                    MessageSink sink = ad;
                    String label = decode('\0', 35, 39).intern();
                    Object[] args = new Object[5];
                    args[0] = placementId;
                    args[1] = unitId;
                    target.invokeCallback(this, sink, label, args);
                    if ((listener != null ? 0 : 1) == 1) {
                        break forward;
                    }
                }
                int forwardStep = step + 115;
                stepSeed = forwardStep % 128;
                listener.onVideoLoadSuccess(placementId, unitId);
            }
            int exitStep = stepSeed + 31;
            step = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : marker) != 0) {
                return;
            }
            try {
                ((RewardVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int entryStep = stepSeed + 55;
            step = entryStep % 128;
            MintegralClient target = owner;
            MessageSink sink = ad;
            String label = decode('\ub973', 33, 91).intern();
            int marker = 1;
            target.invokeCallback(this, sink, label, unitId);
            if ((listener != null ? 35 : 53) == 35) {
                int forwardStep = step + 35;
                stepSeed = forwardStep % 128;
                if ((forwardStep % 2 != 0 ? 0 : marker) != 0) {
                    listener.onLoadSuccess(unitId);
                } else {
                    listener.onLoadSuccess(unitId);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int entryStep = step + 25;
            stepSeed = entryStep % 128;
            owner.invokeCallback(this, ad, decode('\ua31d', 48, 124).intern(), placementId, unitId);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onLoadSuccess(placementId, unitId);
                int exitStep = step + 97;
                stepSeed = exitStep % 128;
            }
        }

        @Override
        public void onVideoLoadFail(String message) {
            int entryStep = step + 13;
            stepSeed = entryStep % 128;
            if (entryStep % 2 != 0) {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\u2b72', 106, 22360).intern();
                Object[] args = new Object[1];
                args[1] = message;
                target.invokeCallback(this, sink, label, args);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ad, decode('\u2b72', 35, 172).intern(), message);
                if ((listener != null ? 15 : 77) != 15) {
                    return;
                }
            }
            listener.onVideoLoadFail(message);
            int exitStep = stepSeed + 1;
            step = exitStep % 128;
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, ad, decode('\0', 28, 207).intern(), new Object[0]);
            if ((listener != null ? 62 : 32) != 32) {
                int forwardStep = stepSeed + 115;
                step = forwardStep % 128;
                listener.onAdShow();
                int exitStep = stepSeed + 37;
                step = exitStep % 128;
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int entryStep = stepSeed + 11;
            step = entryStep % 128;
            MintegralClient target = owner;
            MessageSink sink = ad;
            String label = decode('\u4850', 29, 235).intern();
            Object[] args = new Object[3];
            Boolean boxed = completed;
            int zero = 0;
            args[0] = boxed;
            args[1] = rewardName;
            args[2] = rewardAmount;
            target.invokeCallback(this, sink, label, args);
            if ((listener != null ? 75 : 72) == 75) {
                int forwardStep = step + 119;
                stepSeed = forwardStep % 128;
                if ((forwardStep % 2 == 0 ? 1 : zero) != 1) {
                    listener.onAdClose(completed, rewardName, rewardAmount);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdClose(completed, rewardName, rewardAmount);
                }
                int exitStep = step + 75;
                stepSeed = exitStep % 128;
            }
        }

        @Override
        public void onShowFail(String message) {
            MintegralClient target = owner;
            MessageSink sink = ad;
            String label = decode('\u2478', 30, 264).intern();
            int marker = 1;
            target.invokeCallback(this, sink, label, message);
            if ((listener != null ? 79 : 85) != 85) {
                int forwardStep = stepSeed + 77;
                step = forwardStep % 128;
                listener.onShowFail(message);
            }
            int exitStep = stepSeed + 81;
            step = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : marker) != 0) {
                try {
                    int quotient = 7 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int entryStep = stepSeed + 25;
            step = entryStep % 128;
            if ((entryStep % 2 != 0 ? 54 : 25) != 54) {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\u99a6', 108, 20664).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.invokeCallback(this, sink, label, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ad, decode('\u99a6', 36, 294).intern(), unitId);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            listener.onVideoAdClicked(unitId);
            int exitStep = stepSeed + 87;
            step = exitStep % 128;
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            int entryStep = stepSeed + 27;
            step = entryStep % 128;
            int branch = entryStep % 2 == 0 ? 42 : 51;
            int zero = 0;
            if (branch != 51) {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\u94d6', 66, 6580).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                target.invokeCallback(this, sink, label, args);
                if ((listener == null ? 1 : zero) == 1) {
                    int skipStep = stepSeed + 115;
                    step = skipStep % 128;
                    return;
                }
            } else {
                owner.invokeCallback(this, ad, decode('\u94d6', 51, 330).intern(), placementId, unitId);
                if ((listener != null ? 1 : zero) == 0) {
                    int skipStep = stepSeed + 115;
                    step = skipStep % 128;
                    return;
                }
            }
            listener.onVideoAdClicked(placementId, unitId);
            int forwardStep = step + 65;
            stepSeed = forwardStep % 128;
            int exitStep = stepSeed + 115;
            step = exitStep % 128;
        }

        @Override
        public void onVideoComplete(String unitId) {
            int entryStep = stepSeed + 97;
            step = entryStep % 128;
            if (entryStep % 2 == 0) {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\0', 117, 16568).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                target.invokeCallback(this, sink, label, args);
                if ((listener != null ? 9 : 47) != 9) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ad, decode('\0', 35, 381).intern(), unitId);
                if ((listener != null ? 81 : 95) == 95) {
                    return;
                }
            }
            int forwardStep = step + 47;
            stepSeed = forwardStep % 128;
            if (forwardStep % 2 != 0) {
                listener.onVideoComplete(unitId);
                try {
                    int quotient = 69 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoComplete(unitId);
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int entryStep = step + 19;
            stepSeed = entryStep % 128;
            int entryParity = entryStep % 2;
            int zero = 0;
            if ((entryParity != 0 ? 1 : 0) != 1) {
                owner.invokeCallback(this, ad, decode('\0', 50, 416).intern(), placementId, unitId);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                MintegralClient target = owner;
                MessageSink sink = ad;
                String label = decode('\0', 22, 31081).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                target.invokeCallback(this, sink, label, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int forwardStep = stepSeed + 9;
            step = forwardStep % 128;
            if (forwardStep % 2 == 0) {
                listener.onVideoComplete(placementId, unitId);
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoComplete(placementId, unitId);
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            owner.invokeCallback(this, ad, decode('\0', 33, 466).intern(), unitId);
            if ((listener != null ? 0 : 1) == 0) {
                int forwardStep = step + 119;
                stepSeed = forwardStep % 128;
                listener.onEndcardShow(unitId);
            }
            int exitStep = step + 81;
            stepSeed = exitStep % 128;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = flowCounter + 105;
            flowState = step % 128;
            MintegralClient client = owner;
            MessageSink sink = ad;
            String name = decode('\udf4b', 48, 499).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = placementId;
            args[1] = unitId;
            client.invokeCallback(this, sink, name, args);
            if (listener != null) {
                int nextStep = flowState + 13;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    listener.onEndcardShow(placementId, unitId);
                } else {
                    listener.onEndcardShow(placementId, unitId);
                    try {
                        int trap = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = flowState + 71;
            flowCounter = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = flowCounter + 77;
            flowState = step % 128;
            int parity = step % 2;
            RewardVideoListener current = listener;
            int nextStep = flowCounter + 45;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 13 : 44) != 13) {
                return current;
            }
            try {
                int trap = 82 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the obfuscated string table.
        private static String decode(char key, int length, int offset) {
            int step = flowState + 107;
            flowCounter = step % 128;
            char[] chars;
            int index;
            if (step % 2 == 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 1 : 0) != 0) {
                int nextStep = flowState + 107;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) ((stringTable[offset >> index] - index * stringKey) % key);
                index += 13;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialVideoAdapter implements InterstitialVideoListener, Holder {
        private static int flowState;
        private static int flowCounter = 1;
        // Opaque counters: evenGuard always stays even and oddGuard odd,
        // so the branches guarded by their parity are fixed.
        private static int evenGuard;
        private static int oddGuard = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        private MintegralClient client = MintegralClient.this;
        private MessageSink callback;
        private InterstitialVideoListener listener;

        // Loads the obfuscated string table.
        static {
            char[] chars = new char[668];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 668);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            cipherTable = chars;
            cipherKey = 6087732703312191085L;
        }

        InterstitialVideoAdapter(InterstitialVideoListener listener, MessageSink sink) {
            this.listener = listener;
            callback = sink;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            client.invokeCallback(this, callback, xorDecode('\0', 39, 0).intern(), unitId);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowState + 15;
                flowCounter = step % 128;
                listener.onLoadSuccess(unitId);
            }
            int nextStep = flowCounter + 1;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 6 : 22) != 6) {
                return;
            }
            try {
                int trap = 3 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            client.invokeCallback(this, callback, xorDecode('\u7eee', 52, 39).intern(), placementId, unitId);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 97;
                flowState = step % 128;
                listener.onLoadSuccess(placementId, unitId);
                int nextStep = flowCounter + 47;
                flowState = nextStep % 128;
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            client.invokeCallback(this, callback, xorDecode('\0', 44, 91).intern(), unitId);
            if ((listener == null ? 0 : 1) != 0) {
                int step = flowCounter + 107;
                flowState = step % 128;
                if ((step % 2 != 0 ? 95 : 22) != 95) {
                    listener.onVideoLoadSuccess(unitId);
                } else {
                    listener.onVideoLoadSuccess(unitId);
                    try {
                        ((InterstitialVideoAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = flowCounter + 5;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((InterstitialVideoAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int step = flowCounter + 99;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                client.invokeCallback(this, callback, xorDecode('\0', 57, 135).intern(), placementId, unitId);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                MintegralClient owner = client;
                MessageSink sink = callback;
                String name = xorDecode('\0', 59, 12411).intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[0] = unitId;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoLoadSuccess(placementId, unitId);
            int nextStep = flowState + 95;
            flowCounter = nextStep % 128;
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int step = flowCounter + 51;
            flowState = step % 128;
            MintegralClient owner = client;
            MessageSink sink = callback;
            String name = xorDecode('\u1757', 41, 192).intern();
            int one = 1;
            owner.invokeCallback(this, sink, name, errorMsg);
            if ((listener != null ? 1 : 0) == 1) {
                int nextStep = flowState + 97;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    listener.onVideoLoadFail(errorMsg);
                    try {
                        int trap = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoLoadFail(errorMsg);
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = flowCounter + 29;
            flowState = step % 128;
            client.invokeCallback(this, callback, xorDecode('\0', 34, 233).intern(), new Object[0]);
            if ((listener != null ? 82 : 42) == 82) {
                listener.onAdShow();
            }
            int nextStep = flowCounter + 79;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 23 : 11) != 23) {
                return;
            }
            try {
                int trap = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClose(boolean completed) {
            int step = flowCounter + 65;
            flowState = step % 128;
            client.invokeCallback(this, callback, xorDecode('\u9b9c', 35, 267).intern(), Boolean.valueOf(completed));
            if ((listener != null ? 94 : 44) == 94) {
                int nextStep = flowState + 35;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 3 : 97) != 3) {
                    listener.onAdClose(completed);
                } else {
                    listener.onAdClose(completed);
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onShowFail(String message) {
            int step = flowCounter + 15;
            flowState = step % 128;
            client.invokeCallback(this, callback, xorDecode('\0', 36, 302).intern(), message);
            if ((listener != null ? 80 : 44) != 44) {
                int nextStep = flowState + 9;
                flowCounter = nextStep % 128;
                listener.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            client.invokeCallback(this, callback, xorDecode('\ua5ae', 42, 338).intern(), unitId);
            if ((listener != null ? 78 : 1) == 78) {
                int step = flowState + 11;
                flowCounter = step % 128;
                listener.onVideoAdClicked(unitId);
                int nextStep = flowCounter + 55;
                flowState = nextStep % 128;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            client.invokeCallback(this, callback, xorDecode('\0', 55, 380).intern(), placementId, unitId);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 21;
                flowState = step % 128;
                int parity = step % 2;
                listener.onVideoAdClicked(placementId, unitId);
            }
            int nextStep = flowState + 99;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 54 : 59) != 59) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = oddGuard + 9;
            evenGuard = next % 128;
            notify: {
                if (next % 2 != 0) {
                    String name = xorDecode('\u036e', 34, 31447).intern();
                    Object[] args = new Object[0];
                    args[1] = unitId;
                    client.invokeCallback(this, callback, name, args);
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    client.invokeCallback(this, callback, xorDecode('\u036e', 41, 435).intern(), unitId);
                    if (listener == null) {
                        break notify;
                    }
                }
                next = oddGuard + 43;
                evenGuard = next % 128;
                listener.onVideoComplete(unitId);
            }
            next = evenGuard + 19;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                ((InterstitialVideoAdapter) null).superHashCode();
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int next = oddGuard + 119;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                client.invokeCallback(this, callback, xorDecode('\0', 9, 10815).intern(), placementId, unitId);
                if (listener == null) {
                    return;
                }
            } else {
                client.invokeCallback(this, callback, xorDecode('\0', 54, 476).intern(), placementId, unitId);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoComplete(placementId, unitId);
            next = evenGuard + 33;
            oddGuard = next % 128;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = evenGuard + 45;
            oddGuard = next % 128;
            if (next % 2 != 0) {
                client.invokeCallback(this, callback, xorDecode('\u9882', 39, 530).intern(), unitId);
                if (listener != null) {
                    listener.onEndcardShow(unitId);
                }
            } else {
                client.invokeCallback(this, callback, xorDecode('\u9882', 23, 24932).intern(), unitId);
                if (listener != null) {
                    listener.onEndcardShow(unitId);
                }
            }
            next = oddGuard + 79;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                ((InterstitialVideoAdapter) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int next = evenGuard + 37;
            oddGuard = next % 128;
            String name = xorDecode('\0', 52, 569).intern();
            Object[] args = new Object[2];
            args[0] = placementId;
            args[1] = unitId;
            client.invokeCallback(this, callback, name, args);
            if (listener != null) {
                next = evenGuard + 109;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    listener.onEndcardShow(placementId, unitId);
                } else {
                    listener.onEndcardShow(placementId, unitId);
                    int trap = 36 / 0;
                }
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean isComplete, int rewardStatus) {
            int next = oddGuard + 67;
            evenGuard = next % 128;
            if (next % 2 == 0) {
                client.invokeCallback(this, callback, xorDecode('\0', 47, 621).intern(),
                        Boolean.valueOf(isComplete), Integer.valueOf(rewardStatus));
                if (listener == null) {
                    return;
                }
            } else {
                String name = xorDecode('\0', 102, 8500).intern();
                Object[] args = new Object[4];
                args[0] = isComplete;
                args[1] = rewardStatus;
                client.invokeCallback(this, callback, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdCloseWithIVReward(isComplete, rewardStatus);
            next = evenGuard + 59;
            oddGuard = next % 128;
        }

        // Returns the wrapped listener.
        @Override
        public final Object getValue() {
            int next = evenGuard + 105;
            oddGuard = next % 128;
            InterstitialVideoListener listener = this.listener;
            next = evenGuard + 7;
            oddGuard = next % 128;
            return listener;
        }

        // Decodes a string from the character table with the XOR key.
        private static String xorDecode(char mask, int length, int offset) {
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int next = evenGuard + 69;
                oddGuard = next % 128;
                if (next % 2 == 0) {
                    result[i] = (char) (int) ((cipherTable[offset >> i] - i / cipherKey) / mask);
                    i += 60;
                    continue;
                }
                result[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherKey ^ mask);
                i++;
            }
            String decoded = new String(result);
            int next = evenGuard + 39;
            oddGuard = next % 128;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractiveAdsAdapter implements InteractiveAdsListener, Holder {
        // Opaque counters: evenGuard always stays even and oddGuard odd,
        // so the branches guarded by their parity are fixed.
        private static int evenGuard = 0;
        private static int oddGuard = 1;
        private static char fourthKeyChar = (char) 61873;
        private static char thirdKeyChar = (char) 38607;
        private static char firstKeyChar = (char) 34812;
        private static char secondKeyChar = (char) 2980;
        private MintegralClient owner = MintegralClient.this;
        private InteractiveAdsListener mImpl;
        private MessageSink mCallback;

        InteractiveAdsAdapter(InteractiveAdsListener impl, MessageSink callback) {
            mImpl = impl;
            mCallback = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int code) {
            int next = oddGuard + 69;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), Integer.valueOf(code));
            if (mImpl != null) {
                next = oddGuard + 49;
                evenGuard = next % 128;
                if (next % 2 != 0) {
                    mImpl.onInteractivelLoadSuccess(code);
                    ((InteractiveAdsAdapter) null).superHashCode();
                } else {
                    mImpl.onInteractivelLoadSuccess(code);
                }
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                int next = evenGuard + 123;
                oddGuard = next % 128;
                mImpl.onInterActiveMaterialLoadSuccess();
            }
            int next = evenGuard + 113;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int next = oddGuard + 43;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                String name = blockDecode("").intern();
                Object[] args = new Object[0];
                args[0] = message;
                owner.invokeCallback(this, mCallback, name, args);
                if (mImpl == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl == null) {
                    return;
                }
            }
            next = oddGuard + 45;
            evenGuard = next % 128;
            mImpl.onInteractiveLoadFail(message);
        }

        @Override
        public void onInteractiveShowSuccess() {
            int next = oddGuard + 73;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
                if (mImpl == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
                if (mImpl == null) {
                    return;
                }
            }
            next = evenGuard + 35;
            oddGuard = next % 128;
            mImpl.onInteractiveShowSuccess();
        }

        @Override
        public void onInteractiveShowFail(String message) {
            int next = oddGuard + 31;
            evenGuard = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl != null) {
                    mImpl.onInteractiveShowFail(message);
                }
            } else {
                owner.invokeCallback(this, mCallback, blockDecode("").intern(), message);
                if (mImpl != null) {
                    mImpl.onInteractiveShowFail(message);
                }
            }
            next = oddGuard + 5;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                int trap = 82 / 0;
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                int next = evenGuard + 13;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    mImpl.onInteractiveClosed();
                } else {
                    mImpl.onInteractiveClosed();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            int next = evenGuard + 95;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int next = oddGuard + 33;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), new Object[0]);
            if (mImpl != null) {
                next = oddGuard + 31;
                evenGuard = next % 128;
                if (next % 2 == 0) {
                    mImpl.onInteractiveAdClick();
                } else {
                    mImpl.onInteractiveAdClick();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int next = oddGuard + 19;
            evenGuard = next % 128;
            owner.invokeCallback(this, mCallback, blockDecode("").intern(), Boolean.valueOf(completed));
            if (mImpl != null) {
                mImpl.onInteractivePlayingComplete(completed);
                next = evenGuard + 23;
                oddGuard = next % 128;
            }
        }

        // Returns the wrapped listener.
        @Override
        public final Object getValue() {
            int next = evenGuard + 43;
            oddGuard = next % 128;
            InteractiveAdsListener listener = mImpl;
            next = evenGuard + 97;
            oddGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 60 / 0;
            }
            return listener;
        }

        // Decrypts the string two chars at a time; the first decrypted char holds the length.
        private static String blockDecode(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = evenGuard + 43;
                oddGuard = next % 128;
                if (next % 2 != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            char[] src = (char[]) source;
            char[] target = new char[src.length];
            char[] temp = new char[2];
            int next = oddGuard + 27;
            evenGuard = next % 128;
            int i = 0;
            while (i < src.length) {
                next = evenGuard + 17;
                oddGuard = next % 128;
                temp[0] = src[i];
                temp[1] = src[i + 1];
                XteaBlock.decryptBlock(temp, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar);
                target[i] = temp[0];
                target[i + 1] = temp[1];
                i += 2;
                next = evenGuard + 75;
                oddGuard = next % 128;
            }
            char len = target[0];
            String origin = new String(target, 1, len);
            next = oddGuard + 3;
            evenGuard = next % 128;
            return origin;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

// Interstitial and video-out callback adapters: each reports the ad event to the owning client
// and then forwards it to the wrapped listener.
    class InterstitialAdapter implements InterstitialListener, Holder {
        private static int sequenceIndex;
        private static int stateCounter = 1;
        private static int[] keyArray = {};
        private MessageSink trackingContext;
        private InterstitialListener wrappedListener;
        private MintegralClient owner = MintegralClient.this;

        InterstitialAdapter(InterstitialListener interstitialListener, MessageSink messageSink) {
            this.wrappedListener = interstitialListener;
            this.trackingContext = messageSink;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadSuccess() {
            stateCounter = (sequenceIndex + 3) % 128;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 46).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 6 : 55) != 55) {
                this.wrappedListener.onInterstitialLoadSuccess();
            }
            stateCounter = (sequenceIndex + 41) % 128;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadFail(String message) {
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 43).intern(), message);
            if ((this.wrappedListener != null ? 50 : 63) == 50) {
                sequenceIndex = (stateCounter + 65) % 128;
                this.wrappedListener.onInterstitialLoadFail(message);
                stateCounter = (sequenceIndex + 21) % 128;
            }
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowSuccess() {
            stateCounter = (sequenceIndex + 1) % 128;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 46).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 69 : 49) == 69) {
                this.wrappedListener.onInterstitialShowSuccess();
            }
            sequenceIndex = (stateCounter + 41) % 128;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowFail(String message) {
            sequenceIndex = (stateCounter + 83) % 128;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 43).intern(), message);
            if ((this.wrappedListener != null ? 45 : 43) == 45) {
                this.wrappedListener.onInterstitialShowFail(message);
            }
            sequenceIndex = (stateCounter + 73) % 128;
            if ((sequenceIndex % 2 != 0 ? 0 : 1) != 1) {
                int i = 60 / 0;
            }
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialClosed() {
            stateCounter = (sequenceIndex + 99) % 128;
            this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 41).intern(), new Object[0]);
            if ((this.wrappedListener != null ? 80 : 44) == 80) {
                this.wrappedListener.onInterstitialClosed();
            }
            stateCounter = (sequenceIndex + 63) % 128;
        }

        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialAdClick() {
            sequenceIndex = (stateCounter + 23) % 128;
            int i = sequenceIndex % 2;
            if (i != 0) {
                this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 126).intern(), new Object[0]);
                if ((this.wrappedListener != null ? 9 : 78) != 78) {
                    this.wrappedListener.onInterstitialAdClick();
                }
            } else {
                this.owner.invokeCallback(this, this.trackingContext, decodeString(new int[]{}, 42).intern(), new Object[0]);
                if ((this.wrappedListener != null ? 0 : 1) == 0) {
                    this.wrappedListener.onInterstitialAdClick();
                }
            }
            stateCounter = (sequenceIndex + 31) % 128;
            if (stateCounter % 2 == 0) {
                int i2 = 73 / 0;
            }
        }

        @Override
        public final Object getValue() {
            stateCounter = (sequenceIndex + 95) % 128;
            InterstitialListener interstitialListener;
            if ((stateCounter % 2 == 0 ? 38 : 51) != 51) {
                interstitialListener = this.wrappedListener;
                int i2 = 10 / 0;
            } else {
                interstitialListener = this.wrappedListener;
            }
            sequenceIndex = (stateCounter + 65) % 128;
            int i = sequenceIndex % 2;
            return interstitialListener;
        }

        // Decodes an obfuscated label, four chars per pair of ints, and keeps its first i chars.
        private static String decodeString(int[] value, int i) {
            stateCounter = (sequenceIndex + 59) % 128;
            char[] arrayToManipulateAsChars;
            int[] tempKeyArray;
            char[] cryptBuffer;
            int i3;
            if (stateCounter % 2 == 0) {
                cryptBuffer = new char[5];
                arrayToManipulateAsChars = new char[value.length + 0];
                tempKeyArray = keyArray.clone();
                i3 = 1;
            } else {
                cryptBuffer = new char[4];
                arrayToManipulateAsChars = new char[value.length << 1];
                tempKeyArray = keyArray.clone();
                i3 = 0;
            }
            while (i3 < value.length) {
                stateCounter = (sequenceIndex + 91) % 128;
                cryptBuffer[0] = (char) (value[i3] >> 16);
                cryptBuffer[1] = (char) value[i3];
                int i4 = i3 + 1;
                cryptBuffer[2] = (char) (value[i4] >> 16);
                cryptBuffer[3] = (char) value[i4];
                BlockCipher.crypt(cryptBuffer, tempKeyArray, false);
                int i6 = i3 << 1;
                arrayToManipulateAsChars[i6] = cryptBuffer[0];
                arrayToManipulateAsChars[i6 + 1] = cryptBuffer[1];
                arrayToManipulateAsChars[i6 + 2] = cryptBuffer[2];
                arrayToManipulateAsChars[i6 + 3] = cryptBuffer[3];
                i3 += 2;
                stateCounter = (sequenceIndex + 35) % 128;
            }
            return new String(arrayToManipulateAsChars, 0, i);
        }
    }

    /**
     * Wraps a listener so that each ad callback is reported to the owning client's handler first
     * and then passed on to the wrapped listener, if one is set.
     */
    class InterVideoOutAdapter implements InterVideoOutListener, Holder {
        private static int sequenceIndex;
        private static int stateCounter = 1;
        /**
         * Rewritten modulo 128 on many calls, so it stays in 0..127; it is shared by all adapter
         * instances and updated without locking.
         */
        private static int state;
        private static int seed = 1;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralClient that = MintegralClient.this;
        /**
         * May be null; a callback is then only reported to the handler and not forwarded.
         */
        private InterVideoOutListener delegate;
        private MessageSink context;

        static {
            char[] cArr = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            stringTable = cArr;
            stringKey = -6799211751292649868L;
        }

        InterVideoOutAdapter(InterVideoOutListener interVideoOutListener, MessageSink messageSink) {
            this.delegate = interVideoOutListener;
            this.context = messageSink;
        }

        @Override // com.mintegral.msdk.videocommon.listener.InterVideoOutListener
        public void onLoadSuccess(String unitId) {
            this.that.invokeCallback(this, this.context, decode('\uad2d', 35, 0).intern(), unitId);
            if (this.delegate != null) {
                sequenceIndex = (stateCounter + 39) % 128;
                if (sequenceIndex % 2 != 0) {
                    this.delegate.onLoadSuccess(unitId);
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onLoadSuccess(unitId);
                }
                sequenceIndex = (stateCounter + 103) % 128;
            }
        }

        @Override // com.mintegral.msdk.videocommon.listener.InterVideoOutListener
        public void onLoadSuccess(String placementId, String unitId) {
            this.that.invokeCallback(this, this.context, decode('\ufd16', 48, 35).intern(), placementId, unitId);
            if (this.delegate != null) {
                stateCounter = (sequenceIndex + 57) % 128;
                if (stateCounter % 2 != 0) {
                    this.delegate.onLoadSuccess(placementId, unitId);
                } else {
                    this.delegate.onLoadSuccess(placementId, unitId);
                    int i2 = 48 / 0;
                }
            }
            sequenceIndex = (stateCounter + 59) % 128;
            if (sequenceIndex % 2 != 0) {
                int i2 = 19 / 0;
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = seed + 55;
            state = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                // The handler hears about the event before the wrapped listener, so it still sees
                // it if the wrapped listener throws.
                that.invokeCallback(this, context, decode('\u0789', 40, 83).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            } else {
                MintegralClient client = that;
                MessageSink handler = context;
                String event = decode('\u0789', 35, 46).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                client.invokeCallback(this, handler, event, args);
                if ((delegate != null ? 13 : 55) != 55) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }
            int after = state + 49;
            seed = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 57 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = state + 69;
            seed = next % 128;
            // Arguments reach the handler in the same order the callback received them.
            that.invokeCallback(this, context, decode('\0', 53, 123).intern(), placementId, unitId);
            if ((delegate == null ? 1 : 0) == 0) {
                int after = state + 53;
                seed = after % 128;
                delegate.onVideoLoadSuccess(placementId, unitId);
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int next = state + 123;
            seed = next % 128;
            that.invokeCallback(this, context, decode('\uac8b', 37, 176).intern(), errorMsg);
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onVideoLoadFail(errorMsg);
            }
            int after = state + 101;
            seed = after % 128;
        }

        @Override
        public void onAdShow() {
            // An empty array stands for a callback that has no parameters.
            that.invokeCallback(this, context, decode('\0', 30, 213).intern(), new Object[0]);
            if ((delegate != null ? 57 : 6) != 6) {
                int next = state + 3;
                seed = next % 128;
                delegate.onAdShow();
                int after = state + 59;
                seed = after % 128;
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int next = state + 107;
            seed = next % 128;
            // The primitives are boxed because invokeCallback takes its arguments as Objects.
            that.invokeCallback(this, context, decode('\0', 31, 243).intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onAdClose(completed, rewardName, rewardAmount);
                int after = seed + 21;
                state = after % 128;
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int next = state + 9;
            seed = next % 128;
            MintegralClient client = that;
            MessageSink handler = context;
            int zero = 0;
            client.invokeCallback(this, handler, decode('\0', 32, 274).intern(), errorMsg);
            if ((delegate != null ? 0 : 1) == 0) {
                int after = state + 1;
                seed = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    delegate.onShowFail(errorMsg);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onShowFail(errorMsg);
                }
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = seed + 83;
            state = next % 128;
            that.invokeCallback(this, context, decode('\0', 38, 306).intern(), unitId);
            if ((delegate != null ? 0 : 1) == 0) {
                int after = seed + 27;
                state = after % 128;
                delegate.onVideoAdClicked(unitId);
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String unitId) {
            int next = state + 15;
            seed = next % 128;
            that.invokeCallback(this, context, decode('\0', 46, 344).intern(), Boolean.valueOf(flag), unitId);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onVideoAdClicked(flag, unitId);
            }
            int after = seed + 117;
            state = after % 128;
            if ((after % 2 != 0 ? 50 : 70) != 70) {
                try {
                    ((InterVideoOutAdapter) null).super$hashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
            int next = seed + 17;
            state = next % 128;
            int parity = next % 2;
            that.invokeCallback(this, context, decode('\0', 51, 390).intern(), Boolean.valueOf(flag), placementId, unitId);
            if ((delegate != null ? 49 : 42) == 49) {
                int after = state + 5;
                seed = after % 128;
                if ((after % 2 == 0 ? 30 : 67) != 30) {
                    delegate.onVideoAdClicked(flag, placementId, unitId);
                } else {
                    delegate.onVideoAdClicked(flag, placementId, unitId);
                    try {
                        ((InterVideoOutAdapter) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = state + 61;
            seed = next % 128;
            if (next % 2 == 0) {
                // Which event string gets reported depends on the parity of the counter.
                that.invokeCallback(this, context, decode('\ud1cd', 3, 30095).intern(), unitId);
                if ((delegate != null ? 81 : 44) == 81) {
                    delegate.onVideoComplete(unitId);
                }
            } else {
                that.invokeCallback(this, context, decode('\ud1cd', 37, 441).intern(), unitId);
                if ((delegate != null ? 21 : 36) != 36) {
                    delegate.onVideoComplete(unitId);
                }
            }
            int after = state + 79;
            seed = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = 18 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int next = seed + 117;
            state = next % 128;
            that.invokeCallback(this, context, decode('\0', 50, 478).intern(), placementId, unitId);
            if ((delegate != null ? 42 : 30) == 42) {
                int after = seed + 47;
                state = after % 128;
                delegate.onVideoComplete(placementId, unitId);
                int last = seed + 31;
                state = last % 128;
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardType) {
            int next = seed + 71;
            state = next % 128;
            // Handler and wrapped listener get the same completed flag and reward type.
            that.invokeCallback(this, context, decode('\0', 43, 528).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardType));
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdCloseWithIVReward(completed, rewardType);
            }
            int after = state + 51;
            seed = after % 128;
            if ((after % 2 == 0 ? 64 : 20) != 20) {
                try {
                    int trap = 6 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = seed + 15;
            state = next % 128;
            that.invokeCallback(this, context, decode('\u76ed', 35, 571).intern(), unitId);
            if ((delegate != null ? 0 : 1) == 0) {
                int after = seed + 93;
                state = after % 128;
                delegate.onEndcardShow(unitId);
            }
            int last = seed + 57;
            state = last % 128;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int next = seed + 17;
            state = next % 128;
            that.invokeCallback(this, context, decode('\0', 48, 606).intern(), placementId, unitId);
            if ((delegate != null ? 1 : 0) != 0) {
                int after = state + 113;
                seed = after % 128;
                delegate.onEndcardShow(placementId, unitId);
                int last = seed + 27;
                state = last % 128;
            }
        }

        @Override
        public final Object getValue() {
            int next = seed + 25;
            state = next % 128;
            InterVideoOutListener listener = delegate;
            int after = seed + 73;
            state = after % 128;
            return listener;
        }

        // Decodes an obfuscated string from the table using the given key and offset.
        private static String decode(char key, int length, int offset) {
            // A negative length makes this allocation throw; a length of zero yields an empty
            // string.
            char[] chars = new char[length];
            int next = seed + 113;
            state = next % 128;
            int index = 0;
            while (index < length) {
                int step = seed + 85;
                state = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    chars[index] = (char) (int) (stringTable[offset >> index] / (index ^ stringKey) + key);
                    index += 28;
                    continue;
                }
                // The character at position i comes from stringTable[offset + i], XORed with i *
                // stringKey and with key. The table must hold at least offset + length entries.
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
                index++;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            // Calls Object's hashCode directly, skipping any override.
            return super.hashCode();
        }
    }
}
