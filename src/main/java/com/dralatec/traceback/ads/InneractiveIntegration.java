package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class InneractiveIntegration extends CommandBridge
{

	public static final class LegacyInneractiveIntegration extends InneractiveIntegration
	{
		private static int flowCounter;
		private static int flowState = 1;
		private static char[] encodedChars;
		private static long decodeKey;

		// Loads the encoded character table and its key
		static
		{
			try
			{
				char[] cs = new char[1233];
				ByteBuffer.wrap(""
						.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
				encodedChars = cs;
				decodeKey = 6467000170992821688L;
			}
			catch (Throwable throwable)
			{
				throw rethrow(throwable);
			}
		}

		public LegacyInneractiveIntegration(String s, IAgent agent)
		{
			super(s, agent);
		}

		@Override
		public final String getName2()
		{
			int i = flowCounter + 1;
			flowState = i % 128;
			String version;
			if ((i % 2 == 0 ? 87 : 9) != 9)
			{
				version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
				try
				{
					int length = ((Object[]) null).length;
				}
				catch (Throwable e1)
				{
					throw e1;
				}
			}
			else
			{
				version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
			}
			return version;
		}
	}

}
