package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdAdapter2 extends CommandBridge {
	public static class BaseVideoHandler extends AdAdapter2 {
		// State driven by the obfuscated control flow.
		private static int lastSeed;
		/**
		 * Every method rewrites one counter as the other plus a constant, modulo 128, so both stay
		 * in 0..127. For example, from nextSeed 1, createHandlerMap stores (1 + 121) % 128 = 122
		 * in lastSeed. These are plain static fields shared by every instance and thread.
		 */
		private static int nextSeed = 1;
		private static char[] charBuffer;
		private static long cacheStamp;

		// Maps each decoded command name to the Inneractive call it performs.
		@Override
		Map<String, Handler2> createHandlerMap() { Map<String, Handler2> map = new HashMap<String, Handler2>();
			// Inside the anonymous handlers, this is the Handler2 instance, so the outer handler
			// is captured here for the inner-class constructions below.
			final BaseVideoHandler self = this;
			// The decode4 ranges sit back to back. 1072 plus 26 gives 1098, where the next key
			// starts, and the chain runs on to 1380 plus 31 = 1411, where the display type names
			// begin. Changing one length or offset shifts every name after it.
			map.put(decode4('\u897d', 26, 1072).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// Each handler reads its arguments by position and casts them. An empty list
					// throws IndexOutOfBoundsException, and an argument of the wrong type throws
					// ClassCastException.
					return BaseVideoHandler.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\u6631', 9, 1098).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSpotId((InneractiveAdRequest) args.get(0)); } });
			map.put(decode4('\0', 12, 1107).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getAdContent((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\u4145', 14, 1119).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.isFullscreenAd((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\0', 9, 1133).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.isVideoAd((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\ua0ae', 18, 1142).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getClickThroughUrl((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\0', 9, 1160).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getLayout((InneractiveFullscreenAdActivity) args.get(0)); } });
			map.put(decode4('\ubc8e', 25, 1169).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSelectedUnitController((InneractiveAdSpot) args.get(0)); } });
			map.put(decode4('\0', 28, 1194).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getSelectedContentController((InneractiveUnitController) args.get(0)); } });
			map.put(decode4('\u51ba', 17, 1222).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0)); } });
			map.put(decode4('\0', 17, 1239).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// This command takes two arguments, the controller first and the listener
					// second, and answers null.
					BaseVideoHandler.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
					return null; } });
			map.put(decode4('\0', 9, 1256).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.getAdSpot((InneractiveAdViewUnitController) args.get(0)); } });
			map.put(decode4('\uebbb', 22, 1265).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.toUnitDisplayType((String) args.get(0)); } });
			map.put(decode4('\0', 20, 1287).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// This command reads no arguments, so its list may be empty.
					return BaseVideoHandler.getMraidWebViewId(); } });
			map.put(decode4('\uc868', 45, 1307).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					// Unlike the getters, these three commands also hand over the callbacks sink
					// given with the command.
					return BaseVideoHandler.createFullscreenEventsHandler(self, (InneractiveFullscreenAdEventsListener) args.get(0), callbacks); } });
			map.put(decode4('\0', 28, 1352).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.createListenerAdapter(self, (VideoContentListener) args.get(0), callbacks); } });
			map.put(decode4('\u73f4', 31, 1380).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, MessageSink callbacks) {
					return BaseVideoHandler.createBrowserEventsListener(self,
							(InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callbacks); } });
			int exit = nextSeed + 121;
			lastSeed = exit % 128;
			if ((exit % 2 != 0 ? 1 : 0) != 1) {
				return map;
			}
			try {
				int trap = 93 / 0;
				return map;
			} catch (Throwable e) {
				throw e;
			}
		}

		static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
			int entry = nextSeed + 61;
			lastSeed = entry % 128;
			int entryParity = entry % 2;
			// A null spot throws NullPointerException, and the request is returned exactly as the
			// spot gives it.
			InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
			int exit = nextSeed + 107;
			lastSeed = exit % 128;
			int exitParity = exit % 2;
			return currentProcessedRequest;
		}

		static String getSpotId(InneractiveAdRequest request) {
			int entry = lastSeed + 27;
			nextSeed = entry % 128;
			int entryParity = entry % 2;
			String spotId = request.getSpotId();
			int exit = lastSeed + 95;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 1) {
				return spotId;
			}
			try {
				((BaseVideoHandler) null).superHashCode();
				return spotId;
			} catch (Throwable e) {
				throw e;
			}
		}

		static Object getAdContent(InneractiveAdSpot spot) {
			int entry = lastSeed + 25;
			nextSeed = entry % 128;
			int entryParity = entry % 2;
			// The content is returned typed as Object, so callers must cast it to use it.
			com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
			int exit = lastSeed + 37;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 0) {
				try {
					int length = ((Object[]) null).length;
					return adContent;
				} catch (Throwable e) {
					throw e;
				}
			}
			return adContent;
		}

		static boolean isFullscreenAd(InneractiveAdSpot spot) {
			int entry = lastSeed + 65;
			nextSeed = entry % 128;
			boolean fullscreenAd;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				// If the spot's content is null, this throws NullPointerException before
				// isFullscreenAd is reached.
				fullscreenAd = spot.getAdContent().isFullscreenAd();
			} else {
				fullscreenAd = spot.getAdContent().isFullscreenAd();
				try {
					int trap = 88 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 57;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 31 : 21) != 21) {
				try {
					int trap = 2 / 0;
					return fullscreenAd;
				} catch (Throwable e) {
					throw e;
				}
			}
			return fullscreenAd;
		}

		static boolean isVideoAd(InneractiveAdSpot spot) {
			int entry = nextSeed + 55;
			lastSeed = entry % 128;
			boolean videoAd;
			if ((entry % 2 != 0 ? 1 : 0) != 1) {
				// If the spot's content is null, this throws NullPointerException before isVideoAd
				// is reached.
				videoAd = spot.getAdContent().isVideoAd();
			} else {
				videoAd = spot.getAdContent().isVideoAd();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 103;
			nextSeed = exit % 128;
			int exitParity = exit % 2;
			return videoAd;
		}

		static String getClickThroughUrl(InneractiveAdSpot spot) {
			int entry = lastSeed + 45;
			nextSeed = entry % 128;
			int entryParity = entry % 2;
			// If the spot's content is null, this throws NullPointerException, and the URL is
			// otherwise returned unchanged.
			String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
			int exit = lastSeed + 69;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 1 : 0) != 0) {
				try {
					((BaseVideoHandler) null).superHashCode();
					return clickThroughUrl;
				} catch (Throwable e) {
					throw e;
				}
			}
			return clickThroughUrl;
		}

		static Object getLayout(InneractiveFullscreenAdActivity activity) {
			int entry = lastSeed + 3;
			nextSeed = entry % 128;
			int entryParity = entry % 2;
			// The layout is returned typed as Object, so callers must cast it back to ViewGroup.
			ViewGroup layout = activity.getLayout();
			int exit = nextSeed + 81;
			lastSeed = exit % 128;
			if ((exit % 2 != 0 ? 1 : 0) != 0) {
				try {
					int trap = 79 / 0;
					return layout;
				} catch (Throwable e) {
					throw e;
				}
			}
			return layout;
		}

		static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
			int entry = lastSeed + 19;
			nextSeed = entry % 128;
			InneractiveUnitController selectedUnitController;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				selectedUnitController = spot.getSelectedUnitController();
			} else {
				selectedUnitController = spot.getSelectedUnitController();
				try {
					((BaseVideoHandler) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			return selectedUnitController;
		}

		static Object getSelectedContentController(InneractiveUnitController controller) {
			int entry = lastSeed + 99;
			nextSeed = entry % 128;
			InneractiveContentController selectedContentController;
			if ((entry % 2 == 0 ? 70 : 31) != 31) {
				selectedContentController = controller.getSelectedContentController();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				selectedContentController = controller.getSelectedContentController();
			}
			return selectedContentController;
		}

		static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
			int entry = lastSeed + 55;
			nextSeed = entry % 128;
			InneractiveContentController.EventsListener eventsListener;
			if ((entry % 2 == 0 ? 0 : 1) != 0) {
				eventsListener = controller.getEventsListener();
			} else {
				eventsListener = controller.getEventsListener();
				try {
					int trap = 12 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			return eventsListener;
		}

		static void setEventsListener(InneractiveContentController controller,
				InneractiveContentController.EventsListener listener) {
			int entry = nextSeed + 81;
			lastSeed = entry % 128;
			if ((entry % 2 != 0 ? 1 : 0) != 0) {
				controller.setEventsListener(listener);
				try {
					int trap = 9 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				controller.setEventsListener(listener);
			}
		}

		static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
			int entry = lastSeed + 75;
			nextSeed = entry % 128;
			InneractiveAdSpot adSpot;
			if ((entry % 2 == 0 ? 1 : 0) != 1) {
				adSpot = controller.getAdSpot();
			} else {
				adSpot = controller.getAdSpot();
				try {
					int trap = 71 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int exit = lastSeed + 71;
			nextSeed = exit % 128;
			int exitParity = exit % 2;
			return adSpot;
		}

		// Resolves a decoded unit display type name to its UnitDisplayType value.
		static Enum toUnitDisplayType(String name) {
			int entry = lastSeed + 91;
			nextSeed = entry % 128;
			// Index starts at 2, so a name matching the 73622449 case, which sets no index, maps
			// to MRECT.
			int index = 2;
			int entryParity = entry % 2;
			// The hash code only narrows the candidates, and each case still compares with equals.
			// A different name with the same hash code ends with index -1. A null name throws
			// NullPointerException here.
			int hashCode = name.hashCode();
			int zero = 0;
			switch (hashCode) {
				case -2032180703:
					if (name.equals(decode4('\ua67f', 7, 1465).intern())) {
						index = 7;
						break;
					}
					index = -1;
					break;
				case -1841345251:
					if (name.equals(decode4('\0', 6, 1451).intern())) {
						index = 5;
						break;
					}
					index = -1;
					break;
				case -1372958932:
					if (name.equals(decode4('\0', 12, 1411).intern())) {
						int step = nextSeed + 101;
						lastSeed = step % 128;
						int parity = step % 2;
						index = 0;
						break;
					}
					index = -1;
					break;
				case -1201514634:
					if (name.equals(decode4('\u1cbe', 8, 1457).intern())) {
						index = 6;
						break;
					}
					index = -1;
					break;
				case -77725029:
					if ((name.equals(decode4('\ud49e', 9, 1423).intern()) ? 78 : 1) != 1) {
						int step = lastSeed + 41;
						nextSeed = step % 128;
						if (step % 2 == 0) {}
						index = 1;
						break;
					}
					index = -1;
					break;
				case 73622449:
					if (name.equals(decode4('\0', 5, 1432).intern())) {
						int step = lastSeed + 83;
						nextSeed = step % 128;
						int parity = step % 2;
						break;
					}
					index = -1;
					break;
				case 543046670:
					if (name.equals(decode4('\0', 8, 1443).intern())) {
						int step = nextSeed + 123;
						lastSeed = step % 128;
						int parity = step % 2;
						index = 4;
						break;
					}
					index = -1;
					break;
				case 1951953708:
					if (name.equals(decode4('\u4891', 6, 1437).intern())) {
						int step = nextSeed + 103;
						lastSeed = step % 128;
						if ((step % 2 == 0 ? 1 : zero) != 1) {
							break;
						}
						index = 3;
						break;
					}
					index = -1;
					break;
				default:
					index = -1;
					break;
			}
			UnitDisplayType type;
			switch (index) {
				case 0:
					type = UnitDisplayType.INTERSTITIAL;
					break;
				case 1:
					return UnitDisplayType.LANDSCAPE;
				case 2:
					return UnitDisplayType.MRECT;
				case 3:
					return UnitDisplayType.BANNER;
				case 4:
					return UnitDisplayType.REWARDED;
				case 5:
					return UnitDisplayType.SQUARE;
				case 6:
					return UnitDisplayType.VERTICAL;
				case 7:
					return UnitDisplayType.DEFAULT;
				// A name that matched no case gives null rather than an exception.
				default:
					type = null;
					break;
			}
			return type;
		}

		static int getMraidWebViewId() {
			int entry = nextSeed + 45;
			lastSeed = entry % 128;
			int entryParity = entry % 2;
			// This is the resource id of the MRAID web view from the SDK's R class, returned so a
			// caller can look that view up.
			int webViewId = R.id.inneractive_webview_mraid;
			int exit = lastSeed + 113;
			nextSeed = exit % 128;
			if ((exit % 2 == 0 ? 97 : 70) != 97) {
				return webViewId;
			}
			try {
				int trap = 63 / 0;
				return webViewId;
			} catch (Throwable e) {
				throw e;
			}
		}

		static FullscreenEventsHandler createFullscreenEventsHandler(BaseVideoHandler handler,
				InneractiveFullscreenAdEventsListener listener, MessageSink callbacks) {
			// The qualified new binds the new object to the given BaseVideoHandler instance rather
			// than to a fresh one.
			FullscreenEventsHandler eventsHandler = handler.new FullscreenEventsHandler(listener, callbacks);
			int step = nextSeed + 63;
			lastSeed = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				return eventsHandler;
			}
			try {
				((BaseVideoHandler) null).superHashCode();
				return eventsHandler;
			} catch (Throwable e) {
				throw e;
			}
		}

		static ListenerAdapter createListenerAdapter(BaseVideoHandler handler, VideoContentListener listener,
				MessageSink callbacks) {
			ListenerAdapter adapter = handler.new ListenerAdapter(listener, callbacks);
			int step = nextSeed + 55;
			lastSeed = step % 128;
			int parity = step % 2;
			return adapter;
		}

		static Object createBrowserEventsListener(BaseVideoHandler handler,
				InneractiveInternalBrowserActivity.InternalBrowserListener listener, MessageSink callbacks) {
			BrowserEventsListener browserListener = handler.new BrowserEventsListener(listener, callbacks);
			int step = nextSeed + 119;
			lastSeed = step % 128;
			int parity = step % 2;
			return browserListener;
		}

		//region string decoding

		// Decodes length chars of charBuffer starting at offset with the given key.
		private static String decode4(char key, int length, int offset) { int entry = nextSeed + 61;lastSeed = entry % 128;int entryParity = entry % 2;final char[] buffer = new char[length];for (int j = 0; (j < length ? 15 : 16) == 15; j++) {buffer[j] = (char) (charBuffer[offset + j] ^ j * cacheStamp ^ key);int step = lastSeed + 17;nextSeed = step % 128;int parity = step % 2;}return new String(buffer); }

		@SuppressWarnings("unused")
		private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E { throw (E) thrown; }

		//endregion

	}

}
