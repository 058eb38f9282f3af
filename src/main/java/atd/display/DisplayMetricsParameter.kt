/*
 * Base for parameters that each read one field of the application's DisplayMetrics. The metrics
 * are taken from the context's resources once, at construction, and subclasses reach them through
 * the displayMetrics getter, whose guard counters live in this companion and so are shared by all
 * subclasses. cachedUptimeMillis throttles SystemClock.uptimeMillis() by call count.
 */
package atd.display

import android.app.Application
import android.os.SystemClock
import android.util.DisplayMetrics

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters

abstract class DisplayMetricsParameter(context: Application) : AuthenticationRequestParameters() {
    private val metrics: DisplayMetrics = context.resources.displayMetrics

    // Rolling counters; for the initial values the parity guards never trigger.
    val displayMetrics: DisplayMetrics
        get() {
            val i = 2 % 2
            val step = guardStep
            // Works out to step + 125
            val next = (((step xor 0x7d) or (step and 0x7d)) shl 1) -
                (-((step.inv() and 0x7d) or (step and 0x7d.inv()))).inv() - 1
            var state = next % 128
            guardState = state
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val result = metrics
            state += 89
            // 125 + 89 = 214 gives guardStep 86, and the even sum skips the second throw.
            guardStep = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    companion object {
        private var guardState = 1
        private var guardStep = 0

        @JvmField
        var uptimeCallCount = 0

        @JvmField
        var cachedUptime = 0

        // Refreshes the cached uptime once every 9276591 calls.
        @JvmStatic
        fun cachedUptimeMillis(): Int {
            val count = uptimeCallCount
            val remainder = count % 9276591
            uptimeCallCount = count + 1
            if (remainder != 0) {
                return cachedUptime
            }
            // toInt keeps only the low 32 bits of the millisecond count.
            cachedUptime = SystemClock.uptimeMillis().toInt()
            return cachedUptime
        }
    }
}
