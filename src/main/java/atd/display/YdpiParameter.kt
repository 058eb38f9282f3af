/*
 * Reports the display's vertical dots per inch as a float device parameter: getSDKReferenceNumber
 * calls ydpiValue, which reads ydpi through the inherited displayMetrics getter and wraps it in
 * DeviceParameterResult.Success.FloatValue. The two methods hand state to each other through the
 * companion's static callState and callStep, so their order matters. The static init makes
 * platform calls whose results are discarded and creates a ThreadCountCache, which throttles
 * Thread.activeCount() by call count.
 */
package atd.display

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class YdpiParameter(application: Application) : DisplayMetricsParameter(application) {
    // Rolling counters; for the initial values the parity guards never trigger.
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        // From callStep 0 this is 69, so callState is 69 when ydpiValue reads it.
        val step = callStep + 69
        callState = step % 128
        val parity = step % 2
        val value: DeviceParameterResult = ydpiValue()
        // Reads callStep as ydpiValue left it: 69 + 95 = 164 gave callStep 36, so next is 93 and
        // the odd value skips the division.
        val next = callStep + 57
        callState = next % 128
        if (next % 2 == 0) {
            val quotient = 77 / 0
        }
        return value
    }

    private fun ydpiValue(): DeviceParameterResult.Success.FloatValue {
        val i = 2 % 2
        val step = callState + 95
        callStep = step % 128
        val parity = step % 2
        // Read before the parity test, so the getter runs once on either branch.
        val ydpi = displayMetrics.ydpi
        if (parity != 0) {
            DeviceParameterResult.Success.FloatValue(ydpi)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(ydpi)
    }

    companion object {
        private var firstStoredInt = 0
        private var secondStoredInt = 0
        private var callState = 1
        private var thirdStoredInt = 0
        private var storedBytes: ByteArray? = null
        private var callStep = 0
        private var initSeed = 0
        private var initState = 0

        init {
            // Overwritten at the end of this block.
            initState = 1
            initializeConstants()
            ImageFormat.getBitsPerPixel(0)
            TextUtils.indexOf("", '0')
            Color.argb(0, 0, 0, 0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            ThreadCountCache(0.toByte())
            // initSeed starts at 0 here, so seed is 3; this guard fires on even values, so the odd
            // 3 skips it.
            val seed = initSeed + 3
            initState = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initializeConstants() {
            firstStoredInt = 272937398
            secondStoredInt = -1938282031
            thirdStoredInt = 322833187
            storedBytes = byteArrayOf(-73, -73, 69, -75)
        }
    }

    class ThreadCountCache private constructor() {
        constructor(flag: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedCount = 0

            // Refreshes the cached thread count once every 7867818 calls.
            @JvmStatic
            fun threadCount(): Int {
                val count = callCount
                // As with the other caches, a count of 0 makes the first call refresh.
                val remainder = count % 7867818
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
