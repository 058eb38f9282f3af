package com.zalmeza.android.fpjs_pro_internal;

public final class SeedGenerator {
    // Expands the two seeds into four words with the Mersenne Twister initialisation recurrence.
    static long[] generate(int seed1, int seed2) {
        long[] seeds = new long[4];
        // The masks stop sign extension, so seed1 fills the high 32 bits and seed2 the low 32
        // bits.
        seeds[0] = (seed2 & 4294967295L) | ((seed1 & 4294967295L) << 32);
        for (int i = 1; i < 4; i++) {
            // The shift is arithmetic on a signed long, and the multiplication overflows silently
            // modulo 2^64.
            seeds[i] = (seeds[i - 1] ^ (seeds[i - 1] >> 30)) * 1812433253 + i;
        }
        return seeds;
    }
}
