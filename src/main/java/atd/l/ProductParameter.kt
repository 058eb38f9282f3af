/*
 * Reads Build.PRODUCT and returns it as a string device parameter. getSDKReferenceNumber sets
 * state from index and calls the companion's getProduct. getProduct sets index from state twice
 * while it builds a StringValue from Build.PRODUCT. The two counters therefore alternate between
 * the two methods and persist across calls, each modulo 128. FreeMemoryProvider caches the Runtime
 * free memory and re-reads it only on the first of each 8477437 calls.
 */
package atd.l

import android.os.Build
import android.view.Gravity

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ProductParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = index + 115
        // From index 1, the first call sets state to 116. getProduct then sets index to (116 + 83)
        // % 128 = 71, and finally to (116 + 21) % 128 = 9, so the next call starts from index 9.
        state = i1 % 128
        val i2: Int = i1 % 2
        val value: DeviceParameterResult = getProduct()
        if (i2 != 0) {
            val i3: Int = 10 / 0
        }
        return value
    }

    companion object {
        private var state: Int = 0
        private var seed: Int = 0
        private var magic: Long = 0L
        private var index: Int = 1
        private var initState: Int = 1

        init {
            initState = 1
            index = 1
            initMagic()
            Gravity.getAbsoluteGravity(0, 0)
            FreeMemoryProvider(0.toByte())
            val i: Int = seed + 65
            initState = i % 128
            val i1: Int = i % 2
        }

        private fun getProduct(): DeviceParameterResult.Success.StringValue {
            var i: Int
            val value: DeviceParameterResult.Success.StringValue
            val i2: Int = 2 % 2
            i = state + 83
            index = i % 128
            // With state at 116 the sum is 199, which is odd, so the else branch builds the
            // result.
            if (i % 2 == 0) {
                val s: String = Build.PRODUCT
                value = DeviceParameterResult.Success.StringValue(s)
                val i3: Int = 61 / 0
            } else {
                val s: String = Build.PRODUCT
                value = DeviceParameterResult.Success.StringValue(s)
            }
            i = state + 21
            index = i % 128
            val i4: Int = i % 2
            return value
        }

        @JvmStatic
        private fun initMagic() {
            magic = 6247709826970504026L
        }
    }

    class FreeMemoryProvider private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var freeMemory: Int = 0

            // Refreshes the cached value once every 8477437 calls
            @JvmStatic
            fun nextFreeMemory(): Int {
                val count: Int = callCount
                val i: Int = count % 8477437
                callCount = count + 1
                return if (i == 0) {
                    // freeMemory returns a Long in bytes, and toInt keeps only its low 32 bits.
                    freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    freeMemory
                } else {
                    freeMemory
                }
            }
        }
    }
}
