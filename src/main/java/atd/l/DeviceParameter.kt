/*
 * Reads Build.DEVICE and returns it as a string device parameter. getSDKReferenceNumber sets index
 * from state, and then getDevice sets state from index and wraps the value in a StringValue. The
 * two companion counters chain across calls, and each is stored modulo 128. RandomSource holds a
 * cached java.util.Random value in its companion and draws a fresh one only on the first of each
 * 6306499 calls.
 */
package atd.l

import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.util.Random

class DeviceParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = state + 109
        // Starting from state 0, this sets index to 109. getDevice then sets state to (109 + 45) %
        // 128 = 26, which the next call starts from.
        index = i1 % 128
        val i2: Int = i1 % 2
        val value: DeviceParameterResult = getDevice()
        if (i2 == 0) {
            val i3: Int = 49 / 0
        }
        return value
    }

    companion object {
        private var index: Int = 1
        private var state: Int = 0
        private var seed: Int = 0
        private lateinit var symbols: CharArray
        private var initState: Int = 0

        init {
            initState = 1
            initSymbols()
            RandomSource(0.toByte())
            val i: Int = seed + 69
            initState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun getDevice(): DeviceParameterResult.Success.StringValue {
            val i0: Int = 2 % 2
            val i1: Int = index + 45
            state = i1 % 128
            // From state 0 the sum is 154, which is even, so this branch returns the wrapped
            // Build.DEVICE.
            if (i1 % 2 == 0) {
                val s: String = Build.DEVICE
                return DeviceParameterResult.Success.StringValue(s)
            }
            val s: String = Build.DEVICE
            DeviceParameterResult.Success.StringValue(s)
            throw NullPointerException()
        }

        private fun initSymbols() {
            symbols = charArrayOf(
                    0x24E5.toChar(),
                    0x24C4.toChar(),
                    0x24C7.toChar(),
                    0x24CD.toChar()
            )
        }
    }

    class RandomSource private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var seed: Int = 0

            // Refreshes the cached value once every 6306499 calls
            @JvmStatic
            fun nextRandom(): Int {
                val count: Int = callCount
                val i: Int = count % 6306499
                callCount = count + 1
                return if (i == 0) {
                    // Each refresh builds a new Random and keeps only its first nextInt, which can
                    // be any Int, including negative values.
                    seed = Random().nextInt()
                    seed
                } else {
                    seed
                }
            }
        }
    }
}
