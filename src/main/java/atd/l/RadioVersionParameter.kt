/*
 * Reads the radio firmware version through Build.getRadioVersion and returns it as a StringValue.
 * When the platform reports null, it returns a NULL_OR_BLANK failure instead. The companion's
 * state is rewritten from index before and after the read. Nothing reassigns index after its
 * initial 1, so the counters follow the same values on every call. MemoryProbe caches the Runtime
 * free memory and re-reads it only on the first of each 9977133 calls.
 */
package atd.l

import android.os.Build
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class RadioVersionParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = index + 3
        state = i1 % 128
        val radioVersion: String?
        if (i1 % 2 != 0) {
            radioVersion = Build.getRadioVersion()
            val i2: Int = 6 / 0
        } else {
            radioVersion = Build.getRadioVersion()
        }
        // Only null is checked here. An empty or blank string is returned as a StringValue
        // success.
        if (radioVersion == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(radioVersion)
        val i2: Int = index + 93
        // With index at 1, this sets state to (1 + 93) % 128 = 94.
        state = i2 % 128
        val i3: Int = i2 % 2
        return value
    }

    companion object {
        private var primaryFlag: Boolean = false
        private var secondaryFlag: Boolean = false
        private var seed: Int = 0
        private var index: Int = 1
        private var state: Int = 0
        private lateinit var symbols: CharArray
        private var magic: Int = 0
        private var initState: Int = 0

        init {
            initState = 1
            initConstants()
            View.resolveSize(0, 0)
            MemoryProbe(0.toByte())
            val i: Int = seed + 51
            initState = i % 128
            if (i % 2 == 0) {
                val i1: Int = 77 / 0
            }
        }

        private fun initConstants() {
            symbols = charArrayOf(
                0x4800.toChar(),
                0x4813.toChar(),
                0x4814.toChar(),
                0x4811.toChar()
            )
            magic = 21383235
            primaryFlag = true
            secondaryFlag = true
        }
    }

    class MemoryProbe private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var freeMemory: Int = 0

            // Refreshes the cached value once every 9977133 calls
            @JvmStatic
            fun nextFreeMemory(): Int {
                val count: Int = callCount
                val i: Int = count % 9977133
                callCount = count + 1
                return if (i == 0) {
                    // The free memory in bytes is truncated to its low 32 bits by toInt before it
                    // is cached.
                    freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    freeMemory
                } else {
                    freeMemory
                }
            }
        }
    }
}
