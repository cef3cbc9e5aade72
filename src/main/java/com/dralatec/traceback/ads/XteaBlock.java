package com.dralatec.traceback.ads;

public final class XteaBlock {
    // Reverses 16 rounds of a TEA-style block cipher on two chars in place.
    public static void decryptBlock(char[] block, char key0, char key1, char key2, char key3) {
        char sum = '\ue370';
        for (int round = 0; round < 16; round++) {
            block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
            char first = block[0];
            int mixed = (block[1] + sum) ^ ((block[1] << 4) + key0);
            block[0] = (char) (first - (((block[1] >>> 5) + key1) ^ mixed));
            sum -= 40503;
        }
    }
}
