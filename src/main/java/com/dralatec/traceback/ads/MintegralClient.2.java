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

/**
 * Maps a name to a Mintegral SDK class, or to one of the adapter types returned alongside them,
 * through decodeLabel.
 */
public final class MintegralClient extends CommandBridge {
    /**
     * rollingIndex and rollingSeed are static, so every instance and every caller shares them.
     * Some matches in decodeLabel read one of them, add a positive constant, and store the result
     * modulo 128 into the other. Starting from 1 and 0 and only ever adding positive amounts keeps
     * both values in 0..127.
     */
    private static int rollingIndex = 1;
    private static int rollingSeed;
    private static char[] charTable;
    private static long keyLong;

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
                        int parity = step % 2;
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
                        int parity = step % 2;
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
                        int parity = step % 2;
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
                        int parity = step % 2;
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
                // Indices 92 to 100 name types that are not imported from the SDK. These resolve
                // from this package or from this class's scope.
                return InterVideoOutAdapter.class;
            case 93:
                return InterstitialAdapter2.class;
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
                // The one nested type of MintegralClient in this table.
                return MintegralClient.AppWallListenerWrapper.class;
            case 100:
                return MediaViewAdapter.class;
            // Covers -1 from any non-match, and any index that has no case of its own.
            default:
                return null;
        }
    }
}
