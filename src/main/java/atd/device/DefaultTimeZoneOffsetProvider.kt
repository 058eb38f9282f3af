/*
 * Reports the default time zone's standard offset in whole minutes, while the companion keeps a
 * call counter that samples JVM memory into a cached value from time to time.
 */
package atd.device

import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DefaultTimeZoneOffsetProvider : TimeZoneOffsetProvider {
    override fun getOffsetMinutes(): Long {
        val zero = 2 % 2
        val current = stateValue
        // XOR plus the doubled AND of the shared bits adds 27, so stateValue 0 gives step 27,
        // which is odd and takes the plain return.
        val step = (current xor 27) + ((current and 27) shl 1)
        stateFlag = step % 128
        val parity = step % 2
        // rawOffset is in milliseconds and leaves out daylight saving; convert truncates, so
        // 19800000 ms becomes 330.
        val result = TimeUnit.MINUTES.convert((TimeZone.getDefault().rawOffset).toLong(), TimeUnit.MILLISECONDS)
        return if (parity == 0) {
            val trap = 51 / 0
            result
        } else {
            result
        }
    }

    companion object {
        @JvmField
        var counter = 0
        private var stateFlag = 1

        @JvmField
        var seed = 0
        private var stateValue = 0

        @JvmStatic
        fun nextValue(): Int {
            val interval = 8046755
            if (counter % interval == 0) {
                seed = Runtime.getRuntime().totalMemory().toInt()
                counter++
            } else {
                counter++
            }
            return seed
        }

    }
}
