package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifestreetAdsBridge extends CommandBridge {

	private static char[] table;
	private static long key;

	static {
		try {
			char[] chars = new char[1479];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 1479);
			table = chars;
			key = -3508553799605980058L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

    public LifestreetAdsBridge(String module, IAgent agent) {
        super(module, agent);
    }

    @Override
    public final String readSdkVersion() {
		return getAgent().getFirstString(SlotController.class, decode('\u6225', 16, 0).intern());
	}

    @Override
    final Class decodeLabel(String label) {
		Class result = null;

		if ( label.equals(decode('\u2a3c', 14, 884).intern()) )           result = SlotController.class;
		else if ( label.equals(decode('\0', 8, 368).intern()) )      result = SlotType.class;
		else if ( label.equals(decode('\ue851', 15, 389).intern()) )      result = IntegrationType.class;
		else if ( label.equals(decode('\0', 11, 463).intern()) )      result = SlotContext.class;
		else if ( label.equals(decode('\0', 12, 451).intern()) )      result = SlotResponse.class;
		else if ( label.equals(decode('\0', 16, 423).intern()) )      result = InterstitialSlot.class;
		else if ( label.equals(decode('\ua361', 12, 439).intern()) )      result = SlotListener.class;
		else if ( label.equals(decode('\0', 8, 322).intern()) )      result = SlotView.class;
		else if ( label.equals(decode('\u3080', 38, 330).intern()) )      result = SlotView.class;
		else if ( label.equals(decode('\ue974', 13, 376).intern()) )      result = BannerAdapter.class;
		else if ( label.equals(decode('\u64a3', 18, 16).intern()) )      result = AbstractAdActivity.class;
		else if ( label.equals(decode('\u52b5', 52, 34).intern()) )      result = AbstractAdActivity.class;
		else if ( label.equals(decode('\u30a8', 19, 86).intern()) )      result = VideoPlayerActivity.class;
		else if ( label.equals(decode('\0', 49, 105).intern()) )      result = VideoPlayerActivity.class;
		else if ( label.equals(decode('\ua081', 19, 404).intern()) )      result = InterstitialAdapter.class;
		else if ( label.equals(decode('\u82ba', 22, 154).intern()) )      result = InterstitialAdActivity.class;
		else if ( label.equals(decode('\0', 56, 176).intern()) )      result = InterstitialAdActivity.class;
		else if ( label.equals(decode('\u6511', 14, 989).intern()) )      result = SlotListenerAdapter.class;
		else if ( label.equals(decode('\0', 18, 866).intern()) )      result = MRAIDController.MRAIDPlacementType.class;
		else if ( label.equals(decode('\0', 6, 530).intern()) )      result = AdType.class;
		else if ( label.equals(decode('\u4a89', 6, 768).intern()) )      result = AdView.class;
		else if ( label.equals(decode('\ud55e', 40, 774).intern()) )      result = AdView.class;
		else if ( label.equals(decode('\uf5e4', 10, 898).intern()) )      result = AdListener.class;
		else if ( label.equals(decode('\0', 11, 311).intern()) )      result = StringUtils.class;
		else if ( label.equals(decode('\u3f8f', 5, 306).intern()) )      result = Utils.class;
		else if ( label.equals(decode('\0', 19, 941).intern()) )      result = MraidListenerAdapter.class;
		else if ( label.equals(decode('\udea7', 17, 536).intern()) )      result = MRAIDViewListener.class;
		else if ( label.equals(decode('\0', 15, 639).intern()) )      result = MRAIDController.class;
		else if ( label.equals(decode('\0', 12, 708).intern()) )      result = MRAIDWebView.class;
		else if ( label.equals(decode('\ue183', 48, 720).intern()) )      result = MRAIDWebView.class;
		else if ( label.equals(decode('\0', 25, 553).intern()) )      result = MRAIDInterstitialActivity.class;
		else if ( label.equals(decode('\u9422', 61, 578).intern()) )      result = MRAIDInterstitialActivity.class;
		else if ( label.equals(decode('\u9e62', 9, 654).intern()) )      result = MRAIDView.class;
		else if ( label.equals(decode('\0', 45, 663).intern()) )      result = MRAIDView.class;
		else if ( label.equals(decode('\0', 20, 255).intern()) )      result = VASTAdRepresentation.class;
		else if ( label.equals(decode('\0', 31, 275).intern()) )      result = VASTVideoViewController.VASTVideoViewControllerListener.class;
		else if ( label.equals(decode('\u3510', 27, 474).intern()) )      result = InterstitialAdapterListener.class;
		else if ( label.equals(decode('\ubea8', 29, 960).intern()) )      result = InterstitialListenerAdapter.class;
		else if ( label.equals(decode('\u91c0', 29, 501).intern()) )      result = InterstitialAdapterController.class;
		else if ( label.equals(decode('\u4709', 9, 814).intern()) )      result = AdWebView.class;
		else if ( label.equals(decode('\0', 43, 823).intern()) )      result = AdWebView.class;
		else if ( label.equals(decode('\u7823', 33, 908).intern()) )      result = VastListenerAdapter.class;
		else if ( label.equals(decode('\ue07c', 23, 232).intern()) )      result = VASTVideoViewController.class;

		return result;
	}

    @Override
    final Map<String, FunctionHandler> createHandlerMap() {
		final LifestreetAdsBridge bridge = this;
		Map<String, FunctionHandler> handlers = new HashMap<String, FunctionHandler>();

		handlers.put(decode('\u0b4a', 15, 1003).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((VASTAdRepresentation) args.get(0)).getClickThrough();
			}
		});

		handlers.put(decode('\uf394', 19, 1018).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return Utils.decompress((byte []) args.get(0));
			}
		});

		handlers.put(decode('\u172a', 18, 1037).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return StringUtils.containsIgnoreCase((String) args.get(0), (String) args.get(1));
			}
		});

		handlers.put(decode('\u9ae2', 15, 1055).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return resolveSlotType((String) args.get(0));
			}
		});

		handlers.put(decode('\u2efd', 22, 1070).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return resolveIntegrationType((String) args.get(0));
			}
		});

		handlers.put(decode('\u531d', 22, 1092).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((InterstitialSlot) args.get(0)).getSlotTag();
			}
		});

		handlers.put(decode('\0', 13, 1114).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return resolveAdType((String) args.get(0));
			}
		});

		handlers.put(decode('\u13f3', 19, 1127).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((MRAIDController) args.get(0)).isInterstitial();
			}
		});

		handlers.put(decode('\0', 31, 1146).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((MRAIDController) args.get(0)).getPlacementType();
			}
		});

		handlers.put(decode('\u7e89', 21, 1177).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return resolvePlacementType((String) args.get(0));
			}
		});

		handlers.put(decode('\u0e62', 17, 1198).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((AdView) args.get(0)).getListener();
			}
		});

		handlers.put(decode('\uaf0a', 17, 1215).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				((AdView) args.get(0)).setListener((AdListener) args.get(1));
				return null;
			}
		});

		handlers.put(decode('\0', 18, 1232).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((SlotContext) args.get(0)).getSlotType();
			}
		});

		handlers.put(decode('\0', 17, 1250).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((SlotContext) args.get(0)).getSlotUrl();
			}
		});

		handlers.put(decode('\uf4b4', 17, 1267).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((SlotContext) args.get(0)).getSlotTag();
			}
		});

		handlers.put(decode('\uae4a', 25, 1284).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return ((SlotContext) args.get(0)).getSlotQueryParams();
			}
		});

		handlers.put(decode('\0', 39, 1309).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return bridge.new VastListenerAdapter((VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), sink);
			}
		});

		handlers.put(decode('\u0815', 25, 1348).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return bridge.new MraidListenerAdapter((MRAIDViewListener) args.get(0), sink);
			}
		});

		handlers.put(decode('\0', 35, 1373).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return bridge.new InterstitialListenerAdapter((InterstitialAdapterListener) args.get(0), sink);
			}
		});

		handlers.put(decode('\u2435', 20, 1408).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> args, MessageSink sink) {
				return bridge.new SlotListenerAdapter((SlotListener) args.get(0), sink);
			}
		});

		return handlers;
	}

	private static Enum resolveSlotType(String value) {
		if ( value.equals(decode('\0', 6, 1428).intern()) ) {
			return SlotType.NORMAL;
		}
		if ( value.equals(decode('\0', 12, 1434).intern()) ) {
			return SlotType.INTERSTITIAL;
		}
		return null;
	}

	private static Enum resolveIntegrationType(String value) {
		if ( value.equals(decode('\0', 5, 1446).intern()) ) {
			return IntegrationType.ADMOB;
		}
		if ( value.equals(decode('\uf7cd', 6, 1451).intern()) ) {
			return IntegrationType.DIRECT;
		}
		return null;
	}

	private static Enum resolveAdType(String value) {
		if ( value.equals(decode('\0', 6, 1457).intern()) ) {
			return AdType.BANNER;
		}
		if ( value.equals(decode('\0', 12, 1434).intern()) ) {
			return AdType.INTERSTITIAL;
		}
		if ( value.equals(decode('\uc23a', 5, 1463).intern()) ) {
			return AdType.VIDEO;
		}
		if ( value.equals(decode('\ud57c', 5, 1468).intern()) ) {
			return AdType.AUDIO;
		}
		return null;
	}

	private static Enum resolvePlacementType(String value) {
		if ( value.equals(decode('\0', 6, 1473).intern()) ) {
			return MRAIDController.MRAIDPlacementType.INLINE;
		}
		if ( value.equals(decode('\0', 18, 866).intern()) ) {
			return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
		}
		if ( value.equals(decode('\0', 12, 1434).intern()) ) {
			return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
		}
		return null;
	}

	// Decodes a string from the packed character table: each char is XORed with its index times the key and the mask.
	private static String decode(char mask, int length, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
		}
		return new String(chars);
	}

	// Throws the given throwable unchanged, even if it is a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    class SlotListenerAdapter implements SlotListener, Holder {

		private static char[] table;
		private static long key;

		static {
			try {
				char[] chars = new char[553];
				ByteBuffer.wrap(""
						.getBytes("")).asCharBuffer().get(chars, 0, 553);
				table = chars;
				key = 6904261717986816130L;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		private LifestreetAdsBridge bridge = LifestreetAdsBridge.this;
		private SlotListener listener;
		private MessageSink context;

		SlotListenerAdapter(final SlotListener listener, MessageSink context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\0', 24, 35).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onReceiveAd(bannerAdapter, view);
			}
		}

		@Override
		public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\0', 32, 59).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onFailedToReceiveAd(bannerAdapter, view);
			}
		}

		@Override
		public void onFailedToLoadSlotView(SlotView slotView) {
			bridge.invokeCallback(this, context, decode('\ua028', 35, 0).intern(), slotView);
			if ( listener != null ) {
				listener.onFailedToLoadSlotView(slotView);
			}
		}

		@Override
		public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\u4b8b', 28, 91).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onPresentScreen(bannerAdapter, view);
			}
		}

		@Override
		public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\u9871', 28, 119).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onDismissScreen(bannerAdapter, view);
			}
		}

		@Override
		public void onClose(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\uf52b', 20, 198).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onClose(bannerAdapter, view);
			}
		}

		@Override
		public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\0', 31, 147).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onLeaveApplication(bannerAdapter, view);
			}
		}

		@Override
		public void onClick(BannerAdapter<?> bannerAdapter, View view) {
			bridge.invokeCallback(this, context, decode('\u7fbe', 20, 178).intern(), bannerAdapter, view);
			if ( listener != null ) {
				listener.onClick(bannerAdapter, view);
			}
		}

		@Override
		public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\0', 36, 264).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onReceiveInterstitialAd(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\0', 44, 300).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onFailedToReceiveInterstitialAd(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\u7687', 40, 344).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onPresentInterstitialScreen(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\u08b8', 40, 384).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onDismissInterstitialScreen(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\ub279', 43, 424).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onLeaveApplicationInterstitial(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object nativeAd) {
			bridge.invokeCallback(this, context, decode('\0', 34, 467).intern(), interstitialAdapter, nativeAd);
			if ( listener != null ) {
				listener.onClickInterstitialAd(interstitialAdapter, nativeAd);
			}
		}

		@Override
		public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String string) {
			bridge.invokeCallback(this, context, decode('\u33f1', 46, 218).intern(), bannerAdapter, string);
			if ( listener != null ) {
				listener.onDestroyCustomEventBannerAdapter(bannerAdapter, string);
			}
		}

		@Override
		public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String string) {
			bridge.invokeCallback(this, context, decode('\u5443', 52, 501).intern(), interstitialAdapter, string);
			if ( listener != null ) {
				listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, string);
			}
		}

		@Override
		public final Object getValue() {
			return listener;
		}

		private static String decode(char mask, int length, int offset) {
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
			}
			return new String(chars);
		}
	}

    class InterstitialListenerAdapter implements InterstitialAdapterListener, Holder {

		private static char cipherKey = '\u0006';
		private static char[] alphabet = {};

		private LifestreetAdsBridge bridge = LifestreetAdsBridge.this;
		private InterstitialAdapterListener listener;
		private MessageSink context;

		InterstitialListenerAdapter(final InterstitialAdapterListener listener, MessageSink context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onReceiveInterstitialAd(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(51, (byte) 95, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onReceiveInterstitialAd(nativeAd);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(59, (byte) 18, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onFailedToReceiveInterstitialAd(nativeAd);
			}
		}

		@Override
		public void onPresentInterstitialScreen(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(55, (byte) 80, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onPresentInterstitialScreen(nativeAd);
			}
		}

		@Override
		public void onDismissInterstitialScreen(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(55, (byte) 118, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onDismissInterstitialScreen(nativeAd);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(58, (byte) 19, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onLeaveApplicationInterstitial(nativeAd);
			}
		}

		@Override
		public void onClickInterstitialAd(Object nativeAd) {
			bridge.invokeCallback(this, context, decode(49, (byte) 46, "").intern(), nativeAd);
			if ( listener != null ) {
				listener.onClickInterstitialAd(nativeAd);
			}
		}

		@Override
		public void onDestroyCustomEventAdapter(String message) {
			bridge.invokeCallback(this, context, decode(55, (byte) 8, "").intern(), message);
			if ( listener != null ) {
				listener.onDestroyCustomEventAdapter(message);
			}
		}

		@Override
		public void onReceiveCustomMethod(String event, String message) throws AdapterException {
			bridge.invokeCallback(this, context, decode(49, (byte) 20, "").intern(), event, message);
			if ( listener != null ) {
				listener.onReceiveCustomMethod(event, message);
			}
		}

		@Override
		public final Object getValue() {
			return listener;
		}

		// Decodes a string enciphered pairwise on a character grid; equal pairs and a trailing odd char are only shifted.
		private static String decode(int length, byte shift, String data) {
			char[] input = data != null ? data.toCharArray() : null;
			char[] grid = alphabet;
			char gridKey = cipherKey;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - shift);
			}
			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					char first = input[i];
					char second = input[i + 1];
					if (first == second) {
						output[i] = (char) (first - shift);
						output[i + 1] = (char) (second - shift);
					} else {
						int firstRow = IntMath.divide(first, gridKey);
						int firstColumn = IntMath.remainder(first, gridKey);
						int secondRow = IntMath.divide(second, gridKey);
						int secondColumn = IntMath.remainder(second, gridKey);
						if (firstColumn == secondColumn) {
							int firstNextRow = IntMath.wrapPrevious(firstRow, gridKey);
							int secondNextRow = IntMath.wrapPrevious(secondRow, gridKey);
							output[i] = grid[IntMath.multiplyAdd(firstNextRow, firstColumn, gridKey)];
							output[i + 1] = grid[IntMath.multiplyAdd(secondNextRow, secondColumn, gridKey)];
						} else if (firstRow == secondRow) {
							int firstNextColumn = IntMath.wrapPrevious(firstColumn, gridKey);
							int secondNextColumn = IntMath.wrapPrevious(secondColumn, gridKey);
							output[i] = grid[IntMath.multiplyAdd(firstRow, firstNextColumn, gridKey)];
							output[i + 1] = grid[IntMath.multiplyAdd(secondRow, secondNextColumn, gridKey)];
						} else {
							output[i] = grid[IntMath.multiplyAdd(firstRow, secondColumn, gridKey)];
							output[i + 1] = grid[IntMath.multiplyAdd(secondRow, firstColumn, gridKey)];
						}
					}
				}
			}
			return new String(output);
		}
	}

    class MraidListenerAdapter implements MRAIDViewListener, Holder {

		private static int base = 132;

		private LifestreetAdsBridge bridge = LifestreetAdsBridge.this;
		private MRAIDViewListener listener;
		private MessageSink context;

		MraidListenerAdapter(MRAIDViewListener listener, MessageSink context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onReceiveAd(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(28, "", 29, true, 226).intern(), view);
			if ( listener != null ) {
				listener.onReceiveAd(view);
			}
		}

		@Override
		public void onFailedToReceiveAd(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(30, "", 37, true, 227).intern(), view);
			if ( listener != null ) {
				listener.onFailedToReceiveAd(view);
			}
		}

		@Override
		public void onClose(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(7, "", 25, false, 227).intern(), view);
			if ( listener != null ) {
				listener.onClose(view);
			}
		}

		@Override
		public void onExpand(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(24, "", 26, true, 227).intern(), view);
			if ( listener != null ) {
				listener.onExpand(view);
			}
		}

		@Override
		public void onLeaveApplication(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(4, "", 36, true, 229).intern(), view);
			if ( listener != null ) {
				listener.onLeaveApplication(view);
			}
		}

		@Override
		public void onClick(MRAIDView view) {
			bridge.invokeCallback(this, context, decode(25, "", 25, false, 226).intern(), view);
			if ( listener != null ) {
				listener.onClick(view);
			}
		}

		@Override
		public final Object getValue() {
			return listener;
		}

		// Decodes a string by shifting each char, rotating the result left and optionally reversing it.
		private static String decode(int rotation, String data, int length, boolean reverse, int delta) {
			char[] input = data != null ? data.toCharArray() : null;
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (input[i] + delta);
				chars[i] -= base;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, chars, rest, rotation);
				System.arraycopy(copy, rotation, chars, 0, rest);
			}
			char[] result;
			if (!reverse) {
				result = chars;
			} else {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = chars[length - i - 1];
				}
			}
			return new String(result);
		}
	}

    class VastListenerAdapter implements VASTVideoViewController.VASTVideoViewControllerListener, Holder {

		private static char[] table = {};
		private static long key = -5318381301654334478L;

		private LifestreetAdsBridge bridge = LifestreetAdsBridge.this;
		private VASTVideoViewController.VASTVideoViewControllerListener listener;
		private MessageSink context;

		VastListenerAdapter(final VASTVideoViewController.VASTVideoViewControllerListener listener, MessageSink context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onFinish() {
			bridge.invokeCallback(this, context, decode('\u8246', 40, 134).intern());
			if ( listener != null ) {
				listener.onFinish();
			}
		}

		@Override
		public void onStartActivity() {
			bridge.invokeCallback(this, context, decode('\u9d7e', 47, 48).intern());
			if ( listener != null ) {
				listener.onStartActivity();
			}
		}

		@Override
		public void onFail() {
			bridge.invokeCallback(this, context, decode('\u8a37', 38, 174).intern());
			if ( listener != null ) {
				listener.onFail();
			}
		}

		@Override
		public void onSetRequestedOrientation(int orientation) {
			bridge.invokeCallback(this, context, decode('\0', 57, 212).intern(), orientation);
			if ( listener != null ) {
				listener.onSetRequestedOrientation(orientation);
			}
		}

		@Override
		public void onSetContentView(final View view) {
			bridge.invokeCallback(this, context, decode('\0', 48, 0).intern(), view);
			if ( listener != null ) {
				listener.onSetContentView(view);
			}
		}

		@Override
		public void onClick() {
			bridge.invokeCallback(this, context, decode('\0', 39, 95).intern());
			if ( listener != null ) {
				listener.onClick();
			}
		}

		@Override
		public final Object getValue() {
			return listener;
		}

		private static String decode(char mask, int length, int offset) {
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
			}
			return new String(chars);
		}
	}

}
