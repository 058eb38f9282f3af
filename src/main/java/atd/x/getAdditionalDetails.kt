/*
 * Builds one device parameter for an authentication request by decoding a lookup key and asking
 * the wrapped atd.s parameters object for its value. getSDKReferenceNumber decodes its key with
 * decodeString, passes it to that object, and returns either a string success or a NULL_OR_BLANK
 * failure. decodeString shifts each character by an offset, then runs two reflectively resolved
 * methods on it, then can rotate and reverse the result. The companion's static init must run
 * first, because it sets charKey, the byte table and the counters that choose branches. The nested
 * getSDKAppID class keeps a CPU-time value that it refreshes periodically.
 */
package atd.x

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.b.getSDKEphemeralPublicKey
import atd.bc.ChallengeResult
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class getAdditionalDetails
private constructor(
    application: Application,
    private val parameters: atd.s.AuthenticationRequestParameters,
) : AuthenticationRequestParameters() {

    // The public constructor builds the wrapped parameters object from the application through
    // atd.s.getSDKAppID and passes it to the private constructor.
    constructor(application: Application) : this(application, atd.s.getSDKAppID(application))

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val spare = 2 % 2
        // After init, lookupCount is 1, so count is 114. That is even, so the else branch below
        // supplies the key. lookupParity keeps count % 128.
        val count = lookupCount + 113
        lookupParity = count % 128
        val value: String?
        if (count % 2 != 0) {
            val offset = 7710 shl TextUtils.lastIndexOf("", '+', 1)
            val length = 123 / (ViewConfiguration.getPressedStateDuration() - 50)
            val rotation = 38 ushr Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, "", length, rotation, true, out)
            value = parameters.AuthenticationRequestParameters((out[0] as String).intern())
        } else {
            // TextUtils.lastIndexOf returns -1 on an empty string, so offset is 288. Length is 8
            // whenever the pressed-state duration is below 65536.
            val offset = TextUtils.lastIndexOf("", '0', 0) + 289
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 8
            val rotation = Process.getGidForName("") + 6
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, "", length, rotation, true, out)
            value = parameters.AuthenticationRequestParameters((out[0] as String).intern())
        }
        // A null lookup result is reported as a NULL_OR_BLANK failure instead of being wrapped.
        // Any non-null string, even a blank one, becomes a StringValue success.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val result = DeviceParameterResult.Success.StringValue(value)
        val next = lookupCount + 107
        lookupParity = next % 128
        val parity = next % 2
        return result
    }

    // The private no-arg constructor plus a Byte overload lets the companion init create an
    // instance with getSDKAppID(0.toByte()).
    class getSDKAppID private constructor() {

        constructor(b: Byte) : this()

        companion object {

            @JvmField
            var getDeviceData = 0

            @JvmField
            var getSDKReferenceNumber = 0

            @JvmStatic
            fun getSDKTransactionID(): Int {
                val counter = getSDKReferenceNumber
                val remainder = counter % 9329714
                getSDKReferenceNumber = counter + 1
                if (remainder != 0) {
                    return getDeviceData
                }
                getDeviceData = Process.getElapsedCpuTime().toInt()
                return getDeviceData
            }
        }
    }

    companion object {

        private var methodNameBytes: ByteArray? = null

        private var methodNameSeed = 0

        private var charKey = 0

        private var decodeCount = 0

        private var decodeParity = 0

        private var initParity = 0

        private var initCount = 0

        private var lookupParity = 0

        private var lookupCount = 0

        /**
         * Order matters here. initTables and initCharKey must set the byte table and key before
         * any decodeString call. The counters get their fixed starting values here.
         */
        init {
            initTables()
            decodeCount = 0
            decodeParity = 1
            initParity = 0
            initCount = 1
            lookupParity = 0
            lookupCount = 1
            initCharKey()
            // These calls discard their results; only their side effects, if any, remain.
            ViewConfiguration.getTapTimeout()
            Process.myPid()
            TypedValue.complexToFloat(0)
            getAdditionalDetails.getSDKAppID(0.toByte())
            // initCount is 1, so count is 120. That is even, so the NullPointerException branch is
            // not taken and initParity becomes 120.
            val count = initCount + 119
            initParity = count % 128
            if (count % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a shifted string; the per-character transform and the index step are resolved reflectively
        private fun decodeString(
            offset: Int,
            encoded: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>,
        ) {
            val spare = 2 % 2
            val source: CharArray?
            if (encoded != null) {
                val step = decodeCount + 89
                decodeParity = step % 128
                val parity = step % 2
                source = encoded.toCharArray()
            } else {
                source = null
            }
            // ChallengeResult carries the loop index (AuthenticationRequestParameters), the
            // current source character (getDeviceData) and the rotation amount
            // (getSDKReferenceNumber). The reflective calls receive it as shared state.
            val state = ChallengeResult()
            var chars = CharArray(length)
            state.AuthenticationRequestParameters = 0
            // Nothing in this loop body changes the index directly. The loop depends on the
            // reflective (state, state) call below to advance
            // state.AuthenticationRequestParameters.
            while (state.AuthenticationRequestParameters < length) {
                state.getDeviceData = source!![state.AuthenticationRequestParameters]
                // Each output character starts as the source character's code plus offset, then
                // passes through the transform below.
                chars[state.AuthenticationRequestParameters] = (offset + state.getDeviceData.code).toChar()
                val index = state.AuthenticationRequestParameters
                val current = chars[index]
                val key = charKey
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The transform method is looked up first by a numeric key. Only when that
                    // gives null is it resolved through the long overload, with a name from
                    // decodeMethodName and two int parameter types.
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1313603687)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        // nameLength is 32 minus the sign of the elapsed CPU time, so a positive
                        // CPU time gives 31.
                        val nameLength = 32 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        val nameKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val nameOffset = 1998 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val base: Byte = 0
                        val next = (base + 1).toByte()
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            nameLength, nameKey, nameOffset, 1095444544,
                            false, decodeMethodName(base, next.toShort(), (next - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This rethrows the underlying cause when there is one, such as the target
                    // exception wrapped by Method.invoke, and otherwise the throwable itself.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1058870238)
                    if (method == null) {
                        val nameLength = TextUtils.getTrimmedLength("") + 32
                        // complexToFraction(0, …) is 0, so nameKey is 39617. The empty trimmed
                        // length makes nameLength 32.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameKey = (39617 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val nameOffset = 1720 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val base: Byte = 0
                        val same = base
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            nameLength, nameKey, nameOffset, 807025657,
                            false, decodeMethodName(base, same.toShort(), same.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places. For length 5, "abcde" with rotation 2
            // becomes "cdeab". It requires rotation to be no greater than length.
            if (rotation > 0) {
                state.getSDKReferenceNumber = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.getSDKReferenceNumber, state.getSDKReferenceNumber)
                System.arraycopy(copy, state.getSDKReferenceNumber, chars, 0, length - state.getSDKReferenceNumber)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.AuthenticationRequestParameters = 0
                while (state.AuthenticationRequestParameters < length) {
                    val step = decodeCount + 89
                    decodeParity = step % 128
                    // decodeCount is 0 after init, so step is 89. That is odd, so the else branch
                    // runs, which mirrors index i to length - i - 1.
                    if (step % 2 == 0) {
                        reversed[state.AuthenticationRequestParameters] =
                            chars[length - state.AuthenticationRequestParameters]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1058870238)
                            if (method == null) {
                                // With an empty string both TextUtils searches return -1, giving
                                // nameKey 39617 and nameOffset 1720. With a small scroll delay,
                                // nameLength is 32.
                                val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32
                                val nameKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 39618).toChar()
                                val nameOffset = 1719 - TextUtils.indexOf("", '0')
                                val base: Byte = 0
                                val same = base
                                method = getSDKEphemeralPublicKey.getSDKTransactionID(
                                    nameLength, nameKey, nameOffset, 807025657,
                                    false, decodeMethodName(base, same.toShort(), same.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.AuthenticationRequestParameters] =
                            chars[length - state.AuthenticationRequestParameters - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1058870238)
                            if (method == null) {
                                // PointF.length(0, 0) is 0, so nameLength is 32. Color.rgb(0, 0,
                                // 0) is -16777216, so nameOffset is 1720. These match the other
                                // two lookups for the same key.
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val nameLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 32
                                val nameKey = (39617 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                val nameOffset = Color.rgb(0, 0, 0) + 16778936
                                val base: Byte = 0
                                val same = base
                                method = getSDKEphemeralPublicKey.getSDKTransactionID(
                                    nameLength, nameKey, nameOffset, 807025657,
                                    false, decodeMethodName(base, same.toShort(), same.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // step is 117 here. Only decodeParity is updated before the reversed array
                // replaces chars.
                val step = decodeCount + 117
                decodeParity = step % 128
                if (step % 2 == 0) {
                    val remainder = 3 % 3
                }
                chars = reversed
            }
            // The result goes to out[0] instead of being returned, and callers read it from there
            // and intern it.
            out[0] = String(chars)
        }

        private fun initCharKey() {
            charKey = 1035605612
        }

        // Builds a reflective method name from the byte table
        private fun decodeMethodName(b: Byte, s: Short, i: Int): String {
            val last = i * 2
            var index = 3 - b * 2
            var value = s + 108
            val table = methodNameBytes
            val bytes = ByteArray(last + 1)
            var pos = 0
            if (table == null) {
                // When the table is missing, the first byte comes from -index + last instead of s
                // + 108.
                value = -index + last
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                value = -table!![index] + value
            }
        }

        private fun initTables() {
            // The table is an empty array, so any decodeMethodName call that needs more than one
            // byte would index past it.
            methodNameBytes = byteArrayOf()
            methodNameSeed = 191
        }
    }
}
