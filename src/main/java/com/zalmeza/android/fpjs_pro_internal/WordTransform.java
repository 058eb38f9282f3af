/*
 * Holds two int helpers: a byte-wise lookup mix through SBoxes and an in-place array reversal.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class WordTransform {
    // Mixes the four bytes of the input through the four S-boxes.
    public static int transform(int input) {
        SBoxes ctx = SBoxes.INSTANCE;
        // Bytes are read from high to low; the additions wrap on int overflow, and the XOR sits
        // between the second and third lookups.
        return ((ctx.boxes[0][(input >>> 24) & 0xFF] + ctx.boxes[1][(input >>> 16) & 0xFF])
                ^ ctx.boxes[2][(input >>> 8) & 0xFF]) + ctx.boxes[3][input & 0xFF];
    }

    public int partA;

    public int partB;

    public int partC;

    public static void reverse(int[] input) {
        // Swaps ends inward; an odd-length array keeps its middle, so [1,2,3] becomes [3,2,1].
        for (int lo = 0; lo < input.length / 2; lo++) {
            int scratch = input[lo];
            input[lo] = input[input.length - lo - 1];
            input[input.length - lo - 1] = scratch;
        }
    }

}
