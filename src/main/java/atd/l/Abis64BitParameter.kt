/*
 * Reads the device's supported 64-bit ABIs and returns them as a device parameter result.
 * getSDKReferenceNumber wraps Build.SUPPORTED_64_BIT_ABIS as a list of strings, or returns a
 * NULL_OR_BLANK failure when the array is null. Each call also rewrites the companion's state
 * counter from index, which only the initializer sets. UptimeProvider keeps its call count and
 * cached uptime in its companion, so every caller shares them.
 */
package atd.l

import android.os.Build
import android.os.SystemClock

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class Abis64BitParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val strArray: Array<String>? = Build.SUPPORTED_64_BIT_ABIS
        // Only a null array leads to the failure below. An empty array is not null and becomes an
        // empty list inside a success.
        if (strArray != null) {
            val i1: Int = index + 117
            // index stays at 1, so this sets state to (1 + 117) % 128 = 118.
            state = i1 % 128
            val i2: Int = i1 % 2
            val list: List<String> = strArray.toList()
            return DeviceParameterResult.Success.StringsListValue(list)
        }
        val failure: DeviceParameterResult = DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
        )

        val i: Int = index + 27
        state = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return failure
    }

    companion object {
        private lateinit var symbols: CharArray
        private var seed: Int = 0
        private var state: Int = 0
        private var index: Int = 1
        private var initState: Int = 1

        init {
            initState = 1
            index = 1
            initSymbols()
            UptimeProvider(0.toByte())
            val i: Int = seed + 41
            initState = i % 128
            val i1: Int = i % 2
        }

        private fun initSymbols() {
            symbols = charArrayOf(
                    0x24C1.toChar(),
                    0x2482.toChar(),
                    0x2485.toChar(),
                    0x247F.toChar()
            )
        }
    }

    class UptimeProvider private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var uptime: Int = 0

            // Refreshes the cached value once every 7095221 calls
            @JvmStatic
            fun nextUptime(): Int {
                val count: Int = callCount
                // Call 0 refreshes because 0 % 7095221 is 0. Calls 1 through 7095220 return the
                // cache, and call 7095221 refreshes again. Before the first call the cache holds
                // 0.
                val i: Int = count % 7095221
                callCount = count + 1
                return if (i == 0) {
                    // uptimeMillis is a Long, and toInt keeps only its low 32 bits, so the cached
                    // value can be negative.
                    uptime = SystemClock.uptimeMillis().toInt()
                    uptime
                } else {
                    uptime
                }
            }
        }
    }
}
