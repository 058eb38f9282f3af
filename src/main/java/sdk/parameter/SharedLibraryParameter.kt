/*
 * Reports how many system shared libraries the package manager names, or a NULL_OR_BLANK failure
 * when it returns no array. A nested cache keeps the thread id and a call counter in static fields
 * and refreshes the id on a fixed call interval.
 */
package sdk.parameter

import android.app.Application
import android.text.TextUtils
import android.view.Gravity

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SharedLibraryParameter(private val application: Application) :
    AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // A null array skips the let and gives the failure, while an empty array still succeeds
        // with 0.
        return application.packageManager.systemSharedLibraryNames?.let {
            DeviceParameterResult.Success.IntValue(it.size)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class ThreadIdCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedTid = 0

            @JvmField
            var tidCalls = 0

            // Re-reads the tid once every 6386364 calls and returns the cached value otherwise.
            @JvmStatic
            fun currentTid(): Int {
                val calls = tidCalls
                val i = calls % 6386364
                tidCalls = calls + 1
                // Call 0 reads the tid, calls 1 to 6386363 return the cached value, and call
                // 6386364 reads it again.
                if (i != 0) {
                    return cachedTid
                }
                cachedTid = android.os.Process.myTid()
                return cachedTid
            }
        }
    }

    companion object {
        /**
         * The helper results are discarded. Only the last call has a lasting effect: it loads the
         * thread id cache class.
         */
        init {
            TextUtils.getCapsMode("", 0, 0)
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.indexOf("", "", 0)
            ThreadIdCache(0)
        }
    }
}
