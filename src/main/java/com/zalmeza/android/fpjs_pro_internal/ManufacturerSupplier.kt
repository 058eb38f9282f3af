/*
 * Supplies the device manufacturer from Build.MANUFACTURER as a no-argument function. invoke
 * delegates to manufacturer, and both update the shared seed fields before and after the read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object ManufacturerSupplier : () -> String {

    // Control-flow state counters
    private var seedA = 0
    private var seedB = 0
    private var seedC = 1
    private var seedD = 1

    init {
        seedD = 1
        val start = seedB + 65
        seedD = start % 128
        if (start % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(): String {
        seedC = (seedA + 57) % 128
        val manufacturer = manufacturer()
        val end = seedA + 77
        seedC = end % 128
        if (end % 2 == 0) {
            throw NullPointerException()
        }
        return manufacturer
    }

    fun manufacturer(): String {
        // This sums seedA and 0x5b, since (a xor b) + ((a and b) shl 1) equals a + b. With seedA 0
        // the result is 91.
        val start = (seedA xor 0x5b) + ((seedA and 0x5b) shl 1)
        seedC = start % 128
        val manufacturer = Build.MANUFACTURER!!
        val end = (seedA and 7) + (seedA or 7)
        seedC = end % 128
        if (end % 2 == 0) {
            throw NullPointerException()
        }
        return manufacturer
    }
}
