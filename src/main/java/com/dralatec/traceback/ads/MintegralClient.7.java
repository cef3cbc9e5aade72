package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MintegralClient extends CommandBridge {
	private static int round = 1;
	private static int roundSeed;
	private static char[] charTable;
	private static long charTableKey;

	// Reports each reward-video callback through the owner, then forwards it to the wrapped listener.
	class RewardVideoForwarder implements RewardVideoListener, Holder {
		private static int step = 1;
		private static int stepSeed;
		private static char[] cipherChars;
		private static long cipherKey;
		private MintegralClient owner = MintegralClient.this;
		private RewardVideoListener listener;
		private MessageSink ad;

		static {
			char[] chars = new char[547];
			ByteBuffer.wrap(""
					.getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
			cipherChars = chars;
			cipherKey = 4251618262312338380L;
		}

		RewardVideoForwarder(RewardVideoListener listener, MessageSink ad) {
			this.listener = listener;
			this.ad = ad;
		}

		@Override
		public void onVideoLoadSuccess(String s) {
			int entryStep = stepSeed + 61;
			step = entryStep % 128;
			int entryParity = entryStep % 2;
			int fallback = 18;
			if ((entryParity == 0 ? 8 : 18) != 8) {
				owner.invokeCallback(this, ad, decodeString('\u66d1', 38, 0).intern(), s);
				if ((listener != null ? 16 : fallback) != 16) {
					return;
				}
			} else {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\u66d1', 116, 0).intern();
				Object[] args = new Object[1];
				args[1] = s;
				target.invokeCallback(this, sink, label, args);
				if (listener == null) {
					return;
				}
			}
			int forwardStep = step + 51;
			stepSeed = forwardStep % 128;
			int forwardParity = forwardStep % 2;
			listener.onVideoLoadSuccess(s);
			int exitStep = stepSeed + 63;
			step = exitStep % 128;
			int exitParity = exitStep % 2;
		}

		@Override
		public void onVideoLoadSuccess(String s, String s1) {
			int entryStep = stepSeed + 109;
			step = entryStep % 128;
			int entryParity = entryStep % 2;
			int marker = 1;
			forward: {
				if ((entryParity == 0 ? 1 : 0) != 1) {
					owner.invokeCallback(this, ad, decodeString('\0', 53, 38).intern(), s, s1);
					if (listener == null) {
						break forward;
					}
				} else {
					MintegralClient target = owner;
					MessageSink sink = ad;
					String label = decodeString('\0', 35, 39).intern();
					Object[] args = new Object[5];
					args[0] = s;
					args[1] = s1;
					target.invokeCallback(this, sink, label, args);
					if ((listener != null ? 0 : 1) == 1) {
						break forward;
					}
				}
				int forwardStep = step + 115;
				stepSeed = forwardStep % 128;
				int forwardParity = forwardStep % 2;
				listener.onVideoLoadSuccess(s, s1);
			}
			int exitStep = stepSeed + 31;
			step = exitStep % 128;
			if ((exitStep % 2 == 0 ? 0 : marker) != 0) {
				return;
			}
			try {
				((RewardVideoForwarder) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onLoadSuccess(String s) {
			int entryStep = stepSeed + 55;
			step = entryStep % 128;
			int entryParity = entryStep % 2;
			MintegralClient target = owner;
			MessageSink sink = ad;
			String label = decodeString('\ub973', 33, 91).intern();
			int marker = 1;
			target.invokeCallback(this, sink, label, s);
			if ((listener != null ? 35 : 53) == 35) {
				int forwardStep = step + 35;
				stepSeed = forwardStep % 128;
				if ((forwardStep % 2 != 0 ? 0 : marker) != 0) {
					listener.onLoadSuccess(s);
				} else {
					listener.onLoadSuccess(s);
					try {
						((RewardVideoForwarder) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onLoadSuccess(String s, String s1) {
			int entryStep = step + 25;
			stepSeed = entryStep % 128;
			int entryParity = entryStep % 2;
			owner.invokeCallback(this, ad, decodeString('\ua31d', 48, 124).intern(), s, s1);
			if ((listener == null ? 1 : 0) != 1) {
				listener.onLoadSuccess(s, s1);
				int exitStep = step + 97;
				stepSeed = exitStep % 128;
				int exitParity = exitStep % 2;
			}
		}

		@Override
		public void onVideoLoadFail(String s) {
			int entryStep = step + 13;
			stepSeed = entryStep % 128;
			if (entryStep % 2 != 0) {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\u2b72', 106, 22360).intern();
				Object[] args = new Object[1];
				args[1] = s;
				target.invokeCallback(this, sink, label, args);
				if ((listener != null ? 0 : 1) == 1) {
					return;
				}
			} else {
				owner.invokeCallback(this, ad, decodeString('\u2b72', 35, 172).intern(), s);
				if ((listener != null ? 15 : 77) != 15) {
					return;
				}
			}
			listener.onVideoLoadFail(s);
			int exitStep = stepSeed + 1;
			step = exitStep % 128;
			if (exitStep % 2 == 0) {}
		}

		@Override
		public void onAdShow() {
			owner.invokeCallback(this, ad, decodeString('\0', 28, 207).intern(), new Object[0]);
			if ((listener != null ? 62 : 32) != 32) {
				int forwardStep = stepSeed + 115;
				step = forwardStep % 128;
				int forwardParity = forwardStep % 2;
				listener.onAdShow();
				int exitStep = stepSeed + 37;
				step = exitStep % 128;
				if (exitStep % 2 == 0) {}
			}
		}

		@Override
		public void onAdClose(boolean b, String s, float v) {
			int entryStep = stepSeed + 11;
			step = entryStep % 128;
			int entryParity = entryStep % 2;
			MintegralClient target = owner;
			MessageSink sink = ad;
			String label = decodeString('\u4850', 29, 235).intern();
			Object[] args = new Object[3];
			Boolean boxed = b;
			int zero = 0;
			args[0] = boxed;
			args[1] = s;
			args[2] = v;
			target.invokeCallback(this, sink, label, args);
			if ((listener != null ? 75 : 72) == 75) {
				int forwardStep = step + 119;
				stepSeed = forwardStep % 128;
				if ((forwardStep % 2 == 0 ? 1 : zero) != 1) {
					listener.onAdClose(b, s, v);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onAdClose(b, s, v);
				}
				int exitStep = step + 75;
				stepSeed = exitStep % 128;
				int exitParity = exitStep % 2;
			}
		}

		@Override
		public void onShowFail(String s) {
			MintegralClient target = owner;
			MessageSink sink = ad;
			String label = decodeString('\u2478', 30, 264).intern();
			int marker = 1;
			target.invokeCallback(this, sink, label, s);
			if ((listener != null ? 79 : 85) != 85) {
				int forwardStep = stepSeed + 77;
				step = forwardStep % 128;
				int forwardParity = forwardStep % 2;
				listener.onShowFail(s);
			}
			int exitStep = stepSeed + 81;
			step = exitStep % 128;
			if ((exitStep % 2 != 0 ? 0 : marker) != 0) {
				try {
					int quotient = 7 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onVideoAdClicked(String s) {
			int entryStep = stepSeed + 25;
			step = entryStep % 128;
			if ((entryStep % 2 != 0 ? 54 : 25) != 54) {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\u99a6', 108, 20664).intern();
				Object[] args = new Object[0];
				args[0] = s;
				target.invokeCallback(this, sink, label, args);
				if (listener == null) {
					return;
				}
			} else {
				owner.invokeCallback(this, ad, decodeString('\u99a6', 36, 294).intern(), s);
				if ((listener != null ? 1 : 0) != 1) {
					return;
				}
			}
			listener.onVideoAdClicked(s);
			int exitStep = stepSeed + 87;
			step = exitStep % 128;
			if (exitStep % 2 == 0) {}
		}

		@Override
		public void onVideoAdClicked(String s, String s1) {
			int entryStep = stepSeed + 27;
			step = entryStep % 128;
			int branch = entryStep % 2 == 0 ? 42 : 51;
			int zero = 0;
			if (branch != 51) {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\u94d6', 66, 6580).intern();
				Object[] args = new Object[4];
				args[1] = s;
				args[1] = s1;
				target.invokeCallback(this, sink, label, args);
				if ((listener == null ? 1 : zero) == 1) {
					int skipStep = stepSeed + 115;
					step = skipStep % 128;
					int skipParity = skipStep % 2;
					return;
				}
			} else {
				owner.invokeCallback(this, ad, decodeString('\u94d6', 51, 330).intern(), s, s1);
				if ((listener != null ? 1 : zero) == 0) {
					int skipStep = stepSeed + 115;
					step = skipStep % 128;
					int skipParity = skipStep % 2;
					return;
				}
			}
			listener.onVideoAdClicked(s, s1);
			int forwardStep = step + 65;
			stepSeed = forwardStep % 128;
			int forwardParity = forwardStep % 2;
			int exitStep = stepSeed + 115;
			step = exitStep % 128;
			int exitParity = exitStep % 2;
		}

		@Override
		public void onVideoComplete(String s) {
			int entryStep = stepSeed + 97;
			step = entryStep % 128;
			if (entryStep % 2 == 0) {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\0', 117, 16568).intern();
				Object[] args = new Object[0];
				args[0] = s;
				target.invokeCallback(this, sink, label, args);
				if ((listener != null ? 9 : 47) != 9) {
					return;
				}
			} else {
				owner.invokeCallback(this, ad, decodeString('\0', 35, 381).intern(), s);
				if ((listener != null ? 81 : 95) == 95) {
					return;
				}
			}
			int forwardStep = step + 47;
			stepSeed = forwardStep % 128;
			if (forwardStep % 2 != 0) {
				listener.onVideoComplete(s);
				try {
					int quotient = 69 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoComplete(s);
			}
		}

		@Override
		public void onVideoComplete(String s, String s1) {
			int entryStep = step + 19;
			stepSeed = entryStep % 128;
			int entryParity = entryStep % 2;
			int zero = 0;
			if ((entryParity != 0 ? 1 : 0) != 1) {
				owner.invokeCallback(this, ad, decodeString('\0', 50, 416).intern(), s, s1);
				if ((listener == null ? 1 : zero) != 0) {
					return;
				}
			} else {
				MintegralClient target = owner;
				MessageSink sink = ad;
				String label = decodeString('\0', 22, 31081).intern();
				Object[] args = new Object[4];
				args[1] = s;
				args[1] = s1;
				target.invokeCallback(this, sink, label, args);
				if ((listener != null ? 1 : zero) != 1) {
					return;
				}
			}
			int forwardStep = stepSeed + 9;
			step = forwardStep % 128;
			if (forwardStep % 2 == 0) {
				listener.onVideoComplete(s, s1);
				try {
					((RewardVideoForwarder) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoComplete(s, s1);
			}
		}

		@Override
		public void onEndcardShow(String s) {
			owner.invokeCallback(this, ad, decodeString('\0', 33, 466).intern(), s);
			if ((listener != null ? 0 : 1) == 0) {
				int forwardStep = step + 119;
				stepSeed = forwardStep % 128;
				int forwardParity = forwardStep % 2;
				listener.onEndcardShow(s);
			}
			int exitStep = step + 81;
			stepSeed = exitStep % 128;
			int exitParity = exitStep % 2;
		}
	}
}
