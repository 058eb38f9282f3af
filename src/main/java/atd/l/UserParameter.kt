/*
 * Reads Build.USER and returns it as a string device parameter. getSDKReferenceNumber calls the
 * companion's getUser, and both methods write counter from index. index stays at 1 after the
 * initializer, so counter passes through 74, 74, 62 and ends each call at 46. PriorityProvider
 * caches the calling thread's priority and refreshes it on the first of each 6299671 calls.
 */
package atd.l

import android.os.Build
import android.text.TextUtils

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class UserParameter : AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i0: Int = 2 % 2
        val i: Int = index + 73
        counter = i % 128
        val i2: Int = i % 2
        val value: DeviceParameterResult = getUser()
        val i3: Int = index + 45
        counter = i3 % 128
        val i4: Int = i3 % 2
        return value
    }

    companion object {
        private var state: Int = 1
        private var index: Int = 1
        private var seed: Int = 0
        private var counter: Int = 0
        private lateinit var keys: IntArray

        init {
            state = 1
            index = 1
            initKeys()
            TextUtils.getOffsetAfter("", 0)
            PriorityProvider(0.toByte())
            // seed is still 0 here, so state becomes 109, which is odd.
            val i: Int = seed + 109
            state = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun getUser(): DeviceParameterResult.Success.StringValue {
            var i: Int
            val i2: Int = 2 % 2
            i = index + 73
            counter = i % 128
            i % 2
            val s: String = Build.USER
            val value = DeviceParameterResult.Success.StringValue(s)
            // index is 1, so i is 62, which is even, and the branch below returns the wrapped
            // Build.USER.
            i = index + 61
            counter = i % 128
            if (i % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun initKeys() {
            // placeholder key values
            keys = IntArray(18)
        }
    }

    class PriorityProvider private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var priority: Int = 0
            @JvmField
            var callCount: Int = 0

            // Refreshes the cached value once every 6299671 calls
            @JvmStatic
            fun nextPriority(): Int {
                val count: Int = callCount
                val i: Int = count % 6299671
                callCount = count + 1
                return if (i == 0) {
                    // The priority comes from whichever thread makes the refreshing call. Callers
                    // on other threads receive that cached value until the next refresh.
                    priority = Thread.currentThread().priority
                    priority
                } else {
                    priority
                }
            }
        }
    }
}
