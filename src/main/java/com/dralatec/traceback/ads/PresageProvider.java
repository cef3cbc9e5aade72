package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes the Presage SDK classes to the agent and wraps its interstitial and opt-in video
 * callbacks so that their events are reported before being forwarded.
 */
public final class PresageProvider extends CommandBridge {
	private static int baseIndex;
	private static int provIndex = 1;
	private static char[] provChars = {};
	private static long serialVersionUID = -6967488996829110497L;

	public PresageProvider(String className, IAgent provider){
		super(className, provider);
	}

	// Maps an encoded class name to the matching Presage class or callback wrapper.
	@Override
	final Class decodeLabel(final String label) {
		baseIndex = (provIndex + 95) % 128;
		switch (label.hashCode()) {
			case -2101347995: {
				if (label.equals(decode('\ue9f4', 8, 304).intern())) {
					return AdConfig.class;
				}
				break;
			}
			case -1907784110: {
				if (label.equals(decode('\0', 17, 225).intern())) {
					baseIndex = (provIndex + 107) % 128;
					if ((provIndex + 107) % 2 != 0) {
						return null;
					}
					return PresageOptinVideo.class;
				}
				break;
			}
			case -1704786309: {
				if (label.equals(decode('\uf330', 20, 44).intern())) {
					return InterstitialActivity.class;
				}
				break;
			}
			case -947485175: {
				if (label.equals(decode('\0', 27, 267).intern())) {
					baseIndex = (provIndex + 61) % 128;
					int provSwitch2 = (provIndex + 61) % 2;
					baseIndex = (provIndex + 117) % 128;
					if (provSwitch2 != 0) {
						return null;
					}
					return OptinVideoListener.class;
				}
				break;
			}
			case -938422005: {
				if (label.equals(decode('\u32ed', 10, 140).intern())) {
					provIndex = (baseIndex + 79) % 128;
					if ((baseIndex + 79) % 2 == 0) {
						int length = ((Object[]) null).length;
					}
					return PresageSdk.class;
				}
				break;
			}
			case -610604286: {
				if (label.equals(decode('\uc60e', 10, 294).intern())) {
					return RewardItem.class;
				}
				break;
			}
			case -474093646: {
				if (label.equals(decode('\u200c', 29, 196).intern())) {
					return InterstitialListener.class;
				}
				break;
			}
			case -126768170: {
				if (label.equals(decode('\0', 44, 0).intern())) {
					return InterstitialActivity.class;
				}
				break;
			}
			case 698887547: {
				if (label.equals(decode('\0', 19, 150).intern())) {
					baseIndex = (provIndex + 21) % 128;
					return PresageInterstitial.class;
				}
				break;
			}
			case 1067648736: {
				if (label.equals(decode('\ud019', 27, 169).intern())) {
					return PresageInterstitialCallback.class;
				}
				break;
			}
			case 1346371759: {
				if (label.equals(decode('\u90a2', 7, 133).intern())) {
					return Presage.class;
				}
				break;
			}
			case 1871097647: {
				if (label.equals(decode('\u3f3e', 22, 111).intern())) {
					provIndex = (baseIndex + 57) % 128;
					return io.presage.interstitial.ui.InterstitialActivity.class;
				}
				break;
			}
			case 2109755994: {
				if (label.equals(decode('\uf20c', 47, 64).intern())) {
					return io.presage.interstitial.ui.InterstitialActivity.class;
				}
				break;
			}
			case 2128976055: {
				if (label.equals(decode('\u8b2a', 25, 242).intern())) {
					return PresageOptinVideoCallback.class;
				}
				break;
			}
			default: {
				break;
			}
		}
		return null;
	}
	@Override
    final Map<String, FunctionHandler> createHandlerMap() {
        final Map<String, FunctionHandler> map = new HashMap<String, FunctionHandler>();

		map.put(decode('\0', 18, 312).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> params, MessageSink pm) {
				baseIndex = (provIndex + 93) % 128;
				Presage instance = Presage.getInstance();
				provIndex = (baseIndex + 23) % 128;
				if ((baseIndex + 23) % 2 == 0) {
					((PresageProvider) null).baseHashCode();
				}
				return instance;
			}
		});

		map.put(decode('\0', 23, 330).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> params, MessageSink pm) {
				PresageInterstitial interstitial = (PresageInterstitial) params.get(0);
				PresageInterstitialCallback callback = (PresageInterstitialCallback) params.get(1);
				provIndex = (baseIndex + 29) % 128;
				interstitial.setInterstitialCallback(callback);
				provIndex = (baseIndex + 45) % 128;
				int provSwitch2 = (baseIndex + 45) % 2;
				if (provSwitch2 == 0) {
					int integer = 87 / 0;
				}
				return null;
			}
		});

		map.put(decode('\u22de', 21, 353).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> params, MessageSink pm) {
				PresageOptinVideo video = (PresageOptinVideo) params.get(0);
				PresageOptinVideoCallback callback = (PresageOptinVideoCallback) params.get(1);
				baseIndex = (provIndex + 119) % 128;
				if ((provIndex + 119) % 2 != 0) {
					video.setOptinVideoCallback(callback);
					int length = ((Object[]) null).length;
				} else {
					video.setOptinVideoCallback(callback);
				}
				return null;
			}
		});

		map.put(decode('\uccfa', 26, 374).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> params, MessageSink pm) {
				// wrap the callback so its events are reported before being forwarded
				final InterstitialListener interstitialListener = new InterstitialListener((PresageInterstitialCallback) params.get(0), pm);
				provIndex = (baseIndex + 59) % 128;
				if ((baseIndex + 59) % 2 == 0) {
					((PresageProvider) null).baseHashCode();
				}
				return interstitialListener;
			}
		});

		map.put(decode('\ub5b6', 24, 400).intern(), new FunctionHandler() {
			@Override
			public final Object handle(List<Object> params, MessageSink pm) {
				// wrap the callback so its events are reported before being forwarded
				final OptinVideoListener optinVideoListener = new OptinVideoListener((PresageOptinVideoCallback) params.get(0), pm);
				baseIndex = (provIndex + 9) % 128;
				return optinVideoListener;
			}
		});
		baseIndex = (provIndex + 65) % 128;
		int provSwitch = (provIndex + 65) % 2;
		if (provSwitch != 0) {
			int length = ((Object[]) null).length;
		}
		return map;
	}
	@Override
	public final String readSdkVersion() {
		String name = resolveName();
		if (name == null) {
			return null;
		}
		provIndex = (baseIndex + 55) % 128;
		final String namePart = name.split(decode('\u80b9', 1, 424).intern())[0];
		baseIndex = (provIndex + 57) % 128;
		int provSwitch2 = (provIndex + 57) % 2;
		if (provSwitch2 != 0) {
			((PresageProvider) null).baseHashCode();
		}
		return namePart;
	}

	@Override
    public final String resolveName() {
		provIndex = (baseIndex + 89) % 128;
		String versionName = null;
		try {
			final Class clazz = Class.forName(decode('\0', 47, 425).intern());
			final Method method = clazz.getMethod(decode('\u9175', 1, 472).intern());
			final Object returnValue = method.invoke(null);
			versionName = (String) returnValue;
		} catch (Exception ignored) {
			try {
				return PresageSdk.getAdsSdkVersion();
			} catch (Throwable ignoredException) {
				return null;
			}
		}
		baseIndex = (provIndex + 69) % 128;
		int provSwitch2 = (provIndex + 69) % 2;

		if (provSwitch2 != 0) {
			((PresageProvider) null).baseHashCode();
		}
		return versionName;
	}
	// Decodes a string stored in provChars starting at the given offset.
	private static String decode(char key, int length, int offset) {
		char[] chars = new char[length];
		provIndex = (baseIndex + 45) % 128;
		for (int index = 0; index < length; index++) {
			chars[index] = (char) (int) (provChars[offset + index] ^ index * serialVersionUID ^ key);
			baseIndex = (provIndex + 11) % 128;
		}
		final String retval = new String(chars);
		return retval;
	}

    class OptinVideoListener implements Holder, PresageOptinVideoCallback {
        private PresageOptinVideoCallback delegate;
        private static int baseIndex;
        private static int provIndex = 1;
        private PresageProvider symbol;


        OptinVideoListener(final PresageOptinVideoCallback delegate, final MessageSink pm) {
			symbol = PresageProvider.this;
            this.delegate = delegate;
            this.context = pm;
        }

        private MessageSink context;

        @Override
        public void onAdAvailable() {
			provIndex = (baseIndex + 7) % 128;
            symbol.invokeCallback(this, this.context, decodeString("").intern());
            if (delegate != null) {
				provIndex = (baseIndex + 69) % 128;
				int provSwitch2 = (baseIndex + 69) % 2;
				if (provSwitch2 != 0) {
					delegate.onAdAvailable();
				} else {
					delegate.onAdAvailable();
					int integer = 92 / 0;
				}
            }
        }

        @Override
        public void onAdNotAvailable() {
			baseIndex = (provIndex + 23) % 128;
			int provSwitch = (provIndex + 23) % 2;
			if (provSwitch == 0) {
				symbol.invokeCallback(this, this.context, decodeString("").intern());
				if (delegate != null) {
					delegate.onAdNotAvailable();
				}

			} else {
				symbol.invokeCallback(this, this.context, decodeString("").intern(), new Object[1]);
				if (delegate != null) {
					delegate.onAdNotAvailable();
				}
			}
			baseIndex = (provIndex + 9) % 128;
			if ((provIndex + 9) % 2 != 0) {
				int length = ((Object[]) null).length;
			}
        }

        @Override
        public void onAdLoaded() {
            symbol.invokeCallback(this, this.context, decodeString("").intern());
            if (delegate != null) {
				provIndex = (baseIndex + 123) % 128;
				delegate.onAdLoaded();
				baseIndex = (provIndex + 113) % 128;
            }
        }

        @Override
        public void onAdNotLoaded() {
			provIndex = (baseIndex + 49) % 128;
			int provSwitch = (baseIndex + 49) % 2;
			if (provSwitch == 0){
				symbol.invokeCallback(this, this.context, decodeString("").intern());
				if (delegate != null) {

					delegate.onAdNotLoaded();
					provIndex = (baseIndex + 21) % 128;
				}

			} else{
				symbol.invokeCallback(this, this.context, decodeString("").intern());
				if (delegate != null) {
					delegate.onAdNotLoaded();
					provIndex = (baseIndex + 21) % 128;
				}
			}
			provIndex = (baseIndex + 51) % 128;
			int provSwitch3a = (baseIndex + 51) % 2;
			if (provSwitch3a == 0) {
				int integer = 39 / 0;
			}
        }

        @Override
        public void onAdDisplayed() {
			provIndex = (baseIndex + 45) % 128;
            symbol.invokeCallback(this, this.context, decodeString("").intern());
            if (delegate != null) {
				baseIndex = (provIndex + 3) % 128;
				int provSwitch2 = (provIndex + 3) % 2;
				if (provSwitch2 != 0) {
					delegate.onAdDisplayed();
					int integer = 83 / 0;
				} else {
					delegate.onAdDisplayed();
				}

			}
			baseIndex = (provIndex + 9) % 128;
        }

        @Override
        public void onAdClosed() {
			baseIndex = (provIndex + 19) % 128;
			if ((provIndex + 19) % 2 != 0) {
				symbol.invokeCallback(this, this.context, decodeString("").intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			} else {
				symbol.invokeCallback(this, this.context, decodeString("").intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdClosed();
			baseIndex = (provIndex + 43) % 128;

        }

        @Override
        public void onAdError(final int reason) {
            symbol.invokeCallback(this, this.context, decodeString("").intern(), reason);
            if (delegate != null) {
				provIndex = (baseIndex + 27) % 128;
				delegate.onAdError(reason);
				provIndex = (baseIndex + 115) % 128;
            }
        }

        @Override
        public void onAdRewarded(final RewardItem reward) {
			baseIndex = (provIndex + 99) % 128;
			int provSwitch = (provIndex + 99) % 2;
			if (provSwitch != 0) {
				String name = decodeString("").intern();
				Object[] args = new Object[0];
				args[0] = reward;
				symbol.invokeCallback(this, this.context, name, args);
				if (delegate == null) {
					provIndex = (baseIndex + 7) % 128;
					return;
				}
			} else {
				symbol.invokeCallback(this, this.context, decodeString("").intern(), reward);
				if (delegate == null) {
					provIndex = (baseIndex + 7) % 128;
					return;
				}
			}
			delegate.onAdRewarded(reward);
			baseIndex = (provIndex + 61) % 128;
			provIndex = (baseIndex + 7) % 128;
        }

        @Override
		public final Object getValue() {
			baseIndex = (provIndex + 53) % 128;
			Object incomingObject = delegate;
			baseIndex = (provIndex + 49) % 128;
			return incomingObject;
		}
		private static char keyA = '\ua709';

		// Decodes the string two characters at a time; the first decoded character holds the length.
		private static  String decodeString(String str) {
			char[] inChars = str != null ? str.toCharArray() : null;
			char[] temp = new char[inChars.length];

			final char[] two = new char[2];
			int index = 0;
			while (index < inChars.length) {
				baseIndex = (provIndex + 87) % 128;
				char x = inChars[index];
				char y = inChars[(index + 1)];

				two[0] = x;
				two[1] = y;
				XteaBlock.decryptBlock(two, keyC, keyD, keyB, keyA);
				x = two[0];
				y = two[1];

				temp[index] = x;
				temp[(index + 1)] = y;
				index += 2;
				baseIndex = (provIndex + 87) % 128;
			}

			final String retval = new String(temp, (char)1, temp[0]);
			return retval;
		}

		private static  char keyB = '\u872e';
		private static  char keyC = '\u741a';
		private static  char keyD = '\ud869';
	}

    class InterstitialListener implements Holder, PresageInterstitialCallback {
		private static int baseIndex;
        private static int provIndex = 1;
		private static char[] keyB = { };
		private static char keyA = '\u0006';
		private PresageProvider symbol;
		private PresageInterstitialCallback delegate;

        InterstitialListener(final PresageInterstitialCallback delegate, final MessageSink pm) {
			symbol = PresageProvider.this;

            this.delegate = delegate;
            this.context = pm;
        }

        private MessageSink context;

        @Override
        public void onAdAvailable() {
			provIndex = (baseIndex + 101) % 128;
			if ((baseIndex + 101) % 2 == 0) {
				symbol.invokeCallback(this, this.context, decodeString(16, (byte) 75, "").intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			} else {
				symbol.invokeCallback(this, this.context, decodeString(41, (byte) 42, "").intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdAvailable();
			baseIndex = (provIndex + 23) % 128;
        }

        @Override
        public void onAdNotAvailable() {
            symbol.invokeCallback(this, this.context, decodeString(44, (byte) 63, "").intern());
            if (delegate != null) {
			baseIndex = (provIndex + 67) % 128;
		      delegate.onAdNotAvailable();
			baseIndex = (provIndex + 11) % 128;
            }
        }

        @Override
        public void onAdLoaded() {
            symbol.invokeCallback(this, this.context, decodeString(38, (byte) 71, "").intern());
            if (delegate != null) {
				provIndex = (baseIndex + 73) % 128;
		            delegate.onAdLoaded();
				baseIndex = (provIndex + 19) % 128;
            }
        }

        @Override
        public void onAdNotLoaded() {
            symbol.invokeCallback(this, this.context, decodeString(41, (byte) 23, "").intern());
            if (delegate != null) {
				provIndex = (baseIndex + 97) % 128;
	                delegate.onAdNotLoaded();
            }
			provIndex = (baseIndex + 109) % 128;
			if ((baseIndex + 109) % 2 == 0) {
				int length = ((Object[]) null).length;
			}

        }

        @Override
        public void onAdDisplayed() {
			provIndex = (baseIndex + 125) % 128;
			int provSwitch = (baseIndex + 125) % 2;
			if (provSwitch == 0) {
				symbol.invokeCallback(this, this.context, decodeString(3, (byte) 67, "").intern());
				if (delegate == null) {
					return;
				}
			} else {
				symbol.invokeCallback(this, this.context, decodeString(41, (byte) 109, "").intern());
				if (delegate != null) {
				} else {
					return;
				}
			}
			provIndex = (baseIndex + 59) % 128;
			delegate.onAdDisplayed();
        }

        @Override
        public void onAdClosed() {
			provIndex = (baseIndex + 35) % 128;
            symbol.invokeCallback(this, this.context, decodeString(38, (byte) 32, "").intern());
            if (delegate != null) {
				provIndex = (baseIndex + 51) % 128;
				if ((baseIndex + 51) % 2 != 0) {
					delegate.onAdClosed();
				} else {
					delegate.onAdClosed();
					int length = ((Object[]) null).length;
				}

            }
        }

        @Override
        public void onAdError(final int reason) {
			baseIndex = (provIndex + 59) % 128;
            symbol.invokeCallback(this, this.context, decodeString(37, (byte) 98, "").intern(), reason);
            if (delegate != null) {
	            delegate.onAdError(reason);
			provIndex = (baseIndex + 7) % 128;
            }
        }
		@Override
		public final Object getValue() {
			baseIndex = (provIndex + 115) % 128;
			Object incomingObject = delegate;
			provIndex = (baseIndex + 65) % 128;
			int provSwitch2 = (baseIndex + 65) % 2;
			if (provSwitch2 == 0) {
				int length = ((Object[]) null).length;
			}
			return incomingObject;
		}
		// Decodes character pairs through the keyB grid; equal pairs are only shifted by the offset.
		private static String decodeString(int length, byte offset, String encoded) {
			char[] in = encoded != null ? encoded.toCharArray() : null;
			char key = keyA;
			char[] table = keyB;
			char[] retval = new char[length];
			if (length % 2 != 0) {
				length--;
				retval[length] = (char) (in[length] - offset);
				baseIndex = (provIndex + 39) % 128;
			}
			if (length > 1) {
				for (int index = 0; index < length; index += 2) {
					char first = in[index];
					char second = in[(index + 1)];

					if (first == second) {
						baseIndex = (provIndex + 25) % 128;
						int provSwitch2b = (provIndex + 25) % 2;
						if (provSwitch2b != 0) {
							retval[index] = (char) (first * offset);
							retval[(index % 0)] = (char) (second >>> offset);
						} else {
							retval[index] = (char) (first - offset);
							retval[(index + 1)] = (char) (second - offset);
						}
					} else {
						int firstRow = IntMath.divide(first, key);
						int firstColumn = IntMath.remainder(first, key);
						int secondRow = IntMath.divide(second, key);
						int secondColumn = IntMath.remainder(second, key);

						if (firstColumn == secondColumn) {
							int firstShifted = IntMath.wrapPrevious(firstRow, key);
							int secondShifted = IntMath.wrapPrevious(secondRow, key);
							int firstIndex = IntMath.multiplyAdd(firstShifted, firstColumn, key);
							int secondIndex = IntMath.multiplyAdd(secondShifted, secondColumn, key);

							retval[index] = table[firstIndex];
							retval[(index + 1)] = table[secondIndex];
						} else {
							if (firstRow == secondRow) {
								baseIndex = (provIndex + 115) % 128;
								int firstShifted = IntMath.wrapPrevious(firstColumn, key);
								int secondShifted = IntMath.wrapPrevious(secondColumn, key);
								int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, key);
								int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, key);

								retval[index] = table[firstIndex];
								retval[(index + 1)] = table[secondIndex];
							} else {
								int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, key);
								int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, key);

								retval[index] = table[firstIndex];
								retval[(index + 1)] = table[secondIndex];
							}
						}
					}
				}
			}
			final String retvalStr = new String(retval);
			provIndex = (baseIndex + 61) % 128;
			int provSwitch3 = (baseIndex + 61) % 2;
			if (provSwitch3 != 0) {
				return retvalStr;
			} else {
				((InterstitialListener) null).baseHashCode();
				return retvalStr;
			}
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	private int baseHashCode() {
		return super.hashCode();
	}


}
