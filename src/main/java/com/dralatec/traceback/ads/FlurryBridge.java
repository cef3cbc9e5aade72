/*
 * Connects a command-dispatch base class to the Flurry Android SDK. It reports the SDK release
 * version, maps label strings to Flurry classes and to the nested listener wrappers, and builds a
 * table of string-keyed handlers that each make one call on Flurry objects taken from a parameter
 * list. The listener wrappers pass every Flurry callback to invokeCallback with their channel and
 * an event name, then to an optional wrapped listener. Lookup keys and event names are computed at
 * run time by decodeString helpers rather than written as literals. The outer helper reads
 * charTable, which the static initializer fills once before any method can run.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryBridge extends CommandBridge {

	/**
	 * Keeps no state of its own; both arguments go straight to the CommandBridge constructor.
	 */
	public FlurryBridge(String tracebackId, IAgent agent) {
		super(tracebackId, agent);
	}

    
	@Override
	public final String readSdkVersion() {
        // Starts from the release string reported by resolveName, so this method depends on
        // FlurryAgent being loadable.
        final String idString = resolveName();
        // The pattern is the 13-char slice at offset 0 of charTable, and it is compiled again on
        // every call.
        final String pattern = decodeString('\0', 13, 0).intern();
        final Matcher matcher = Pattern.compile(pattern).matcher(idString);
        // matches() requires the whole release string to fit the pattern, not just a prefix,
        // otherwise the method returns null.
        if (matcher.matches()) {
            final String major = matcher.group(1);
            // If group 1 did not take part in the match it is null, TextUtils.isEmpty treats that
            // as empty, and the null is returned unchanged at the end.
            final boolean useNumbers = !TextUtils.isEmpty(major) && !Locale.US.equals(Locale.getDefault());
            
            if (useNumbers) {
                // Replace locale-specific digits by their numeric values
                StringBuilder nameHillbilly = new StringBuilder();
                // Character.isDigit accepts any Unicode decimal digit, and getNumericValue gives
                // its 0 to 9 value, which append writes as ASCII text. For example, the
                // Arabic-Indic digit U+0663 becomes "3", while a '.' is copied as is.
                for (char c : major.toCharArray()) {
                    if (Character.isDigit(c)) {
                        nameHillbilly.append(Character.getNumericValue(c));
                    }
                    else {
                        nameHillbilly.append(c);
                    }
                }
    
                return nameHillbilly.toString();
            }
            
            return major;
        }
        
        return null;
    }

	@Override
	public final String resolveName() {
		// The string returned here is the input that readSdkVersion parses.
		return FlurryAgent.getReleaseVersion();
	}


	@Override
	final Class decodeLabel(String _label) {
		// Each slice of charTable used here starts where the previous one ends: 13+32=45, then
		// 45+51=96, and so on. The slices run from here through the handler keys and the enum
		// names without overlap.
		if (_label.equals(decodeString('\0', 32, 13).intern())) {
			return FlurryFullscreenTakeoverActivity.class;
		}
		if (_label.equals(decodeString('\0', 51, 45).intern())) {
			return FlurryFullscreenTakeoverActivity.class;
		}
		if (_label.equals(decodeString('\u8c31', 21, 96).intern())) {
			return FlurryBrowserActivity.class;
		}
		if (_label.equals(decodeString('\0', 40, 117).intern())) {
			return FlurryBrowserActivity.class;
		}
		if (_label.equals(decodeString('\ud8ae', 20, 157).intern())) {
			return FlurryTileAdActivity.class;
		}
		if (_label.equals(decodeString('\0', 39, 177).intern())) {
			return FlurryTileAdActivity.class;
		}
		if (_label.equals(decodeString('\u899c', 12, 216).intern())) {
			return FlurryAdSize.class;
		}
		if (_label.equals(decodeString('\0', 16, 228).intern())) {
			return FlurryAdSettings.class;
		}
		if (_label.equals(decodeString('\0', 10, 244).intern())) {
			return AdCreative.class;
		}
		if (_label.equals(decodeString('\0', 14, 254).intern())) {
			return FlurryAdBanner.class;
		}
		if (_label.equals(decodeString('\u9098', 22, 268).intern())) {
			return FlurryAdBannerListener.class;
		}
		if (_label.equals(decodeString('\uc5f0', 20, 290).intern())) {
			return FlurryAdInterstitial.class;
		}
		if (_label.equals(decodeString('\uf84f', 28, 310).intern())) {
			return FlurryAdInterstitialListener.class;
		}
		if (_label.equals(decodeString('\uad4b', 14, 338).intern())) {
			return FlurryAdNative.class;
		}
		if (_label.equals(decodeString('\0', 19, 352).intern())) {
			return FlurryAdNativeAsset.class;
		}
		if (_label.equals(decodeString('\u06bc', 23, 371).intern())) {
			return FlurryAdNativeAssetType.class;
		}
		if (_label.equals(decodeString('\u13a7', 22, 394).intern())) {
			return FlurryAdNativeListener.class;
		}
		if (_label.equals(decodeString('\u6a2c', 11, 416).intern())) {
			return FlurryAgent.class;
		}
		if (_label.equals(decodeString('\u8bfa', 21, 427).intern())) {
			return FlurryInstallReceiver.class;
		}
		if (_label.equals(decodeString('\0', 19, 448).intern())) {
			return FlurryAgentListener.class;
		}
		if (_label.equals(decodeString('\0', 17, 467).intern())) {
			return FlurryAdErrorType.class;
		}
		// The last four labels resolve to the nested wrapper classes instead of SDK types.
		if (_label.equals(decodeString('\u3af2', 24, 484).intern())) {
			return BannerAdListener.class;
		}
		if (_label.equals(decodeString('\0', 30, 508).intern())) {
			return InterstitialAdListener.class;
		}
		if (_label.equals(decodeString('\u7847', 24, 538).intern())) {
			return NativeAdListener.class;
		}
		if (_label.equals(decodeString('\u862a', 21, 562).intern())) {
			return SessionListener.class;
		}
		return null;
	}

	@Override
	final Map<String, FunctionHandler> createHandlerMap() {
		// A new map is built on every call. Its keys are interned decoded strings, so two handlers
		// with equal keys would let the later put replace the earlier one.
		Map<String, FunctionHandler> handlerMap = new HashMap<String, FunctionHandler>();
    	
    	// Each handler reads its arguments by position and casts them. Too few arguments throw
    	// IndexOutOfBoundsException, and wrong types throw ClassCastException.
    	handlerMap.put(decodeString('\0', 19, 583).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return resolveAdSpaceName((String) params.get(0));
			}
    	});
    	
    	handlerMap.put(decodeString('\0', 17, 602).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((AdCreative) params.get(0)).getFormat();
			}
    	});
    	
    	handlerMap.put(decodeString('\0', 16, 619).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdBanner) params.get(0)).getAdSpace();
			}
    	});
    	
    	// Setter handlers return null because FunctionHandler has to produce an Object even when
    	// the call has no result.
    	handlerMap.put(decodeString('\0', 17, 635).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                ((FlurryAdBanner) params.get(0)).setListener((FlurryAdBannerListener) params.get(1));
                return null;
            }
        });
    	
    	handlerMap.put(decodeString('\u4053', 22, 652).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdInterstitial) params.get(0)).getAdSpace();
			}
    	});
    	
    	handlerMap.put(decodeString('\ufad3', 23, 674).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                ((FlurryAdInterstitial) params.get(0)).setListener((FlurryAdInterstitialListener) params.get(1));
                return null;
            }
        });
        
    	handlerMap.put(decodeString('\0', 16, 697).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdNative) params.get(0)).getAdSpace();
			}
    	});
    	
    	handlerMap.put(decodeString('\0', 13, 713).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				// The boolean from isVideoAd is autoboxed to Boolean to fit the Object return
				// type.
				return ((FlurryAdNative) params.get(0)).isVideoAd();
			}
    	});

        handlerMap.put(decodeString('\uc329', 17, 726).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                ((FlurryAdNative) params.get(0)).setListener((FlurryAdNativeListener) params.get(1));
                return null;
            }
        });
    	
    	handlerMap.put(decodeString('\u00f0', 18, 743).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdNative) params.get(0)).getAssetList();
			}
    	});
    	
    	handlerMap.put(decodeString('\0', 18, 761).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdNativeAsset) params.get(0)).getName();
			}
    	});
    	
    	handlerMap.put(decodeString('\0', 19, 779).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdNativeAsset) params.get(0)).getValue();
			}
    	});
    	
    	handlerMap.put(decodeString('\u531f', 18, 798).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return ((FlurryAdNativeAsset) params.get(0)).getType();
			}
    	});
    	

    	handlerMap.put(decodeString('\ub037', 22, 816).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return resolveAssetType((String) params.get(0));
			}
    	});
    	
    	handlerMap.put(decodeString('\u1e45', 18, 838).intern(), new FunctionHandler() {
			@Override
			public Object handle(List<Object> params, MessageSink sender) {
				return resolveErrorType((String) params.get(0));
			}
    	});

        // The listener factories wrap the given Flurry listener, which may be null, and use the
        // caller's sender as the wrapper's channel for later callbacks.
        handlerMap.put(decodeString('\uf631', 30, 856).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                return new BannerAdListener((FlurryAdBannerListener) params.get(0), sender);
            }
        });
        
        handlerMap.put(decodeString('\0', 36, 886).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                return new InterstitialAdListener((FlurryAdInterstitialListener) params.get(0), sender);
            }
        });
        
        handlerMap.put(decodeString('\0', 30, 922).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                return new NativeAdListener((FlurryAdNativeListener) params.get(0), sender);
            }
        });
        
        handlerMap.put(decodeString('\0', 27, 952).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, MessageSink sender) {
                return new SessionListener((FlurryAgentListener) params.get(0), sender);
            }
        });
        
    	return handlerMap;
	}
	
	/**
	 * Maps a name to a FlurryAdSize constant, or returns null if the name is unknown; a null name
	 * throws NullPointerException. The slices here are not read in table order: offset 989 is read
	 * before 979, but together they cover 979 to 1012 with no gap.
	 */
	private static Enum resolveAdSpaceName(String _adSpaceName) {
	    if (_adSpaceName.equals(decodeString('\0', 13, 989).intern())) return FlurryAdSize.BANNER_BOTTOM;
        if (_adSpaceName.equals(decodeString('\u4668', 10, 979).intern())) return FlurryAdSize.BANNER_TOP;
        if (_adSpaceName.equals(decodeString('\u386a', 10, 1002).intern())) return FlurryAdSize.FULLSCREEN;
	    
	    return null;
	}
	
	/**
	 * Same lookup shape as resolveAdSpaceName, using slices 1012 to 1017 and 1017 to 1021; unknown
	 * names give null.
	 */
	private static Enum resolveAssetType(String _assetType) {
	    if (_assetType.equals(decodeString('\ufe27', 5, 1012).intern())) return FlurryAdNativeAssetType.IMAGE;
	    if (_assetType.equals(decodeString('\u46de', 4, 1017).intern())) return FlurryAdNativeAssetType.TEXT;
	    
	    return null;
	}
	
	/**
	 * The last slice, offset 1031 with length 6, ends at 1037, which is exactly the number of
	 * chars loaded into charTable.
	 */
	private static Enum resolveErrorType(String _errorType) {
	    if (_errorType.equals(decodeString('\ubd34', 5, 1021).intern())) return FlurryAdErrorType.CLICK;
	    if (_errorType.equals(decodeString('\u800c', 5, 1026).intern())) return FlurryAdErrorType.FETCH;
	    if (_errorType.equals(decodeString('\0', 6, 1031).intern())) return FlurryAdErrorType.RENDER;
	    
	    return null;
	}

    /**
     * Wraps an app's banner listener: each callback first reports the event through invokeCallback
     * on its channel, then forwards it to the wrapped listener if one is set. getValue hands back
     * the wrapped listener, not the wrapper.
     */
    class BannerAdListener implements FlurryAdBannerListener, Holder {
        
        /**
         * This is the source table for this class's decodeString. Every offset and length passed
         * to that method must fall inside this array.
         */
        private static char[] encodedChars = {};
        private MessageSink channel;
        private FlurryAdBannerListener listener;
        public BannerAdListener(final FlurryAdBannerListener listener, final MessageSink channel) {
            this.listener = listener;
            this.channel = channel;
        }

		@Override
		public void onFetched(FlurryAdBanner _banner) {
			// The channel is told about the event before the app's own listener, so a listener
			// that throws cannot keep the event from reaching the channel.
			invokeCallback(this, channel, decodeString("", false, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onFetched(_banner);
			}
		}

		@Override
		public void onRendered(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", true, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onRendered(_banner);
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", false, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onShowFullscreen(_banner);
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", true, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onCloseFullscreen(_banner);
			}
		}

		@Override
		public void onAppExit(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", true, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onAppExit(_banner);
			}
		}

		@Override
		public void onClicked(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", true, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onClicked(_banner);
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdBanner _banner) {
			invokeCallback(this, channel, decodeString("", false, new int[]{}).intern(), _banner);
			if (listener != null) {
				listener.onVideoCompleted(_banner);
			}
		}

		@Override
		public void onError(FlurryAdBanner _banner, FlurryAdErrorType _errorType, int _errorCode) {
			// Error callbacks also pass the error type and the numeric code through to the
			// channel, in the same order as the Flurry signature.
			invokeCallback(this, channel, decodeString("", false, new int[]{}).intern(), _banner, _errorType, _errorCode);
			if (listener != null) {
				listener.onError(_banner, _errorType, _errorCode);
			}
		}

		@Override
		public final Object getValue() {
			return this.listener;
		}

		// params: offset into the table, length, subtracted value, rotation
		private static String decodeString(String _flags, boolean _reverse, int[] _params) {
			// Turns the flags text into bytes, one flag per output char. flags must have at least
			// length entries, and a null flags string skips the chaining step entirely.
			byte[] flags;
			try {
				flags = _flags != null ? _flags.getBytes("") : null;
			} catch (UnsupportedEncodingException e) {
				// The encoding exception is checked, so rethrow passes it on without a throws
				// clause.
				throw rethrow(e);
			}
			int offset = _params[0];
			int length = _params[1];
			int subtract = _params[2];
			int rotation = _params[3];
			char[] source = new char[length];
			// Copies length chars starting at offset from encodedChars, so offset plus length must
			// not exceed the table size.
			System.arraycopy(encodedChars, offset, source, 0, length);
			char[] decoded;
			if (flags != null) {
				decoded = new char[length];
				char previous = '\0';
				// Each output char is twice the source char minus the previous output char, plus 1
				// when that position's flag byte is 1. The chain means one bad char corrupts every
				// later one. For example, sources 50 and 60 with flags 1 and 0 give 100+1-0=101,
				// then 120-101=19.
				for (int i = 0; i < length; i++) {
					if (flags[i] == 1) {
						decoded[i] = (char) ((source[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((source[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = source;
			}
			// Rotates left by rotation places, so the char at index rotation moves to index 0. For
			// example, "abcde" with rotation 2 becomes "cdeab". A rotation greater than length
			// makes tail negative, and arraycopy then throws.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int tail = length - rotation;
				System.arraycopy(copy, 0, decoded, tail, rotation);
				System.arraycopy(copy, rotation, decoded, 0, tail);
			}
			char[] result;
			if (_reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = decoded[length - i - 1];
				}
			} else {
				result = decoded;
			}
			// The subtraction runs last, after the rotation and the reversal, and only when
			// params[2] is positive.
			if (subtract > 0) {
				for (int i = 0; i < length; i++) {
					result[i] -= _params[2];
				}
			}
			return new String(result);
		}
    }
    
    /**
     * Same forwarding pattern as BannerAdListener, for interstitial ads; only the way event names
     * are decoded differs.
     */
    class InterstitialAdListener implements FlurryAdInterstitialListener, Holder {
    	
    	/**
    	 * These four chars form the key passed to XteaBlock.decryptBlock for every pair of chars
    	 * in decodeString.
    	 */
    	private static final char KEY_0 = '\uf9a9';
    	private static final char KEY_1 = '\u58e2';
    	private static final char KEY_2 = '\u156b';
    	private static final char KEY_3 = '\u2bab';
    	private MessageSink channel;
        private FlurryAdInterstitialListener listener;
        public InterstitialAdListener(final FlurryAdInterstitialListener listener, final MessageSink channel) {
            this.listener = listener;
            this.channel = channel;
        }

		@Override
		public void onFetched(FlurryAdInterstitial _interstitial) {
			// Like the banner wrapper, this notifies the channel first and the wrapped listener
			// second.
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onFetched(_interstitial);
			}
		}

		@Override
		public void onRendered(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onRendered(_interstitial);
			}
		}

		@Override
		public void onDisplay(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onDisplay(_interstitial);
			}
		}

		@Override
		public void onClose(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onClose(_interstitial);
			}
		}

		@Override
		public void onAppExit(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onAppExit(_interstitial);
			}
		}

		@Override
		public void onClicked(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onClicked(_interstitial);
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdInterstitial _interstitial) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial);
			if (listener != null) {
				listener.onVideoCompleted(_interstitial);
			}
		}

		@Override
		public void onError(FlurryAdInterstitial _interstitial, FlurryAdErrorType _errorType, int _errorCode) {
			invokeCallback(this, channel, decodeString("").intern(), _interstitial, _errorType, _errorCode);
			if (listener != null) {
				listener.onError(_interstitial, _errorType, _errorCode);
			}
		}

		@Override
		public final Object getValue() {
			return this.listener;
		}

		/**
		 * A null input makes source null, and reading source.length then throws
		 * NullPointerException.
		 */
		private static String decodeString(String _encoded) {
			char[] source = _encoded != null ? _encoded.toCharArray() : null;
			char[] decoded = new char[source.length];
			char[] pair = new char[2];
			// Works in steps of two chars, so the input length must be even. With an odd length,
			// source[i + 1] runs past the end of the array.
			for (int i = 0; i < source.length; i += 2) {
				pair[0] = source[i];
				pair[1] = source[i + 1];
				// One two-char buffer is reused for every block, and its contents are read back
				// after each decryptBlock call.
				XteaBlock.decryptBlock(pair, KEY_0, KEY_1, KEY_2, KEY_3);
				decoded[i] = pair[0];
				decoded[i + 1] = pair[1];
			}
			// the first decoded char holds the length of the text
			return new String(decoded, 1, decoded[0]);
		}
    }
    
    /**
     * Same forwarding pattern again, for native ads, with its own decodeString whose arguments are
     * given inline at each call.
     */
    class NativeAdListener implements FlurryAdNativeListener, Holder {
        /**
         * Subtracted from every char after the addend is added, so the net offset is addend minus
         * 8. For example, an addend of 108 shifts each char by 100.
         */
        private static final int CHAR_SHIFT = 8;
        private MessageSink channel;
        private FlurryAdNativeListener listener;
        public NativeAdListener(final FlurryAdNativeListener listener, final MessageSink channel) {
            this.listener = listener;
            this.channel = channel;
        }

		@Override
		public void onFetched(FlurryAdNative _nativeAd) {
			// Arguments are rotation, encoded text, length, reverse flag and addend; the text must
			// hold at least length chars.
			invokeCallback(this, channel, decodeString(23, "", 32, false, 108).intern(), _nativeAd);
			if (listener != null) {
				listener.onFetched(_nativeAd);
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(32, "", 39, true, 110).intern(), _nativeAd);
			if (listener != null) {
				listener.onShowFullscreen(_nativeAd);
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(20, "", 40, true, 109).intern(), _nativeAd);
			if (listener != null) {
				listener.onCloseFullscreen(_nativeAd);
			}
		}

		@Override
		public void onAppExit(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(6, "", 32, true, 108).intern(), _nativeAd);
			if (listener != null) {
				listener.onAppExit(_nativeAd);
			}
		}

		@Override
		public void onClicked(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(15, "", 32, false, 108).intern(), _nativeAd);
			if (listener != null) {
				listener.onClicked(_nativeAd);
			}
		}

		@Override
		public void onImpressionLogged(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(39, "", 41, true, 110).intern(), _nativeAd);
			if (listener != null) {
				listener.onImpressionLogged(_nativeAd);
			}
		}

		@Override
		public void onExpanded(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(6, "", 33, false, 109).intern(), _nativeAd);
			if (listener != null) {
				listener.onExpanded(_nativeAd);
			}
		}

		@Override
		public void onCollapsed(FlurryAdNative _nativeAd) {
			invokeCallback(this, channel, decodeString(12, "", 34, true, 109).intern(), _nativeAd);
			if (listener != null) {
				listener.onCollapsed(_nativeAd);
			}
		}

		@Override
		public void onError(FlurryAdNative _nativeAd, FlurryAdErrorType _errorType, int _errorCode) {
			invokeCallback(this, channel, decodeString(17, "", 30, false, 109).intern(), _nativeAd, _errorType, _errorCode);
			if (listener != null) {
				listener.onError(_nativeAd, _errorType, _errorCode);
			}
		}

		@Override
		public final Object getValue() {
			return this.listener;
		}

		/**
		 * The steps run in a fixed order: shift every char, rotate left, then optionally reverse.
		 * Swapping rotation and reversal would give a different string for the same inputs.
		 */
		private static String decodeString(int _rotation, String _encoded, int _length, boolean _reverse, int _addend) {
			char[] source = _encoded != null ? _encoded.toCharArray() : null;
			char[] shifted = new char[_length];
			for (int i = 0; i < _length; i++) {
				// The sum is cast to char, so it wraps modulo 65536 instead of failing on
				// overflow.
				shifted[i] = (char) (source[i] + _addend);
				shifted[i] -= CHAR_SHIFT;
			}
			// Uses the same left rotation as the banner decoder: with length 5 and rotation 2,
			// index 2 moves to index 0. The rotation must stay between 0 and length.
			if (_rotation > 0) {
				char[] copy = new char[_length];
				System.arraycopy(shifted, 0, copy, 0, _length);
				int tail = _length - _rotation;
				System.arraycopy(copy, 0, shifted, tail, _rotation);
				System.arraycopy(copy, _rotation, shifted, 0, tail);
			}
			char[] result;
			if (_reverse) {
				result = new char[_length];
				for (int i = 0; i < _length; i++) {
					result[i] = shifted[_length - i - 1];
				}
			} else {
				result = shifted;
			}
			return new String(result);
		}
    }
    
    /**
     * Wraps a session listener in the same way, forwarding onSessionStarted with no ad argument.
     */
    class SessionListener implements FlurryAgentListener, Holder {
    	
    	/**
    	 * The net shift is addend minus 167. For example, the addend 270 used below gives 103 for
    	 * every char.
    	 */
    	private static final int CHAR_SHIFT = 167;
    	private MessageSink channel;
        private FlurryAgentListener listener;
        public SessionListener(final FlurryAgentListener listener, final MessageSink channel) {
            this.listener = listener;
            this.channel = channel;
        }

		@Override
		public void onSessionStarted() {
			invokeCallback(this, channel, decodeString(35, "", 36, false, 270).intern());
			if (listener != null) {
				listener.onSessionStarted();
			}
		}

		@Override
		public final Object getValue() {
			return this.listener;
		}

		private static String decodeString(int _rotation, String _encoded, int _length, boolean _reverse, int _addend) {
			char[] source = _encoded != null ? _encoded.toCharArray() : null;
			char[] shifted = new char[_length];
			for (int i = 0; i < _length; i++) {
				shifted[i] = (char) (source[i] + _addend);
				shifted[i] -= CHAR_SHIFT;
			}
			if (_rotation > 0) {
				char[] copy = new char[_length];
				System.arraycopy(shifted, 0, copy, 0, _length);
				int tail = _length - _rotation;
				System.arraycopy(copy, 0, shifted, tail, _rotation);
				System.arraycopy(copy, _rotation, shifted, 0, tail);
			}
			char[] result;
			if (_reverse) {
				result = new char[_length];
				for (int i = 0; i < _length; i++) {
					result[i] = shifted[_length - i - 1];
				}
			} else {
				result = shifted;
			}
			return new String(result);
		}
    }

    /**
     * Multiplied by each char position in the outer decodeString, which gives every position its
     * own mask.
     */
    private static long xorKey = 3837076259465921100L;
    /**
     * Holds the 1037 chars that all outer decodeString calls read. It stays null until the static
     * block below finishes.
     */
    private static char[] charTable = null;
    static {
        try {
            final ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes(""));
            // The CharBuffer view reads two bytes per char in big-endian order, the ByteBuffer
            // default.
            final CharBuffer charBuffer = byteBuffer.asCharBuffer();

            char[] tempArray = new char[1037];
            // get throws BufferUnderflowException if the buffer holds fewer than 1037 chars, which
            // is 2074 bytes.
            charBuffer.get(tempArray, 0, tempArray.length);

            charTable = tempArray;
        } catch (Throwable t) {
            // Any failure is rethrown unchecked, so class initialization fails and later uses of
            // FlurryBridge fail as well.
            throw rethrow(t);
        }
    }

    private static String decodeString(char _xorCipher, int _length, int _dataOffset) {
        char[] finalString = new char[_length];
        for (int i = 0; i < finalString.length; i++) {
            // Multiplication binds tighter than XOR, so this computes charTable[offset+i] XOR
            // (i*xorKey) XOR _xorCipher as a long and keeps its low 16 bits. At i=0 the position
            // mask is 0, so the first char is just charTable[offset] XOR _xorCipher. The reads
            // require _dataOffset + _length to be no more than 1037.
            finalString[i] = (char) (charTable[_dataOffset + i] ^ i * xorKey ^ _xorCipher);
        }

        return new String(finalString);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), although the method
        // never returns normally.
        throw (T) thrown;
    }
}
