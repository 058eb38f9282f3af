/*
 * Reorders a char array by a bit mask: characters whose mask bit at their index equals targetBit
 * fill the first four slots while room remains, others go to slots from index 4 upward, falling
 * back to the next front slot once those run out.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BitShuffler {
    public static char[] permuteByBits(long mask, char[] src, int targetBit) {
        char[] out = new char[src.length];
        int dst = 0;
        int oddWrite = 4;
        for (int i = 0; i < src.length; i++) {
            // Java uses only the low six bits of a long shift count, so index 64 reads bit 0
            // again.
            long bit = (mask >>> i) & 1L;
            if (bit == targetBit && dst < 4) {
                out[dst++] = src[i];
            } else if (oddWrite < out.length) {
                out[oddWrite++] = src[i];
            } else {
                out[dst++] = src[i];
            }
        }
        return out;
    }

    public int rotationA;

    public int rotationB;
}
