/*
 * Lets a generic command bridge reach the ad SDK's objects by name. createHandlerMap returns named
 * handlers that read placement IDs, build listener wrappers and attach them to ads, and
 * decodeLabel turns a label into an SDK or wrapper class. Each listener wrapper keeps the app's
 * own listener and a MessageSink. On each ad event it first passes itself, the sink, an event name
 * and the event arguments to the inherited invokeCallback, then forwards the event to the app's
 * listener when there is one. Handler keys, labels and event names are all built at run time by
 * decode routines from tables and keys held in fields.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bridge name and agent go straight to CommandBridge; this class adds only the handler map,
 * the version lookup and the label-to-class mapping.
 */
public final class FacebookAdsProvider extends CommandBridge {
    /**
     * decodeKey and decodeTable are shared by every decodeString call. The highest slice used,
     * offset 792 with length 34, ends at char 826, exactly the table size, so any new offset plus
     * length must stay within 826.
     */
    private static long decodeKey;
    private static char[] decodeTable;
    static {
        try {
            char[] decodeTable = new char[826];
            // The byte buffer is read as chars two bytes at a time in ByteBuffer's default
            // big-endian order.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(decodeTable, 0, 826);
            FacebookAdsProvider.decodeTable = decodeTable;
            decodeKey = -6653110235653395339L;
        } catch (Throwable e) {
            // rethrow lets the original throwable escape without being wrapped. Because this
            // happens in a static initializer, the JVM still reports a non-Error as
            // ExceptionInInitializerError, and the class cannot be used afterwards.
            throw rethrow(e);
        }
    }
    /**
     * name and agent are not kept here; getAgent in readSdkVersion reads the agent back from the
     * superclass.
     */
    public FacebookAdsProvider(String name, IAgent agent) {
        super(name, agent);
    }
    @Override
    final Map<String, FunctionHandler> createHandlerMap() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        // Reads the placement ID from an AdView. A wrong type in args.get(0) throws
        // ClassCastException, and an empty list throws IndexOutOfBoundsException.
        handlers.put(decodeString('\0', 24, 451).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                AdView adView = (AdView) args.get(0);
                return adView.getPlacementId();
            }
        });
        // Works like the handler above, but accepts any Ad rather than only an AdView.
        handlers.put(decodeString('\ub115', 20, 475).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                Ad ad = (Ad) args.get(0);
                return ad.getPlacementId();
            }
        });
        // Wraps the app's banner listener. A null listener is allowed, because the wrapper checks
        // for null before forwarding.
        handlers.put(decodeString('\0', 18, 495).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return new AdListenerWrapper((AdListener) args.get(0), sink);
            }
        });
        // Attaches a wrapper to an AdView. The second argument must be the AdListenerWrapper made
        // by the factory handler above, or the cast fails.
        handlers.put(decodeString('\u03e8', 13, 513).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                ((AdView) args.get(0)).setAdListener((AdListenerWrapper) args.get(1));
                return null;
            }
        });
        // Returns a fixed string taken from table offset 784, which holds 8 chars.
        handlers.put(decodeString('\0', 37, 526).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return decodeString('\u3157', 8, 784).intern();
            }
        });
        // Returns a fixed string of 34 chars taken from table offset 792, the last slice of the
        // table.
        handlers.put(decodeString('\u5d4a', 42, 563).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return decodeString('\u7265', 34, 792).intern();
            }
        });
        // Wraps an interstitial listener. The result is meant as the second argument of the next
        // handler.
        handlers.put(decodeString('\0', 30, 605).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return new InterstitialAdListenerWrapper((InterstitialAdListener) args.get(0), sink);
            }
        });
        // Attaches an InterstitialAdListenerWrapper to an InterstitialAd and returns null, because
        // there is nothing to report back.
        handlers.put(decodeString('\0', 24, 635).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                ((InterstitialAd) args.get(0)).setAdListener((InterstitialAdListenerWrapper) args.get(1));
                return null;
            }
        });
        // Exposes the SDK's dynamic loader object as is.
        handlers.put(decodeString('\u0987', 16, 659).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return DynamicLoaderFactory.getDynamicLoader();
            }
        });
        // Reads the placement type from an internal adapter object.
        handlers.put(decodeString('\0', 16, 675).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return ((AdAdapter) args.get(0)).getPlacementType();
            }
        });
        // Wraps a native ad listener. Only the NativeAdListener callbacks are intercepted.
        handlers.put(decodeString('\ub9e6', 24, 691).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return new NativeAdListenerWrapper((NativeAdListener) args.get(0), sink);
            }
        });
        // Builds a ViewCache from an existing View map. Each copied entry goes through
        // ViewCache.put, so each one also raises a callback.
        handlers.put(decodeString('\0', 27, 715).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return new ViewCache((WeakHashMap) args.get(0), sink);
            }
        });
        // Wraps a rewarded-video listener, which includes the closed and completed events as well
        // as the basic ones.
        handlers.put(decodeString('\ud15e', 31, 742).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return new RewardedVideoListener((RewardedVideoAdListener) args.get(0), sink);
            }
        });
        return handlers;
    }
    @Override
    public final String readSdkVersion() {
        String version = null;
        try {
            // get with a null receiver reads a static field. The assignment happens only after the
            // cast succeeds, so version stays null if this line throws.
            version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get((Object) null);
            return version;
        } catch (Throwable th) {
            try {
                // This second attempt is identical to the first; its own failure falls through to
                // the BuildConfig lookup.
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get((Object) null);
            } catch (Throwable th2) {
                try {
                    // Failures here are swallowed, so version keeps null unless this lookup
                    // succeeds.
                    version = getAgent().getFirstString(BuildConfig.class, decodeString('\u279a', 11, 773).intern());
                } catch (Throwable th3) {
                }
                return version;
            }
        }
    }
    @Override
    final Class decodeLabel(String label) {
        int index;
        switch (label.hashCode()) {
            case -2107186802:
                if (label.equals(decodeString('\0', 16, 294))) {
                    index = 19;
                    break;
                }
                // A matching hash with different text lands here and gives -1, so the method
                // returns null.
                index = -1;
                break;
            case -1585374524:
                if (label.equals(decodeString('\0', 23, 127))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                if (label.equals(decodeString('\0', 40, 188))) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1282232751:
                if (label.equals(decodeString('\udd4a', 24, 342))) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1256969519:
                if (label.equals(decodeString('\u6c59', 20, 310))) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -837791748:
                if (label.equals(decodeString('\0', 18, 366))) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -501313640:
                if (label.equals(decodeString('\0', 20, 228))) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -498709917:
                if (label.equals(decodeString('\u85c3', 22, 91))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                if (label.equals(decodeString('\ua621', 15, 150))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -104778602:
                if (label.equals(decodeString('\0', 25, 405))) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 2115:
                if (label.equals(decodeString('\0', 2, 0))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 289409084:
                if (label.equals(decodeString('\0', 15, 57))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (label.equals(decodeString('\0', 14, 113))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 435867927:
                if (label.equals(decodeString('\u5497', 21, 430))) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 488344453:
                if (label.equals(decodeString('\u13b2', 7, 11))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                if (label.equals(decodeString('\0', 23, 165))) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 553704929:
                if (label.equals(decodeString('\uc988', 19, 72))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 783849221:
                if (label.equals(decodeString('\ue7c9', 12, 330))) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1165508119:
                if (label.equals(decodeString('\u8803', 10, 18))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1237162638:
                if (label.equals(decodeString('\0', 21, 384))) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                if (label.equals(decodeString('\0', 9, 2))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1838933446:
                if (label.equals(decodeString('\u9b71', 14, 260))) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1908493505:
                if (label.equals(decodeString('\0', 23, 34))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1955913096:
                if (label.equals(decodeString('\0', 6, 28))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2035065003:
                if (label.equals(decodeString('\u0c11', 12, 248))) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035668095:
                if (label.equals(decodeString('\u0cd3', 12, 282))) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 2110329530:
                if (label.equals(decodeString('\0', 8, 274))) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 4 and 5 both give AdView, and 12 and 13 both give
        // AudienceNetworkActivity. Indices 21 to 25 give this file's own wrapper types.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
                return AdView.class;
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
                return AudienceNetworkActivity.class;
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerWrapper.class;
            case 22:
                return InterstitialAdListenerWrapper.class;
            case 23:
                return NativeAdListenerWrapper.class;
            case 24:
                return ViewCache.class;
            case 25:
                return RewardedVideoListener.class;
            case 26:
                // Index 26 returns whatever ReflectionHelper.getServiceClass returns, not a fixed
                // class literal.
                return ReflectionHelper.getServiceClass();
            default:
                return null;
        }
    }

    // Decodes a slice of the shared character table with the given key.
    private static String decodeString(char key, int length, int offset) {
        // The XOR is done in long arithmetic and the cast keeps only the low 16 bits. At i = 0 the
        // term i * decodeKey is 0, so the first char is decodeTable[offset] ^ key; with key '\0'
        // that is the table char unchanged.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * getValue returns the app's own listener, not this wrapper, so whoever reads it through
     * Holder sees the original listener.
     */
    class RewardedVideoListener implements RewardedVideoAdListener, Holder {
        private FacebookAdsProvider owner;
        private RewardedVideoAdListener delegate;
        private MessageSink context;
        {
            // Instance initializers run before the constructor body, so owner is already set when
            // any callback can fire.
            owner = FacebookAdsProvider.this;
        }

        RewardedVideoListener(

                RewardedVideoAdListener listener, MessageSink sink
        ) {
            this.delegate = listener;
            this.context = sink;
        }

        @Override
        public final Object getValue() {
            return this.delegate;
        }

        /**
         * This key is set in an initializer, which runs before the constructor body, so decodeText
         * can use it for any callback.
         */
        private long decodeKey;
        {
            decodeKey = -528743470667270035L;
        }
        /**
         * KeySchedule.transform produces a buffer whose first four chars are never changed by the
         * loop. Each later char is XORed with one of those four, picked by i % 4, and with (i - 4)
         * * k. For example, at i = 5 the char is XORed with dest[1] and with k. Only the chars
         * after the first four are returned.
         */
        private String decodeText(String s) {
            char[] chars;
            if (s != null) {
                chars = s.toCharArray();
            } else {
                chars = null;
            }
            long k = decodeKey;
            char[] dest = KeySchedule.transform(k, chars);
            // The first four chars act as a rolling key for the rest.
            for (int i = 4; i < dest.length; ++i) {
                dest[i] = (char) (dest[i % 4] ^ dest[i] ^ (i - 4) * k);
            }
            return new String(dest, 4, dest.length - 4);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The callback goes out before the app's listener runs, so the bridge sees the event
            // even if that listener throws.
            owner.invokeCallback(this, context, decodeText("").intern(), ad, adError);
            if (this.delegate != null) {
                this.delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onLoggingImpression(ad);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            // The closed and completed events carry no arguments, so only the event name is passed
            // on.
            owner.invokeCallback(this, context, decodeText("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoClosed();
            }
        }
        @Override
        public void onRewardedVideoCompleted() {
            owner.invokeCallback(this, context, decodeText("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }
        }
    }

    /**
     * A WeakHashMap, so each View key can be collected once nothing else holds it. Each insertion
     * also raises a callback. getValue returns the map itself rather than a delegate.
     */
    class ViewCache extends WeakHashMap implements Holder {
        private MessageSink context;

        public ViewCache(WeakHashMap<View, WeakReference<Object>> initialEntries, MessageSink sink) {
            // context is assigned before putAll because putAll calls the overridden put, which
            // reads context. In the other order, the copied entries would be reported with a null
            // sink.
            super();
            this.context = sink;
            putAll(initialEntries);
        }

        @Override
        public final Object getValue() {
            return this;
        }

        /**
         * The first input char is the key and is dropped from the result. Each later char at
         * position i is XORed with key * i and with decodeKey. For example, a 5-char input gives 4
         * chars, and the first of those is chars[1] ^ key ^ decodeKey.
         */
        private String decodeText(String s) {
            char[] chars;
            if (s != null) {
                chars = s.toCharArray();
            } else {
                chars = null;
            }
            char k = chars[0];
            char[] copy = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++)
                copy[i - 1] = (char) (chars[i] ^ k * i ^ decodeKey);
            return new String(copy);
        }

        // Constant, so it is already set when the copy constructor calls put().
        private static final long decodeKey = -2224575716193549518L;

        @Override
        public Object put(Object key, Object value) {
            // The casts make a non-View key or a non-WeakReference value throw ClassCastException
            // before any callback is raised.
            View view = (View) key;
            WeakReference placementId = (WeakReference) value;
            FacebookAdsProvider.this.invokeCallback(this, context, decodeText("").intern(), view, placementId);
            // Returns the value previously stored for the view, or null if there was none, as a
            // Map put does.
            return (WeakReference) super.put(view, placementId);
        }
    }

    /**
     * Covers the native ad events, including onMediaDownloaded. Each event passes its own output
     * length and mask to decodeText.
     */
    class NativeAdListenerWrapper implements NativeAdListener, Holder {
        private FacebookAdsProvider owner;
        private NativeAdListener delegate;
        private MessageSink context;
        {
            owner = FacebookAdsProvider.this;
        }

        NativeAdListenerWrapper(NativeAdListener listener, MessageSink sink) {
            this.delegate = listener;
            this.context = sink;
        }

        @Override
        public final Object getValue() {
            return this.delegate;
        }
        /**
         * decodeText indexes this table with values that IntMath derives against decodeKey. Those
         * indices must stay within the table's length.
         */
        private char[] decodeTable;
        {
            decodeTable = new char[]{};
        }
        private char decodeKey;
        {
            decodeKey = 6;
        }
        // Decodes the text two chars at a time through a grid of the table.
        private String decodeText(int length, byte mask, String s) {
            // When the length is odd, the last char is read from the source and only the mask is
            // subtracted, and length drops to the even part. Pairs are then handled two at a time.
            // For length 5 with mask m, dest[4] becomes source[4] - m, and the pairs at (0,1) and
            // (2,3) go through the grid.
            char[] source;
            if (s != null) {
                source = s.toCharArray();
            } else {
                source = null;
            }
            char[] table = decodeTable;
            char divisor = decodeKey;
            char[] dest = new char[length];
            int i = 0;
            if (length % 2 != 0) {
                // The compound assignment in the index runs first, so source[length] reads the
                // reduced length, which is the last position.
                dest[(length -= 1)] = (char) (source[length] - mask);
            }
            if (length > 1) {
                while (i < length) {
                    char c1 = source[i];
                    char c2 = source[i + 1];
                    // A pair of two equal chars bypasses the table; each char only has the mask
                    // subtracted.
                    if (c1 == c2) {
                        dest[i] = (char) (c1 - mask);
                        dest[i + 1] = (char) (c2 - mask);
                    } else {
                        int row1 = IntMath.divide(c1, divisor);
                        int col1 = IntMath.remainder(c1, divisor);
                        int row2 = IntMath.divide(c2, divisor);
                        int col2 = IntMath.remainder(c2, divisor);
                        int index1;
                        int index2;
                        // When the two column values match, both row values move through
                        // wrapPrevious. When the rows match, both columns move instead. Otherwise
                        // the columns are swapped between the two chars before the table is
                        // indexed.
                        if (col1 == col2) {
                            row1 =  IntMath.wrapPrevious(row1, divisor);
                            row2 =  IntMath.wrapPrevious(row2, divisor);
                            index1 =  IntMath.multiplyAdd(row1, col1, divisor);
                            index2 =  IntMath.multiplyAdd(row2, col2, divisor);
                        } else if (row1 == row2) {
                            col1 = IntMath.wrapPrevious(col1, divisor);
                            col2 = IntMath.wrapPrevious(col2, divisor);
                            index1 = IntMath.multiplyAdd(row1, col1, divisor);
                            index2 = IntMath.multiplyAdd(row2, col2, divisor);
                        } else {
                            index1 = IntMath.multiplyAdd(row1, col2, divisor);
                            index2 = IntMath.multiplyAdd(row2, col1, divisor);
                        }
                        dest[i] = table[index1];
                        dest[i + 1] = table[index2];
                    }
                    i += 2;
                }
            }
            return new String(dest);
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            // The first argument sets the length of the produced name, here 34 chars, and the byte
            // is the mask for unpaired chars.
            owner.invokeCallback(this, context, decodeText(34, (byte) 85, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            owner.invokeCallback(this, context, decodeText(24, (byte) 50, "").intern(), ad, adError);
            if (this.delegate != null) {
                this.delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeCallback(this, context, decodeText(27, (byte) 43, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, context, decodeText(28, (byte) 50, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeCallback(this, context, decodeText(36, (byte) 81, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onLoggingImpression(ad);
            }
        }
    }

    /**
     * Like the other wrappers, it records each event and then forwards it, here for the
     * interstitial display and dismiss events as well.
     */
    class InterstitialAdListenerWrapper implements InterstitialAdListener, Holder {
        private FacebookAdsProvider owner;
        private InterstitialAdListener delegate;
        private MessageSink context;
        {
            owner = FacebookAdsProvider.this;
        }

        InterstitialAdListenerWrapper(InterstitialAdListener listener, MessageSink sink) {
            this.delegate = listener;
            this.context = sink;
        }

        @Override
        public final Object getValue() {
            return this.delegate;
        }

        private byte[] byteTable;
        {
            byteTable = new byte[]{};
        }
        private short[] shortTable;
        /**
         * keyA offsets the first char, keyB offsets the length argument, and keyC moves the table
         * start index back into range. Every call site passes -1409303524 plus a small offset,
         * which keyC cancels.
         */
        private int keyA;
        {
            keyA = -1782346111;
        }
        private int keyB;
        {
            keyB = 89;
        }
        private int keyC;
        {
            keyC = 1409303524;
        }
        // Builds the text by walking the table backwards, adding each entry to the previous char.
        private String decodeText(byte paramByte, int paramInt1, short paramInt2, int paramInt3, int paramInt4) {
            StringBuilder localStringBuilder = new StringBuilder();
            // In the calls below, paramInt4 is -43 and keyB is 89, so j is 46, the number of chars
            // onInterstitialDisplayed produces.
            int j = paramInt4 + this.keyB;
            int i = 0;
            int k;
            // k becomes 1 only when j is -1; the length is then read from the table instead. None
            // of the calls below take that branch.
            if (j != -1) {
                k = 0;
            } else {
                k = 1;
            }
            if (k != 0) {
                if (this.byteTable != null) {
                    j = (byte) (this.byteTable[paramInt1 + this.keyC] + this.keyB);
                } else {
                    j = (short) (this.shortTable[paramInt1 + this.keyC] + this.keyB);
                }
            }
            if (j > 0)
            {
                // This gives the highest table index, which is then read downwards. For
                // onInterstitialDisplayed it is -1409303524 + 46 - 2 + keyC = 44, so entries 44
                // down to 0 follow the first char, 46 chars in all.
                paramInt4 = paramInt1 + j + -2 + this.keyC + (k == 0 ? 0 : 1);
                char c = (char) (paramInt3 + this.keyA);
                localStringBuilder.append(c);
                paramInt1 = i;
                for (;;)
                {
                    i = paramInt1 + 1;
                    if (i >= j) {
                        break;
                    }
                    if (this.byteTable != null) {
                        paramInt1 = paramInt4 + -1;
                        // Each new char is the previous char plus paramByte XORed with the table
                        // entry. paramInt2 is 0 at every call site, so the entry is used
                        // unchanged.
                        c = (char) (c + (paramByte ^ (byte) (this.byteTable[paramInt4] + paramInt2)));
                    } else {
                        paramInt1 = paramInt4 + -1;
                        c = (char) (c + (paramByte ^ (short) (this.shortTable[paramInt4] + paramInt2)));
                    }
                    localStringBuilder.append(c);
                    // paramInt4 moves down one entry per step while i counts the chars emitted,
                    // and the loop stops once j chars have been produced.
                    paramInt4 = paramInt1;
                    paramInt1 = i;
                }
            }
            return localStringBuilder.toString();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            owner.invokeCallback(this, context, decodeText((byte) -13, -1409303524, (short) 0, 1782346184, -43).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // This start offset maps to table index 45. With j = 46 the read runs from 89 down to
            // 45, the slice right after the one used by onInterstitialDisplayed.
            owner.invokeCallback(this, context, decodeText((byte) -123, -1409303479, (short) 0, 1782346184, -43).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Here j is -59 + 89 = 30 and the base index is 90, so entries 118 down to 90 are
            // read. The next event's base index, 119, starts right after this slice.
            owner.invokeCallback(this, context, decodeText((byte) 81, -1409303434, (short) 0, 1782346184, -59).intern(), ad, adError);

            if (delegate != null) {
                delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeCallback(this, context, decodeText((byte) 75, -1409303405, (short) 0, 1782346184, -56).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, context, decodeText((byte) 59, -1409303373, (short) 0, 1782346184, -55).intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeCallback(this, context, decodeText((byte) -3, -1409303340, (short) 0, 1782346184, -47).intern(), ad);
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
        }
    }

    /**
     * This is the banner listener wrapper. decodeKey is declared after decodeText, but instance
     * initializers run before the constructor body, so the key is set before any callback.
     */
    class AdListenerWrapper implements AdListener, Holder {
        private FacebookAdsProvider owner;
        private AdListener delegate;
        private MessageSink context;
        {
            owner = FacebookAdsProvider.this;
        }

        @Override
        public final Object getValue() {
            return this.delegate;
        }

        private String decodeText(String s) {
            char[] chars;
            if (s != null) {
                chars = s.toCharArray();
            } else {
                chars = null;
            }
            long k = decodeKey;
            // This matches the rewarded wrapper's routine, with its own key. The first four
            // transformed chars act as the repeating key and are never themselves changed.
            char[] dest = KeySchedule.transform(k, chars);
            // The first four chars act as a rolling key for the rest.
            for (int i = 4; i < dest.length; ++i) {
                dest[i] = (char) (dest[i % 4] ^ dest[i] ^ (i - 4) * k);
            }
            return new String(dest, 4, dest.length - 4);
        }
        private long decodeKey;
        {
            decodeKey = -5877990953886059732L;
        }

        AdListenerWrapper(AdListener listener, MessageSink sink) {
            this.delegate = listener;
            this.context = sink;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The error object goes to the bridge as well as to the app's listener, in that order.
            owner.invokeCallback(this, context, decodeText("").intern(), ad, adError);
            if (this.delegate != null) {
                this.delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeCallback(this, context, decodeText("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.onLoggingImpression(ad);
            }
        }
    }

}
