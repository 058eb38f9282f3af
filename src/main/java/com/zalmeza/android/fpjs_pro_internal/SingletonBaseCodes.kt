/*
 * Maps each SingletonBase value to an integer code. Alpha always gives 0. Beta gives 0 or 1
 * depending on the parity of a counter. Gamma gives 4 or 2, and Delta gives 2 or 3, each from
 * comparing values mixed from two OpaqueSource samples. Both file-level counters are kept in
 * 0..127 and are updated on every call. classify can throw instead of returning.
 */
package com.zalmeza.android.fpjs_pro_internal

// Internal counters; their parity gates some paths
private var secondaryState = 0
private var primaryState = 1

fun classify(base: SingletonBase): Int {
    val current = primaryState
    // ((a or b) shl 1) - (a xor b) equals a + b, so next is primaryState + 27. From the initial 1
    // this gives 28, which is even, so the code is returned.
    val next = ((current or 27) shl 1) - (current xor 27)
    secondaryState = next % 128
    // On an odd value, resolveCode still runs and applies its counter updates before the
    // NullPointerException is thrown.
    if (next % 2 != 0) {
        resolveCode(base)
        throw NullPointerException()
    }
    return resolveCode(base)
}

private fun resolveCode(base: SingletonBase): Int {
    val start = primaryState
    // This is primaryState + 65, stored mod 128 in secondaryState before the branch is chosen.
    val next = ((start or 65) shl 1) - (start xor 65)
    secondaryState = next % 128
    return when (base) {
        SingletonBase.Alpha -> {
            val current = secondaryState
            // (a xor b) + ((a and b) shl 1) equals a + b, so primaryState becomes secondaryState +
            // 39 mod 128.
            val updated = (current xor 39) + ((current and 39) shl 1)
            primaryState = updated % 128
            0
        }

        SingletonBase.Beta -> {
            val current = primaryState
            // This is primaryState + 73. From 1 it gives 74, which is even, so the code is 1.
            // primaryState then becomes (74 + 75) mod 128 = 21.
            val updated = ((current or 73) shl 1) - (current xor 73)
            var wrapped = updated % 128
            secondaryState = wrapped
            val code = if (updated % 2 != 0) 0 else 1
            wrapped += 75
            primaryState = wrapped % 128
            code
        }

        // The result is chosen by comparing values mixed from OpaqueSource samples
        SingletonBase.Gamma -> {
            // This branch consumes two OpaqueSource samples and changes no counter beyond the
            // earlier update.
            val sample = OpaqueSource.nextInt()
            val widened = sample.inv() or 0xe8fff1fe.toInt()
            val cleared = ((widened and 0x9cc3c9c5.toInt()) or (widened xor 0x9cc3c9c5.toInt())).inv()
            val scaled = 718734967 + ((cleared and 0x88c3c1c4.toInt()) or (0x88c3c1c4.toInt() xor cleared)) * -828
            val offset = (sample.inv() or 0xfcfff9ff.toInt()) * -828
            val lhs = (scaled and offset) + (offset or scaled)
            val otherSample = OpaqueSource.nextInt()
            val low = (otherSample.inv() or 0xed0ac2a8.toInt()).inv()
            val lowScaled = ((low and 0x10710c15) or (low xor 0x10710c15)) * 529
            val shifted = (0x4c1a49d6 xor lowScaled) + ((lowScaled and 0x4c1a49d6) shl 1)
            val high = ((otherSample and 0xed0ac2a8.toInt()) or (0xed0ac2a8.toInt() xor otherSample)).inv()
            val highScaled = ((high and 0x5c79ce1d) or (0x5c79ce1d xor high)) * 529
            // Both sides use (x and y) + (x or y), which is x + y with 32-bit wraparound. The test
            // is lhs + constant > shifted + highScaled.
            if ((lhs and 0xb4136800.toInt()) + (0xb4136800.toInt() or lhs) > (shifted and highScaled) + (highScaled or shifted)) 4 else 2
        }

        SingletonBase.Delta -> {
            // This branch also draws two samples, and its arithmetic wraps on Int overflow.
            val sample = OpaqueSource.nextInt()
            val cleared = ((0x831fa607.toInt() and sample) or (0x831fa607.toInt() xor sample)).inv()
            val scaled = 1127373648 - (-(-(((cleared and 0x70200048) or (0x70200048 xor cleared)) * 1504))).inv()
            val offset = -(-(((sample and 0xf33fa64f.toInt()) or (0xf33fa64f.toInt() xor sample)).inv() * -1504))
            val lhs = (scaled and offset) + (offset or scaled)
            val otherSample = OpaqueSource.nextInt()
            val low = (0xa5a162f4.toInt() or otherSample.inv()).inv()
            val merged = (low and 0x18100d09) or (low xor 0x18100d09)
            val bit = (0xfffffdff.toInt() or otherSample).inv()
            val weighted = -(-(((merged and bit) or (merged xor bit)) * -713))
            val inverted = otherSample.inv()
            val rhs = ((0xa15beb1e.toInt() or weighted) shl 1) - (weighted xor 0xa15beb1e.toInt()) -
                ((((0xfffffdff.toInt() xor otherSample) or (0x200.inv() and otherSample)).inv() * 1426).inv()) - 1 +
                ((inverted and 0xbdb16dfd.toInt()) or (0xbdb16dfd.toInt() xor inverted)).inv() * 713
            // The left side is lhs + 0x6fd577f0 with wraparound. A result at or below rhs gives 2,
            // anything else gives 3.
            if (((lhs or 0x6fd577f0) shl 1) - (0x6fd577f0 xor lhs) <= rhs) 2 else 3
        }
    }
}
