package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

/**
 * Abstract base for the ad adapters; the shown nested handler resolves class keys to ad SDK
 * classes and reports the SDK version.
 */
public abstract class AdAdapter2 extends CommandBridge {


    /**
     * Handler whose lookups share two static seed counters. Whether a call returns normally or
     * throws depends on the parity of those seeds at call time.
     */
    public static class BaseVideoHandler extends AdAdapter2 {

        /**
         * Each update reads one seed and writes the other modulo 128. Every write is a
         * non-negative sum, so both seeds stay within 0..127 and each sum stays positive.
         */
        private static int lastSeed = 0;
        private static int nextSeed = 1;
        private static long cacheStamp = 0;

        private static char[] charBuffer;

        BaseVideoHandler(String s, IAgent iAgent) {
            super(s, iAgent);
        }

        @Override
        public final String getName2() {
            // The first call starts from nextSeed 1, giving 46, which is even, so it returns the
            // version. An odd sum fetches the version and then throws ArithmeticException, so the
            // caller never receives the string.
            int seed = nextSeed + 45;
            lastSeed = seed % 128;
            String version;
            if (seed % 2 != 0) {
                version = InneractiveAdManager.getVersion();
                // deliberately throws ArithmeticException
                int trap = 63 / 0;
            } else {
                version = InneractiveAdManager.getVersion();
            }
            return version;
        }

        // Resolves a class key to the matching SDK class, or null when the key is unknown.
        @Override
        Class decodeLabel(String s) {
            // The first call starts from lastSeed 0, giving 117, which is odd, so the lookup
            // proceeds. After getName2 has set lastSeed to 46, the sum is 163, still odd. An even
            // sum throws before any lookup is attempted.
            int seed = lastSeed + 117;
            nextSeed = seed % 128;
            // A null key throws NullPointerException here.
            int hash = s.hashCode();
            if (seed % 2 == 0) {
                // deliberately throws ArithmeticException
                int trap = 59 / 0;
            }
            // -1 matches no case in the second switch, so an unmatched key returns null.
            int index = -1;
            // The hash only selects a candidate key. The equals check confirms the match, because
            // different strings can share a hash. On a mismatch, index stays -1.
            switch (hash) {

                case -2005361359:
                    if (s.equals(decryptString('\u5ae1', 25, 834).intern())) {
                        index = 27;
                    }
                    break;

                case -1764994669:
                    if (s.equals(decryptString('\ua62e', 10, 1062).intern())) {
                        index = 36;
                    }
                    break;

                case -1757761411:
                    if (s.equals(decryptString('\u33ab', 27, 1001).intern())) {
                        index = 33;
                    }
                    break;

                case -1751837367:
                    if (s.equals(decryptString('\0', 31, 105).intern())) {
                        index = 2;
                    }
                    break;

                case -1661930846:
                    if (s.equals(decryptString('\0', 80, 247).intern())) {
                        index = 5;
                    }
                    break;

                case -1642705440:
                    if (s.equals(decryptString('\0', 22, 812).intern())) {
                        // Some matches also advance a seed. This changes the parity seen by later
                        // calls and can decide whether they throw.
                        int step = nextSeed + 83;
                        lastSeed = step % 128;
                        index = 26;
                    }
                    break;

                case -1611796569:
                    if (s.equals(decryptString('\u2175', 37, 693).intern())) {
                        index = 22;
                    }
                    break;

                case -1594706929:
                    if (s.equals(decryptString('\0', 43, 341).intern())) {
                        index = 7;
                    }
                    break;

                case -1452673136:
                    if (s.equals(decryptString('\u29d8', 20, 456).intern())) {
                        index = 11;
                    }
                    break;

                case -1416924679:
                    if (s.equals(decryptString('\u101c', 39, 773).intern())) {
                        index = 25;
                    }
                    break;

                case -1264220508:
                    if (s.equals(decryptString('\u0e18', 31, 589).intern())) {
                        index = 17;
                    }
                    break;

                case -1205203919:
                    if (s.equals(decryptString('\u197e', 43, 650).intern())) {
                        // The result depends on parity. For example, lastSeed 0 gives step 11,
                        // which is odd, so the index is 21. An even step gives 90, which the
                        // second switch does not map, so the key resolves to null.
                        int step = lastSeed + 11;
                        nextSeed = step % 128;
                        index = step % 2 == 0 ? 90 : 21;
                    }
                    break;

                case -1190251081:
                    if (s.equals(decryptString('\0', 35, 906).intern())) {
                        int step = lastSeed + 75;
                        nextSeed = step % 128;
                        index = 30;
                    }
                    break;

                case -955341033:
                    if (s.equals(decryptString('\u2ada', 10, 1028).intern())) {
                        index = 34;
                    }
                    break;

                case -913179664:
                    if (s.equals(decryptString('\0', 13, 384).intern())) {
                        // lastSeed 0 gives step 57, which is odd, so the index is 8. An even step
                        // gives 108, which resolves to null.
                        int step = lastSeed + 57;
                        nextSeed = step % 128;
                        index = step % 2 == 0 ? 108 : 8;
                    }
                    break;

                case -758374370:
                    if (s.equals(decryptString('\0', 39, 941).intern())) {
                        index = 31;
                    }
                    break;

                case -587023626:
                    if (s.equals(decryptString('\0', 24, 1038).intern())) {
                        index = 35;
                    }
                    break;

                case -312786562:
                    if (s.equals(decryptString('\0', 34, 0).intern())) {
                        index = 0;
                    }
                    break;

                case -50587944:
                    if (s.equals(decryptString('\u17d7', 15, 620).intern())) {
                        int step = nextSeed + 43;
                        lastSeed = step % 128;
                        index = 18;
                    }
                    break;

                case 82:
                    if (s.equals(decryptString('\0', 1, 649).intern())) {
                        index = 20;
                    }
                    break;

                case 83843:
                    if (s.equals(decryptString('\0', 3, 859).intern())) {
                        index = 28;
                    }
                    break;

                case 114221977:
                    if (s.equals(decryptString('\0', 28, 536).intern())) {
                        index = 15;
                    }
                    break;

                case 218220615:
                    if (s.equals(decryptString('\0', 24, 497).intern())) {
                        index = 13;
                    }
                    break;

                case 294386593:
                    if (s.equals(decryptString('\0', 17, 439).intern())) {
                        index = 10;
                    }
                    break;

                case 598324252:
                    if (s.equals(decryptString('\u1e88', 25, 564).intern())) {
                        index = 16;
                    }
                    break;

                case 652259752:
                    if (s.equals(decryptString('\uecb4', 44, 862).intern())) {
                        index = 29;
                    }
                    break;

                case 738089914:
                    if (s.equals(decryptString('\0', 14, 327).intern())) {
                        // nextSeed 1 gives step 126, which is even, so the index is 6. An odd step
                        // gives 107, which resolves to null.
                        int step = nextSeed + 125;
                        lastSeed = step % 128;
                        index = step % 2 != 0 ? 107 : 6;
                    }
                    break;

                case 778319234:
                    if (s.equals(decryptString('\ubcb3', 21, 980).intern())) {
                        index = 32;
                    }
                    break;

                case 809010015:
                    if (s.equals(decryptString('\0', 23, 750).intern())) {
                        int step = nextSeed + 97;
                        lastSeed = step % 128;
                        index = 24;
                    }
                    break;

                case 986039922:
                    if (s.equals(decryptString('\0', 20, 730).intern())) {
                        index = 23;
                    }
                    break;

                case 996606931:
                    if (s.equals(decryptString('\u3562', 15, 521).intern())) {
                        index = 14;
                    }
                    break;

                case 1228326139:
                    if (s.equals(decryptString('\0', 42, 397).intern())) {
                        index = 9;
                    }
                    break;

                case 1840053850:
                    if (s.equals(decryptString('\0', 71, 34).intern())) {
                        index = 1;
                    }
                    break;

                case 1945237502:
                    if (s.equals(decryptString('\u73d9', 43, 204).intern())) {
                        index = 4;
                    }
                    break;

                case 1956883725:
                    if (s.equals(decryptString('\u64f8', 14, 635).intern())) {
                        index = 19;
                    }
                    break;

                case 2019288557:
                    if (s.equals(decryptString('\0', 68, 136).intern())) {
                        index = 3;
                    }
                    break;

                case 2110184418:
                    if (s.equals(decryptString('\0', 21, 476).intern())) {
                        int step = lastSeed + 3;
                        nextSeed = step % 128;
                        index = 12;
                    }
                    break;

                default:
                    break;
            }
            // Indices 0 to 9 come in pairs, so two different keys resolve to each of the first
            // five classes.
            switch (index) {

                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;

                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;

                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;

                case 6:
                case 7:
                    return IAmraidWebView.class;

                case 8:
                case 9:
                    return IAbaseWebView.class;

                case 10:
                    return InneractiveAdSpot.class;

                case 11:
                    return InneractiveAdRequest.class;

                case 12:
                    return InneractiveAdRenderer.class;

                case 13:
                    return InneractiveMediationName.class;

                case 14:
                    return IAConfigManager.class;

                case 15: {
                    Class<InneractiveContentController> controllerClass = InneractiveContentController.class;
                    // The class is already resolved at this point, but an odd step throws instead
                    // of returning it. For example, nextSeed 0 gives 79, which throws, while
                    // nextSeed 1 gives 80, which returns.
                    int step = nextSeed + 79;
                    lastSeed = step % 128;
                    if (step % 2 != 0) {
                        // deliberately throws ArithmeticException
                        int trap = 65 / 0;
                    }
                    return controllerClass;
                }

                case 16:
                    return InneractiveUnitController.class;

                case 17:
                    return InneractiveAdViewUnitController.class;

                case 18:
                    return UnitDisplayType.class;

                case 19:
                    return InneractiveUnitController.EventsListener.class;

                case 20:
                    return R.class;

                case 21:
                    return InneractiveFullscreenVideoContentController.class;

                case 22:
                    return InneractiveFullscreenAdEventsListener.class;

                case 23:
                    return VideoContentListener.class;

                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;

                case 25:
                    // These nested listener types are resolved through the same table as the SDK's
                    // own classes.
                    return com.dralatec.traceback.ads.AdAdapter2.BaseVideoHandler.FullscreenEventsHandler.class;

                case 26:
                    return VideoContentEventsListener.class;

                case 27:
                    return com.dralatec.traceback.ads.AdAdapter2.BaseVideoHandler.BrowserEventsListener.class;

                case 28:
                    return Tap.class;

                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;

                case 30:
                    return InneractiveFullscreenUnitController.class;

                case 31:
                    return InneractiveAdViewVideoContentController.class;

                case 32:
                    return InneractiveUnitController.EventsListenerAdapter.class;

                case 33:
                    return VideoContentListenerAdapter.class;

                case 34:
                    return IAMraidKit.class;

                case 35:
                    return IAmraidWebViewController.class;

                case 36:
                    return IAVideoKit.class;

                // Covers -1 and the parity-dependent indices 90, 107 and 108.
                default:
                    return null;
            }
        }
    }
}
