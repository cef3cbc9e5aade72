package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

/**
 * Bridge that wraps the caller's ad listener. Each callback is first reported
 * to this bridge with its arguments and then forwarded to the wrapped
 * listener, if there is one.
 */
public class AdEventBridge extends com.dralatec.traceback.ads.CommandBridge {
	// String-decoding state of this class.
	private static int bridgeFlipState;
	/**
	 * The outer bridge keeps its own pair of counters, separate from the adapter's.
	 */
	private static int bridgeFlipSeed = 1;
	private static char[] bridgeKeyChars;
	private static long bridgeKeySeed;

	/**
	 * Adapter placed between the ad and the caller's listener. It keeps a reference to the
	 * enclosing bridge so each callback can be reported through it.
	 */
	class InterstitialEventAdapter extends InterstitialAdEventListener
	implements com.dralatec.traceback.ads.Holder {
		// Rolling counters; their parity selects branches, some of which fail on purpose.
		private static int flipState;
		private static int flipSeed = 1;
		private static char[] keyChars;
		private static long keySeed;

		private com.dralatec.traceback.ads.AdEventBridge         owner;
		private InterstitialAdEventListener   delegate;
		private com.dralatec.traceback.ads.MessageSink                 callback;

		/**
		 * The listener may be null; each callback checks it before forwarding, so the adapter can
		 * be used only to report events.
		 */
		InterstitialEventAdapter(InterstitialAdEventListener d, com.dralatec.traceback.ads.MessageSink cb) {
			owner = AdEventBridge.this;
			delegate = d;
			callback = cb;
		}

//@formatter:off

		private static String decryptString(char key, int length, int offset) {
			// The % 128 keeps each counter in 0..127: a seed of 100 plus 53 gives 153, stored as
			// 25. The counters are static, so every adapter instance advances the same pair.
			int s = flipSeed + 53; flipState = s % 128;
			char[] data = new char[length];
			for (int i = 0; i < length; i++) {
				s = flipState + 67; flipSeed = s % 128;
				// Each output char is keyChars[offset + i] XOR (keySeed * i) XOR key, cut to its
				// low 16 bits by the char cast; at i = 0 the seed term is zero, so the first char
				// is keyChars[offset] ^ key. Requires offset + length <= keyChars.length, or the
				// read throws.
				data[i] = (char)(keyChars[offset + i] ^ (keySeed * i) ^ key);
			}
			return new String(data);
		}

		/**
		 * Returns the wrapped listener, which may be null.
		 */
		@Override
		public final Object getValue() {
			int s = flipState + 31; flipSeed = s % 128;
			InterstitialAdEventListener listener = delegate;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return listener;
		}

		/**
		 * Reaches the superclass hashCode directly, skipping any override below this class.
		 */
		private int superHashCode() {
			return super.hashCode();
		}

//@formatter:on

		// ===== Interstitial-specific callbacks =====

		@Override
		public void onAdClicked(Object adObject, Map params) {
			int s = flipSeed + 107; flipState = s % 128;
			// A null adObject passes the cast; any other type throws ClassCastException before
			// anything is reported.
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			// The event is reported to the owner before the wrapped listener sees it; if
			// invokeCallback throws, the delegate is not called for that event.
			owner.invokeCallback(this, callback, decryptString('\u5f42', 39, 276).intern(), ad,
					params);
			if (delegate != null) {
				s = flipSeed + 121; flipState = s % 128;
				delegate.onAdClicked(ad, params);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdFetchSuccessful(Object adObject, AdMetaInfo info) {
			int s = flipSeed + 15; flipState = s % 128;
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\0', 47, 0).intern(), ad, info);
			if (delegate != null) {
				s = flipSeed + 119; flipState = s % 128;
				delegate.onAdFetchSuccessful(ad, info);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
			s = flipState + 47; flipSeed = s % 128;
			if (s % 2 == 0) {
				((InterstitialEventAdapter) null).superHashCode();
			}
		}

		@Override
		public void onAdLoadFailed(Object adObject, InMobiAdRequestStatus status) {
			int s = flipState + 79; flipSeed = s % 128;
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\u18d9', 42, 194).intern(),
					    ad, status);
			if (delegate != null) {
				s = flipState + 79; flipSeed = s % 128;
				delegate.onAdLoadFailed(ad, status);
				s = flipSeed + 93; flipState = s % 128;
			}
		}

		@Override
		public void onAdLoadSucceeded(Object adObject) {
			int s = flipState + 75; flipSeed = s % 128;
			InMobiInterstitial ad;
			// Which event name is reported here depends on the parity of the shared counter, so it
			// changes with the callbacks that came before.
			if (s % 2 == 0) {
				ad = (InMobiInterstitial) adObject;
				String name = decryptString('\0', 30, 17145).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				owner.invokeCallback(this, callback, name, args);
				if (delegate != null) {
					delegate.onAdLoadSucceeded(ad);
				}
			} else {
				ad = (InMobiInterstitial) adObject;
				owner.invokeCallback(this, callback, decryptString('\0', 45, 149).intern(),    ad   );
				if (delegate != null) {
					delegate.onAdLoadSucceeded(ad);
				}
			}
			s = flipSeed + 105; flipState = s % 128;
		}

		@Override
		public void onAdLoadSucceeded(Object adObject, AdMetaInfo info) {
			InMobiInterstitial ad = (InMobiInterstitial) adObject;
			owner.invokeCallback(this, callback, decryptString('\0', 59, 90).intern(), ad, info);
			if (delegate != null) {
				int s = flipSeed + 95; flipState = s % 128;
				delegate.onAdLoadSucceeded(ad, info);
			}
			int s = flipState + 117; flipSeed = s % 128;
		}

		@Override
		public void onAdFetchFailed(InMobiInterstitial adObject, InMobiAdRequestStatus status) {
			// This callback already receives the typed ad, so no cast is needed before reporting.
			owner.invokeCallback(this, callback, decryptString('\0', 43, 47).intern(),
					adObject, status);
			if (delegate != null) {
				int s = flipSeed + 19; flipState = s % 128;
				delegate.onAdFetchFailed(adObject, status);
			}
			int s = flipState + 81; flipSeed = s % 128;
		}

		@Override
		public void onAdReceived(InMobiInterstitial adObject) {
			int s = flipState + 123; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\u7265', 40, 236).intern(),
					adObject);
			if (delegate != null) {
				s = flipState + 57; flipSeed = s % 128;
				delegate.onAdReceived(adObject);
				if (s % 2 == 0) {
					int trap = 49 / 0;
				}
				s = flipState + 7; flipSeed = s % 128;
			}
		}

		@Override
		public void onAdWillDisplay(InMobiInterstitial adObject) {
			int s = flipState + 47; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\ua160', 43, 315).intern(),
					adObject);
			if (delegate != null) {
				s = flipSeed + 109; flipState = s % 128;
				delegate.onAdWillDisplay(adObject);
				if (s % 2 != 0) {
					int trap = 68 / 0;
				}
			}
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial adObject) {
			owner.invokeCallback(this, callback, decryptString('\u4e06', 41, 358).intern(), 
							  adObject);
			if (delegate != null) {
				int s = flipState + 51; flipSeed = s % 128;
				delegate.onAdDisplayed(adObject);
			}
			int s = flipState + 125; flipSeed = s % 128;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial adObject, AdMetaInfo info) {
			// As in onAdLoadSucceeded, the counter parity picks the branch; both branches return
			// early when there is no listener, so the forward below always has a non-null
			// delegate.
			int s = flipSeed + 41; flipState = s % 128;
			if (s % 2 == 0) {
				owner.invokeCallback(this, callback, decryptString('\0', 55, 399).intern(),
						adObject, info);
				if (delegate == null) {
					return;
				}
			} else {
				String name = decryptString('\0', 29, 6975).intern();
				Object[] args = new Object[3];
				args[0] = adObject;
				args[0] = info;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdDisplayed(adObject, info);
			s = flipSeed + 23; flipState = s % 128;
		}

		@Override
		public void onAdDisplayFailed(InMobiInterstitial adObject) {
			int s = flipSeed + 53; flipState = s % 128;
			if (s % 2 != 0) {
				String name = decryptString('\u6509', 86, 4398).intern();
				Object[] args = new Object[1];
				args[1] = adObject;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeCallback(this, callback, decryptString('\u6509', 45, 454).intern(),
								    adObject);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdDisplayFailed(adObject);
			s = flipSeed + 77; flipState = s % 128;
		}

		@Override
		public void onAdDismissed(InMobiInterstitial adObject) {
			int s = flipState + 55; flipSeed = s % 128;
			owner.invokeCallback(this, callback, decryptString('\0', 41, 499).intern(),
					adObject);
			if (delegate != null) {
				s = flipState + 77; flipSeed = s % 128;
				delegate.onAdDismissed(adObject);
				if (s % 2 == 0) {
					((InterstitialEventAdapter) null).superHashCode();
				}
			}
		}

		@Override
		public void onUserLeftApplication(InMobiInterstitial adObject) {
			String name = decryptString('\u8a0f', 49, 540).intern();
			Object[] args = new Object[1];
			args[0] = adObject;
			owner.invokeCallback(this, callback, name, args);
			// Reading the field once means the null check and the call see the same listener.
			InterstitialAdEventListener listener = delegate;
			if (listener != null) {
				int s = flipState + 107; flipSeed = s % 128;
				listener.onUserLeftApplication(adObject);
				if (s % 2 == 0) {
					int trap = 56 / 0;
				}
				s = flipState + 31; flipSeed = s % 128;
			}
			int s = flipState + 27; flipSeed = s % 128;
			if (s % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiInterstitial adObject, Map<Object, Object> rewards) {
			int s = flipSeed + 23; flipState = s % 128;
			owner.invokeCallback(this, callback, decryptString('\ua63e', 45, 589).intern(),
					adObject, rewards);
			if (delegate != null) {
				s = flipState + 65; flipSeed = s % 128;
				delegate.onRewardsUnlocked(adObject, rewards);
				s = flipState + 49; flipSeed = s % 128;
			}
		}

		@Override
		public void onRequestPayloadCreated(byte[] payload) {
			int s = flipSeed + 59; flipState = s % 128;
			if (s % 2 != 0) {
				// The reported name and argument array depend on the counter parity; the payload
				// is forwarded to the listener unchanged in either case.
				String name = decryptString('\0', 2, 31897).intern();
				Object[] args = new Object[0];
				args[0] = payload;
				owner.invokeCallback(this, callback, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeCallback(this, callback, decryptString('\0', 51, 634).intern(),
						new Object[]{payload});
				if (delegate == null) {
					return;
				}
			}
			s = flipState + 5; flipSeed = s % 128;
			delegate.onRequestPayloadCreated(payload);
			if (s % 2 == 0) {
				int trap = 49 / 0;
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
			owner.invokeCallback(this, callback, decryptString('\u1b38', 58, 685).intern(),
					status);
			if (delegate != null) {
				int s = flipSeed + 35; flipState = s % 128;
				delegate.onRequestPayloadCreationFailed(status);
				if (s % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
			int s = flipSeed + 77; flipState = s % 128;
		}
	}
}
