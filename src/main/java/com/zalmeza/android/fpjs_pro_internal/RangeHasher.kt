/*
 * Maps a string deterministically onto an integer in the given range by summing the bytes of its
 * digest and reducing that sum modulo the range size. If the block fails, range.first is returned.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest

internal object RangeHasher {

    fun hashToRange(range: IntRange, stringToBeHashed: String): Int {
        return component5 {
            require(range.isEmpty().not())
            val digest = MessageDigest.getInstance(ModeVariant.Variant15.decodeString())
            val hash = digest.digest(stringToBeHashed.toByteArray()).sum()
            // floorMod keeps the offset non-negative even when the byte sum is negative; e.g. a
            // sum of -7 over 1..10 gives 3, so the result is 4.
            Math.floorMod(
                hash,
                if (range.isEmpty()) 0 else range.last - range.first + 1
            ) + range.first
        }.getOrDefault(range.first)
    }
}
