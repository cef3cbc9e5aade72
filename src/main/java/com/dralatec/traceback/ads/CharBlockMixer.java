package com.dralatec.traceback.ads;

public final class CharBlockMixer {
    public static void mixPair(char[] block, char[] state, int round) {
        char newBlock = (char) ((block[round % 4] * 32718 + state[(round + 2) % 4]) % 65535);

        state[(round + 3) % 4] = (char) ((block[(round + 3) % 4] * 32718 +
                state[(round + 2) % 4]) / 65535);

        block[(round + 3) % 4] = newBlock;
    }
}
