/*
 * Reads Build.ID and returns it as a string device parameter. getSDKReferenceNumber sets index
 * from state, and getId sets state from index and wraps Build.ID. getSDKReferenceNumber then sets
 * state again from index. The companion counters carry over between calls, and each is kept modulo
 * 128. CpuTimeProvider caches the process's elapsed CPU time and re-reads it on the first of each
 * 7999937 calls.
 */
package atd.l

import android.os.Build
import android.telephony.cdma.CdmaCellLocation

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class IdParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i1: Int = state + 51
        // On the first call, state 0 gives index 51. getId then sets state to 88, and the line
        // below resets it to (51 + 75) % 128 = 126 for the next call.
        index = i1 % 128
        val i2: Int = i1 % 2
        val value: DeviceParameterResult = getId()
        val i3: Int = index + 75
        state = i3 % 128
        if (i3 % 2 != 0) {
            val i4: Int = 91 / 0
        }
        return value
    }

    companion object {
        private var state: Int = 0
        private var seed: Int = 0
        private var timestamp: Long = 0L
        private var index: Int = 1
        private var initState: Int = 1

        init {
            initState = 1
            index = 1
            initMagic()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            CpuTimeProvider(0.toByte())
            val i: Int = seed + 43
            initState = i % 128
            val i1: Int = i % 2
        }

        private fun getId(): DeviceParameterResult.Success.StringValue {
            val i2: Int = 2 % 2
            val i1: Int = index + 37
            state = i1 % 128
            // From index 51 the sum is 88, which is even, so this branch returns the wrapped
            // Build.ID.
            if (i1 % 2 == 0) {
                val s: String = Build.ID
                return DeviceParameterResult.Success.StringValue(s)
            }
            val s: String = Build.ID
            DeviceParameterResult.Success.StringValue(s)
            throw NullPointerException()
        }

        @JvmStatic
        private fun initMagic() {
            timestamp = -1388871980069345881L
        }
    }

    class CpuTimeProvider private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var cpuTime: Int = 0

            // Refreshes the cached value once every 7999937 calls
            @JvmStatic
            fun nextCpuTime(): Int {
                val count: Int = callCount
                val i: Int = count % 7999937
                callCount = count + 1
                return if (i == 0) {
                    // getElapsedCpuTime returns milliseconds of CPU time for this process as a
                    // Long. toInt keeps only its low 32 bits.
                    cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                    cpuTime
                } else {
                    cpuTime
                }
            }
        }
    }
}
