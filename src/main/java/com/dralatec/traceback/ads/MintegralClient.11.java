package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MintegralClient extends CommandBridge {
	private static int seed = 1;
	private static int state;
	private static char[] stringTable;
	private static long stringKey;

	/**
	 * Wraps a listener so that each ad callback is reported to the owning client's handler first
	 * and then passed on to the wrapped listener, if one is set.
	 */
	class InterVideoOutAdapter implements InterVideoOutListener, Holder {
		/**
		 * Rewritten modulo 128 on many calls, so it stays in 0..127; it is shared by all adapter
		 * instances and updated without locking.
		 */
		private static int state;
		private static int seed = 1;
		private static char[] stringTable;
		private static long stringKey;
		private MintegralClient that = MintegralClient.this;
		/**
		 * May be null; a callback is then only reported to the handler and not forwarded.
		 */
		private InterVideoOutListener delegate;
		private EventHandler context;

		@Override
		public void onVideoLoadSuccess(String unitId) {
			int next = seed + 55;
			state = next % 128;
			int parity = next % 2;
			int one = 1;
			if ((parity != 0 ? 0 : 1) != 0) {
				// The handler hears about the event before the wrapped listener, so it still sees
				// it if the wrapped listener throws.
				that.invoke(this, context, decode('\u0789', 40, 83).intern(), unitId);
				if (delegate != null) {
					delegate.onVideoLoadSuccess(unitId);
				}
			} else {
				MintegralClient client = that;
				EventHandler handler = context;
				String event = decode('\u0789', 35, 46).intern();
				Object[] args = new Object[0];
				args[1] = unitId;
				client.invoke(this, handler, event, args);
				if ((delegate != null ? 13 : 55) != 55) {
					delegate.onVideoLoadSuccess(unitId);
				}
			}
			int after = state + 49;
			seed = after % 128;
			if ((after % 2 == 0 ? 0 : one) != 0) {
				return;
			}
			try {
				int trap = 57 / 0;
				return;
			} catch (Throwable t) {
				throw t;
			}
		}

		@Override
		public void onVideoLoadSuccess(String placementId, String unitId) {
			int next = state + 69;
			seed = next % 128;
			int parity = next % 2;
			// Arguments reach the handler in the same order the callback received them.
			that.invoke(this, context, decode('\0', 53, 123).intern(), placementId, unitId);
			if ((delegate == null ? 1 : 0) == 0) {
				int after = state + 53;
				seed = after % 128;
				int afterParity = after % 2;
				delegate.onVideoLoadSuccess(placementId, unitId);
			}
		}

		@Override
		public void onVideoLoadFail(String errorMsg) {
			int next = state + 123;
			seed = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\uac8b', 37, 176).intern(), errorMsg);
			if ((delegate == null ? 1 : 0) != 1) {
				delegate.onVideoLoadFail(errorMsg);
			}
			int after = state + 101;
			seed = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onAdShow() {
			// An empty array stands for a callback that has no parameters.
			that.invoke(this, context, decode('\0', 30, 213).intern(), new Object[0]);
			if ((delegate != null ? 57 : 6) != 6) {
				int next = state + 3;
				seed = next % 128;
				int parity = next % 2;
				delegate.onAdShow();
				int after = state + 59;
				seed = after % 128;
				if (after % 2 == 0) {}
			}
		}

		@Override
		public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
			int next = state + 107;
			seed = next % 128;
			int parity = next % 2;
			// The primitives are boxed because invoke takes its arguments as Objects.
			that.invoke(this, context, decode('\0', 31, 243).intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
			if ((delegate == null ? 1 : 0) != 1) {
				delegate.onAdClose(completed, rewardName, rewardAmount);
				int after = seed + 21;
				state = after % 128;
				int afterParity = after % 2;
			}
		}

		@Override
		public void onShowFail(String errorMsg) {
			int next = state + 9;
			seed = next % 128;
			int parity = next % 2;
			MintegralClient client = that;
			EventHandler handler = context;
			int zero = 0;
			client.invoke(this, handler, decode('\0', 32, 274).intern(), errorMsg);
			if ((delegate != null ? 0 : 1) == 0) {
				int after = state + 1;
				seed = after % 128;
				if ((after % 2 != 0 ? 1 : zero) != 1) {
					delegate.onShowFail(errorMsg);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable t) {
						throw t;
					}
				} else {
					delegate.onShowFail(errorMsg);
				}
			}
		}

		@Override
		public void onVideoAdClicked(String unitId) {
			int next = seed + 83;
			state = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\0', 38, 306).intern(), unitId);
			if ((delegate != null ? 0 : 1) == 0) {
				int after = seed + 27;
				state = after % 128;
				int afterParity = after % 2;
				delegate.onVideoAdClicked(unitId);
			}
		}

		@Override
		public void onVideoAdClicked(boolean flag, String unitId) {
			int next = state + 15;
			seed = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\0', 46, 344).intern(), Boolean.valueOf(flag), unitId);
			if ((delegate != null ? 1 : 0) == 1) {
				delegate.onVideoAdClicked(flag, unitId);
			}
			int after = seed + 117;
			state = after % 128;
			if ((after % 2 != 0 ? 50 : 70) != 70) {
				try {
					((InterVideoOutAdapter) null).super$hashCode();
					return;
				} catch (Throwable t) {
					throw t;
				}
			}
		}

		@Override
		public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
			int next = seed + 17;
			state = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\0', 51, 390).intern(), Boolean.valueOf(flag), placementId, unitId);
			if ((delegate != null ? 49 : 42) == 49) {
				int after = state + 5;
				seed = after % 128;
				if ((after % 2 == 0 ? 30 : 67) != 30) {
					delegate.onVideoAdClicked(flag, placementId, unitId);
				} else {
					delegate.onVideoAdClicked(flag, placementId, unitId);
					try {
						((InterVideoOutAdapter) null).super$hashCode();
					} catch (Throwable t) {
						throw t;
					}
				}
			}
		}

		@Override
		public void onVideoComplete(String unitId) {
			int next = state + 61;
			seed = next % 128;
			if (next % 2 == 0) {
				// Which event string gets reported depends on the parity of the counter.
				that.invoke(this, context, decode('\ud1cd', 3, 30095).intern(), unitId);
				if ((delegate != null ? 81 : 44) == 81) {
					delegate.onVideoComplete(unitId);
				}
			} else {
				that.invoke(this, context, decode('\ud1cd', 37, 441).intern(), unitId);
				if ((delegate != null ? 21 : 36) != 36) {
					delegate.onVideoComplete(unitId);
				}
			}
			int after = state + 79;
			seed = after % 128;
			if (after % 2 == 0) {
				try {
					int trap = 18 / 0;
					return;
				} catch (Throwable t) {
					throw t;
				}
			}
		}

		@Override
		public void onVideoComplete(String placementId, String unitId) {
			int next = seed + 117;
			state = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\0', 50, 478).intern(), placementId, unitId);
			if ((delegate != null ? 42 : 30) == 42) {
				int after = seed + 47;
				state = after % 128;
				int afterParity = after % 2;
				delegate.onVideoComplete(placementId, unitId);
				int last = seed + 31;
				state = last % 128;
				if (last % 2 != 0) {}
			}
		}

		@Override
		public void onAdCloseWithIVReward(boolean completed, int rewardType) {
			int next = seed + 71;
			state = next % 128;
			int parity = next % 2;
			// Handler and wrapped listener get the same completed flag and reward type.
			that.invoke(this, context, decode('\0', 43, 528).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardType));
			if ((delegate == null ? 0 : 1) != 0) {
				delegate.onAdCloseWithIVReward(completed, rewardType);
			}
			int after = state + 51;
			seed = after % 128;
			if ((after % 2 == 0 ? 64 : 20) != 20) {
				try {
					int trap = 6 / 0;
					return;
				} catch (Throwable t) {
					throw t;
				}
			}
		}

		@Override
		public void onEndcardShow(String unitId) {
			int next = seed + 15;
			state = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\u76ed', 35, 571).intern(), unitId);
			if ((delegate != null ? 0 : 1) == 0) {
				int after = seed + 93;
				state = after % 128;
				int afterParity = after % 2;
				delegate.onEndcardShow(unitId);
			}
			int last = seed + 57;
			state = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onEndcardShow(String placementId, String unitId) {
			int next = seed + 17;
			state = next % 128;
			int parity = next % 2;
			that.invoke(this, context, decode('\0', 48, 606).intern(), placementId, unitId);
			if ((delegate != null ? 1 : 0) != 0) {
				int after = state + 113;
				seed = after % 128;
				int afterParity = after % 2;
				delegate.onEndcardShow(placementId, unitId);
				int last = seed + 27;
				state = last % 128;
				int lastParity = last % 2;
			}
		}

		@Override
		public final Object getValue() {
			int next = seed + 25;
			state = next % 128;
			int parity = next % 2;
			InterVideoOutListener listener = delegate;
			int after = seed + 73;
			state = after % 128;
			int afterParity = after % 2;
			return listener;
		}

		// Decodes an obfuscated string from the table using the given key and offset.
		private static String decode(char key, int length, int offset) {
			// A negative length makes this allocation throw; a length of zero yields an empty
			// string.
			char[] chars = new char[length];
			int next = seed + 113;
			state = next % 128;
			if (next % 2 != 0) {}
			int index = 0;
			while (index < length) {
				int step = seed + 85;
				state = step % 128;
				if ((step % 2 != 0 ? 0 : 1) != 1) {
					chars[index] = (char) (int) (stringTable[offset >> index] / (index ^ stringKey) + key);
					index += 28;
					continue;
				}
				// The character at position i comes from stringTable[offset + i], XORed with i *
				// stringKey and with key. The table must hold at least offset + length entries.
				chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
				index++;
			}
			return new String(chars);
		}

		private int super$hashCode() {
			// Calls Object's hashCode directly, skipping any override.
			return super.hashCode();
		}
	}

	private int super$hashCode() {
		// Calls the inherited hashCode directly, skipping any override.
		return super.hashCode();
	}
}
