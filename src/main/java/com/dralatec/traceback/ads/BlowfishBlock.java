/*
 * Runs a Blowfish-style Feistel network over one 64-bit block given as two ints and writes the
 * result into output. When flag is false, key is reversed in place before the rounds and reversed
 * back afterwards, so a normal return leaves the caller's array in its original order. Each round
 * XORs a subkey into the left half, then combines four S-box lookups, one per byte, into the new
 * left half.
 */
package com.dralatec.traceback.ads;

public final class BlowfishBlock {
    // Runs the Feistel rounds over one two-word block; the subkeys are used in reverse order when flag is false.
    public static void processBlock(int left, int right, boolean flag, int rounds, int[] key, int[][] tables, int[] output) {
        int temp;
        int period = 0;
        if (!flag) {
            reverseInPlace(key);
        }
        int v0 = left;
        int v1 = right;
        while (period < rounds) {
            temp = v0 ^ key[period];
            int segment = (temp >>> 24) & 0xff;
            int offset = (temp >>> 8) & 0xff;
            int lower = temp & 0xff;
            int upper = temp >>> 16;
            // Byte 3 indexes tables[0] and byte 2 indexes tables[1]; their sum is XORed with
            // tables[2][byte 1], then tables[3][byte 0] is added.
            int combined = tables[0][segment] + tables[1][upper & 0xff];
            int mixed = combined ^ tables[2][offset & 0xff];
            v0 = v1 ^ (mixed + tables[3][lower & 0xff]);
            v1 = temp;
            period++;
        }
        // The final whitening uses the last two subkeys, so key needs at least rounds + 2 entries.
        temp = v0 ^ key[key.length - 2];
        v1 = v1 ^ key[key.length - 1];
        if (!flag) {
            reverseInPlace(key);
        }
        // The halves are written swapped, undoing the swap of the last round.
        output[0] = v1;
        output[1] = temp;
    }
    private static void reverseInPlace(int[] arr) {
        int idx = 0;
        int l = arr.length / 2;
        while (idx < l) {
            int val = arr[idx];
            int mirror = (arr.length - idx) - 1;
            int tmp = arr[mirror];
            arr[idx] = tmp;
            arr[mirror] = val;
            idx++;
        }
    }
}
