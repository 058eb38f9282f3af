/*
 * Reads Build.BOOTLOADER and returns it as a string device parameter. getSDKReferenceNumber
 * delegates to the companion's getBootloader, which wraps the value in a StringValue. Both methods
 * update the companion counters state and index, deriving each from the other with a fixed offset
 * kept modulo 128, so their values carry over between calls. MemoryHelper caches the Runtime free
 * memory in its companion and re-reads it only on the first of each 7302448 calls.
 */
package atd.l

import android.os.Build
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BootloaderParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = index + 85
        // From the initial index of 0, this sets state to 85. getBootloader then sets index to (85
        // + 25) % 128 = 110 and state to (110 + 75) % 128 = 57.
        state = i1 % 128
        val i2: Int = i1 % 2
        val bootloader = getBootloader()
        if (i2 == 0) {
            throw NullPointerException()
        }
        return bootloader
    }

    companion object {
        private var state: Int = 1
        private var seed: Int = 1
        private var index: Int = 0
        private var timestamp: Long = 0L
        private var initState: Int = 0

        init {
            timestamp = 6026422921197112154L
            ViewConfiguration.getScrollBarSize()
            MemoryHelper(0.toByte())
            val i: Int = seed + 93
            initState = i % 128
            val i1: Int = i % 2
        }

        private fun getBootloader(): DeviceParameterResult.Success.StringValue {
            var i: Int
            val i2: Int = 2 % 2
            i = state + 25
            index = i % 128
            i % 2
            // Whatever Build.BOOTLOADER holds is returned as a success, with no null or blank
            // check.
            val s: String = Build.BOOTLOADER
            val value = DeviceParameterResult.Success.StringValue(s)
            i = index + 75
            state = i % 128
            i % 2
            return value
        }
    }

    class MemoryHelper private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var freeMemory: Int = 0

            // Refreshes the cached value once every 7302448 calls
            @JvmStatic
            fun nextFreeMemory(): Int {
                val count: Int = callCount
                val i: Int = count % 7302448
                callCount = count + 1
                return if (i == 0) {
                    // freeMemory returns a Long count of bytes. toInt keeps only its low 32 bits,
                    // so amounts of 2 GiB or more wrap around.
                    freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    freeMemory
                } else {
                    freeMemory
                }
            }
        }
    }
}
