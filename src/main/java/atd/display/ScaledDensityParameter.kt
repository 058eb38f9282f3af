/*
 * Reports the display's scaledDensity as a float device parameter: getSDKReferenceNumber delegates
 * to scaledDensityValue, which reads the field through the inherited displayMetrics getter and
 * wraps it. Both methods update the companion's static callStep and callState. The static init
 * creates a PriorityCache, whose companion caches a thread priority and refreshes it by call
 * count.
 */
package atd.display

import android.app.Application
import android.text.TextUtils
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ScaledDensityParameter(application: Application) : DisplayMetricsParameter(application) {
    // Rolling counters; for the initial values the parity guards never trigger.
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        // Starting from callStep 0 this is 67, stored in callState until scaledDensityValue
        // replaces it.
        val step = callStep + 67
        callState = step % 128
        val parity = step % 2
        val value: DeviceParameterResult = scaledDensityValue()
        // Back in the caller, 47 + 51 = 98 is even, so callStep becomes 98 and the value is
        // returned.
        val next = callState + 51
        callStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun scaledDensityValue(): DeviceParameterResult.Success.FloatValue {
        val i = 2 % 2
        // Uses callStep, which the caller left unchanged: 0 + 47 gives callState 47, then 47 + 103
        // = 150 gives callStep 22, and the even sum skips the throw.
        val step = callStep + 47
        callState = step % 128
        val parity = step % 2
        val constructorImpl = DeviceParameterResult.Success.FloatValue(displayMetrics.scaledDensity)
        val next = callState + 103
        callStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return constructorImpl
    }

    companion object {
        private var storedLong = 0L
        private var callStep = 0
        private var callState = 1
        private var initSeed = 1
        private var storedInt = 0
        private var storedChar = '\u0000'
        private var initState = 0

        init {
            initializeConstants()
            TextUtils.indexOf("", "", 0)
            ExpandableListView.getPackedPositionChild(0L)
            PriorityCache(0.toByte())
            // initSeed is 1, so seed is 104 and the even value skips the throw.
            val seed = initSeed + 103
            initState = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initializeConstants() {
            storedLong = 1639195743809173847L
            storedInt = 454293847
            storedChar = '\u4dfd'
        }
    }

    class PriorityCache private constructor() {
        constructor(flag: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedPriority = 0

            // Refreshes the cached thread priority once every 5816642 calls.
            @JvmStatic
            fun priority(): Int {
                val count = callCount
                val remainder = count % 5816642
                callCount = count + 1
                if (remainder != 0) {
                    return cachedPriority
                }
                // Taken from whichever thread makes the refreshing call, then returned to callers
                // on any thread until the next refresh.
                cachedPriority = Thread.currentThread().priority
                return cachedPriority
            }
        }
    }
}
