/*
 * Runs a Feistel network over two 32-bit halves using a round-key array and four substitution
 * tables. The halves are written to out in swapped order.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FeistelCipher {


    public static void process(int a, int b, boolean decrypt, int rounds, int[] keys, int[][] sbox, int[] out) {
        int i;
        if (!decrypt) {
            // When encrypting, the keys are reversed in place and reversed again afterwards to
            // restore them, so the caller's array must not be read elsewhere during the call.
            reverseArray(keys);
        }
        for (i = 0; i < rounds; i++) {
            int temp = a ^ keys[i];
            a = b ^ round(temp, sbox);
            b = temp;
        }
        // The last two keys whiten the halves after the rounds, and keys needs at least rounds
        // entries.
        a ^= keys[keys.length - 2];
        b ^= keys[keys.length - 1];
        if (!decrypt) {
            reverseArray(keys);
        }
        out[0] = b;
        out[1] = a;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    private static int round(int value, int[][] sbox) {
        // Each byte of the value, most significant first, indexes its own table. Each index is
        // 0..255 because of the unsigned shift and the mask, and int sums wrap on overflow.
        return ((sbox[0][value >>> 24] + sbox[1][(value >>> 16) & 0xFF]) ^ sbox[2][(value >>> 8) & 0xFF])
                + sbox[3][value & 0xFF];
    }
}
