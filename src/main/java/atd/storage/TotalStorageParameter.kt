/*
 * Reports the total size in bytes of the file system holding the data directory as a long
 * parameter result. getSDKReferenceNumber calls totalBytes, which builds a StatFs for
 * Environment.getDataDirectory() and wraps its totalBytes value. Counter pairs in the companion
 * are updated modulo 128 around each call, and the init block sets up the tables and creates one
 * Counter.
 */
package atd.storage

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class TotalStorageParameter : AuthenticationRequestParameters() {

    // Caches the free heap size and refreshes it once every 6631794 calls.
    class Counter private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var value = 0

            @JvmField
            var index = 0

            @JvmStatic
            fun next(): Int {
                // Worked example: index starts at 0, so the first call reads freeMemory; calls
                // with index 1 through 6631793 return the cached value, and index 6631794 reads it
                // again. toInt keeps only the low 32 bits of the Long.
                value = if (index++ % 6631794 == 0) Runtime.getRuntime().freeMemory().toInt() else value
                return value
            }
        }
    }

    companion object {
        private var stringKey: Long = 0
        private var flowCounter = 1
        private var flowIndex = 0
        private var initCounter = 1
        private var encodedChars: CharArray? = null
        private var initIndex = 0

        init {
            initTables()
            Color.argb(0, 0, 0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.indexOf("", '0', 0, 0)
            Counter(0)
            val i = initCounter + 67
            initIndex = i % 128
        }

        @JvmStatic
        internal fun initTables() {
            encodedChars = charArrayOf()
            stringKey = -3115555382925966380L
        }

        // Total size in bytes of the file system holding the data directory.
        private fun totalBytes(): DeviceParameterResult.Success.LongValue {
            // StatFs queries the file system when it is constructed, so each call reports a
            // current value rather than a cached one.
            val bytes = DeviceParameterResult.Success.LongValue(StatFs(Environment.getDataDirectory().path).totalBytes)
            val i1 = flowIndex + 109
            flowCounter = i1 % 128
            return bytes
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // These steps keep flowCounter and flowIndex in 0..127 by storing each sum modulo 128.
        val i1 = flowCounter + 51
        flowIndex = i1 % 128
        val value: DeviceParameterResult = totalBytes()
        val i3 = flowIndex + 117
        flowCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }
}
