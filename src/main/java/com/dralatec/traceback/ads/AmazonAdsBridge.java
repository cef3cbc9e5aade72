/*
 * Reports the Amazon Mobile Ads library version, resolves text labels to library classes, and
 * exposes a map of command handlers to the CommandBridge superclass. The handlers fetch a value,
 * look up an ad type, attach a listener, or wrap a listener or activity adapter. Each wrapper is
 * an inner-class instance that reports every callback to the creating bridge through
 * invokeCallback with a MessageSink, then passes the call on to the wrapped object, which getValue
 * returns. Lookup strings are decoded at run time from static key data. Static counters, shared by
 * all instances and kept between 0 and 127, change as methods run, and their parity chooses
 * between branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.DralatecBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A final subclass of CommandBridge that fills in its version, class-lookup and handler-map hooks
 * for the ads library.
 */
public final class AmazonAdsBridge extends CommandBridge {
    /**
     * recentIndex and sequenceIndex are class-wide counters. Each update stores a counter plus a
     * constant, modulo 128. The largest sum is 127 plus 125, so there is no overflow, and a
     * non-negative start keeps both counters in 0..127.
     */
    private static int recentIndex = 1;
    private static int sequenceIndex = 0;
    /**
     * keyTable and keySeed feed decodeString. Every decode reads the entries from offset i2
     * through i2 plus length minus 1, so those positions must lie inside the table.
     */
    private static char[] keyTable = {};
    private static long keySeed = 6046501053965849919L;

    /**
     * Both arguments go straight to the superclass constructor. No state of its own is set here.
     */
    public AmazonAdsBridge(String namespace, IAgent iAgent) {
        super(namespace, iAgent);
    }

    @Override
    public final String readSdkVersion() {
        // The raw text comes from resolveName, so this method and resolveName read the same
        // library version call and move the same counters.
        String version = resolveName();
        // matches() is used rather than find(), so the decoded pattern must cover the whole
        // version string for this path to be taken.
        Matcher matcher = Pattern.compile(decodeString('\u89e8', 13, 0).intern()).matcher(version);
        boolean matches = matcher.matches();
        int one = 1;
        if (matches) {
            // Parity picks the group that is returned. An even counter returns group 0, the whole
            // match; an odd counter returns group 1. For example, sequenceIndex 0 gives counter
            // 55, which sets recentIndex to 55, and 55 is odd, so group(1) comes back.
            int counter = sequenceIndex + 55;
            recentIndex = counter % 128;
            String str;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                str = matcher.group(0);
            } else {
                str = matcher.group(1);
            }
            int nextCounter = sequenceIndex + 37;
            recentIndex = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 37 / 0;
                    return str;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return str;
        }
        // Without a match the last part of the version string is used.
        String[] parts = version.split(decodeString('\ua86f', 1, 13).intern());
        String str = parts[parts.length - 1];
        // This counter update runs after the result is chosen and does not change it.
        int counter = sequenceIndex + 79;
        recentIndex = counter % 128;
        return str;
    }

    @Override
    public final String resolveName() {
        // The method moves recentIndex from sequenceIndex, then moves sequenceIndex from the new
        // recentIndex. Starting at sequenceIndex 0, recentIndex becomes 7 and sequenceIndex
        // becomes 56. The returned string is exactly what AdRegistration.getVersion gives.
        int counter = sequenceIndex + 7;
        recentIndex = counter % 128;
        String version = AdRegistration.getVersion();
        int nextCounter = recentIndex + 49;
        sequenceIndex = nextCounter % 128;
        return version;
    }

    // Maps a class label to the Amazon ads class (or wrapper class) it stands for.
    @Override
    final Class decodeLabel(String label) {
        // The parity is taken before the label is hashed. label must be non-null because hashCode
        // is called on it directly.
        int counter = sequenceIndex + 93;
        recentIndex = counter % 128;
        int parity = counter % 2;
        int index = -1;
        int hashCode = label.hashCode();
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The hash switch narrows the label to one candidate, and each case still confirms it with
        // equals. A different label with a colliding hash therefore leaves index at -1 and ends in
        // null.
        switch (hashCode) {
            case -2007616762:
                if (label.equals(decodeString('\0', 30, 64).intern())) {
                    int nextCounter = sequenceIndex + 51;
                    recentIndex = nextCounter % 128;
                    index = 3;
                }
                break;
            case -1856278195:
                if (label.equals(decodeString('\u95a5', 8, 56).intern())) {
                    index = 2;
                }
                break;
            case -1836618638:
                if (label.equals(decodeString('\u4a9a', 10, 14).intern())) {
                    index = 0;
                }
                break;
            case -1244093461:
                if (label.equals(decodeString('\0', 32, 24).intern())) {
                    index = 1;
                }
                break;
            // For this label the class depends on parity. With sequenceIndex 1, nextCounter is
            // 100, which is even, so index 2 gives AdLayout. With sequenceIndex 0, nextCounter is
            // 99, which is odd, so index 4 gives Ad.
            case 2115:
                if (label.equals(decodeString('\u3b93', 2, 94).intern())) {
                    int nextCounter = sequenceIndex + 99;
                    recentIndex = nextCounter % 128;
                    index = nextCounter % 2 == 0 ? 2 : 4;
                }
                break;
            case 297297259:
                if (label.equals(decodeString('\ud140', 22, 110).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if (label.equals(decodeString('\0', 14, 96).intern())) {
                    index = 5;
                }
                break;
            case 783849221:
                if (label.equals(decodeString('\0', 12, 191).intern())) {
                    index = 12;
                }
                break;
            case 930237053:
                if (label.equals(decodeString('\udedb', 17, 174).intern())) {
                    int nextCounter = sequenceIndex + 43;
                    recentIndex = nextCounter % 128;
                    index = 11;
                }
                break;
            case 1036908700:
                if (label.equals(decodeString('\0', 14, 132).intern())) {
                    int nextCounter = sequenceIndex + 91;
                    recentIndex = nextCounter % 128;
                    index = nextCounter % 2 == 0 ? 79 : 7;
                }
                break;
            case 1165508119:
                if (label.equals(decodeString('\0', 10, 164).intern())) {
                    index = 10;
                }
                break;
            case 1561344470:
                if (label.equals(decodeString('\u7bf2', 12, 146).intern())) {
                    index = 8;
                }
                break;
            case 1626778063:
                if (label.equals(decodeString('\0', 19, 203).intern())) {
                    int nextCounter = sequenceIndex + 59;
                    recentIndex = nextCounter % 128;
                    index = 13;
                }
                break;
            case 1955869213:
                if (label.equals(decodeString('\0', 6, 158).intern())) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        // The second switch turns the index into a class. Indices 0 and 1 both give AdActivity,
        // and 2 and 3 both give AdLayout. Indices 12 and 13 give this file's own wrapper classes,
        // and -1 or any unlisted value gives null.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return AdListenerBridge.class;
            case 13:
                return ActivityAdapterBridge.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionHandler> createHandlerMap() {
        // Each call builds a fresh HashMap, so callers never share or change one another's map. It
        // holds five handlers keyed by decoded command names.
        Map<String, FunctionHandler> hashMap = new HashMap<>();
        // Capturing this lets the anonymous handlers build inner wrappers that are bound to this
        // exact bridge instance.
        final AmazonAdsBridge bridge = this;
        hashMap.put(decodeString('\ub458', 15, 222).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arrayList, MessageSink messageSink) {
                // This handler ignores both its argument list and its sink. It returns the string
                // from the static getter below.
                return AmazonAdsBridge.getDralatecBridgeValue();
            }
        });
        hashMap.put(decodeString('\0', 13, 237).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arrayList, MessageSink messageSink) {
                // The handler expects a String at position 0. Another type throws
                // ClassCastException, and an empty list throws IndexOutOfBoundsException. An
                // unknown name yields null from adTypeFor.
                return AmazonAdsBridge.adTypeFor((String) arrayList.get(0));
            }
        });
        hashMap.put(decodeString('\0', 13, 250).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arrayList, MessageSink messageSink) {
                // The handler expects an Ad at position 0 and an AdListener at position 1. It
                // always answers null, because setting a listener gives no result.
                AmazonAdsBridge.setAdListener((Ad) arrayList.get(0), (AdListener) arrayList.get(1));
                return null;
            }
        });
        hashMap.put(decodeString('\u6205', 18, 263).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arrayList, MessageSink messageSink) {
                // The listener is wrapped together with this handler's MessageSink, so every
                // callback the wrapper later receives is reported through that same sink.
                return AmazonAdsBridge.wrapAdListener(bridge, (AdListener) arrayList.get(0), messageSink);
            }
        });
        hashMap.put(decodeString('\0', 25, 281).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arrayList, MessageSink messageSink) {
                // This works like the listener handler, but for an activity adapter. The sink
                // given to this call is the one every lifecycle event of the wrapper will use.
                return AmazonAdsBridge.wrapActivityAdapter(bridge,
                        (AdActivity.AdActivityAdapter) arrayList.get(0), messageSink);
            }
        });
        // The counter moves only after all five handlers are in place, and it has no effect on the
        // returned map.
        int counter = recentIndex + 87;
        sequenceIndex = counter % 128;
        return hashMap;
    }

    static String getDralatecBridgeValue() {
        // Both parity branches make the same call on the library-side class and keep its result.
        // Parity only decides what runs after that call.
        int counter = sequenceIndex + 77;
        recentIndex = counter % 128;
        String value;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            value = DralatecBridge.ﻛ();
        } else {
            value = DralatecBridge.ﻛ();
            try {
                int quotient = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // sequenceIndex is taken from the updated recentIndex before the stored value is returned
        // unchanged.
        int nextCounter = recentIndex + 115;
        sequenceIndex = nextCounter % 128;
        return value;
    }

    /**
     * Uses the same two-stage lookup as decodeLabel: the hash narrows the name and equals confirms
     * it. typeName must be non-null, and unknown or colliding names give null.
     */
    static Enum adTypeFor(String typeName) {
        int counter = sequenceIndex + 27;
        recentIndex = counter % 128;
        int parity = counter % 2;
        int index = -1;
        int hashCode = typeName.hashCode();
        if (parity == 0) {
            try {
                int quotient = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        switch (hashCode) {
            case -1386349364:
                if (typeName.equals(decodeString('\0', 30, 306).intern())) {
                    int nextCounter = sequenceIndex + 75;
                    recentIndex = nextCounter % 128;
                    index = 0;
                }
                break;
            case -751287757:
                if (typeName.equals(decodeString('\0', 39, 416).intern())) {
                    index = 4;
                }
                break;
            case 637293896:
                if (typeName.equals(decodeString('\0', 30, 386).intern())) {
                    index = 3;
                }
                break;
            case 787808173:
                if (typeName.equals(decodeString('\uf56c', 25, 336).intern())) {
                    int nextCounter = sequenceIndex + 21;
                    recentIndex = nextCounter % 128;
                    index = 1;
                }
                break;
            case 787808174:
                if (typeName.equals(decodeString('\0', 25, 361).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        // Indices 0 to 4 map to the five AdType constants in the order they are listed. The
        // default case covers -1.
        switch (index) {
            case 0:
                return AdProperties.AdType.IMAGE_BANNER;
            case 1:
                return AdProperties.AdType.MRAID_1;
            case 2:
                return AdProperties.AdType.MRAID_2;
            case 3:
                return AdProperties.AdType.INTERSTITIAL;
            case 4:
                return AdProperties.AdType.MODELESS_INTERSTITIAL;
            default:
                return null;
        }
    }

    /**
     * Both parity branches set the listener on the ad in the same way. A null ad throws
     * NullPointerException at setListener, before any counter update.
     */
    static void setAdListener(Ad ad, AdListener adListener) {
        int counter = sequenceIndex + 59;
        recentIndex = counter % 128;
        if ((counter % 2 == 0 ? 75 : 41) != 75) {
            ad.setListener(adListener);
        } else {
            ad.setListener(adListener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This counter update comes after the listener is set. It builds on the recentIndex
        // written at the top of the method.
        int nextCounter = recentIndex + 35;
        sequenceIndex = nextCounter % 128;
    }

    static AdListenerBridge wrapAdListener(AmazonAdsBridge bridge, AdListener adListener, MessageSink messageSink) {
        // bridge.new makes an AdListenerBridge whose outer field is the given bridge, so that
        // bridge's invokeCallback receives all of its reports.
        AdListenerBridge wrapper = bridge.new AdListenerBridge(adListener, messageSink);
        int counter = sequenceIndex + 65;
        recentIndex = counter % 128;
        if ((counter % 2 == 0 ? 97 : 38) != 38) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static Object wrapActivityAdapter(AmazonAdsBridge bridge, AdActivity.AdActivityAdapter adActivityAdapter,
            MessageSink messageSink) {
        // Construction happens before the counter is touched. The wrapper is bound to the given
        // bridge and keeps the adapter and sink it was given.
        ActivityAdapterBridge wrapper = bridge.new ActivityAdapterBridge(adActivityAdapter, messageSink);
        int counter = sequenceIndex + 9;
        recentIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the key table.
    private static String decodeString(char c, int i, int i2) {
        int counter = sequenceIndex + 41;
        recentIndex = counter % 128;
        char[] cArr;
        int index;
        if ((counter % 2 == 0 ? 94 : 96) != 96) {
            cArr = new char[i];
            index = 1;
        } else {
            cArr = new char[i];
            index = 0;
        }
        // Each output char is keyTable[i2 + index] XOR (index * keySeed) XOR c, computed in long
        // arithmetic and then narrowed to its low 16 bits. The product may wrap on overflow, but
        // the low 16 bits of a wrapped product equal those of the true product. At index 0 the
        // product is 0, so that char is keyTable[i2] XOR c.
        for (; (index < i ? 1 : 0) == 1; index++) {
            cArr[index] = (char) (int) (keyTable[i2 + index] ^ index * keySeed ^ c);
        }
        // A length i of 0 skips the loop and gives an empty string.
        String result = new String(cArr);
        int nextCounter = sequenceIndex + 9;
        recentIndex = nextCounter % 128;
        return result;
    }

    /**
     * Stands in for a library activity adapter. Each lifecycle call is first reported to the
     * creating bridge's invokeCallback with this wrapper, its sink and a decoded event name. It is
     * then forwarded to the wrapped adapter if one is present. Implementing Holder lets getValue
     * hand the wrapped adapter back.
     */
    class ActivityAdapterBridge implements AdActivity.AdActivityAdapter, Holder {
        /**
         * These counters and key data are static, so every ActivityAdapterBridge instance shares
         * them, independent of the outer class's counters.
         */
        private static int recentIndexActivity = 0;
        private static int sequenceIndexActivity = 1;
        private static char[] keyTableActivity = {};
        private static long keySeedActivity = 4548730310225810296L;
        /**
         * outer is fixed when the object is built, and it is the bridge that ran bridge.new.
         */
        private AmazonAdsBridge outer = AmazonAdsBridge.this;
        /**
         * adapter may be null. Each forwarding method checks it, and when it is null the method
         * only reports the event.
         */
        private AdActivity.AdActivityAdapter adapter;
        private MessageSink callback;

        /**
         * Only references are stored here: no copy is made and nothing is checked for null.
         */
        ActivityAdapterBridge(AdActivity.AdActivityAdapter adActivityAdapter, MessageSink messageSink) {
            this.adapter = adActivityAdapter;
            this.callback = messageSink;
        }

        @Override
        public void setActivity(Activity activity) {
            int counter = sequenceIndexActivity + 51;
            recentIndexActivity = counter % 128;
            if (counter % 2 != 0) {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeAdapterString('\u5b51', 121, 1).intern();
                Object[] args = new Object[0];
                args[0] = activity;
                bridge.invokeCallback(this, messageSink, event, args);
                if (this.adapter == null) {
                    return;
                }
            } else {
                // The activity is sent as the single argument of the report, before the adapter
                // gets its own setActivity call.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\u5b51', 29, 0).intern(), activity);
                if ((this.adapter != null ? 31 : 84) == 84) {
                    return;
                }
            }
            // This line is reached only with a non-null adapter. Because the report comes first,
            // the sink sees the event even when there is no adapter to forward to.
            this.adapter.setActivity(activity);
            int nextCounter = recentIndexActivity + 113;
            sequenceIndexActivity = nextCounter % 128;
        }

        @Override
        public void preOnCreate() {
            int counter = recentIndexActivity + 115;
            sequenceIndexActivity = counter % 128;
            if (counter % 2 == 0) {
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\uc42a', 72, 58).intern(),
                        new Object[1]);
                if ((this.adapter != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                // preOnCreate is reported with no extra arguments, and only then forwarded.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\uc42a', 29, 29).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            // The forward and the closing counter update both happen only for a non-null adapter.
            this.adapter.preOnCreate();
            int nextCounter = recentIndexActivity + 59;
            sequenceIndexActivity = nextCounter % 128;
        }

        @Override
        public void onCreate() {
            int counter = recentIndexActivity + 19;
            sequenceIndexActivity = counter % 128;
            int branch = counter % 2 == 0 ? 15 : 82;
            int zero = 0;
            if (branch != 15) {
                // onCreate is reported with no arguments, and a null adapter ends the call right
                // after the report.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 26, 58).intern());
                if ((this.adapter == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 119, 7).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            // The adapter's onCreate runs after the report on either branch.
            this.adapter.onCreate();
            int nextCounter = recentIndexActivity + 21;
            sequenceIndexActivity = nextCounter % 128;
        }

        @Override
        public void onPause() {
            int counter = sequenceIndexActivity + 71;
            recentIndexActivity = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                // Both branches report onPause without arguments before deciding whether there is
                // an adapter to forward to.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 25, 84).intern());
                if ((this.adapter != null ? 73 : 35) != 73) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 13, 73).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            this.adapter.onPause();
            int nextCounter = recentIndexActivity + 101;
            sequenceIndexActivity = nextCounter % 128;
        }

        @Override
        public void onResume() {
            // onResume reports without checking any counter. The counter update inside the if runs
            // only when the call was actually forwarded.
            this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 26, 109).intern());
            if ((this.adapter != null ? 12 : 1) == 12) {
                this.adapter.onResume();
                int counter = sequenceIndexActivity + 69;
                recentIndexActivity = counter % 128;
            }
            int nextCounter = recentIndexActivity + 81;
            sequenceIndexActivity = nextCounter % 128;
        }

        @Override
        public void onWindowFocusChanged() {
            // This method also reports first on every call, then forwards only to a non-null
            // adapter.
            this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 38, 135).intern());
            if ((this.adapter != null ? 1 : 0) == 1) {
                this.adapter.onWindowFocusChanged();
                int counter = sequenceIndexActivity + 47;
                recentIndexActivity = counter % 128;
            }
            int nextCounter = sequenceIndexActivity + 79;
            recentIndexActivity = nextCounter % 128;
        }

        @Override
        public void onStop() {
            int counter = recentIndexActivity + 5;
            sequenceIndexActivity = counter % 128;
            int parity = counter % 2;
            int oddMarker = 85;
            if ((parity == 0 ? 85 : 49) != 49) {
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\uf327', 63, 13867).intern(),
                        new Object[1]);
                if ((this.adapter == null ? 0 : 1) == 0) {
                    return;
                }
            } else {
                // onStop is reported without arguments, and a null adapter returns here, so no
                // counter is updated after that point.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\uf327', 24, 173).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            // Both parity branches below call onStop on the adapter, so the forward happens once
            // whichever branch runs.
            int nextCounter = recentIndexActivity + 37;
            sequenceIndexActivity = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 31 : oddMarker) != 31) {
                this.adapter.onStop();
            } else {
                this.adapter.onStop();
                try {
                    int quotient = 4 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDestroy() {
            // onDestroy reports first, and both counter updates happen only on the forwarding
            // path.
            this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 27, 197).intern());
            if ((this.adapter != null ? 70 : 55) != 55) {
                int counter = sequenceIndexActivity + 41;
                recentIndexActivity = counter % 128;
                this.adapter.onDestroy();
                int nextCounter = recentIndexActivity + 5;
                sequenceIndexActivity = nextCounter % 128;
            }
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            int counter = recentIndexActivity + 55;
            sequenceIndexActivity = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                // The same Configuration object is sent as the report argument and then passed on
                // to the adapter.
                this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 40, 224).intern(),
                        configuration);
                if (this.adapter != null) {
                    this.adapter.onConfigurationChanged(configuration);
                }
            } else {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeAdapterString('\0', 70, 25982).intern();
                Object[] args = new Object[0];
                args[0] = configuration;
                bridge.invokeCallback(this, messageSink, event, args);
                if ((this.adapter == null ? 95 : zero) != 95) {
                    this.adapter.onConfigurationChanged(configuration);
                }
            }
            int nextCounter = sequenceIndexActivity + 79;
            recentIndexActivity = nextCounter % 128;
        }

        @Override
        public boolean onBackPressed() {
            int counter = sequenceIndexActivity + 9;
            recentIndexActivity = counter % 128;
            // The report happens before the adapter check, so back presses are always reported.
            this.outer.invokeCallback(this, this.callback, decodeAdapterString('\0', 31, 264).intern());
            // With no adapter the method answers false. Otherwise, after a counter update, it
            // returns whatever the adapter's own onBackPressed gives.
            if ((this.adapter != null ? 11 : 31) != 11) {
                int nextCounter = sequenceIndexActivity + 27;
                recentIndexActivity = nextCounter % 128;
                if ((nextCounter % 2 != 0 ? 19 : 68) != 19) {
                    return false;
                }
                try {
                    int quotient = 31 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextCounter = recentIndexActivity + 73;
            sequenceIndexActivity = nextCounter % 128;
            return this.adapter.onBackPressed();
        }

        @Override
        public final Object getValue() {
            int counter = sequenceIndexActivity + 77;
            recentIndexActivity = counter % 128;
            // Holder access returns the wrapped adapter as stored, which may be null. The counter
            // updates do not change it.
            AdActivity.AdActivityAdapter current = this.adapter;
            int nextCounter = sequenceIndexActivity + 125;
            recentIndexActivity = nextCounter % 128;
            return current;
        }

        /**
         * This uses the same XOR formula as decodeString, but with the adapter class's own key
         * table and seed. The output length is i, and entries from offset i2 onward are read.
         */
        private static String decodeAdapterString(char c, int i, int i2) {
            int counter = sequenceIndexActivity + 93;
            recentIndexActivity = counter % 128;
            char[] cArr = new char[i];
            int nextCounter = sequenceIndexActivity + 39;
            recentIndexActivity = nextCounter % 128;
            // The comparison against 17 is just index < i. The loop fills every position from 0 to
            // i minus 1.
            for (int index = 0; (index < i ? 17 : 57) == 17; index++) {
                cArr[index] = (char) (int) (keyTableActivity[i2 + index] ^ index * keySeedActivity ^ c);
            }
            return new String(cArr);
        }
    }

    /**
     * Stands in for a library AdListener. Each ad event is reported to the creating bridge with
     * the ad and any extra object, then forwarded to the wrapped listener when it is non-null.
     * getValue returns that listener.
     */
    class AdListenerBridge implements AdListener, Holder {
        /**
         * These are class-wide counters and a seed for decodeListenerString, shared by every
         * AdListenerBridge instance.
         */
        private static int recentIndexListener = 1;
        private static int sequenceIndexListener = 0;
        private static long keySeedListener = 8486357050602920930L;
        /**
         * outer is bound to the bridge that created this object, and every report goes through
         * that bridge's invokeCallback.
         */
        private AmazonAdsBridge outer = AmazonAdsBridge.this;
        private AdListener listener;
        private MessageSink callback;

        /**
         * The listener may be null. Each callback checks it before forwarding.
         */
        AdListenerBridge(AdListener adListener, MessageSink messageSink) {
            this.listener = adListener;
            this.callback = messageSink;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int counter = sequenceIndexListener + 103;
            recentIndexListener = counter % 128;
            int branch = counter % 2 == 0 ? 72 : 14;
            int zero = 0;
            if (branch != 72) {
                // The ad and its properties are reported together, then passed on in the same
                // order to the wrapped listener.
                this.outer.invokeCallback(this, this.callback, decodeListenerString("").intern(), ad, adProperties);
                if (this.listener != null) {
                    this.listener.onAdLoaded(ad, adProperties);
                }
            } else {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeListenerString("").intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = adProperties;
                bridge.invokeCallback(this, messageSink, event, args);
                if ((this.listener != null ? 1 : zero) == 1) {
                    this.listener.onAdLoaded(ad, adProperties);
                }
            }
            int nextCounter = recentIndexListener + 115;
            sequenceIndexListener = nextCounter % 128;
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            int counter = recentIndexListener + 3;
            sequenceIndexListener = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if (parity != 0) {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeListenerString("").intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[1] = adError;
                bridge.invokeCallback(this, messageSink, event, args);
                if ((this.listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                // The ad and error are reported as two arguments, and a null listener returns
                // right after the report.
                this.outer.invokeCallback(this, this.callback, decodeListenerString("").intern(), ad, adError);
                if ((this.listener != null ? 45 : 40) != 45) {
                    return;
                }
            }
            // This is reached only with a non-null listener, after the report. The trailing
            // counter update also runs only on this path.
            this.listener.onAdFailedToLoad(ad, adError);
            int nextCounter = sequenceIndexListener + 97;
            recentIndexListener = nextCounter % 128;
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int counter = sequenceIndexListener + 23;
            recentIndexListener = counter % 128;
            AmazonAdsBridge bridge = this.outer;
            MessageSink messageSink = this.callback;
            String event = decodeListenerString("").intern();
            int one = 1;
            // The report happens before any listener check, so the sink sees every expansion.
            bridge.invokeCallback(this, messageSink, event, ad);
            if ((this.listener != null ? 46 : 42) == 46) {
                int nextCounter = sequenceIndexListener + 87;
                recentIndexListener = nextCounter % 128;
                if ((nextCounter % 2 != 0 ? 0 : one) != 0) {
                    this.listener.onAdExpanded(ad);
                    try {
                        int quotient = 70 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onAdExpanded(ad);
                }
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int counter = recentIndexListener + 105;
            sequenceIndexListener = counter % 128;
            int branch = counter % 2 != 0 ? 36 : 50;
            int zero = 0;
            if (branch != 50) {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeListenerString("").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                bridge.invokeCallback(this, messageSink, event, args);
                if ((this.listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                // The collapsed ad is reported alone, and without a listener the method returns
                // before any further counter update.
                this.outer.invokeCallback(this, this.callback, decodeListenerString("").intern(), ad);
                if ((this.listener != null ? 37 : 45) != 37) {
                    return;
                }
            }
            int nextCounter = recentIndexListener + 55;
            sequenceIndexListener = nextCounter % 128;
            // The counter moves just before the forward, and both happen only with a non-null
            // listener.
            this.listener.onAdCollapsed(ad);
        }

        @Override
        public void onAdDismissed(Ad ad) {
            int counter = recentIndexListener + 81;
            sequenceIndexListener = counter % 128;
            if (counter % 2 != 0) {
                AmazonAdsBridge bridge = this.outer;
                MessageSink messageSink = this.callback;
                String event = decodeListenerString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.invokeCallback(this, messageSink, event, args);
                if ((this.listener != null ? 17 : 42) != 17) {
                    return;
                }
            } else {
                // A dismissal is reported with the ad, and a null listener stops the method here.
                this.outer.invokeCallback(this, this.callback, decodeListenerString("").intern(), ad);
                if ((this.listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int nextCounter = recentIndexListener + 107;
            sequenceIndexListener = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 77 : 53) != 77) {
                // Both parity branches forward the dismissal once to the wrapped listener.
                this.listener.onAdDismissed(ad);
            } else {
                this.listener.onAdDismissed(ad);
                try {
                    int quotient = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int counter = recentIndexListener + 59;
            sequenceIndexListener = counter % 128;
            // The listener is read before the counters move, so getValue returns the stored
            // listener, which may be null.
            AdListener current = this.listener;
            int nextCounter = sequenceIndexListener + 43;
            recentIndexListener = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 81 : 83) != 83) {
                try {
                    int quotient = 15 / 0;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string whose first char is the key for the rest.
        private static String decodeListenerString(String str) {
            Object source = str;
            if ((str != null ? 1 : 0) == 1) {
                int counter = recentIndexListener + 37;
                sequenceIndexListener = counter % 128;
                // A String input is turned into its char array. The code then treats element 0 as
                // the key char c for every later element.
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char c = cArr[0];
            // The output is one char shorter than the input, because the key char itself is not
            // copied.
            char[] cArr2 = new char[cArr.length - 1];
            int counter = recentIndexListener + 5;
            sequenceIndexListener = counter % 128;
            int index = 1;
            while ((index < cArr.length ? 1 : 0) == 1) {
                int step = recentIndexListener + 39;
                sequenceIndexListener = step % 128;
                if ((step % 2 != 0 ? 64 : 52) != 64) {
                    // Each output char at position index minus 1 is cArr[index] XOR (index * c)
                    // XOR keySeedListener, narrowed to 16 bits. Because narrowing keeps only the
                    // low bits, any wrap of the long result has no effect on the char.
                    cArr2[index - 1] = (char) (int) (cArr[index] ^ index * c ^ keySeedListener);
                    index++;
                    continue;
                }
                cArr2[index / 0] = (char) (int) ((cArr[index] & index << c) % keySeedListener);
                index += 6;
            }
            // Once the loop ends, the collected chars become the returned string. A one-char input
            // gives an empty result.
            return new String(cArr2);
        }
    }
}
