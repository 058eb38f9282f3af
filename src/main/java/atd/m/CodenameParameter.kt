/*
 * Supplies the Android build codename as a string device parameter, read from
 * Build.VERSION.CODENAME through a private getter. Both collect and the getter update shared
 * counters in the companion object around producing their value. The companion's static
 * initializer assigns seed fields and runs a parity check once, when the class loads. A nested
 * holder caches the runtime's free memory and re-reads it only on a fixed cycle of calls.
 */
package atd.m

import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reports the device's build codename.
 */
class CodenameParameter :
    DeviceParameter() {

    override fun collect(): DeviceParameterResult {
        // messageVersion is never assigned anything but 0 in this class, so entry is 59 and
        // challengeResultCancelled becomes 59. Because 59 is odd, the else branch runs and returns
        // the codename.
        val entry = messageVersion + 59
        challengeResultCancelled = entry % 128
        val value: DeviceParameterResult
        if (entry % 2 == 0) {
            value = DeviceParameterResult.Success.StringValue(codename)
            throw ArithmeticException("/ by zero")
        } else {
            value = DeviceParameterResult.Success.StringValue(codename)
        }
        val exit = messageVersion + 3
        challengeResultCancelled = exit % 128
        return value
    }

    class FreeMemoryHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedFreeMemory = 0

            /** Refreshes the cached free memory value once every 9676171 calls. */
            @JvmStatic
            fun getFreeMemory(): Int {
                // callCount is read before it is incremented, so the first call sees 0 and reads
                // fresh memory. Calls 2 through 9676171 see remainders 1 to 9676170 and get the
                // cached value, and the call after that refreshes again.
                val count = FreeMemoryHolder.callCount
                val remainder = count % 9676171
                FreeMemoryHolder.callCount = count + 1
                if (remainder != 0) {
                    return FreeMemoryHolder.cachedFreeMemory
                }
                // freeMemory returns a Long byte count, and toInt keeps only its low 32 bits.
                FreeMemoryHolder.cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
                return FreeMemoryHolder.cachedFreeMemory
            }
        }
    }

    companion object {
        private var ephemeralKeyCounter = 0
        private var challengeResult = 1
        private var challengeResultCancelled = 1
        private var messageVersion = 0
        private var seed1 = 0
        private var seed2 = 0
        private var seed3 = 0
        private lateinit var keyBytes: ByteArray

        init {
            initSeeds()
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getScrollDefaultDelay()
            TextUtils.lastIndexOf("", '0', 0)
            Process.myTid()
            Process.getGidForName("")
            FreeMemoryHolder(0.toByte())
            // challengeResult starts at 1, so next is 70 and ephemeralKeyCounter becomes 70. The
            // even value skips the throw.
            val next = challengeResult + 69
            ephemeralKeyCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private val codename: String
            get() {
                val entry = messageVersion + 95
                challengeResultCancelled = entry % 128
                val codename = Build.VERSION.CODENAME
                val exit = messageVersion + 17
                challengeResultCancelled = exit % 128
                return codename
            }

        @JvmStatic
        internal fun initSeeds() {
            CodenameParameter.seed1 = 737742610
            CodenameParameter.seed2 = -1938282065
            CodenameParameter.seed3 = 276169401
            CodenameParameter.keyBytes = byteArrayOf(
                95, 54, -54, 35
            )
        }
    }
}
