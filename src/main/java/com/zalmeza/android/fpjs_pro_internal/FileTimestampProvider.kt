/*
 * Returns the string that owner's reader reads from owner's Context, failing with
 * FeatureDisabledException when FeatureFlags is disabled. Both methods step shared companion
 * counters whose parity picks the branch taken.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

internal class FileTimestampProvider(
    private val owner: IdentifierSource,
) : () -> String {

    override fun invoke(): String {
        val zero = 2 % 2
        val start = counterB
        // ((a or b) shl 1) - (a xor b) equals a + b; for start = 1 this is 166 - 82 = 84.
        val step = ((start or 0x53) shl 1) - (start xor 0x53)
        counterA = step % 128
        val check = step % 2
        val s = readIdentifier()
        val after = counterB
        val next = ((after or 0xd) shl 1) - (after xor 0xd)
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    fun readIdentifier(): String {
        val zero = 2 % 2
        val current = counterA
        // This is current + 57, so with current = 0 step is 57, which is odd and takes the reading
        // branch.
        val step = (current xor 57) + ((current and 57) shl 1)
        counterB = step % 128
        if (step % 2 != 0) {
            val reader = IdentifierSource.reader(owner)
            val resolver: Context = IdentifierSource.context(owner)
            if (!FeatureFlags.isEnabled()) {
                throw FeatureDisabledException()
            }
            // A null from the reader throws NullPointerException here.
            val s = reader.read(resolver)!!
            val next = counterA + 9
            counterB = next % 128
            if (next % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return s
        }
        IdentifierSource.reader(owner)
        IdentifierSource.context(owner)
        FeatureFlags.isEnabled()
        throw NullPointerException()
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
