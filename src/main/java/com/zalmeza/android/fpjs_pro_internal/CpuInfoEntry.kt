/*
 * Holds a mutable record of labels, values, timings and limits, with every constructor field
 * volatile so that a write on one thread is visible to readers on others. A companion keeps a call
 * counter and a random value that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Random

data class CpuInfoEntry(
    @Volatile var label: String? = null,
    @Volatile var value: String? = null,
    @Volatile var slot: Int? = null,
    @Volatile var index: Int = 0,
    @Volatile var startTime: Long? = null,
    @Volatile var endTime: Long? = null,
    @Volatile var elapsed: Long? = null,
    @Volatile var offset: Long? = null,
    @Volatile var extra: Long? = null,
    @Volatile var limit: Long? = null
) {

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedRandom: Int = 0

        /**
         * Returns a cached random value that is only regenerated once every 8977803 calls.
         */
        @JvmStatic
        fun rollingRandom(): Int {
            // The counter is read before it is incremented, so call 0 and every 8977803rd call
            // after it draw a new value: count 8977803 regenerates, and count 8977804 returns the
            // cached one.
            val count = callCount
            callCount = count + 1
            if (count % 8977803 != 0) {
                return cachedRandom
            }
            // The bound keeps the value in the range 0 to 1651540145.
            cachedRandom = Random().nextInt(1651540146)
            return cachedRandom
        }
    }

    override fun toString(): String {
        // Overrides the data class string form, so printing an entry shows none of its fields.
        return ""
    }
}
