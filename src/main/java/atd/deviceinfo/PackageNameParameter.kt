package atd.deviceinfo

import android.app.Application
import android.graphics.PointF
import android.os.Process
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the application's package name as a device parameter.
 */
class PackageNameParameter
/**
 * Constructor for PackageNameParameter.
 *
 * @param application Application instance.
 */
constructor(
    /**
     * Application instance.
     */
    private val application: Application
) : AuthenticationRequestParameters() {
    /**
     * Retrieves the package name parameter.
     *
     * @return The package name of the application.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // Counter state only; the branch below is never taken.
        val next = stateA + 75
        stateC = next % 128
        val packageName = appPackageName()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return packageName
    }

    /**
     * Gets the package name of the application.
     *
     * @return the package name of the application.
     */
    private fun appPackageName(): DeviceParameterResult.Success.StringValue {
        val next = stateA + 115
        stateC = next % 128
        val value = DeviceParameterResult.Success.StringValue(application.packageName)
        val after = stateA + 61
        stateC = after % 128
        return value
    }

    /**
     * Holds the cached pid of the application.
     */
    class ProcessIds private constructor() {
        constructor(b: Byte) : this()

        companion object {
            /**
             * Retrieves the application PID.
             *
             * @return Returns the application PID.
             */
            @JvmStatic
            fun currentPid(): Int {
                if (counter++ % PID_COUNTER == 0) {
                    pid = Process.myPid()
                }
                return pid
            }

            @JvmField
            var pid: Int = 0

            @JvmField
            var counter: Int = 0

            private const val PID_COUNTER: Int = 7975235
        }
    }

    companion object {
        private var charBuffer: CharArray = CharArray(0)

        private var charKey: Char = 0.toChar()

        private var stateA: Int = 1

        private var stateB: Int = 1

        private var stateC: Int = 0

        private var stateD: Int = 0

        init {
            initBuffer()
            ExpandableListView.getPackedPositionChild(0L)
            PointF.length(0.0f, 0.0f)
            ProcessIds(0.toByte())
            val next = stateB + 119
            stateD = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initBuffer() {
            charBuffer = CharArray(0)
            charKey = '\u523c'
        }
    }
}
