/*
 * Reads Build.DISPLAY and returns it as a string device parameter. getSDKReferenceNumber calls the
 * companion's getDisplay and returns the StringValue it builds. Both methods rewrite the
 * companion's state, each time from index. Nothing reassigns index after its initial 1, so state
 * follows the same values on every call. RandomSource caches a random Int and refreshes it on the
 * first of each 9761006 calls.
 */
package atd.l

import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.util.Random

class DisplayParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = index + 3
        // index is always 1, so this sets state to 4, which is even. getDisplay then sets state to
        // 58 and then 80, and the lines below leave it at 60.
        state = i1 % 128
        if (i1 % 2 != 0) {
            getDisplay()
            throw NullPointerException()
        }
        val value: DeviceParameterResult = getDisplay()
        val i2: Int = index + 59
        state = i2 % 128
        val i3: Int = i2 % 2
        return value
    }

    companion object {
        private var index: Int = 1
        private var seed: Int = 1
        private lateinit var symbols: CharArray
        private var state: Int = 0
        private var initState: Int = 0

        init {
            initSymbols()
            RandomSource(0.toByte())
            val i: Int = seed + 37
            initState = i % 128
            val i1: Int = i % 2
        }

        private fun getDisplay(): DeviceParameterResult.Success.StringValue {
            var i: Int
            val i2: Int = 2 % 2
            i = index + 57
            state = i % 128
            i % 2
            // The counter updates around this read do not change the returned value. The result
            // wraps Build.DISPLAY as it is read.
            val s: String = Build.DISPLAY
            val value = DeviceParameterResult.Success.StringValue(s)
            i = index + 79
            state = i % 128
            i % 2
            return value
        }

        private fun initSymbols() {
            symbols = charArrayOf(
                0x24E4.toChar(),
                0x24CA.toChar(),
                0x24CD.toChar(),
                0x24C7.toChar()
            )
        }
    }

    class RandomSource private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var value: Int = 0

            // Refreshes the cached value once every 9761006 calls
            @JvmStatic
            fun nextRandom(): Int {
                val count: Int = callCount
                val i: Int = count % 9761006
                callCount = count + 1
                return if (i == 0) {
                    // A fresh Random supplies one nextInt per refresh. Between refreshes, every
                    // caller sees the same cached value.
                    value = Random().nextInt()
                    value
                } else {
                    value
                }
            }
        }
    }
}
