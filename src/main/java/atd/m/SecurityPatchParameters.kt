/*
 * Supplies the Android security patch level string as a device parameter through collect, which
 * also advances two counters shared in the companion object. A nested cache holds the process id
 * and re-reads it only on a fixed cycle of calls. The companion initializer sets a fixed seed and
 * runs a parity check when the class loads.
 */
package atd.m

import android.os.Build
import android.os.Process
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reports the device's security patch level.
 */
class SecurityPatchParameters : DeviceParameter() {

    override fun collect(): DeviceParameterResult {
        // On the first call, referenceNumberCounter is 0, so appIdCounter becomes 51, exit is 116,
        // and referenceNumberCounter is left at 116.
        val entry = referenceNumberCounter + 51
        appIdCounter = entry % 128
        val rp = Build.VERSION.SECURITY_PATCH
        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(rp)
        val exit = appIdCounter + 65
        referenceNumberCounter = exit % 128
        // exit has the same parity as referenceNumberCounter had on entry, and that counter only
        // ever receives even values here, so this branch is not taken.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    class PidCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedPid = 0

            @JvmField
            var callCount = 0

            /** Refreshes the cached pid once every 9218940 calls. */
            @JvmStatic
            fun getPid(): Int {
                // The first call (count 0) reads Process.myPid, and the next 9218939 calls return
                // the cached pid.
                val count = PidCache.callCount
                val remainder = count % 9218940
                PidCache.callCount = count + 1
                if (remainder != 0) {
                    return PidCache.cachedPid
                }
                PidCache.cachedPid = Process.myPid()
                return PidCache.cachedPid
            }
        }
    }

    companion object {
        private var ephemeralKeyCounter = 0
        private var challengeResultCounter = 1
        private var referenceNumberCounter = 0
        private var appIdCounter = 1
        private var transactionIdSeed = 0L

        init {
            initTransactionIdSeed()
            ExpandableListView.getPackedPositionGroup(0L)
            PidCache(0.toByte())
            // ephemeralKeyCounter starts at 0, so next is 85. The odd value skips the throw.
            val next = ephemeralKeyCounter + 85
            challengeResultCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initTransactionIdSeed() {
            SecurityPatchParameters.transactionIdSeed = -1144080461249697563L
        }
    }
}
