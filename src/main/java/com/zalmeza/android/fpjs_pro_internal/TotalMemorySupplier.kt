/*
 * Reports the device's total memory in bytes by calling ActivityManager.getMemoryInfo on the
 * SystemInfo's activityManager. The seed fields are companion state shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager

internal class TotalMemorySupplier(
    private val outer: SystemInfo
) : () -> Long {
    // Control-flow state counters
    private companion object {
        private var seedA = 0
        private var seedB = 1
    }

    override fun invoke(): Long {
        val start = seedB + 91
        seedA = start % 128
        if (start % 2 != 0) {
            totalMemory()
            throw NullPointerException()
        }
        return totalMemory()
    }

    fun totalMemory(): Long {
        // getMemoryInfo fills the new MemoryInfo in place, so totalMem is read only after that
        // call. A null activityManager throws here.
        val total = ActivityManager.MemoryInfo().let {
            outer.activityManager!!.getMemoryInfo(it)
            it.totalMem
        }
        val end = seedB + 69
        seedA = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
        return total
    }
}
