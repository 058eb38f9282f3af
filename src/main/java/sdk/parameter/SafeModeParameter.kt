/*
 * Reports whether the device booted in safe mode, read through the application's package manager,
 * as a boolean result. A nested cache holds the process id and a call counter in static fields,
 * and the companion initializer loads it.
 */
package sdk.parameter

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SafeModeParameter(private val application: Application) :
    AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        return DeviceParameterResult.Success.BooleanValue(safeModeEnabled())
    }

    private fun safeModeEnabled(): Boolean = application.packageManager.isSafeMode

    class ProcessIdCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedPid = 0

            @JvmField
            var pidCalls = 0

            // Re-reads the pid once every 8920479 calls and returns the cached value otherwise.
            @JvmStatic
            fun currentPid(): Int {
                val calls = pidCalls
                val i = calls % 8920479
                pidCalls = calls + 1
                // Call 0 reads the pid, calls 1 to 8920478 return the cached value, and call
                // 8920479 reads it again.
                if (i != 0) {
                    return cachedPid
                }
                cachedPid = android.os.Process.myPid()
                return cachedPid
            }
        }
    }

    companion object {
        /**
         * Constructing the cache runs its static setup when this class is loaded.
         */
        init {
            ProcessIdCache(0)
        }
    }
}
