/*
 * Reports the total size in bytes of the filesystem described by a StatFs obtained through the
 * given SystemInfo. invoke calls totalBytes, which passes the SystemInfo and several DispatchToken
 * values to SystemInfo.dispatch, casts the result to StatFs and reads totalBytes. The seed fields
 * live in the companion object, so all instances share them.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.StatFs

internal class TotalBytesSupplier(
    private val outer: SystemInfo
) : () -> Long {

    // Control-flow state counters
    private companion object {
        private var seedA = 0
        private var seedB = 1
    }

    override fun invoke(): Long {
        val start = (seedB xor 0x1b) + ((seedB and 0x1b) shl 1)
        seedA = start % 128
        val bytes = totalBytes()
        val end = (seedB and 0x67) + (seedB or 0x67)
        seedA = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    fun totalBytes(): Long {
        // (a and b) + (a or b) equals a + b, so seedB 1 gives 62.
        val start = (seedB and 0x3d) + (seedB or 0x3d)
        seedA = start % 128
        val args = arrayOf<Any?>(outer)
        val firstToken = DispatchToken.next()
        val secondToken = DispatchToken.next()
        // Resolves the StatFs through the indirect call dispatcher.
        val statFs = SystemInfo.dispatch(
            args, DispatchToken.next(), 1688170046, DispatchToken.next(), secondToken, -1688170046, firstToken
        ) as StatFs?
        val bytes = statFs!!.totalBytes
        val end = (seedB and 0x67) + (seedB or 0x67)
        seedA = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }
}
