/*
 * Supplies Build.MODEL as a no-argument function. invoke calls model, and each step rewrites seedA
 * or seedC from the other, so the value model reads depends on the previous call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object ModelSupplier: () -> String {

    // Control-flow state counters
    private var seedA = 0
    private var seedB = 0
    private var seedC = 1
    private var seedD = 1

    init {
        seedC = 1
        val start = seedB + 77
        seedD = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): String {
        seedA = (seedC + 39) % 128
        val model = model()
        seedC = (seedA + 55) % 128
        return model
    }

    fun model(): String {
        val start = seedC + 123
        seedA = start % 128
        // If Build.MODEL is null, the !! throws a NullPointerException.
        val model = Build.MODEL!!
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

}
