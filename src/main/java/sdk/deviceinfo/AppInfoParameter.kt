/*
 * Supplies a device-information value as a string produced by AppInfoReader from the application
 * context and the shared Settings instance. getSDKReferenceNumber delegates to buildAppInfo, and
 * both steps also update the companion's stateC and stateD counters modulo 128; those counters
 * never feed into the returned value. The companion initializer resets the key fields through
 * initKeys, sets stateB from stateA and creates a ProcessIdHolder, while ProcessIdHolder keeps a
 * cached process id for static callers.
 */
package sdk.deviceinfo

import android.app.Application
import android.graphics.ImageFormat
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import sdk.config.DefaultSettings
import sdk.config.Settings
import sdk.support.AppInfoReader

class AppInfoParameter(private val appContext: Application) : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // With stateC at its initial 0, before is 125 and stateD becomes 125.
        val before = stateC + 125
        stateD = before % 128
        val value: DeviceParameterResult = buildAppInfo()
        val after = stateC + 85
        stateD = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun buildAppInfo(): DeviceParameterResult.Success.StringValue {
        // The cast needs Settings.getInstance() to return a DefaultSettings; any other Settings
        // type raises ClassCastException before AppInfoReader runs.
        val settings = Settings.getInstance()
        val appInfo = DeviceParameterResult.Success.StringValue(
            AppInfoReader(appContext, settings as DefaultSettings).read()
        )
        val check = stateD + 37
        stateC = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return appInfo
    }

    class ProcessIdHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedProcessId = 0

            @JvmField
            var processIdCalls = 0

            // Refreshes the cached process id only once every 9994657 calls.
            @JvmStatic
            fun processId(): Int {
                // The counter starts at 0, so the very first call always fetches the real pid
                // rather than returning the initial 0.
                if (processIdCalls++ % 9994657 == 0) cachedProcessId = android.os.Process.myPid()
                return cachedProcessId
            }
        }
    }

    companion object {
        private var keySeedA: Int = 454293847
        private var stateD: Int = 1
        private var keyChar: Char = '\uf957'
        private var stateA: Int = 0
        private var keyLong: Long = 168679592122888988L
        private var stateC: Int = 0
        private var stateB: Int = 0

        init {
            stateB = 1
            initKeys()
            ImageFormat.getBitsPerPixel(0)
            ViewConfiguration.getScrollDefaultDelay()
            ProcessIdHolder(0)
            // stateA is still 0 here, so stateB ends at 65.
            stateB = (stateA + 65) % 128
        }

        private fun initKeys() {
            keyLong = 168679592122888988L
            keySeedA = 454293847
            keyChar = '\uf957'
        }
    }
}
