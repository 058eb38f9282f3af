/*
 * Formats byte arrays as hex strings and caches the calling thread id. toHexString hands its work
 * to joinHex, and both read and overwrite the shared seed and stateCounter fields, so each call
 * depends on the ones before it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

object HexUtils {

    // Control-flow state counters
    private var seed = 1
    private var stateCounter = 0

    @JvmField
    var callCounter = 0
    @JvmField
    var threadId = 0

    @JvmStatic
    fun toHexString(bs: ByteArray): String {
        val start = seed + 9
        stateCounter = start % 128
        val hex = joinHex(bs)
        val end = ((stateCounter or 0x6b) shl 1) - (stateCounter xor 0x6b)
        seed = end % 128
        return hex
    }

    private fun joinHex(bs: ByteArray): String {
        val start = (stateCounter and 0x33) + (stateCounter or 0x33)
        seed = start % 128
        val hex = if (start % 2 == 0) {
            bs.joinToString("", limit = 1)
        } else {
            // Signed bytes still give two digits each: -1 becomes ff and 15 becomes 0f.
            bs.joinToString("") { byte ->
                "%02x".format(byte)
            }
        }
        val end = stateCounter + 17
        seed = end % 128
        if (end % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hex
    }

    // Re-reads the thread id only once every 8716838 calls.
    @JvmStatic
    fun currentTid(): Int {
        // The first call, with callCounter 0, reads Process.myTid(). Later calls return the cached
        // value, even when made from other threads.
        if (callCounter++ % 8716838 != 0) {
            return threadId
        }

        threadId = Process.myTid()
        return threadId
    }
}
