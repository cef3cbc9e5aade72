/*
 * Connects the AdColony ad SDK to a command-dispatch layer. decodeLabel maps a type label to an
 * SDK class or to one of the two listener wrappers, and readSdkVersion reports the SDK version
 * with a fallback. createHandlerMap binds command names to FunctionHandlers that cast positional
 * arguments and call static helpers, which read values from SDK objects or install listeners. The
 * inner wrappers report each SDK callback through the bridge's invokeCallback and MessageSink,
 * then pass it on to any wrapped listener. Handler keys, type labels and event names are built at
 * run time by decode helpers reading static char tables, and many methods advance static counters
 * mod 128 whose parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends CommandBridge {
    /**
     * Shared branch counters for the outer class's static methods. Every update stores a
     * non-negative sum mod 128, so each stays within 0..127, and where a method tests counter % 2
     * the parity picks one of two branches. opCounter starts at 1 and opIndex at 0.
     */
    private static int opCounter = 1;
    private static int opIndex;
    /**
     * Key table for decode, filled once by the static initializer with 578 chars. decode reads
     * keyChars[offset + index] for every index below length, so offset + length must not pass 578;
     * the app-option key read at offset 572 with length 6 ends exactly at 578.
     */
    private static char[] keyChars;
    /**
     * Multiplied by the char position in decode. The product is a long, and only its low 16 bits
     * survive the final char cast, so the mask adds a position-dependent 16-bit pattern.
     */
    private static long keyMask;

    static {
        // Any failure while building the table is rethrown unchecked through sneakyThrow. Class
        // initialization then fails instead of going on with keyChars left null for later decode
        // calls.
        try {
            char[] chars = new char[578];
            // asCharBuffer reads the bytes two at a time as big-endian chars, the default
            // ByteBuffer order, so 578 chars take 1156 bytes; fewer bytes make get throw
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 578);
            // The local array is assigned only after all 578 chars are read, so a partly filled
            // table never reaches keyChars.
            keyChars = chars;
            keyMask = -3505070101758118748L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads the typed argument at index 1 or 0, depending on the counter state.
    static Object wrapperArgument(List list, Class type) {
        // Serves the handler that wraps a reward listener. After the parity picks the position,
        // the lookup and the typing of the value are left to argumentAs with that index and the
        // requested type.
        int counter = opIndex + 103;
        opCounter = counter % 128;
        int parity = counter % 2;
        Object argument;
        if (parity == 0) {
            argument = argumentAs(list, 1, type);
        } else {
            argument = argumentAs(list, 0, type);
        }
        int next = opCounter + 47;
        opIndex = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return argument;
            } catch (Throwable e) {
                throw e;
            }
        }
        return argument;
    }

    /**
     * Serves the handler that installs a reward listener. It asks argumentAs for position 0 with
     * the requested type before any counter branch is taken.
     */
    static Object listenerArgument(List list, Class type) {
        int counter = opCounter + 105;
        opIndex = counter % 128;
        Object argument = argumentAs(list, 0, type);
        int next = opIndex + 51;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return argument;
        }
        try {
            int trap = 1 / 0;
            return argument;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the namespace and agent straight to CommandBridge. The handler map and the label
     * lookups come from the overrides below, not from this constructor.
     */
    public AdColonyBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    /**
     * Resolves a type label to a class, or returns null for an unknown label. The first switch
     * turns the name into an index from 0 to 14, or -1, and the second maps that index to a class.
     * Keeping the two steps apart lets two labels, indices 0 and 1, share
     * AdColonyInterstitialActivity. A null name throws NullPointerException, because hashCode is
     * called first.
     */
    @Override
    public final Class decodeLabel(String name) {
        int counter = opCounter + 95;
        opIndex = counter % 128;
        int hashCode = name.hashCode();
        int index;
        // hashCode only narrows the candidates, and each case still confirms with equals against
        // its decoded label. A different string with a colliding hash therefore falls to -1
        // instead of a wrong class. intern() does not change the equals result.
        switch (hashCode) {
            case -2101398755:
                if (name.equals(decode('\0', 8, 93).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1776668871:
                if (name.equals(decode('\0', 21, 252).intern())) {
                    int step = opCounter + 27;
                    opIndex = step % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1526488704:
                if (name.equals(decode('\0', 22, 127).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1525291860:
                if (name.equals(decode('\0', 14, 113).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1455871255:
                if (name.equals(decode('\0', 20, 73).intern())) {
                    int step = opCounter + 53;
                    opIndex = step % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1072655317:
                if (name.equals(decode('\0', 30, 297).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1005530530:
                if (name.equals(decode('\u8967', 17, 177).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -609160087:
                if (name.equals(decode('\0', 12, 101).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -523281731:
                if (name.equals(decode('\u3674', 28, 149).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 527257360:
                if (!name.equals(decode('\0', 45, 28).intern())) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case 769558808:
                if (name.equals(decode('\0', 28, 0).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1016435671:
                if (name.equals(decode('\0', 20, 194).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1029487674:
                if (name.equals(decode('\0', 18, 214).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1984955758:
                if (!name.equals(decode('\uc3fa', 24, 273).intern())) {
                    index = -1;
                    break;
                }
                index = 13;
                break;
            case 2075229947:
                if (name.equals(decode('\0', 20, 232).intern())) {
                    int step = opCounter + 11;
                    opIndex = step % 128;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Every index the first switch can produce has a class here. Only -1 reaches default, so
        // an unknown label comes back as null rather than as an exception.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11: {
                int step = opCounter + 105;
                opIndex = step % 128;
                return AdColonyEventTracker.class;
            }
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                // Both wrapper entries name inner classes of this bridge. Their instances are made
                // by wrapRewardListener and wrapInterstitialListener with an explicit enclosing
                // bridge.
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Returns the version string from AdColony.getSDKVersion, but switches to a decoded fallback
     * when that string is null or empty. The getSdkVersion helper used by the handler map has no
     * such fallback.
     */
    @Override
    public final String readSdkVersion() {
        String sdkVersion = AdColony.getSDKVersion();
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case takes
        // the fallback branch.
        if (TextUtils.isEmpty(sdkVersion)) {
            int counter = opIndex + 39;
            opCounter = counter % 128;
            int length;
            int offset;
            if (counter % 2 == 0) {
                length = 51;
                offset = 13342;
            } else {
                length = 7;
                offset = 327;
            }
            // The counter parity chooses which slice of the key table supplies the fallback.
            // decode always returns a string of exactly length chars.
            String fallback = decode('\u3489', length, offset).intern();
            int next = opIndex + 45;
            opCounter = next % 128;
            return fallback;
        }
        int counter = opIndex + 13;
        opCounter = counter % 128;
        return sdkVersion;
    }

    /**
     * Builds a fresh HashMap on each call, binding decoded command names to FunctionHandlers. Each
     * handler reads positional arguments from the list and casts them. A list that is too short
     * throws IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException.
     * The handlers that call setters return null.
     */
    @Override
    public final Map<String, FunctionHandler> createHandlerMap() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        // Captured for the anonymous handlers because the wrap helpers are static. They need an
        // explicit enclosing bridge to create the inner wrapper classes with bridge.new.
        AdColonyBridge bridge = this;
        handlers.put(decode('\0', 11, 334).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getInterstitialListener((AdColonyInterstitial) args.get(0));
            }
        });
        // Only the two wrap handlers forward the MessageSink. The wrapper keeps the sink so that
        // later SDK callbacks can be reported through it.
        handlers.put(decode('\uad99', 16, 345).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.wrapInterstitialListener(bridge, (AdColonyInterstitialListener) args.get(0), sink);
            }
        });
        // Expects the interstitial at position 0 and the listener at position 1. The listener is
        // handed to setListener as given, null included.
        handlers.put(decode('\0', 11, 361).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                AdColonyBridge.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });
        // Reads the zone id held by the interstitial at position 0.
        handlers.put(decode('\u34eb', 13, 372).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getInterstitialZoneId((AdColonyInterstitial) args.get(0));
            }
        });
        // Takes a zone id string rather than a zone object, and answers with an Advertising.AdType
        // value instead of the SDK's own zone type.
        handlers.put(decode('\u661f', 9, 385).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getZoneAdType((String) args.get(0));
            }
        });
        // Ignores its arguments and reads the listener registered globally on AdColony.
        handlers.put(decode('\0', 17, 394).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getRewardListener();
            }
        });
        // The listener position comes from wrapperArgument rather than being fixed as in the other
        // handlers. The returned wrapper is not installed here; installing is left to the handler
        // that calls setRewardListener.
        handlers.put(decode('\u2976', 22, 411).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.wrapRewardListener(bridge,
                        (AdColonyRewardListener) AdColonyBridge.wrapperArgument(args, AdColonyRewardListener.class),
                        sink);
            }
        });
        // Installs the listener globally through AdColony.setRewardListener, with its position
        // chosen by listenerArgument.
        handlers.put(decode('\u1a54', 17, 433).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                AdColonyBridge.setRewardListener(
                        (AdColonyRewardListener) AdColonyBridge.listenerArgument(args, AdColonyRewardListener.class));
                return null;
            }
        });
        // Ignores its arguments and reads one app option under a decoded key; see getAppOption.
        handlers.put(decode('\u7607', 8, 450).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getAppOption();
            }
        });
        // The four reward handlers from here on each cast position 0 to AdColonyReward and return
        // one of its fields: amount, name, zone id or success flag.
        handlers.put(decode('\ua1a4', 15, 458).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getRewardAmount((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode('\u4af6', 13, 473).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getRewardName((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode('\u97b3', 15, 486).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getRewardZoneId((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode('\u9052', 15, 501).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.isRewardSuccess((AdColonyReward) args.get(0));
            }
        });
        // Returns the SDK's integer zone type unchanged, unlike the zone-id handler above, which
        // maps to Advertising.AdType.
        handlers.put(decode('\0', 11, 516).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getZoneType((AdColonyZone) args.get(0));
            }
        });
        // Ignores its arguments and returns the version exactly as the SDK gives it, with no
        // fallback.
        handlers.put(decode('\0', 21, 527).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getSdkVersion();
            }
        });
        // This handler and the next each cast position 0 to AdColonyCustomMessage and return its
        // text or its type.
        handlers.put(decode('\0', 10, 548).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getCustomMessageText((AdColonyCustomMessage) args.get(0));
            }
        });
        handlers.put(decode('\0', 14, 558).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, MessageSink sink) {
                return AdColonyBridge.getCustomMessageType((AdColonyCustomMessage) args.get(0));
            }
        });
        int counter = opCounter + 37;
        opIndex = counter % 128;
        return handlers;
    }

    /**
     * Returns whatever listener the interstitial currently holds. That can be an
     * InterstitialListenerWrapper if one was installed through the set handler.
     */
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int counter = opCounter + 119;
        opIndex = counter % 128;
        int parity = counter % 2;
        AdColonyInterstitialListener listener;
        if (parity != 0) {
            listener = interstitial.getListener();
            try {
                int trap = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = interstitial.getListener();
        }
        int next = opCounter + 43;
        opIndex = next % 128;
        if (next % 2 != 0) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Creates the wrapper as an inner instance of the given bridge, so its callbacks report
     * through that bridge's invokeCallback. A null listener is accepted: callbacks are then
     * reported and not forwarded.
     */
    static InterstitialListenerWrapper wrapInterstitialListener(AdColonyBridge bridge,
            AdColonyInterstitialListener listener, MessageSink sink) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, sink);
        int counter = opCounter + 93;
        opIndex = counter % 128;
        return wrapper;
    }

    /**
     * Changes the listener of this one interstitial only.
     */
    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int counter = opIndex + 39;
        opCounter = counter % 128;
        if (counter % 2 == 0) {
            interstitial.setListener(listener);
            try {
                int trap = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            interstitial.setListener(listener);
        }
    }

    /**
     * Returns the zone id held by the interstitial.
     */
    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int counter = opIndex + 47;
        opCounter = counter % 128;
        String zoneId = interstitial.getZoneID();
        int next = opIndex + 125;
        opCounter = next % 128;
        return zoneId;
    }

    /**
     * Maps the zone's rewarded flag to the shared ad-type enum. A zone whose isRewarded() is false
     * yields INTERSTITIAL.getValue(), and a rewarded zone falls through to
     * REWARDED_VIDEO.getValue().
     */
    static int getZoneAdType(String zoneId) {
        int counter = opIndex + 3;
        opCounter = counter % 128;
        int parity = counter % 2;
        if (parity == 0) {
            boolean rewarded = AdColony.getZone(zoneId).isRewarded();
            int interstitial;
            try {
                int length = ((Object[]) null).length;
                interstitial = !rewarded ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (interstitial == 1) {
                return Advertising.AdType.INTERSTITIAL.getValue();
            }
        } else if (!AdColony.getZone(zoneId).isRewarded()) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        }
        int value = Advertising.AdType.REWARDED_VIDEO.getValue();
        int next = opCounter + 75;
        opIndex = next % 128;
        return value;
    }

    /**
     * Returns the listener last given to AdColony.setRewardListener, which can be a
     * RewardListenerWrapper from this bridge.
     */
    static AdColonyRewardListener getRewardListener() {
        int counter = opCounter + 125;
        opIndex = counter % 128;
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        int next = opIndex + 7;
        opCounter = next % 128;
        return rewardListener;
    }

    /**
     * Follows the same pattern as wrapInterstitialListener, binding the wrapper to the given
     * bridge and sink. The SDK is not told about the wrapper here.
     */
    static RewardListenerWrapper wrapRewardListener(AdColonyBridge bridge, AdColonyRewardListener listener,
            MessageSink sink) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, sink);
        int counter = opCounter + 17;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers the listener globally. Both parity branches pass the same listener.
     */
    static void setRewardListener(AdColonyRewardListener listener) {
        int counter = opCounter + 47;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            AdColony.setRewardListener(listener);
        } else {
            AdColony.setRewardListener(listener);
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Fetches the global AdColonyAppOptions and reads one option from them. The counter parity
     * only chooses the length and offset of the decoded option key.
     */
    static Object getAppOption() {
        int counter = opIndex + 89;
        opCounter = counter % 128;
        AdColonyAppOptions appOptions;
        int length;
        int offset;
        if (counter % 2 == 0) {
            appOptions = AdColony.getAppOptions();
            length = 4;
            offset = 7686;
        } else {
            appOptions = AdColony.getAppOptions();
            length = 6;
            offset = 572;
        }
        // The option value comes back as an Object with no conversion, so its type is whatever the
        // SDK stored under that key.
        Object option = appOptions.getOption(decode('\ud180', length, offset).intern());
        int next = opIndex + 107;
        opCounter = next % 128;
        return option;
    }

    /**
     * Passes reward.getRewardAmount() back to the handler. Both parity branches read the same
     * value.
     */
    static int getRewardAmount(AdColonyReward reward) {
        int counter = opIndex + 95;
        opCounter = counter % 128;
        int rewardAmount;
        if (counter % 2 != 0) {
            rewardAmount = reward.getRewardAmount();
        } else {
            rewardAmount = reward.getRewardAmount();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardAmount;
    }

    /**
     * Returns the reward name reported by the SDK.
     */
    static String getRewardName(AdColonyReward reward) {
        int counter = opIndex + 33;
        opCounter = counter % 128;
        String rewardName;
        if (counter % 2 != 0) {
            rewardName = reward.getRewardName();
        } else {
            rewardName = reward.getRewardName();
            try {
                int trap = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = opIndex + 65;
        opCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 69 / 0;
                return rewardName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardName;
    }

    /**
     * Returns the zone id the reward belongs to.
     */
    static String getRewardZoneId(AdColonyReward reward) {
        int counter = opCounter + 75;
        opIndex = counter % 128;
        String zoneId;
        if (counter % 2 == 0) {
            zoneId = reward.getZoneID();
        } else {
            zoneId = reward.getZoneID();
            try {
                int trap = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneId;
    }

    /**
     * Returns the SDK's success flag for the reward.
     */
    static boolean isRewardSuccess(AdColonyReward reward) {
        int counter = opIndex + 103;
        opCounter = counter % 128;
        boolean success;
        if (counter % 2 == 0) {
            success = reward.success();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            success = reward.success();
        }
        int next = opCounter + 43;
        opIndex = next % 128;
        return success;
    }

    /**
     * Returns the SDK's numeric zone type for the given zone object.
     */
    static int getZoneType(AdColonyZone zone) {
        int counter = opCounter + 11;
        opIndex = counter % 128;
        int zoneType = zone.getZoneType();
        int next = opIndex + 11;
        opCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return zoneType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneType;
    }

    /**
     * Reads the SDK version straight from AdColony with no fallback, unlike readSdkVersion.
     */
    static String getSdkVersion() {
        int counter = opIndex + 45;
        opCounter = counter % 128;
        String sdkVersion = AdColony.getSDKVersion();
        int next = opCounter + 123;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return sdkVersion;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the text body of the custom message.
     */
    static String getCustomMessageText(AdColonyCustomMessage message) {
        int counter = opCounter + 7;
        opIndex = counter % 128;
        String text;
        if (counter % 2 == 0) {
            text = message.getMessage();
        } else {
            text = message.getMessage();
            try {
                int trap = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = opIndex + 63;
        opCounter = next % 128;
        return text;
    }

    /**
     * Returns the type string of the custom message.
     */
    static String getCustomMessageType(AdColonyCustomMessage message) {
        int counter = opCounter + 97;
        opIndex = counter % 128;
        String type;
        if (counter % 2 != 0) {
            type = message.getType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            type = message.getType();
        }
        int next = opCounter + 49;
        opIndex = next % 128;
        if (next % 2 != 0) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    // Decodes a string from the key table by XOR with the key char and a position-dependent mask.
    private static String decode(char key, int length, int offset) {
        // Produces a string of exactly length chars from keyChars, starting at offset. Each output
        // char is keyChars[offset + i] XOR (i * keyMask) XOR key, cut to 16 bits. At i = 0 the
        // mask term is zero, so the first char depends only on the table char and the key; from i
        // = 1 on, the mask product changes with each position.
        int counter = opCounter + 47;
        opIndex = counter % 128;
        int parity = counter % 2;
        char[] chars;
        int index;
        if (parity != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (true) {
            if (index >= length) {
                String decoded = new String(chars);
                int next = opIndex + 85;
                opCounter = next % 128;
                if (next % 2 == 0) {
                    try {
                        ((AdColonyBridge) null).superHashCode();
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return decoded;
            }
            // The long result is narrowed to int and then to char, which keeps the low 16 bits.
            // The same table char, position and key therefore always give the same output char.
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
            index++;
            int step = opCounter + 13;
            opIndex = step % 128;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is, and checked
        // exceptions escape without a throws clause. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Reward listener that reports each reward through the bridge and then hands it to the
     * listener stored in ValueHolder, which getValue() reads back.
     */
    class RewardListenerWrapper extends ValueHolder<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * Counters for this wrapper's own methods, separate from the outer class's counters and
         * updated mod 128 in the same way.
         */
        private static int rewardOpIndex;
        private static int rewardOpCounter = 1;
        /**
         * Subtracted from each char in decodeString after offset has been added.
         */
        private static int keyShift = 7;
        /**
         * Set to AdColonyBridge.this in the constructor and not reassigned in this class.
         */
        private AdColonyBridge bridge;
        private MessageSink sink;

        /**
         * The listener goes to ValueHolder, which supplies getValue(), and the sink is kept for
         * onReward.
         */
        RewardListenerWrapper(AdColonyRewardListener listener, MessageSink sink) {
            super(listener);
            bridge = AdColonyBridge.this;
            this.sink = sink;
        }

        /**
         * Reports first, then forwards. The bridge sees the reward even when no listener is
         * wrapped, and a wrapped listener runs only after the bridge call returns.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            int counter = rewardOpIndex + 79;
            rewardOpCounter = counter % 128;
            bridge.invokeCallback(this, sink,
                    decodeString(23,
                    "",
                    31, true, 107).intern(), reward);
            // getValue() is read again for the forwarding call, so this null check is what keeps a
            // wrapper without a listener from throwing here.
            if (getValue() != null) {
                int next = rewardOpIndex + 69;
                rewardOpCounter = next % 128;
                if (next % 2 == 0) {
                    getValue().onReward(reward);
                    try {
                        ((RewardListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    getValue().onReward(reward);
                }
            }
        }

        // Decodes a string by shifting each char, rotating by shift and optionally reversing.
        private static String decodeString(int shift, String encoded, int length, boolean reverse, int offset) {
            // Turns encoded into chars, then adds offset to and subtracts keyShift from each of
            // the first length chars. Next it rotates the result left by shift, and reverses it if
            // asked. For example, if the first pass gives 'abcde' and shift is 2, the rotation
            // gives 'cdeab' and the reversal gives 'baedc'.
            Object source = encoded;
            int counter = rewardOpIndex + 125;
            rewardOpCounter = counter % 128;
            if (counter % 2 == 0) {
                int marker;
                try {
                    int trap = 93 / 0;
                    marker = encoded != null ? 76 : 98;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 76) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            // A null encoded leaves source null, so with a positive length the loop throws
            // NullPointerException on its first char.
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            // A length shorter than encoded drops its tail chars, and a longer one throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= keyShift;
            }
            // rest = length - shift must not be negative, so shift has to stay within 0..length. A
            // shift of 0 or below skips the rotation.
            if (shift > 0) {
                int step = rewardOpIndex + 89;
                rewardOpCounter = step % 128;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, shifted, rest, shift);
                System.arraycopy(copy, shift, shifted, 0, rest);
            }
            char[] result;
            // Reading shifted from the end puts the last rotated char first.
            if (reverse) {
                int step = rewardOpIndex + 17;
                rewardOpCounter = step % 128;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        /**
         * Returns the hashCode inherited through ValueHolder.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Interstitial listener that reports each SDK callback through the bridge's invokeCallback,
     * with a decoded event name and the callback's arguments, then forwards it to the wrapped
     * listener when one is set. As a Holder it exposes that listener through getValue().
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements Holder {
        /**
         * Counters for this wrapper alone, updated mod 128 like the outer ones.
         */
        private static int callbackCounter = 1;
        private static int callbackIndex;
        private static char[] eventKeyChars = {};
        /**
         * Mask for decodeEvent, applied per position in the same way keyMask is applied in decode.
         */
        private static long eventKeyMask = 7389514477513428771L;
        private AdColonyBridge bridge;
        /**
         * May be null, which is why every callback checks it before forwarding.
         */
        private AdColonyInterstitialListener listener;
        private MessageSink sink;

        /**
         * super() runs the SDK listener base constructor. The bridge, listener and sink are set
         * here and not reassigned in this class.
         */
        InterstitialListenerWrapper(AdColonyInterstitialListener listener, MessageSink sink) {
            super();
            bridge = AdColonyBridge.this;
            this.listener = listener;
            this.sink = sink;
        }

        /**
         * Reports the filled interstitial first. The wrapped listener, when present, is called
         * after the report.
         */
        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            int counter = callbackCounter + 95;
            callbackIndex = counter % 128;
            int parity = counter % 2;
            if (parity != 0) {
                String event = decodeEvent('\u8e4f', 7, 0).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                bridge.invokeCallback(this, sink, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, sink, decodeEvent('\u8e4f', 44, 0).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            }
            int next = callbackIndex + 65;
            callbackCounter = next % 128;
            if (next % 2 == 0) {
                listener.onRequestFilled(interstitial);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onRequestFilled(interstitial);
            }
        }

        /**
         * Reports the zone rather than an interstitial, since no ad was produced.
         */
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            bridge.invokeCallback(this, sink, decodeEvent('\ud1a2', 47, 44).intern(), zone);
            if (listener != null) {
                int counter = callbackCounter + 35;
                callbackIndex = counter % 128;
                listener.onRequestNotFilled(zone);
                int next = callbackIndex + 51;
                callbackCounter = next % 128;
            }
        }

        /**
         * Reports the opened interstitial, then forwards to the listener if there is one.
         */
        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int counter = callbackIndex + 65;
            callbackCounter = counter % 128;
            int parity = counter % 2;
            if (parity == 0) {
                bridge.invokeCallback(this, sink, decodeEvent('\u08ab', 114, 76).intern(), interstitial);
                if (listener != null) {
                    listener.onOpened(interstitial);
                }
            } else {
                bridge.invokeCallback(this, sink, decodeEvent('\u08ab', 37, 91).intern(), interstitial);
                if (listener != null) {
                    listener.onOpened(interstitial);
                }
            }
            int next = callbackCounter + 87;
            callbackIndex = next % 128;
        }

        /**
         * Same order: the close is reported, then passed to the listener when one is set.
         */
        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int counter = callbackCounter + 1;
            callbackIndex = counter % 128;
            bridge.invokeCallback(this, sink, decodeEvent('\0', 37, 128).intern(), interstitial);
            if (listener != null) {
                listener.onClosed(interstitial);
                int next = callbackIndex + 87;
                callbackCounter = next % 128;
            }
        }

        /**
         * Reports all three values. Integer.valueOf boxes engagementType so it can sit among the
         * Object arguments, while the listener still gets the primitive int.
         */
        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            int counter = callbackCounter + 117;
            callbackIndex = counter % 128;
            bridge.invokeCallback(this, sink, decodeEvent('\u420a', 39, 165).intern(), interstitial, productId,
                    Integer.valueOf(engagementType));
            if (listener != null) {
                listener.onIAPEvent(interstitial, productId, engagementType);
                int next = callbackCounter + 15;
                callbackIndex = next % 128;
            }
        }

        /**
         * The expiring interstitial is reported before the listener hears of it.
         */
        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            int counter = callbackIndex + 55;
            callbackCounter = counter % 128;
            bridge.invokeCallback(this, sink, decodeEvent('\0', 39, 204).intern(), interstitial);
            if (listener != null) {
                listener.onExpiring(interstitial);
            }
            int next = callbackIndex + 81;
            callbackCounter = next % 128;
        }

        /**
         * The early returns skip forwarding when no listener is wrapped, so the listener call
         * below is reached only when one exists.
         */
        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            int counter = callbackIndex + 117;
            callbackCounter = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeEvent('\u2c19', 70, 25836).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                bridge.invokeCallback(this, sink, event, args);
                if (listener == null) {
                    int step = callbackIndex + 7;
                    callbackCounter = step % 128;
                    return;
                }
            } else {
                bridge.invokeCallback(this, sink, decodeEvent('\u2c19', 46, 243).intern(), interstitial);
                if (listener == null) {
                    int step = callbackIndex + 7;
                    callbackCounter = step % 128;
                    return;
                }
            }
            listener.onLeftApplication(interstitial);
            int next = callbackIndex + 39;
            callbackCounter = next % 128;
            int last = callbackIndex + 7;
            callbackCounter = last % 128;
        }

        /**
         * The click is reported, then forwarded to the listener if set.
         */
        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            int counter = callbackIndex + 39;
            callbackCounter = counter % 128;
            bridge.invokeCallback(this, sink, decodeEvent('\u585a', 38, 289).intern(), interstitial);
            if (listener != null) {
                int step = callbackIndex + 61;
                callbackCounter = step % 128;
                listener.onClicked(interstitial);
            }
        }

        /**
         * This audio callback and onAudioStarted follow the same report-then-forward order.
         */
        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            bridge.invokeCallback(this, sink, decodeEvent('\u6abd', 43, 327).intern(), interstitial);
            if (listener != null) {
                int counter = callbackCounter + 55;
                callbackIndex = counter % 128;
                if (counter % 2 != 0) {
                    listener.onAudioStopped(interstitial);
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAudioStopped(interstitial);
                }
            }
            int next = callbackIndex + 99;
            callbackCounter = next % 128;
            if (next % 2 == 0) {
                try {
                    int trap = 32 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            int counter = callbackIndex + 45;
            callbackCounter = counter % 128;
            bridge.invokeCallback(this, sink, decodeEvent('\u4251', 43, 370).intern(), interstitial);
            if (listener != null) {
                listener.onAudioStarted(interstitial);
            }
            int next = callbackCounter + 19;
            callbackIndex = next % 128;
        }

        /**
         * Returns the wrapped listener for the Holder contract, or null when the wrapper was
         * created without one.
         */
        @Override
        public final Object getValue() {
            int counter = callbackIndex + 105;
            callbackCounter = counter % 128;
            AdColonyInterstitialListener wrapped = listener;
            int next = callbackIndex + 121;
            callbackCounter = next % 128;
            return wrapped;
        }

        // Decodes a callback name from the key table by XOR with the key char and a position-dependent mask.
        private static String decodeEvent(char key, int length, int offset) {
            // Produces exactly length chars from eventKeyChars, starting at offset. Each char is
            // eventKeyChars[offset + i] XOR (i * eventKeyMask) XOR key, narrowed to 16 bits, so
            // offset + length must stay within the table.
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int counter = callbackCounter + 79;
                callbackIndex = counter % 128;
                chars[index] = (char) (int) (eventKeyChars[offset + index] ^ index * eventKeyMask ^ key);
                index++;
                int next = callbackIndex + 111;
                callbackCounter = next % 128;
            }
            return new String(chars);
        }

        /**
         * Returns the hashCode inherited from the SDK listener base class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode inherited through CommandBridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
