package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class MintegralClient extends CommandBridge {

    private static int branchSeed = 1;
    private static int branchCounter;
    private static char[] charTable;
    private static long keyLong;

    // Loads the character table used to decode the class's obfuscated strings.
    static {
        try {
            char[] chars = new char[2807];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2807);
            charTable = chars;
            keyLong = 1732133447608941894L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public MintegralClient(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    @Override
    public final String getNameSuffix() {
        int next = branchSeed + 107;
        branchCounter = next % 128;
        int parity = next % 2;
        String resolveName = resolveName();
        if ((resolveName != null ? 0 : 1) != 0) {
            int nextNull = branchCounter + 29;
            branchSeed = nextNull % 128;
            int parityNull = nextNull % 2;
            return null;
        }
        return resolveName.split(decodeString('\0', 1, 0).intern())[1];
    }

    @Override
    public final String resolveName() {
        int next = branchCounter + 115;
        branchSeed = next % 128;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        int keyIndex;
        if ((next % 2 == 0 ? 62 : 24) != 24) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyIndex = 113;
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyIndex = 18;
        }
        return agent.getFirstString(configClass, decodeString('\0', keyIndex, 1).intern());
    }
}
