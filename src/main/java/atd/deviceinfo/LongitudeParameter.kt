/*
 * Turns the device location into the longitude device parameter. The value is read from a
 * LocationProvider through the companion's longitude function. The resulting LocationResult is
 * mapped to a DeviceParameterResult: a double for an in-range success, NULL_OR_BLANK or
 * MISSING_PERMISSION failures, or an exception for any other result. The success check compares
 * against a class whose name is decoded at run time from the companion's byte table. Every call
 * also updates the companion's shared counters, stateA to stateD.
 */
package atd.deviceinfo

import android.location.Location
import android.os.Process
import android.view.MotionEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import kotlin.NoWhenBranchMatchedException

/**
 * Provides the device's longitude as a device parameter.
 */
class LongitudeParameter
constructor(private val locationProvider: LocationProvider) :
    AuthenticationRequestParameters() {
    // The checks run in order: success, then Unavailable, then PermissionDenied. A result matching
    // none of them throws.
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // The provider applies Companion::longitude to the Location it obtains, so a success
        // carries a Double.
        val result = locationProvider.readLocation(Companion::longitude)
        val code = (encodedStrings!![37] - 1).toByte()
        val className = arrayOfNulls<Any>(1)
        // Fills className[0] with the decoded class name. The cast below treats a matching result
        // as LocationResult.Success.
        decodeString(code, code.toShort(), code.toShort(), className)
        if (Class.forName(className[0] as String).isInstance(result)) {
            val value = (result as LocationResult.Success).value
            // The bounds are inclusive. For example, 180.0 is kept, while 180.5 becomes null and
            // is reported as NULL_OR_BLANK.
            val longitude: Double? = if (-180.0 <= value && value <= 180.0) {
                val next = stateC + 105
                stateD = next % 128
                value
            } else {
                null
            }
            return if (longitude != null) {
                DeviceParameterResult.Success.DoubleValue(longitude)
            } else {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        }
        // An unavailable location gets the same NULL_OR_BLANK reason as an out-of-range value.
        if (result == LocationResult.Error.Unavailable) {
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            val next = stateC + 73
            stateD = next % 128
            if (next % 2 == 0) {
                val unreachable = 96 / 0
            }
            return failure
        }
        // Any result other than these three cases throws NoWhenBranchMatchedException, as an
        // exhaustive when would.
        if (result != LocationResult.Error.PermissionDenied) {
            throw NoWhenBranchMatchedException()
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
    }

    /**
     * Holds the cached uid of the application.
     */
    class UidHolder private constructor() {
        constructor(b: Byte) : this()

        companion object {
            /**
             * Retrieves the application UID.
             *
             * @return Returns the application UID.
             */
            @JvmStatic
            fun currentUid(): Int {
                // Post-increment compares the old counter. The first call sees 0 and reads
                // Process.myUid(); later calls return the cached uid until the counter reaches the
                // next multiple of 6602172.
                if (uidCounter++ % UID_COUNTER == 0) {
                    uid = Process.myUid()
                }
                return uid
            }

            @JvmField
            var uid: Int = 0

            // This field is public and mutable, so writing it shifts when the uid is next
            // refreshed.
            @JvmField
            var uidCounter: Int = 0

            private const val UID_COUNTER: Int = 6602172
        }
    }

    companion object {
        private var encodedStrings: ByteArray? = null

        private var encodedOffset: Int = 0

        private var intArray: IntArray = intArrayOf()

        private var stateA: Int = 0

        private var stateB: Int = 1

        private var stateC: Int = 0

        private var stateD: Int = 1

        /**
         * encodedStrings and encodedOffset are set before anything can decode. The counters are
         * then reset, and stateB ends as (0 + 95) % 128 = 95.
         */
        init {
            initEncodedStrings()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initIntArray()
            MotionEvent.axisFromString("")
            UidHolder(0.toByte())
            val next = stateA + 95
            stateB = next % 128
        }

        private fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
            encodedOffset = 22
        }

        private fun initIntArray() {
            intArray = intArrayOf()
        }

        /**
         * With stateD at its initial 1, after is 126. That is even, so the longitude is returned.
         */
        private fun longitude(location: Location): Double {
            val next = stateD + 89
            stateC = next % 128
            val longitude = location.longitude
            val after = stateD + 125
            stateC = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return longitude
        }

        /**
         * Decodes a string from [encodedStrings] and stores it as the first element of [out].
         */
        private fun decodeString(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // The output holds 4*b + 40 bytes. The first byte is s1*4 + 97. Each later byte is the
            // previous value minus the current source byte minus 5, reading the source from index
            // s*2 + 4 onward.
            val value = s1 * 4 + 97
            val source = encodedStrings
            var current = s * 2 + 4
            val extra = b * 4
            val decoded = ByteArray(extra + 40)
            val last = extra + 39
            run {
                var delta: Int
                var position: Int
                var next: Int
                if (source == null) {
                    delta = value
                    position = 0
                    next = current
                } else {
                    position = 0
                    decoded[position] = value.toByte()
                    if (position == last) {
                        return@run
                    }
                    delta = source[current].toInt()
                    position++
                    next = current
                    current = value
                }
                // The loop stops once position reaches last, so every slot of decoded is written
                // exactly once.
                while (true) {
                    next++
                    current = current - delta - 5
                    decoded[position] = current.toByte()
                    if (position == last) {
                        break
                    }
                    delta = source!![next].toInt()
                    position++
                }
            }
            // Each byte maps to the char with the same value (0..255).
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }
}
