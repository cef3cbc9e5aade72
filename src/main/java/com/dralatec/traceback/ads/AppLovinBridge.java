/*
 * Connects the AppLovin SDK and its MAX mediation layer to the command machinery inherited from
 * CommandBridge. decodeLabel turns a class name into an SDK class or one of the nested wrapper
 * types, readSdkVersion reads the SDK's version string, and createHandlerMap exposes named
 * handlers that read positional arguments, build listener wrappers, install them or read ad
 * properties. Each nested wrapper keeps the app's own listener and a MessageSink. On every event
 * it first hands the event name and arguments to the owning bridge's invokeCallback, and then
 * forwards the same call to the stored listener when there is one. Map keys, event names and
 * reflective field names are all built at run time by per-class decodeString helpers from static
 * tables.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every static helper below is reached through the handlers built in createHandlerMap. The nested
 * listener classes are inner (non-static) classes, so each instance is bound to the AppLovinBridge
 * that created it and reports through that bridge.
 */
public final class AppLovinBridge extends CommandBridge {
    /**
     * stepB and stepA are static counters shared by every instance and thread. Most methods add a
     * constant to one of them and store the result modulo 128 in the other, so both stay in
     * 0..127. Their parity selects branches in several methods, including decodeString.
     */
    private static int stepB = 1;
    private static int stepA;
    /**
     * Source characters for the outer decodeString. Each call reads length entries starting at its
     * offset, so offset plus length must stay within the 1749 entries filled below. For example,
     * the last handler key reads offset 1722 with length 27 and ends exactly at entry 1749.
     */
    private static char[] charTable;
    /**
     * Mixed into every decoded character as index times keyLong, so the same table character
     * yields a different output at each position of a string.
     */
    private static long keyLong;

    // Loads the encoded string table.
    static {
        // The literal is turned into bytes with getBytes under the named charset and viewed as
        // big-endian chars through ByteBuffer.asCharBuffer. get then copies exactly 1749 of them,
        // and throws BufferUnderflowException if fewer are available. Any failure is passed to
        // rethrow, so class initialization fails rather than leaving a half-filled table for later
        // calls.
        try {
            char[] chars = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1749);
            charTable = chars;
            keyLong = 3748566733496293969L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the ad is non-null and ad.getType() equals
     * AppLovinAdType.INCENTIVIZED. A null ad yields false rather than a NullPointerException, so
     * the handler in createHandlerMap can pass an unchecked list element straight through. The
     * counter updates on the way do not affect the returned value.
     */
    static boolean isIncentivized(AppLovinAd ad) {
        if ((ad != null ? 1 : 0) != 0) {
            int next = stepA + 71;
            stepB = next % 128;
            if ((ad.getType().equals(AppLovinAdType.INCENTIVIZED) ? 0 : 1) == 0) {
                int step = stepA + 123;
                stepB = step % 128;
                int stepEnd = stepA + 63;
                stepB = stepEnd % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * callbackPrefix and agent are passed unchanged to CommandBridge. This class adds no instance
     * state of its own; the nested wrappers reach this object through their captured outer
     * reference.
     */
    public AppLovinBridge(String callbackPrefix, IAgent agent) {
        super(callbackPrefix, agent);
    }

    // Maps a class name to the AppLovin class or wrapper it stands for.
    @Override
    public final Class decodeLabel(String name) {
        // Works in two stages. The first switch narrows on name.hashCode() and confirms the
        // candidate with equals against a decoded, interned name, storing a small index. The
        // second switch turns that index into a Class literal. A hash hit whose equals check fails
        // takes the plain break, leaves the switch and falls into the index = -1 reset, so two
        // names that share a hash are not confused.
        int next = stepB + 3;
        stepA = next % 128;
        // index starts at 2 because the 1384212095 case leaves the labeled block without assigning
        // it. That name therefore resolves through index 2, which the second switch maps to
        // AppLovinAdView, the same class as index 3.
        int index = 2;
        int hashCode = name.hashCode();
        int ten = 10;
        int thirteen = 13;
        int one = 1;
        int zero = 0;
        // Leaving through break matched skips the index = -1 reset at the end of this block. A
        // plain break, and the default case for unknown hashes, instead fall through to that
        // reset.
        matched: {
            switch (hashCode) {
                case -2043340463:
                    // Worked case: a name whose hash is -2043340463 and that also equals the
                    // decoded text sets index 52. The second switch then returns
                    // MaxRewardedAdapterListener.class.
                    if (name.equals(decodeString('\0', 26, 1058).intern())) {
                        index = 52;
                        break matched;
                    }
                    break;
                case -2004957298:
                    if (name.equals(decodeString('\u4076', 24, 749).intern())) {
                        index = 39;
                        break matched;
                    }
                    break;
                case -1712600651:
                    if (name.equals(decodeString('\u3213', 21, 1289).intern())) {
                        index = 61;
                        break matched;
                    }
                    break;
                case -1556091712:
                    if (name.equals(decodeString('\0', 44, 448).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case -1532243455:
                    if (name.equals(decodeString('\u1287', 29, 1222).intern())) {
                        index = 58;
                        break matched;
                    }
                    break;
                case -1471968876:
                    if (name.equals(decodeString('\uf960', 25, 1138).intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                case -1467734148:
                    if (name.equals(decodeString('\0', 25, 164).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case -1375681914:
                    if (name.equals(decodeString('\ue9c1', 22, 304).intern())) {
                        index = 14;
                        break matched;
                    }
                    break;
                case -1352001524:
                    if (name.equals(decodeString('\0', 13, 531).intern())) {
                        index = 25;
                        break matched;
                    }
                    break;
                case -1229948432:
                    // The ternary is a negated equals test: it yields one exactly when the name
                    // matches. That value differs from zero, so index 10 is set only on a match,
                    // and a miss breaks to the reset.
                    if ((!name.equals(decodeString('\ued46', 31, 213).intern()) ? 0 : one) != 0) {
                        index = 10;
                        break matched;
                    }
                    break;
                case -1201363365:
                    if (name.equals(decodeString('\ub468', 13, 667).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case -1109694355:
                    if (name.equals(decodeString('\ua260', 32, 272).intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                case -1073613085:
                    if (name.equals(decodeString('\0', 19, 680).intern())) {
                        index = 35;
                        break matched;
                    }
                    break;
                case -1046364472:
                    if (name.equals(decodeString('\ucd22', 20, 729).intern())) {
                        index = 38;
                        break matched;
                    }
                    break;
                case -922738309:
                    if ((!name.equals(decodeString('\udf96', 34, 35).intern()) ? 0 : one) != 0) {
                        index = 3;
                        break matched;
                    }
                    break;
                case -914804528:
                    if (name.equals(decodeString('\0', 19, 544).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                case -812800838:
                    if (name.equals(decodeString('\0', 10, 11).intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case -781635730:
                    if (name.equals(decodeString('\0', 28, 113).intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case -558305015:
                    if (name.equals(decodeString('\ud279', 21, 708).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case -515103971:
                    if (name.equals(decodeString('\0', 17, 851).intern())) {
                        index = 44;
                        break matched;
                    }
                    break;
                case -445032613:
                    if (name.equals(decodeString('\0', 23, 1266).intern())) {
                        index = 60;
                        break matched;
                    }
                    break;
                case -388222861:
                    if (name.equals(decodeString('\u57eb', 30, 1028).intern())) {
                        index = 51;
                        break matched;
                    }
                    break;
                case -313801005:
                    if (name.equals(decodeString('\u7bec', 17, 501).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case -294317262:
                    if (name.equals(decodeString('\ubef9', 28, 85).intern())) {
                        int step = stepA + 97;
                        stepB = step % 128;
                        if (step % 2 == 0) {
                            index = 3;
                            break matched;
                        }
                        index = 5;
                        break matched;
                    }
                    break;
                case -265039036:
                    if (name.equals(decodeString('\u6603', 16, 69).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case -249228082:
                    if (name.equals(decodeString('\u5660', 27, 1111).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                case -155576673:
                    {
                        // 51 stands for a match and thirteen for a miss. Any value other than 51
                        // breaks out to the reset, so index 42 is set only when the names are
                        // equal.
                        if ((name.equals(decodeString('\0', 22, 811).intern()) ? 51 : thirteen) != 51) {
                            break;
                        }
                        int step = stepB + 115;
                        stepA = step % 128;
                        index = 42;
                        break matched;
                    }
                case -119986510:
                    if (name.equals(decodeString('\0', 15, 563).intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                case -62837376:
                    if (name.equals(decodeString('\0', 22, 773).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                case 9498927:
                    // A match yields 61 and a miss 73. Only the match differs from 73, so index 17
                    // (AppLovinAdViewEventListener) is set only for an equal name.
                    if ((name.equals(decodeString('\0', 27, 370).intern()) ? 61 : 73) != 73) {
                        index = 17;
                        break matched;
                    }
                    break;
                case 74118279:
                    // Here a miss yields one and breaks to the reset. A match falls through to
                    // index 32, which the second switch maps to MaxAd.class.
                    if ((name.equals(decodeString('\u7356', 5, 651).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 32;
                    break matched;
                case 113294717:
                    if (name.equals(decodeString('\u6530', 18, 833).intern())) {
                        index = 43;
                        break matched;
                    }
                    break;
                case 113748919:
                    if (name.equals(decodeString('\u4ba1', 24, 1004).intern())) {
                        index = 50;
                        break matched;
                    }
                    break;
                case 378248395:
                    if (name.equals(decodeString('\u4408', 26, 1196).intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case 501916098:
                    if (name.equals(decodeString('\0', 33, 1163).intern())) {
                        index = 56;
                        break matched;
                    }
                    break;
                case 572995203:
                    // The offset 0 here reads the very first entries of charTable. On a match,
                    // index 0 selects AppLovinSdk.class.
                    if (name.equals(decodeString('\u7b03', 11, 0).intern())) {
                        int step = stepB + 57;
                        stepA = step % 128;
                        index = 0;
                        break matched;
                    }
                    break;
                case 605983675:
                    // A match yields 1 and continues to index 47; any other result breaks out to
                    // the reset.
                    if ((name.equals(decodeString('\0', 36, 916).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 47;
                    break matched;
                case 729244021:
                    if (name.equals(decodeString('\0', 24, 597).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case 735058557:
                    if (name.equals(decodeString('\0', 20, 621).intern())) {
                        int step = stepB + 13;
                        stepA = step % 128;
                        index = 30;
                        break matched;
                    }
                    break;
                case 794586549:
                    if (name.equals(decodeString('\0', 20, 868).intern())) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 896010188:
                    if (name.equals(decodeString('\ueb6e', 9, 492).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case 983006005:
                    // Double negation: equals returning true makes the ternary zero, which differs
                    // from 1. Index 48 is therefore taken on a match.
                    if ((!name.equals(decodeString('\0', 34, 952).intern()) ? 1 : zero) != 1) {
                        index = 48;
                        break matched;
                    }
                    break;
                case 1003087195:
                    if (name.equals(decodeString('\0', 21, 349).intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                case 1072916356:
                    if (name.equals(decodeString('\ud256', 20, 414).intern())) {
                        index = 19;
                        break matched;
                    }
                    break;
                case 1234617814:
                    if (name.equals(decodeString('\ucdef', 28, 888).intern())) {
                        int step = stepB + 99;
                        stepA = step % 128;
                        if (step % 2 != 0) {
                            index = 14;
                            break matched;
                        }
                        index = 46;
                        break matched;
                    }
                    break;
                case 1265496546:
                    if (name.equals(decodeString('\0', 19, 578).intern())) {
                        int step = stepB + 77;
                        stepA = step % 128;
                        if (step % 2 != 0) {
                            index = 50;
                            break matched;
                        }
                        index = 28;
                        break matched;
                    }
                    break;
                case 1278030609:
                    if (name.equals(decodeString('\0', 23, 326).intern())) {
                        index = 15;
                        break matched;
                    }
                    break;
                case 1318309173:
                    if (name.equals(decodeString('\0', 13, 518).intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case 1337781577:
                    // A match makes the ternary ten rather than 31, which passes the != 31 test,
                    // so index 18 (AppLovinVideoView) is taken. The 4/ten test for 1384123355
                    // below works the same way for index 11.
                    if ((!name.equals(decodeString('\0', 17, 397).intern()) ? 31 : ten) != 31) {
                        index = 18;
                        break matched;
                    }
                    break;
                case 1342402498:
                    if (name.equals(decodeString('\0', 23, 141).intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 1383609003:
                    if ((!name.equals(decodeString('\0', 14, 434).intern()) ? 0 : one) != 0) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 1384123355:
                    if ((!name.equals(decodeString('\uaba0', 14, 244).intern()) ? 4 : ten) != 4) {
                        index = 11;
                        break matched;
                    }
                    break;
                case 1384168212:
                    if (name.equals(decodeString('\0', 14, 258).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case 1384212095:
                    if (name.equals(decodeString('\u403b', 14, 21).intern())) {
                        break matched;
                    }
                    break;
                case 1384605075:
                    if (name.equals(decodeString('\0', 9, 699).intern())) {
                        int step = stepA + 115;
                        stepB = step % 128;
                        index = 36;
                        break matched;
                    }
                    break;
                case 1620186974:
                    if (name.equals(decodeString('\u9454', 11, 656).intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case 1724415069:
                    if (name.equals(decodeString('\0', 24, 189).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                case 1753212735:
                    if (name.equals(decodeString('\u409a', 18, 986).intern())) {
                        index = 49;
                        break matched;
                    }
                    break;
                case 1871806125:
                    if (name.equals(decodeString('\0', 15, 1251).intern())) {
                        index = 59;
                        break matched;
                    }
                    break;
                case 1944524259:
                    if (name.equals(decodeString('\u456e', 16, 795).intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case 1991372702:
                    if (name.equals(decodeString('\ufedd', 27, 1084).intern())) {
                        int step = stepA + 115;
                        stepB = step % 128;
                        index = 53;
                        break matched;
                    }
                    break;
                case 2016893291:
                    if (name.equals(decodeString('\u47dd', 10, 641).intern())) {
                        int step = stepB + 5;
                        stepA = step % 128;
                        index = 31;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break, including the default case. Any unrecognized
            // name, or a hash hit whose text differs, therefore ends in the default branch of the
            // second switch and returns null.
            index = -1;
        }
        // Indices 0 to 53 map to SDK and mediation types. Indices 54 to 61 map to this file's own
        // wrapper classes, so names for those return the wrapper types that the handlers in
        // createHandlerMap produce.
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            case 54:
                return AdDisplayListener.class;
            case 55:
                return AdClickListener.class;
            case 56:
                return VideoPlaybackListener.class;
            case 57:
                return AdRewardListener.class;
            case 58:
                return AdViewEventListener.class;
            case 59:
                return MaxAdListenerWrapper.class;
            case 60:
                return RewardedAdListener.class;
            case 61:
                return AdViewListener.class;
            // Only index -1 reaches here from the first switch. Callers therefore get null, not an
            // exception, for a name this bridge does not know.
            default:
                return null;
        }
    }

    @Override
    public final String readSdkVersion() {
        // Reads a static String field of AppLovinSdk by reflection, under a decoded field name.
        // getDeclaredField sees only fields declared on AppLovinSdk itself, and get(null) is valid
        // only because the field is static. Any exception moves to the agent lookup below,
        // including NoSuchFieldException or a ClassCastException from the String cast.
        int next = stepB + 11;
        stepA = next % 128;
        String fallback = null;
        String value;
        try {
            value = (String) AppLovinSdk.class.getDeclaredField(decodeString('\u366f', 7, 1310).intern()).get(null);
        } catch (Exception e) {
            // The fallback asks the agent for a string tied to AppLovinSdk under a second decoded
            // key. If that call throws as well, fallback stays null and null is returned, so
            // callers must accept a missing version.
            try {
                fallback = getAgent().getFirstString(AppLovinSdk.class, decodeString('\ub94a', 12, 1317).intern());
            } catch (Exception ignored) {}
            return fallback;
        }
        int step = stepB + 65;
        stepA = step % 128;
        if ((step % 2 != 0 ? 74 : 33) != 33) {
            try {
                int crash = 71 / 0;
                return value;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return value;
    }

    @Override
    public final Map<String, CommandBridge.FunctionHandler> createHandlerMap() {
        // Each entry maps a decoded, interned command name to a FunctionHandler that reads its
        // arguments from list by position and casts them. A wrong type or a short list raises
        // ClassCastException or IndexOutOfBoundsException inside handle. A new HashMap is built on
        // every call, and a repeated key would silently replace the earlier handler. Twenty
        // entries are registered.
        Map<String, CommandBridge.FunctionHandler> handlerMap = new HashMap<>();
        // Captured so the anonymous handlers can hand this bridge to the static wrap helpers.
        // Those helpers need an enclosing instance to create the inner listener classes with
        // bridge.new.
        AppLovinBridge bridge = this;
        // Wrapping handlers take the app's listener at index 0 plus the MessageSink given to
        // handle, and return the new wrapper. The caller can then install the wrapper where the
        // app's listener would have gone, using a setter handler or the SDK directly.
        handlerMap.put(decodeString('\0', 31, 1329).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapClickListener(bridge, (AppLovinAdClickListener) list.get(0), context);
            }
        });
        // Setter handlers expect the target at index 0 and a wrapper at index 1. The wrapper is
        // typically the result of the matching wrap handler, and it must be this file's wrapper
        // type or the cast fails. They return null because there is nothing to report.
        handlerMap.put(decodeString('\uf22a', 18, 1360).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                AppLovinBridge.setClickListener((AppLovinInterstitialAdDialog) list.get(0), (AdClickListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeString('\0', 39, 1378).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapVideoPlaybackListener(bridge, (AppLovinAdVideoPlaybackListener) list.get(0), context);
            }
        });
        handlerMap.put(decodeString('\u8c44', 26, 1417).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                AppLovinBridge.setVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeString('\0', 33, 1443).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapDisplayListener(bridge, (AppLovinAdDisplayListener) list.get(0), context);
            }
        });
        // The AdViewController target is what the handler registered further down for
        // getAdViewController returns from an AppLovinAdView. A display wrapper can therefore be
        // attached to a view in two handler calls.
        handlerMap.put(decodeString('\0', 20, 1476).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                AppLovinBridge.setDisplayListener((AdViewController) list.get(0), (AdDisplayListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeString('\ufae6', 32, 1496).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapRewardListener(bridge, (AppLovinAdRewardListener) list.get(0), context);
            }
        });
        // Unlike the classic ad listeners, the web view and ad view event wrappers have no setter
        // handler here. The caller installs the returned wrapper itself.
        handlerMap.put(decodeString('\0', 21, 1528).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapWebViewEventListener(bridge, (AppLovinWebViewActivity.EventListener) list.get(0), context);
            }
        });
        handlerMap.put(decodeString('\u509a', 35, 1549).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapAdViewEventListener(bridge, (AppLovinAdViewEventListener) list.get(0), context);
            }
        });
        // Read-only handlers take an AppLovinAd, or a view, at index 0 and return the plain value.
        // Primitives such as the long ad id and the boolean checks are autoboxed into the Object
        // result.
        handlerMap.put(decodeString('\0', 19, 1584).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        handlerMap.put(decodeString('\0', 13, 1603).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        handlerMap.put(decodeString('\0', 7, 1616).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.getSize((AppLovinAd) list.get(0));
            }
        });
        handlerMap.put(decodeString('\ua0e2', 7, 1623).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.getType((AppLovinAd) list.get(0));
            }
        });
        handlerMap.put(decodeString('\0', 9, 1630).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.getZoneId((AppLovinAd) list.get(0));
            }
        });
        handlerMap.put(decodeString('\0', 9, 1639).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.isVideoAd((AppLovinAd) list.get(0));
            }
        });
        // Only isBannerSize and isIncentivized tolerate a null ad and answer false. The other read
        // handlers call a method on the ad directly and would throw NullPointerException on null.
        handlerMap.put(decodeString('\u01b4', 8, 1648).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.isBannerSize((AppLovinAd) list.get(0));
            }
        });
        handlerMap.put(decodeString('\ub511', 16, 1656).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.isIncentivized((AppLovinAd) list.get(0));
            }
        });
        // The last three entries wrap MAX mediation listeners: full-screen ads, rewarded ads and
        // ad views. Their wrappers report MAX events through the same invokeCallback path as the
        // classic SDK wrappers.
        handlerMap.put(decodeString('\0', 21, 1672).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapMaxAdListener(bridge, (MaxAdListener) list.get(0), context);
            }
        });
        handlerMap.put(decodeString('\uafbd', 29, 1693).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapMaxRewardedAdListener(bridge, (MaxRewardedAdListener) list.get(0), context);
            }
        });
        handlerMap.put(decodeString('\0', 27, 1722).intern(), new CommandBridge.FunctionHandler() {
            @Override
            public final Object handle(List<Object> list, MessageSink context) {
                return AppLovinBridge.wrapMaxAdViewAdListener(bridge, (MaxAdViewAdListener) list.get(0), context);
            }
        });
        int next = stepB + 83;
        stepA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 60 / 0;
                return handlerMap;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return handlerMap;
    }

    /**
     * Creates the inner wrapper bound to the given bridge, so its reports go through that bridge.
     * A null listener is allowed; the wrapper then only reports clicks and forwards nothing.
     */
    static AdClickListener wrapClickListener(AppLovinBridge bridge, AppLovinAdClickListener listener, MessageSink context) {
        AdClickListener wrapper = bridge.new AdClickListener(listener, context);
        int next = stepA + 15;
        stepB = next % 128;
        return wrapper;
    }

    /**
     * Installs the wrapper on the interstitial dialog. From then on the dialog calls the wrapper,
     * which reports each click and then forwards it to the app's original listener.
     */
    static void setClickListener(AppLovinInterstitialAdDialog dialog, AdClickListener wrapper) {
        int next = stepA + 75;
        stepB = next % 128;
        dialog.setAdClickListener(wrapper);
        int step = stepB + 49;
        stepA = step % 128;
    }

    /**
     * Same pattern as the click wrapper, for video playback begin and end events. Nothing is
     * installed here; setVideoPlaybackListener does that in a separate step.
     */
    static VideoPlaybackListener wrapVideoPlaybackListener(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, MessageSink context) {
        VideoPlaybackListener wrapper = bridge.new VideoPlaybackListener(listener, context);
        int next = stepB + 57;
        stepA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Attaches the playback wrapper to the dialog. The counter updates before and after do not
     * change what is installed.
     */
    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListener wrapper) {
        int next = stepB + 53;
        stepA = next % 128;
        dialog.setAdVideoPlaybackListener(wrapper);
        int step = stepA + 105;
        stepB = step % 128;
    }

    /**
     * Builds a display wrapper tied to the given bridge and sink. The app's display listener may
     * be null.
     */
    static AdDisplayListener wrapDisplayListener(AppLovinBridge bridge, AppLovinAdDisplayListener listener, MessageSink context) {
        AdDisplayListener wrapper = bridge.new AdDisplayListener(listener, context);
        int next = stepA + 23;
        stepB = next % 128;
        return wrapper;
    }

    /**
     * Both parity branches install the same wrapper on the controller through
     * setAdDisplayListener, so the controller's display events go to the wrapper.
     */
    static void setDisplayListener(AdViewController controller, AdDisplayListener wrapper) {
        int next = stepA + 7;
        stepB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            controller.setAdDisplayListener(wrapper);
        } else {
            controller.setAdDisplayListener(wrapper);
            try {
                int crash = 58 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * Builds the reward wrapper; the verified, rejected, over-quota, failed-validation and
     * declined events all pass through it.
     */
    static AdRewardListener wrapRewardListener(AppLovinBridge bridge, AppLovinAdRewardListener listener, MessageSink context) {
        AdRewardListener wrapper = bridge.new AdRewardListener(listener, context);
        int next = stepA + 57;
        stepB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Wraps an AppLovinWebViewActivity.EventListener so each received web view event string is
     * reported before it reaches the app.
     */
    static WebViewEventListener wrapWebViewEventListener(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, MessageSink context) {
        WebViewEventListener wrapper = bridge.new WebViewEventListener(listener, context);
        int next = stepB + 63;
        stepA = next % 128;
        return wrapper;
    }

    /**
     * Wraps an AppLovinAdViewEventListener so fullscreen open and close, leaving the app, and
     * display failures are reported together with the view.
     */
    static AdViewEventListener wrapAdViewEventListener(AppLovinBridge bridge, AppLovinAdViewEventListener listener, MessageSink context) {
        AdViewEventListener wrapper = bridge.new AdViewEventListener(listener, context);
        int next = stepB + 73;
        stepA = next % 128;
        if ((next % 2 != 0 ? 16 : 64) != 64) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    /**
     * Returns view.getAdViewController(). Both parity branches make the same call, and the result
     * feeds the display-listener setter.
     */
    static AdViewController getAdViewController(AppLovinAdView view) {
        int next = stepB + 53;
        stepA = next % 128;
        AdViewController adViewController;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            adViewController = view.getAdViewController();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adViewController = view.getAdViewController();
        }
        return adViewController;
    }

    /**
     * Returns ad.getAdIdNumber() as a long. A null ad throws NullPointerException here.
     */
    static long getAdIdNumber(AppLovinAd ad) {
        int next = stepA + 7;
        stepB = next % 128;
        long adIdNumber;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            adIdNumber = ad.getAdIdNumber();
            try {
                int crash = 53 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adIdNumber = ad.getAdIdNumber();
        }
        int step = stepA + 13;
        stepB = step % 128;
        return adIdNumber;
    }

    /**
     * Returns ad.getSize() unchanged. Both parity branches read it the same way.
     */
    static AppLovinAdSize getSize(AppLovinAd ad) {
        int next = stepB + 119;
        stepA = next % 128;
        AppLovinAdSize size;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            size = ad.getSize();
            try {
                int crash = 27 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            size = ad.getSize();
        }
        int step = stepA + 81;
        stepB = step % 128;
        return size;
    }

    /**
     * Returns ad.getType(), the same value that isIncentivized compares with INCENTIVIZED.
     */
    static AppLovinAdType getType(AppLovinAd ad) {
        int next = stepB + 33;
        stepA = next % 128;
        AppLovinAdType type = ad.getType();
        int step = stepA + 115;
        stepB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int crash = 98 / 0;
                return type;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    /**
     * Returns ad.getZoneId(); the value may be null if the ad has no zone, and it is passed on as
     * is.
     */
    static String getZoneId(AppLovinAd ad) {
        int next = stepA + 3;
        stepB = next % 128;
        String zoneId = ad.getZoneId();
        int step = stepA + 65;
        stepB = step % 128;
        if ((step % 2 == 0 ? 18 : 71) != 71) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return zoneId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return zoneId;
    }

    /**
     * Returns ad.isVideoAd(); the counter updates around the call do not change the result.
     */
    static boolean isVideoAd(AppLovinAd ad) {
        int next = stepA + 5;
        stepB = next % 128;
        boolean videoAd = ad.isVideoAd();
        int step = stepB + 123;
        stepA = step % 128;
        return videoAd;
    }

    /**
     * Treats BANNER, LEADER and MREC as banner-type sizes and returns false for any other size or
     * for a null ad. For example, an ad whose getSize() is INTERSTITIAL fails all three
     * comparisons and reaches the final false. Sizes are compared by reference, and getSize() is
     * called up to three times.
     */
    static boolean isBannerSize(AppLovinAd ad) {
        int next = stepA + 1;
        stepB = next % 128;
        if ((ad != null ? 0 : 1) != 1) {
            // The second operand is a double negation: a LEADER size makes the ternary 0, which
            // equals 0, so LEADER also returns true at once.
            if (ad.getSize() == AppLovinAdSize.BANNER || (ad.getSize() != AppLovinAdSize.LEADER ? 1 : 0) == 0) {
                return true;
            }
            int step = stepA + 97;
            stepB = step % 128;
            // Only MREC makes this ternary 0, which differs from 1, so the method returns true for
            // MREC here.
            if ((ad.getSize() == AppLovinAdSize.MREC ? 0 : 1) != 1) {
                return true;
            }
        }
        int stepEnd = stepA + 21;
        stepB = stepEnd % 128;
        return false;
    }

    /**
     * Creates the MAX full-screen wrapper, which covers loads, load failures, displays, hides,
     * clicks and display failures.
     */
    static MaxAdListenerWrapper wrapMaxAdListener(AppLovinBridge bridge, MaxAdListener listener, MessageSink context) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, context);
        int next = stepB + 55;
        stepA = next % 128;
        if ((next % 2 != 0 ? 19 : 68) != 19) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the MAX rewarded wrapper. It adds the rewarded-video start, completion and
     * user-reward events to the full-screen set.
     */
    static RewardedAdListener wrapMaxRewardedAdListener(AppLovinBridge bridge, MaxRewardedAdListener listener, MessageSink context) {
        RewardedAdListener wrapper = bridge.new RewardedAdListener(listener, context);
        int next = stepB + 5;
        stepA = next % 128;
        return wrapper;
    }

    /**
     * Creates the MAX ad view wrapper, which adds expand and collapse events to the common MAX ad
     * callbacks.
     */
    static AdViewListener wrapMaxAdViewAdListener(AppLovinBridge bridge, MaxAdViewAdListener listener, MessageSink context) {
        AdViewListener wrapper = bridge.new AdViewListener(listener, context);
        int next = stepA + 91;
        stepB = next % 128;
        return wrapper;
    }

    /**
     * Produces length characters from charTable starting at offset. On the path where plain stays
     * 1, character i is charTable[offset + i] XOR (i * keyLong) XOR key, computed in long
     * arithmetic and cut to its low 16 bits by the char cast. For i = 0 the product is zero, so
     * the first character is simply charTable[offset] XOR key. A length of 0 returns an empty
     * string at once.
     */
    private static String decodeString(char key, int length, int offset) {
        int next = stepB + 79;
        stepA = next % 128;
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            // plain is set back to 1 on every pass. The parity of the freshly updated counter then
            // decides which assignment fills the current slot.
            int plain = 1;
            if ((index < length ? 0 : 1) != 0) {
                return new String(chars);
            }
            int step = stepA + 37;
            stepB = step % 128;
            if (step % 2 == 0) {
                plain = 0;
            }
            if (plain != 0) {
                // index increases by one per character, so slot i always takes table entry offset
                // + i, and the loop ends after exactly length characters.
                chars[index] = (char) (int) (charTable[offset + index] ^ index * keyLong ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (charTable[offset >> index] + index % keyLong | key);
            index += 83;
        }
    }

    /**
     * Throws the given throwable unchanged while the compiler treats it as the unchecked type T.
     * Checked exceptions such as UnsupportedEncodingException can then leave methods that do not
     * declare them. The RuntimeException return type is never produced; it only lets callers write
     * throw rethrow(e), so the compiler sees that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stands in for a MaxAdViewAdListener. Every callback reports its event to the bridge first
     * and only then forwards to the wrapped listener, when one was given. The report therefore
     * happens even if the app's listener is null or throws, while an exception from invokeCallback
     * stops the forward. getValue, required by Holder, returns the wrapped listener.
     */
    class AdViewListener implements MaxAdViewAdListener, Holder {
        /**
         * Per-class copies of the step counters, kept apart from the outer class's counters; they
         * use the same add-and-modulo-128 updates.
         */
        private static int stepA;
        private static short[] shortTable;
        private static int stepB = 1;
        /**
         * decodeString reads from byteTable whenever it is non-null, and from shortTable
         * otherwise. Byte entries are cast back to byte after shift is added, so they wrap within
         * -128..127.
         */
        private static byte[] byteTable = {};
        /**
         * Added to the first argument of each decodeString call to form the first output
         * character, truncated to 16 bits by the char cast.
         */
        private static int charBase = -1053954020;
        /**
         * Added to count to give the output length. It is added again to a table entry when the
         * length has to be read from the table.
         */
        private static int lengthOffset = 16;
        /**
         * Shifts the position argument to an actual table index; both the length lookup and the
         * character walk add it.
         */
        private static int indexOffset = -366604169;
        /**
         * The captured outer instance. Every report goes through this bridge's invokeCallback,
         * together with this wrapper as the first argument.
         */
        private AppLovinBridge bridge = AppLovinBridge.this;
        /**
         * The app's own listener. It may be null, and each callback checks it before forwarding.
         */
        private MaxAdViewAdListener listener;
        /**
         * The sink that was handed to the handler which created this wrapper. It is passed back
         * with every report so the event reaches the same destination.
         */
        private MessageSink context;

        AdViewListener(MaxAdViewAdListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            int next = stepB + 35;
            stepA = next % 128;
            // Report first, then forward: the event name and the ad go to invokeCallback before
            // the app's onAdExpanded runs.
            bridge.invokeCallback(this, context, decodeString((byte) 57, 366604169, (short) -57, 1053954097, 16).intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                int step = stepA + 103;
                stepB = step % 128;
                if ((step % 2 == 0 ? 48 : 11) != 48) {
                    listener.onAdExpanded(ad);
                } else {
                    listener.onAdExpanded(ad);
                    try {
                        int crash = 38 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int next = stepA + 49;
            stepB = next % 128;
            // Same order for collapse: report, then forward only when listener is non-null.
            bridge.invokeCallback(this, context, decodeString((byte) 122, 366604200, (short) -53, 1053954097, 17).intern(), ad);
            if ((listener != null ? 0 : 1) != 1) {
                listener.onAdCollapsed(ad);
                int step = stepA + 101;
                stepB = step % 128;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int next = stepB + 61;
            stepA = next % 128;
            if ((next % 2 != 0 ? 41 : 91) != 41) {
                // The load report carries the ad as its only argument; with no wrapped listener
                // the method returns right after reporting.
                bridge.invokeCallback(this, context, decodeString((byte) 4, 366604232, (short) 86, 1053954097, 14).intern(), ad);
                if ((listener != null ? 23 : 68) == 68) {
                    return;
                }
            } else {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString((byte) 4, 366604232, (short) 33, 1053954097, 114).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            }
            int step = stepA + 123;
            stepB = step % 128;
            listener.onAdLoaded(ad);
            int stepEnd = stepA + 41;
            stepB = stepEnd % 128;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int next = stepB + 107;
            stepA = next % 128;
            // The int error code is boxed with Integer.valueOf so it can travel in
            // invokeCallback's Object arguments. It follows adUnitId, in the same order as the SDK
            // callback.
            bridge.invokeCallback(this, context, decodeString((byte) -107, 366604261, (short) 99, 1053954097, 18).intern(), adUnitId, Integer.valueOf(errorCode));
            if ((listener != null ? 0 : 1) == 0) {
                listener.onAdLoadFailed(adUnitId, errorCode);
                int step = stepA + 91;
                stepB = step % 128;
            }
            int stepEnd = stepB + 43;
            stepA = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 20 : 60) != 20) {
                return;
            }
            try {
                int crash = 85 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int next = stepA + 115;
            stepB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                // In both parity branches the display event is reported with the ad and then
                // forwarded when listener is non-null.
                bridge.invokeCallback(this, context, decodeString((byte) 76, 366604294, (short) 55, 1053954097, 69).intern(), ad);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                bridge.invokeCallback(this, context, decodeString((byte) 112, 366604294, (short) 26, 1053954097, 17).intern(), ad);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onAdDisplayed(ad);
                }
            }
            int stepEnd = stepB + 27;
            stepA = stepEnd % 128;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int next = stepA + 13;
            stepB = next % 128;
            // Hide events follow the same report-then-forward order. The counter update inside the
            // if runs only when a listener exists.
            bridge.invokeCallback(this, context, decodeString((byte) -102, 366604326, (short) -42, 1053954097, 14).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onAdHidden(ad);
                int step = stepA + 45;
                stepB = step % 128;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int next = stepA + 7;
            stepB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString((byte) 86, 366604355, (short) 14, 1053954097, 4).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The click report carries only the ad. With no wrapped listener the method
                // returns before the forward step.
                bridge.invokeCallback(this, context, decodeString((byte) 52, 366604355, (short) 57, 1053954097, 15).intern(), ad);
                if ((listener != null ? 97 : 54) == 54) {
                    return;
                }
            }
            int step = stepB + 113;
            stepA = step % 128;
            if (step % 2 != 0) {
                listener.onAdClicked(ad);
                try {
                    int crash = 44 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int next = stepA + 31;
            stepB = next % 128;
            if ((next % 2 == 0 ? 75 : 60) != 75) {
                // Display failures report the ad and the boxed error code in that order before the
                // app listener is told.
                bridge.invokeCallback(this, context, decodeString((byte) -16, 366604385, (short) -122, 1053954097, 21).intern(), ad,
                        Integer.valueOf(errorCode));
                if ((listener != null ? 2 : 56) == 56) {
                    return;
                }
            } else {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString((byte) 16, 366604385, (short) 100, 1053954097, 13).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[0] = errorCode;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdDisplayFailed(ad, errorCode);
            int step = stepB + 63;
            stepA = step % 128;
        }

        @Override
        public final Object getValue() {
            int next = stepB + 55;
            stepA = next % 128;
            // The field is read once into a local and that local is returned, so the result is the
            // listener this wrapper forwards to, which is null if none was supplied.
            MaxAdViewAdListener current = listener;
            int step = stepA + 101;
            stepB = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((AdViewListener) null).superHashCode();
                    return current;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        /**
         * Builds the string one character at a time. The length is count plus lengthOffset, except
         * that when the sum is exactly -1 it is read from the table at indexOffset + position,
         * plus lengthOffset again. The first character is first + charBase; each later one adds
         * (table entry + shift) XOR mask to the previous character. A length of zero or less
         * yields an empty string.
         */
        private static String decodeString(byte mask, int position, short shift, int first, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthOffset;
            int fiftyTwo = 52;
            int extra = 0;
            int fromTable;
            // The 52/0 ternary is a test for a sum of -1: only that sum yields 52, which sends
            // fromTable to 1.
            if ((length == -1 ? 52 : 0) != 52) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                int next = stepB + 45;
                stepA = next % 128;
                if (next % 2 != 0) {
                    byte[] bytes = byteTable;
                    try {
                        ((AdViewListener) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (bytes == null) {
                        length = (short) (shortTable[indexOffset + position] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + position] + lengthOffset);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[indexOffset + position] + lengthOffset);
                } else {
                    length = (byte) (byteTable[indexOffset + position] + lengthOffset);
                }
            }
            // Any length of zero or less skips the loop entirely, and the method returns the empty
            // StringBuilder contents.
            if (length > 0) {
                int next = stepB + 37;
                stepA = next % 128;
                int cursorBase;
                if (next % 2 != 0) {
                    cursorBase = (position - length << 5) - indexOffset;
                    if ((fromTable != 0 ? 0 : 1) == 0) {
                        extra = 1;
                    }
                } else {
                    // Here the cursor starts at position + length - 2 + indexOffset, plus one when
                    // the length came from the table. It then moves down by one per character, so
                    // with a table length of 4 and base p = indexOffset + position the entries
                    // read are p+3, p+2 and p+1, just after the length entry.
                    cursorBase = position + length - 2 + indexOffset;
                    if ((fromTable != 0 ? 38 : fiftyTwo) == 38) {
                        extra = 1;
                    }
                }
                int cursor = cursorBase + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                int appended = 1;
                // The loop appends length - 1 characters after the first, so the result has
                // exactly length characters.
                while (appended < length) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    short value;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + shift);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + shift);
                    }
                    // Compound assignment narrows the int sum back to char, so the arithmetic
                    // wraps modulo 65536. For example, current 10 plus a term of -3 gives 7, and
                    // current 0 plus -1 gives 65535.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                    appended++;
                    int step = stepA + 79;
                    stepB = step % 128;
                }
            }
            String result = builder.toString();
            int stepEnd = stepA + 1;
            stepB = stepEnd % 128;
            return result;
        }

        /**
         * Returns Object's identity-based hashCode for this instance, bypassing any override in
         * the class hierarchy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a MaxRewardedAdListener. Each of the eight MAX rewarded and full-screen
     * callbacks reports to the bridge first and then forwards to the wrapped listener if it is
     * non-null. getValue returns the wrapped listener.
     */
    class RewardedAdListener implements MaxRewardedAdListener, Holder {
        private static int stepA;
        private static int stepB = 1;
        /**
         * Source characters for this class's decodeString; offset plus length of each call must
         * fall inside this array.
         */
        private static char[] charTable = {};
        /**
         * Multiplied by the character index and XORed into each decoded character, as in the outer
         * class but with its own value.
         */
        private static long keyLong = -3617835429636739195L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private MessageSink context;

        RewardedAdListener(MaxRewardedAdListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            // The start report is made with just the ad, even when no app listener exists.
            bridge.invokeCallback(this, context, decodeString('\u963e', 44, 0).intern(), ad);
            if ((listener != null ? 19 : 42) != 42) {
                int next = stepA + 57;
                stepB = next % 128;
                listener.onRewardedVideoStarted(ad);
                int step = stepB + 5;
                stepA = step % 128;
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            int next = stepA + 115;
            stepB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString('\0', 10, 30).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 59 : 93) != 93) {
                    listener.onRewardedVideoCompleted(ad);
                }
            } else {
                // Completion is reported with the ad before the app's onRewardedVideoCompleted
                // runs, when a listener is present.
                bridge.invokeCallback(this, context, decodeString('\0', 46, 44).intern(), ad);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onRewardedVideoCompleted(ad);
                }
            }
            int step = stepB + 21;
            stepA = step % 128;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            AppLovinBridge owner = bridge;
            MessageSink sink = context;
            // Reports the ad and the reward as a two-element argument array, in the same order as
            // the SDK callback, before forwarding to the app.
            String name = decodeString('\u2a42', 36, 90).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = reward;
            owner.invokeCallback(this, sink, name, args);
            if ((listener != null ? 0 : 1) != 1) {
                int next = stepB + 95;
                stepA = next % 128;
                listener.onUserRewarded(ad, reward);
            }
            int step = stepA + 1;
            stepB = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((RewardedAdListener) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int next = stepA + 15;
            stepB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString('\0', 5, 38).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 67 : 25) != 67) {
                    return;
                }
            } else {
                // Load reports carry only the ad. A null listener ends the method right after the
                // report.
                bridge.invokeCallback(this, context, decodeString('\0', 32, 126).intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onAdLoaded(ad);
            int step = stepB + 111;
            stepA = step % 128;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int next = stepB + 5;
            stepA = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString('\u8eac', 39, 23567).intern();
                Object[] args = new Object[2];
                args[1] = adUnitId;
                args[1] = errorCode;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                // A load failure is reported with the ad unit id and the boxed error code, in that
                // order.
                bridge.invokeCallback(this, context, decodeString('\u8eac', 36, 158).intern(), adUnitId, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            int step = stepB + 63;
            stepA = step % 128;
            if ((step % 2 != 0 ? 96 : 25) != 96) {
                listener.onAdLoadFailed(adUnitId, errorCode);
            } else {
                listener.onAdLoadFailed(adUnitId, errorCode);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int next = stepB + 103;
            stepA = next % 128;
            if (next % 2 != 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString('\0', 23, 19977).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 46 : 95) != 46) {
                    return;
                }
            } else {
                // Display is reported with the ad, then forwarded only when a listener is present.
                bridge.invokeCallback(this, context, decodeString('\0', 35, 194).intern(), ad);
                if ((listener != null ? 33 : 62) != 33) {
                    return;
                }
            }
            int step = stepA + 3;
            stepB = step % 128;
            listener.onAdDisplayed(ad);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int next = stepB + 9;
            stepA = next % 128;
            int branch = next % 2 != 0 ? 62 : 36;
            int one = 1;
            if (branch != 36) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString('\u3cf4', 89, 18249).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener == null ? 0 : one) != 0) {
                    listener.onAdHidden(ad);
                }
            } else {
                // Hide events follow the same report-then-forward order in both branches.
                bridge.invokeCallback(this, context, decodeString('\u3cf4', 32, 229).intern(), ad);
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
            int step = stepA + 31;
            stepB = step % 128;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            // The click is reported before the null check, so clicks are reported even with no app
            // listener.
            bridge.invokeCallback(this, context, decodeString('\0', 33, 261).intern(), ad);
            if ((listener == null ? 1 : 0) != 1) {
                int next = stepB + 55;
                stepA = next % 128;
                if ((next % 2 != 0 ? 6 : 17) != 6) {
                    listener.onAdClicked(ad);
                } else {
                    listener.onAdClicked(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step = stepA + 83;
            stepB = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int next = stepA + 77;
            stepB = next % 128;
            // Display failures pass the ad and the boxed error code to invokeCallback, then to the
            // app's onAdDisplayFailed.
            bridge.invokeCallback(this, context, decodeString('\0', 39, 294).intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 1 : 0) == 1) {
                int step = stepB + 111;
                stepA = step % 128;
                listener.onAdDisplayFailed(ad, errorCode);
            }
        }

        @Override
        public final Object getValue() {
            int next = stepB + 71;
            stepA = next % 128;
            // The wrapped rewarded listener is read once and returned; it is null when the wrapper
            // was created without one.
            MaxRewardedAdListener current = this.listener;
            int step = stepA + 91;
            stepB = step % 128;
            if ((step % 2 == 0 ? 16 : 32) != 32) {
                try {
                    ((RewardedAdListener) null).superHashCode();
                    return current;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        /**
         * Same XOR scheme as the outer decodeString, with this class's charTable and keyLong. Slot
         * i is charTable[offset + i] XOR (i * keyLong) XOR key, cut to 16 bits by the char cast.
         * Slots the loop does not reach keep the char default zero.
         */
        private static String decodeString(char key, int length, int offset) {
            int next = stepB + 17;
            stepA = next % 128;
            char[] chars;
            int index;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            for (; (index < length ? 0 : 1) == 0; index++) {
                chars[index] = (char) (int) (charTable[offset + index] ^ index * keyLong ^ key);
            }
            String result = new String(chars);
            int step = stepA + 25;
            stepB = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a MaxAdListener used by MAX full-screen ads. Each of its six callbacks reports
     * the event to the bridge, then forwards to the wrapped listener when it is non-null. getValue
     * returns that listener.
     */
    class MaxAdListenerWrapper implements MaxAdListener, Holder {
        private static int stepB = 1;
        private static int stepA;
        /**
         * Source characters for this class's decodeString; each call copies a slice of it chosen
         * by params.
         */
        private static char[] charTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener listener;
        private MessageSink context;

        MaxAdListenerWrapper(MaxAdListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            AppLovinBridge owner = bridge;
            MessageSink sink = context;
            int one = 1;
            // The load report is made before the app listener is called; the counter work
            // afterwards does not touch the ad or the listener.
            owner.invokeCallback(this, sink,
                    decodeString("",
                    true, new int[]{}).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                int next = stepB + 7;
                stepA = next % 128;
                listener.onAdLoaded(ad);
            }
            int step = stepB + 87;
            stepA = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    ((MaxAdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int next = stepA + 85;
            stepB = next % 128;
            AppLovinBridge owner = bridge;
            MessageSink sink = context;
            int one = 1;
            // Load failures report the ad unit id and the boxed error code, then forward to
            // onAdLoadFailed when a listener exists.
            owner.invokeCallback(this, sink,
                    decodeString("",
                    true, new int[]{}).intern(), adUnitId, Integer.valueOf(errorCode));
            if ((listener != null ? 39 : 53) == 39) {
                int step = stepA + 119;
                stepB = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                } else {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                    try {
                        int crash = 90 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int stepEnd = stepB + 9;
            stepA = stepEnd % 128;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int next = stepB + 121;
            stepA = next % 128;
            // Display reports carry only the ad; the listener is checked for null before
            // forwarding.
            bridge.invokeCallback(this, context,
                    decodeString("",
                    false, new int[]{}).intern(), ad);
            if ((listener != null ? 47 : 93) != 93) {
                listener.onAdDisplayed(ad);
            }
            int step = stepB + 25;
            stepA = step % 128;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int next = stepB + 111;
            stepA = next % 128;
            if (next % 2 != 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString("",
                        false, new int[]{}).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Hide events report the ad and return early when there is no listener to forward
                // to.
                bridge.invokeCallback(this, context,
                        decodeString("",
                        false, new int[]{}).intern(), ad);
                if ((listener != null ? 88 : 71) == 71) {
                    return;
                }
            }
            listener.onAdHidden(ad);
            int step = stepB + 57;
            stepA = step % 128;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int next = stepB + 91;
            stepA = next % 128;
            if (next % 2 != 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString("",
                        false, new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 61 : 38) == 61) {
                    listener.onAdClicked(ad);
                }
            } else {
                bridge.invokeCallback(this, context,
                        decodeString("",
                        true, new int[]{}).intern(), ad);
                if ((listener != null ? 35 : 97) != 97) {
                    listener.onAdClicked(ad);
                }
            }
            int step = stepB + 97;
            stepA = step % 128;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int next = stepA + 11;
            stepB = next % 128;
            // Display failures report the ad and boxed error code, then forward unchanged.
            bridge.invokeCallback(this, context,
                    decodeString("",
                    true, new int[]{}).intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdDisplayFailed(ad, errorCode);
            }
            int step = stepA + 31;
            stepB = step % 128;
        }

        @Override
        public final Object getValue() {
            int next = stepB + 7;
            stepA = next % 128;
            // Returns the wrapped MAX listener as is, null when none was given.
            MaxAdListener current = listener;
            int step = stepA + 37;
            stepB = step % 128;
            return current;
        }

        /**
         * Rebuilds a string in four steps from a slice of charTable: an optional
         * running-difference decode driven by key's bytes, an optional left rotation, an optional
         * reversal, and an optional subtraction of a constant. params must hold at least four
         * ints: start, length, delta and rotation.
         */
        private static String decodeString(String key, boolean reverse, int[] params) {
            byte[] bytes;
            try {
                // A null key skips the byte-driven step entirely. Otherwise key must give at least
                // length bytes, since bytes[i] is read for every copied character.
                bytes = (byte[]) (key != null ? key.getBytes("") : key);
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int index = 0;
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // Copies params[1] characters starting at params[0]; a slice outside charTable makes
            // System.arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // Each output is twice the source character, plus one where bytes[i] equals 1, minus
            // the previous output. For example, chars 3 and 5 with bytes 0 and 1 give 6 - 0 = 6,
            // then 10 + 1 - 6 = 5.
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int next = stepB + 47;
                    stepA = next % 128;
                    if ((bytes[i] == 1 ? 0 : 1) != 0) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // Rotates left by rotation places: the chars from index rotation on move to the front
            // and the first rotation chars move to the end. For example, abcde with rotation 2
            // becomes cdeab. rotation must not exceed length, or split goes negative.
            if (rotation > 0) {
                int next = stepB + 47;
                stepA = next % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal writes a new array from the last character to the first, so cdeab would
            // become baedc.
            if (reverse) {
                int next = stepA + 61;
                stepB = next % 128;
                result = new char[length];
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    int step = stepB + 121;
                    stepA = step % 128;
                    result[i] = decoded[length - i - 1];
                }
                int stepEnd = stepA + 13;
                stepB = stepEnd % 128;
            } else {
                result = decoded;
            }
            // When delta is positive, the value in params[2] is subtracted from every character,
            // with char wrap-around. Zero or a negative delta leaves the characters unchanged.
            if (delta > 0) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AppLovinAdViewEventListener. Fullscreen open and close, leaving the
     * application, and display failures are each reported with the ad and the view, then forwarded
     * when a listener is present. getValue returns the wrapped listener.
     */
    class AdViewEventListener implements AppLovinAdViewEventListener, Holder {
        private static int stepB = 1;
        /**
         * keyA through keyD are the four key chars for XteaBlock.decryptBlock. They are always
         * passed in the order keyA, keyB, keyC, keyD, whatever their declaration order here.
         */
        private static char keyC = '\u618e';
        private static int stepA;
        private static char keyD = '\uee4e';
        private static char keyB = '\u878d';
        private static char keyA = '\u7802';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener listener;
        private MessageSink context;

        AdViewEventListener(AppLovinAdViewEventListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int next = stepB + 59;
            stepA = next % 128;
            int branch = next % 2 != 0 ? 58 : 31;
            int one = 1;
            if (branch != 58) {
                // The fullscreen-open report lists the ad first and the view second, matching the
                // callback's own parameters.
                bridge.invokeCallback(this, context,
                        decodeString("")
                        .intern(), ad, view);
                if (listener == null) {
                    return;
                }
            } else {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[0] = view;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int step = stepA + 27;
            stepB = step % 128;
            if ((step % 2 == 0 ? 60 : 77) != 60) {
                listener.adOpenedFullscreen(ad, view);
            } else {
                listener.adOpenedFullscreen(ad, view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int next = stepB + 15;
            stepA = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 1) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[0] = view;
                owner.invokeCallback(this, sink, name, args);
                if ((listener != null ? 33 : 37) == 37) {
                    return;
                }
            } else {
                // Close events are reported with ad and view; a missing listener returns before
                // the forward.
                bridge.invokeCallback(this, context,
                        decodeString("")
                        .intern(), ad, view);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.adClosedFullscreen(ad, view);
            int step = stepA + 57;
            stepB = step % 128;
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
            int next = stepA + 69;
            stepB = next % 128;
            int parity = next % 2;
            int one = 1;
            notified: {
                if ((parity == 0 ? 1 : 0) != 1) {
                    // Leaving the application is reported with the ad and view; break notified
                    // skips the forward when listener is null.
                    bridge.invokeCallback(this, context,
                            decodeString("")
                            .intern(), ad, view);
                    if (listener == null) {
                        break notified;
                    }
                } else {
                    AppLovinBridge owner = bridge;
                    MessageSink sink = context;
                    String name = decodeString("")
                            .intern();
                    Object[] args = new Object[3];
                    args[0] = ad;
                    args[0] = view;
                    owner.invokeCallback(this, sink, name, args);
                    if ((listener != null ? 1 : 0) == 0) {
                        break notified;
                    }
                }
                int step = stepB + 47;
                stepA = step % 128;
                listener.adLeftApplication(ad, view);
            }
            int stepEnd = stepA + 121;
            stepB = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((AdViewEventListener) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
            int next = stepA + 75;
            stepB = next % 128;
            // Display failures report three values, the ad, the view and the error code, before
            // forwarding.
            bridge.invokeCallback(this, context,
                    decodeString("")
                    .intern(), ad, view, code);
            if ((listener == null ? 1 : 0) == 0) {
                int step = stepB + 113;
                stepA = step % 128;
                listener.adFailedToDisplay(ad, view, code);
            }
            int stepEnd = stepB + 119;
            stepA = stepEnd % 128;
        }

        @Override
        public final Object getValue() {
            int next = stepB + 121;
            stepA = next % 128;
            // The wrapped listener is read once and returned, null when the wrapper was made
            // without one.
            AppLovinAdViewEventListener current = listener;
            int step = stepB + 33;
            stepA = step % 128;
            if ((step % 2 != 0 ? 48 : 12) != 48) {
                return current;
            }
            try {
                ((AdViewEventListener) null).superHashCode();
                return current;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decrypts the input two chars at a time with XteaBlock.decryptBlock and this class's four
         * key chars. The two chars of the pair array after each call go back to the same
         * positions. The first decoded char is the result length, and the result is the chars that
         * follow it, so the input must have an even count and at least length + 1 chars.
         */
        private static String decodeString(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 0 : 1) != 1) {
                int step = stepB + 43;
                stepA = step % 128;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int next = stepA + 85;
            stepB = next % 128;
            for (int i = 0; (i < chars.length ? 74 : 58) == 74; i += 2) {
                int step = stepA + 113;
                stepB = step % 128;
                pair[0] = chars[i];
                int second = i + 1;
                pair[1] = chars[second];
                XteaBlock.decryptBlock(pair, keyA, keyB, keyC, keyD);
                decoded[i] = pair[0];
                decoded[second] = pair[1];
            }
            // The first decoded char is read as the character count. For example, a value of 5
            // returns decoded[1] through decoded[5] and drops any remaining chars.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AppLovinWebViewActivity.EventListener. Each received event string is
     * reported to the bridge and then passed to the wrapped listener when one exists. getValue
     * returns that listener.
     */
    final class WebViewEventListener implements AppLovinWebViewActivity.EventListener, Holder {
        private static int stepB = 1;
        private static int stepA;
        /**
         * Source characters for this class's decodeString; a slice of it is chosen by params on
         * each call.
         */
        private static char[] charTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private MessageSink context;

        WebViewEventListener(AppLovinWebViewActivity.EventListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onReceivedEvent(String event) {
            int next = stepB + 89;
            stepA = next % 128;
            // The event string from the web view is reported as the only argument, before the app
            // listener sees it.
            bridge.invokeCallback(this, context,
                    decodeString("",
                    true, new int[]{}).intern(), event);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onReceivedEvent(event);
            }
            int step = stepB + 61;
            stepA = step % 128;
            if ((step % 2 != 0 ? 83 : 53) != 83) {
                return;
            }
            try {
                ((WebViewEventListener) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getValue() {
            int next = stepA + 99;
            stepB = next % 128;
            // Returns the wrapped web view listener, which may be null.
            AppLovinWebViewActivity.EventListener current = listener;
            int step = stepB + 43;
            stepA = step % 128;
            return current;
        }

        /**
         * Same four-step rebuild as MaxAdListenerWrapper's decodeString: a slice of charTable, an
         * optional byte-driven running difference, an optional left rotation, an optional
         * reversal, and an optional subtraction of params[2] from every character.
         */
        private static String decodeString(String key, boolean reverse, int[] params) {
            Object source = key;
            int next = stepA + 117;
            stepB = next % 128;
            int branch = next % 2 == 0 ? 30 : 74;
            int one = 1;
            if (branch != 74) {
                try {
                    ((WebViewEventListener) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (key != null) {
                    try {
                        source = key.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            } else if ((key != null ? 1 : 74) != 74) {
                try {
                    source = key.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if ((bytes != null ? 1 : 0) != 1) {
                decoded = chars;
            } else {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int step = stepA + 29;
                    stepB = step % 128;
                    // Both arms of this conditional test bytes[i] != 1, so the counter's parity
                    // does not change which formula applies. Only an entry equal to 1 adds the
                    // extra one.
                    if (step % 2 == 0 ? (bytes[i] == 1 ? 1 : 0) != 1 : (bytes[i] == 1 ? 0 : 1) != 0) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        int stepInner = stepB + 103;
                        stepA = stepInner % 128;
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
            }
            // A positive rotation moves the first rotation characters to the end; for example,
            // length 4 with rotation 1 turns wxyz into xyzw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = stepA + 33;
                stepB = step % 128;
                result = new char[length];
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // The check passes only for a positive delta, which then lowers every character by
            // params[2].
            if ((delta > 0 ? 0 : one) == 0) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AppLovinAdRewardListener. Verified, over-quota, rejected, failed-validation
     * and declined events are each reported with their arguments and then forwarded to the wrapped
     * listener when present. getValue returns that listener.
     */
    class AdRewardListener implements AppLovinAdRewardListener, Holder {
        private static int stepB = 1;
        private static int stepA;
        /**
         * XORed into every decoded character of this class's decodeString, together with the
         * position times the per-string key.
         */
        private static long keyLong = -2986215964657330378L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private MessageSink context;

        AdRewardListener(AppLovinAdRewardListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map response) {
            int next = stepA + 13;
            stepB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                bridge.invokeCallback(this, context,
                        decodeString("")
                        .intern(), ad, response);
                if ((listener == null ? 1 : zero) == 1) {
                    int step = stepB + 17;
                    stepA = step % 128;
                    return;
                }
            } else {
                bridge.invokeCallback(this, context,
                        decodeString("")
                        .intern(), ad, response);
                if ((listener == null ? 1 : zero) == 1) {
                    int step = stepB + 17;
                    stepA = step % 128;
                    return;
                }
            }
            listener.userRewardVerified(ad, response);
            int step = stepB + 17;
            stepA = step % 128;
            int stepEnd = stepB + 17;
            stepA = stepEnd % 128;
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map response) {
            int next = stepA + 51;
            stepB = next % 128;
            AppLovinBridge owner = bridge;
            MessageSink sink = context;
            // The over-quota report uses a two-element array holding the ad and the response, in
            // callback order.
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = response;
            owner.invokeCallback(this, sink, name, args);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stepB + 55;
                stepA = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    listener.userOverQuota(ad, response);
                } else {
                    listener.userOverQuota(ad, response);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int stepEnd = stepB + 35;
                stepA = stepEnd % 128;
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map response) {
            int next = stepB + 81;
            stepA = next % 128;
            if (next % 2 != 0) {
                AppLovinBridge owner = bridge;
                MessageSink sink = context;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = response;
                owner.invokeCallback(this, sink, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // A rejected reward is reported with the ad and the response map, then forwarded
                // only when a listener is present.
                bridge.invokeCallback(this, context,
                        decodeString("")
                        .intern(), ad, response);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int step = stepA + 77;
            stepB = step % 128;
            if ((step % 2 == 0 ? 11 : 36) != 36) {
                listener.userRewardRejected(ad, response);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.userRewardRejected(ad, response);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode) {
            int next = stepB + 99;
            stepA = next % 128;
            AppLovinBridge owner = bridge;
            MessageSink sink = context;
            // The int response code is autoboxed into the argument array after the ad before
            // reporting.
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = responseCode;
            owner.invokeCallback(this, sink, name, args);
            if ((listener != null ? 83 : 78) != 78) {
                int step = stepA + 63;
                stepB = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    listener.validationRequestFailed(ad, responseCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.validationRequestFailed(ad, responseCode);
                }
                int stepEnd = stepA + 21;
                stepB = stepEnd % 128;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int next = stepA + 89;
            stepB = next % 128;
            // A declined ad is reported with only the ad, then forwarded to userDeclinedToViewAd.
            bridge.invokeCallback(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((listener != null ? 61 : 90) == 61) {
                int step = stepB + 31;
                stepA = step % 128;
                listener.userDeclinedToViewAd(ad);
            }
        }

        @Override
        public final Object getValue() {
            int next = stepB + 33;
            stepA = next % 128;
            // Returns the wrapped reward listener, which may be null.
            AppLovinAdRewardListener current = listener;
            int step = stepB + 87;
            stepA = step % 128;
            return current;
        }

        /**
         * The first input char serves as a per-string key. Each later char at position i becomes
         * chars[i] XOR (i * key) XOR keyLong, cut to 16 bits, and is stored at i - 1. An input of
         * n chars therefore yields n - 1 chars; for example, four input chars give a three-char
         * result.
         */
        private static String decodeString(String encoded) {
            Object source = encoded;
            int next = stepA + 39;
            stepB = next % 128;
            converted: {
                if (next % 2 == 0) {
                    try {
                        int crash = 0 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (encoded == null) {
                        break converted;
                    }
                } else if ((encoded != null ? 0 : 1) != 0) {
                    break converted;
                }
                source = encoded.toCharArray();
                int step = stepB + 17;
                stepA = step % 128;
            }
            char[] chars = (char[]) source;
            char key = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; (i < chars.length ? 0 : 1) != 1; i++) {
                decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ keyLong);
            }
            return new String(decoded);
        }
    }

    /**
     * Stands in for an AppLovinAdVideoPlaybackListener. The start and end of playback are reported
     * to the bridge and then forwarded to the wrapped listener when one exists. getValue returns
     * that listener.
     */
    class VideoPlaybackListener implements AppLovinAdVideoPlaybackListener, Holder {
        private static int stepB = 1;
        private static int stepA;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * Added to each call's first argument to form the first output character of decodeString.
         */
        private static int charBase = 1437102377;
        /**
         * Added to count to give the output length, and to a table entry when the length is read
         * from the table.
         */
        private static int lengthOffset = 108;
        /**
         * Offset added to position for every table index that decodeString reads.
         */
        private static int indexOffset = -548349550;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private MessageSink context;

        VideoPlaybackListener(AppLovinAdVideoPlaybackListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int next = stepA + 89;
            stepB = next % 128;
            notified: {
                if ((next % 2 == 0 ? 29 : 27) != 29) {
                    // The playback-start report carries the ad; break notified skips the forward
                    // when listener is null.
                    bridge.invokeCallback(this, context, decodeString((byte) -96, 548349550, (short) -40, -1437102312, -109).intern(), ad);
                    if ((listener != null ? 1 : 0) != 1) {
                        break notified;
                    }
                } else {
                    bridge.invokeCallback(this, context, decodeString((byte) 70, 548349550, (short) 8, -1437102312, 90).intern(), ad);
                    if (listener == null) {
                        break notified;
                    }
                }
                int step = stepB + 71;
                stepA = step % 128;
                listener.videoPlaybackBegan(ad);
            }
            int stepEnd = stepA + 19;
            stepB = stepEnd % 128;
            if (stepEnd % 2 == 0) {
                try {
                    int crash = 58 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            // The end report carries the ad, the boxed percentage viewed and the boxed
            // fully-watched flag, in callback order.
            bridge.invokeCallback(this, context, decodeString((byte) 9, 548349600, (short) -52, -1437102312, -109).intern(), ad,
                    Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if ((listener != null ? 99 : 13) != 13) {
                int next = stepA + 125;
                stepB = next % 128;
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                int step = stepB + 43;
                stepA = step % 128;
            }
        }

        @Override
        public final Object getValue() {
            int next = stepA + 43;
            stepB = next % 128;
            // Returns the wrapped playback listener, null when none was given.
            AppLovinAdVideoPlaybackListener current = listener;
            int step = stepA + 99;
            stepB = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Same scheme as the other short-table decoders. The length is count plus lengthOffset, or
         * a table entry plus lengthOffset when that sum is -1. The first character is first +
         * charBase, and each later character adds (entry + shift) XOR mask to the previous one,
         * reading downward from the cursor.
         */
        private static String decodeString(byte mask, int position, short shift, int first, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthOffset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) != 1) {
                int next = stepB + 69;
                stepA = next % 128;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + position] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + position] + lengthOffset);
                }
            }
            if (length > 0) {
                int next = stepA + 119;
                stepB = next % 128;
                int cursorBase;
                int extra;
                if (next % 2 == 0) {
                    cursorBase = (position >> length) * 3 % indexOffset;
                    if ((fromTable != 0 ? 1 : 0) == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    // The cursor starts at position + length - 2 + indexOffset, one higher when
                    // the length was read from the table, and moves down by one per appended
                    // character.
                    cursorBase = position + length - 2 + indexOffset;
                    if (fromTable == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                int cursor = cursorBase + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                int step = stepB + 69;
                stepA = step % 128;
                for (int appended = 1; appended < length; appended++) {
                    int stepInner = stepB + 25;
                    stepA = stepInner % 128;
                    short[] shorts;
                    int nextCursor;
                    short value;
                    byte[] bytes;
                    if (stepInner % 2 != 0) {
                        byte[] tableBytes = byteTable;
                        int present;
                        try {
                            int nullLength = ((Object[]) null).length;
                            present = tableBytes != null ? 1 : 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (present == 1) {
                            bytes = byteTable;
                            nextCursor = cursor - 1;
                            value = (byte) (bytes[cursor] + shift);
                        } else {
                            shorts = shortTable;
                            nextCursor = cursor - 1;
                            value = (short) (shorts[cursor] + shift);
                        }
                    } else if ((byteTable != null ? 59 : 38) == 59) {
                        bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + shift);
                    } else {
                        shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + shift);
                    }
                    // Compound assignment keeps current a char, so the sum wraps modulo 65536.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Stands in for an AppLovinAdClickListener. Each click is reported to the bridge and then
     * forwarded to the wrapped listener when one exists. getValue returns that listener.
     */
    class AdClickListener implements AppLovinAdClickListener, Holder {
        private static char keyC = '\u9e7b';
        private static int stepA;
        private static int stepB = 1;
        private static char keyD = '\u9a9d';
        private static char keyB = '\uecf8';
        private static char keyA = '\u0559';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private MessageSink context;

        AdClickListener(AppLovinAdClickListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            // The click is reported with the ad before the null check, so clicks are reported even
            // without an app listener.
            bridge.invokeCallback(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((listener != null ? 75 : 86) != 86) {
                int next = stepB + 75;
                stepA = next % 128;
                listener.adClicked(ad);
            }
            int step = stepB + 15;
            stepA = step % 128;
        }

        @Override
        public final Object getValue() {
            int next = stepB + 89;
            stepA = next % 128;
            // Returns the wrapped click listener, which may be null.
            AppLovinAdClickListener current = listener;
            int step = stepA + 33;
            stepB = step % 128;
            return current;
        }

        /**
         * Decrypts char pairs with XteaBlock.decryptBlock and this class's own keys, then uses the
         * first decoded char as the result length, like AdViewEventListener's decoder. The input
         * needs an even char count and at least length + 1 chars.
         */
        private static String decodeString(String encoded) {
            int next = stepB + 25;
            stepA = next % 128;
            char[] chars = (char[]) ((encoded != null ? 7 : 93) == 7 ? encoded.toCharArray() : encoded);
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; (i < chars.length ? 54 : 85) != 85; i += 2) {
                int step = stepA + 89;
                stepB = step % 128;
                pair[0] = chars[i];
                int second = i + 1;
                pair[1] = chars[second];
                XteaBlock.decryptBlock(pair, keyA, keyB, keyC, keyD);
                decoded[i] = pair[0];
                decoded[second] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * Stands in for an AppLovinAdDisplayListener. adDisplayed and adHidden are reported with the
     * ad and then forwarded to the wrapped listener when present. This wrapper is the one
     * setDisplayListener installs on an AdViewController.
     */
    class AdDisplayListener implements AppLovinAdDisplayListener, Holder {
        private static short[] shortTable;
        private static int stepB = 1;
        private static int stepA;
        private static byte[] byteTable = {};
        /**
         * Added to the first argument of decodeString to form each result's first character.
         */
        private static int charBase = 740479622;
        /**
         * Added to count for the output length, and to a table entry when the length comes from
         * the table.
         */
        private static int lengthOffset = 110;
        private static int indexOffset = 1463942195;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private MessageSink context;

        AdDisplayListener(AppLovinAdDisplayListener listener, MessageSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int next = stepB + 67;
            stepA = next % 128;
            AppLovinBridge owner = this.bridge;
            MessageSink sink = context;
            // The display event's name is decoded before the report, and the ad is its only
            // argument.
            String name = decodeString((byte) 18, -1463942195, (short) 0, -740479557, -73).intern();
            int one = 1;
            owner.invokeCallback(this, sink, name, ad);
            if (listener != null) {
                int step = stepA + 19;
                stepB = step % 128;
                if ((step % 2 == 0 ? 86 : 48) != 48) {
                    listener.adDisplayed(ad);
                    try {
                        int crash = 45 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.adDisplayed(ad);
                }
            }
            int stepEnd = stepB + 103;
            stepA = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 0 : one) != 0) {
                try {
                    ((AdDisplayListener) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            // The hide event is reported with the ad before the app's adHidden runs.
            bridge.invokeCallback(this, context, decodeString((byte) -1, -1463942159, (short) 0, -740479557, -76).intern(), ad);
            if ((listener != null ? 88 : 91) != 91) {
                int next = stepA + 55;
                stepB = next % 128;
                if (next % 2 == 0) {
                    listener.adHidden(ad);
                    try {
                        ((AdDisplayListener) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.adHidden(ad);
                }
                int step = stepB + 79;
                stepA = step % 128;
            }
        }

        @Override
        public final Object getValue() {
            int next = stepA + 103;
            stepB = next % 128;
            // Returns the wrapped display listener, which may be null.
            AppLovinAdDisplayListener current = listener;
            int step = stepA + 97;
            stepB = step % 128;
            return current;
        }

        /**
         * Decodes with the same table walk as the other short-table decoders. Length comes from
         * count plus lengthOffset, or from the table when that sum is -1. Characters accumulate by
         * adding (entry + shift) XOR mask to the previous one.
         */
        private static String decodeString(byte mask, int position, short shift, int first, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthOffset;
            int extra = 0;
            int appended = 1;
            int fromTable;
            if ((length == -1 ? 0 : 1) != 1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            resolved: {
                if ((fromTable != 0 ? 1 : 0) == 1) {
                    int next = stepB + 11;
                    stepA = next % 128;
                    if (next % 2 != 0) {
                        byte[] bytes = byteTable;
                        try {
                            ((AdDisplayListener) null).superHashCode();
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (bytes == null) {
                            length = (short) (shortTable[indexOffset + position] + lengthOffset);
                            break resolved;
                        }
                    } else if (byteTable == null) {
                        length = (short) (shortTable[indexOffset + position] + lengthOffset);
                        break resolved;
                    }
                    int step = stepA + 27;
                    stepB = step % 128;
                    length = (byte) (byteTable[indexOffset + position] + lengthOffset);
                }
            }
            if ((length > 0 ? 1 : 0) == 1) {
                int next = stepB + 107;
                stepA = next % 128;
                // The cursor starts at position + length - 2 + indexOffset, plus one when the
                // length was read from the table. With a table length of 3 and base p =
                // indexOffset + position, entries p+2 and p+1 are read.
                int cursorBase = position + length - 2 + indexOffset;
                if (fromTable != 0) {
                    int step = stepA + 97;
                    stepB = step % 128;
                    extra = 1;
                }
                int cursor = cursorBase + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (; appended < length; appended++) {
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 82 : 6) != 82) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + shift);
                    } else {
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + shift);
                    }
                    // The char compound assignment wraps modulo 65536 on every step.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns Object's identity-based hashCode for this bridge, bypassing any override in the
     * class hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
