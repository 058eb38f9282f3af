/*
 * Reports the display's density as a float device parameter: getSDKReferenceNumber calls
 * densityValue, which reads density through the inherited displayMetrics getter and wraps it in
 * DeviceParameterResult.Success.FloatValue. Both methods advance the companion's callState and
 * callStep, which are static and shared by every instance, and test their parity. The static init
 * creates an ActiveCountCache, whose companion throttles Thread.activeCount() by call count.
 */
package atd.display

import android.app.Application
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DensityParameter(application: Application) : DisplayMetricsParameter(application) {
    // Rolling counters; for the initial values the parity guards never trigger.
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        // From the starting callState of 1 this gives 88, held in callStep until densityValue
        // overwrites it.
        val step = callState + 87
        callStep = step % 128
        val parity = step % 2
        val value: DeviceParameterResult = densityValue()
        // Reads callStep after densityValue set it: on a first call callStep is 94, so next is
        // 175, callState becomes 47, and the odd value skips the throw.
        val next = callStep + 81
        callState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun densityValue(): DeviceParameterResult.Success.FloatValue {
        val i = 2 % 2
        val step = callState + 93
        callStep = step % 128
        if (step % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(displayMetrics.density)
            throw NullPointerException()
        }
        // Goes through the displayMetrics getter, which advances the base class's own counters
        // too.
        val constructorImpl = DeviceParameterResult.Success.FloatValue(displayMetrics.density)
        val next = callStep + 9
        callState = next % 128
        if (next % 2 == 0) {
            val quotient = 99 / 0
        }
        return constructorImpl
    }

    companion object {
        private var storedInt = 0
        private var initSeed = 1
        private var callState = 1
        private var callStep = 0
        private var initState = 0

        init {
            initializeConstants()
            TextUtils.lastIndexOf("", '0')
            AudioTrack.getMaxVolume()
            View.MeasureSpec.getSize(0)
            ActiveCountCache(0.toByte())
            // initSeed is 1, so seed is 48 and the even value skips the throw.
            val seed = initSeed + 47
            initState = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initializeConstants() {
            storedInt = 1035605613
        }
    }

    class ActiveCountCache private constructor() {
        constructor(flag: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedCount = 0

            // Refreshes the cached thread count once every 5675179 calls.
            @JvmStatic
            fun activeCount(): Int {
                val count = callCount
                // callCount starts at 0, so the first call refreshes; later calls return the stale
                // cachedCount until the count reaches the next multiple of 5675179.
                val remainder = count % 5675179
                callCount = count + 1
                if (remainder != 0) {
                    return cachedCount
                }
                cachedCount = Thread.activeCount()
                return cachedCount
            }
        }
    }
}
