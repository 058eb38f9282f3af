/*
 * Builds the JSON body shared by request messages: toJson reads the auth parameters, the
 * transaction ids and two protected values held by the instance, and writes each under a
 * MessageField key. reset drops the auth parameters, runs clearing dispatches on the same holders
 * and zeroes the counter. Values come out of TransactionIds and ProtectedValue through their
 * static dispatch entry points, each with its own seed, selector and paired numeric arguments. The
 * counter is formatted with a pattern produced by the companion's decode routine, which resolves
 * helper methods reflectively through MethodCache and buildName. All instances share the
 * companion's branchCounter and branchToggle, which the accessors, toJson and reset step and wrap
 * modulo 128.
 */
package atd.message

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import atd.cipher.DecodeState
import atd.dispatch.AccessSeed
import atd.dispatch.AcsIdSelector
import atd.dispatch.AcsIdTail
import atd.dispatch.ClearMask
import atd.dispatch.ClearSeed
import atd.dispatch.ClearTail
import atd.dispatch.IdClearMask
import atd.dispatch.IdClearSeed
import atd.dispatch.IdMask
import atd.dispatch.IdSeed
import atd.dispatch.IdSelector
import atd.dispatch.ReadMask
import atd.dispatch.ReadSeed
import atd.dispatch.SdkIdSeed
import atd.dispatch.SdkIdSelector
import atd.dispatch.ServerIdSeed
import atd.dispatch.ServerIdTail
import atd.json.JsonConvertible
import atd.protocol.MessageField
import atd.reflect.MethodCache
import atd.request.AuthenticationRequestParameters
import atd.secure.ProtectedValue
import atd.transaction.TransactionIds

import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply isAuthRequired. authParams is a var so that reset can drop it. deviceData may
 * be null; in that case toJson leaves out the app URL field and reset skips its clearing dispatch.
 */
abstract class AbstractRequestMessage(
    private var authParams: AuthenticationRequestParameters?,
    private val transactionInfo: TransactionIds,
    private val referenceNumber: ProtectedValue,
    private val deviceData: ProtectedValue?
) : JsonConvertible {
    /**
     * Written through sdkCounter and by reset, and read by toJson as the single format argument;
     * it starts at 0.
     */
    private var counterValue = 0

    /**
     * Returns authParams as currently held, so after reset it yields null; on the way it stores
     * start + 123 and then start + 9, each modulo 128, in branchToggle.
     */
    val authParameters: AuthenticationRequestParameters?
        get() {
            val start = branchCounter
            val step = start + 123
            branchToggle = step % 128
            val parameters = authParams
            val check = start + 9
            branchToggle = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

    val messageVersion: TransactionIds
        get() {
            val step = branchCounter + 111
            branchToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return transactionInfo
        }

    val referenceNumberHolder: ProtectedValue
        get() {
            val step = branchToggle + 71
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return referenceNumber
        }

    val deviceDataHolder: ProtectedValue?
        get() {
            val step = branchCounter + 25
            branchToggle = step % 128
            val holder = deviceData
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return holder
        }

    /**
     * With branchToggle at its initial 1, a read sets branchCounter to 68 and then to 90 ((1 + 89)
     * % 128), and returns counterValue unchanged.
     */
    var sdkCounter: Int
        get() {
            val start = branchToggle
            val step = start + 67
            branchCounter = step % 128
            val value = counterValue
            val check = start + 89
            branchCounter = check % 128
            return value
        }
        set(value) {
            val step = branchToggle + 111
            branchCounter = step % 128
            val current = branchCounter
            // counterValue is assigned before the parity check below, so the new value is already
            // stored even when the setter goes on to throw.
            counterValue = value
            val check = current + 77
            branchToggle = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Declares JSONException for the puts below; the casts to String? throw ClassCastException if
     * a dispatch returns a non-null value of another type.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        val typeKey = MessageField.MESSAGE_TYPE.key()
        val parameters = authParams
        var appUrl: String? = null
        val messageType: String?
        if (parameters != null) {
            val step = branchToggle + 69
            branchCounter = step % 128
            messageType = parameters.getMessageType()
        } else {
            messageType = null
        }
        json.put(typeKey, messageType)
        // The message version comes from dispatching over referenceNumber; the same argument set
        // is used again further down for deviceData.
        json.put(
            MessageField.MESSAGE_VERSION.key(),
            ProtectedValue.dispatch(
                arrayOf<Any?>(referenceNumber), ReadSeed.value(), ReadMask.value(), -626495152,
                AccessSeed.value(), ReadMask.value(), 626495154
            ) as String?
        )
        // Each of the three transaction ids is read by one TransactionIds.dispatch over
        // transactionInfo; the calls differ in seed, selector, tail and the paired numbers, such
        // as 845255461 and -845255461 here.
        val serverIdKey = MessageField.THREEDS_SERVER_TRANSACTION_ID.key()
        val serverIdArgs = arrayOf<Any?>(transactionInfo)
        val serverIdSelector = IdSelector.value()
        json.put(
            serverIdKey,
            TransactionIds.dispatch(
                ServerIdSeed.value(), 845255461, IdSeed.value(), serverIdSelector, serverIdArgs,
                ServerIdTail.value(), -845255461
            ) as String?
        )
        val acsIdKey = MessageField.ACS_TRANSACTION_ID.key()
        val acsIdArgs = arrayOf<Any?>(transactionInfo)
        val acsIdSelector = AcsIdSelector.value()
        json.put(
            acsIdKey,
            TransactionIds.dispatch(
                IdSeed.value(), 1514809928, IdMask.value(), acsIdSelector, acsIdArgs,
                AcsIdTail.value(), -1514809927
            ) as String?
        )
        val sdkIdKey = MessageField.SDK_TRANSACTION_ID.key()
        val sdkIdArgs = arrayOf<Any?>(transactionInfo)
        val sdkIdSelector = SdkIdSelector.value()
        json.put(
            sdkIdKey,
            TransactionIds.dispatch(
                SdkIdSeed.value(), 765357985, IdMask.value(), sdkIdSelector, sdkIdArgs,
                SdkIdSelector.value(), -765357982
            ) as String?
        )
        val counterKey = MessageField.SDK_COUNTER_A_TO_S.key()
        // Locale.ROOT keeps number formatting independent of the device's locale.
        val locale = Locale.ROOT
        // The static getMaximumFlingVelocity returns a value below 65536, so the shift yields 0
        // and the seed passed to decode is 42131.
        val patternSeed = 42131 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val pattern = arrayOfNulls<Any>(1)
        decode("", patternSeed, pattern)
        // Arrays.copyOf with length 1 passes exactly one argument, counterValue, to the decoded
        // pattern; intern returns the pooled instance of that pattern string.
        val formatted = String.format(
            locale, (pattern[0] as String).intern(), *Arrays.copyOf(arrayOf<Any?>(counterValue), 1)
        )
        json.put(counterKey, formatted)
        val appUrlKey = MessageField.THREEDS_REQUESTOR_APP_URL.key()
        val holder = deviceData
        // Only a non-null deviceData is dispatched; otherwise appUrl stays null and putOpt skips
        // the key, so the field is left out of the object.
        if (holder != null) {
            val step = branchCounter + 95
            branchToggle = step % 128
            appUrl = ProtectedValue.dispatch(
                arrayOf<Any?>(holder), ReadSeed.value(), ReadMask.value(), -626495152,
                AccessSeed.value(), ReadMask.value(), 626495154
            ) as String?
        }
        json.putOpt(appUrlKey, appUrl)
        return json
    }

    /**
     * Steps run in this order: drop the auth parameters, dispatch over transactionInfo, then over
     * referenceNumber, zero the counter, and finally dispatch over deviceData only when present.
     * Afterwards toJson writes no message type and formats a counter of 0.
     */
    open fun reset() {
        val step = branchToggle + 111
        branchCounter = step % 128
        authParams = null
        val args = arrayOf<Any?>(transactionInfo)
        val selector = IdSelector.value()
        // The return value of this dispatch, and of the two ProtectedValue dispatches below, is
        // ignored.
        TransactionIds.dispatch(
            IdClearSeed.value(), -1296376341, IdClearMask.value(), selector, args,
            SdkIdSelector.value(), 1296376343
        )
        ProtectedValue.dispatch(
            arrayOf<Any?>(referenceNumber), ClearSeed.value(), ClearMask.value(), -1480348707,
            AccessSeed.value(), ClearTail.value(), 1480348707
        )
        counterValue = 0
        val holder = deviceData
        if (holder != null) {
            val check = branchCounter + 89
            branchToggle = check % 128
            ProtectedValue.dispatch(
                arrayOf<Any?>(holder), ClearSeed.value(), ClearMask.value(), -1480348707,
                AccessSeed.value(), ClearTail.value(), 1480348707
            )
        }
    }

    /**
     * Implemented by each concrete message; nothing in this class calls it.
     */
    abstract fun isAuthRequired(): Boolean

    /**
     * Holds state shared by every instance and by decode and buildName.
     */
    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeParity = 0
        private var decodeOffset = 0
        private var branchCounter = 0
        private var branchToggle = 0
        private var decodeKey = 0L

        /**
         * initNames runs first so that nameBytes is non-null before buildName reads it; the
         * counters then start at 0 and 1, and decodeKey is fixed for decode.
         */
        init {
            initNames()
            decodeParity = 0
            decodeOffset = 1
            branchCounter = 0
            branchToggle = 1
            decodeKey = 3859348792539938147L
        }

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decode(text: String, seed: Int, out: Array<Any?>) {
            // The loop index lives in state.index and neither loop increments it; it moves only
            // through the helper with id -1809509814 that is invoked after each character, which
            // takes the state, so both loops end through those helper calls.
            val chars = text.toCharArray()
            val state = DecodeState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: each character is turned into a long by the helper with id -1752921175,
            // which takes the char code and the state twice.
            while (state.index < chars.size) {
                val step = decodeOffset + 61
                decodeParity = step % 128
                if (step % 2 != 0) {
                    val position = state.index
                    val ch = chars[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        // MethodCache.find returns a Method for the id or null; only on null is it
                        // resolved from the computed arguments, the name from buildName and the
                        // listed parameter types.
                        var method: Any? = MethodCache.find(-1752921175)
                        if (method == null) {
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                                (48902 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2390,
                                -1736203378, false,
                                buildName(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets the helper's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    // This branch combines the value with decodeKey xor the constant by
                    // subtraction, while the else branch uses xor; the branch taken depends on the
                    // parity of decodeOffset + 61.
                    values[position] = value - (decodeKey xor 0xdb81d76512260578uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.find(-1809509814)
                        if (method == null) {
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = MethodCache.resolve(
                                25 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44630).toChar(),
                                1830 - TextUtils.lastIndexOf("", '0'),
                                -1692255635, false,
                                buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val ch = chars[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        var method: Any? = MethodCache.find(-1752921175)
                        if (method == null) {
                            // The resolve arguments here come from different platform calls than
                            // in the first branch, but the method id and parameter types are the
                            // same.
                            val uptime = SystemClock.elapsedRealtimeNanos()
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.resolve(
                                27 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                (TextUtils.getTrimmedLength("") + 48902).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2390,
                                -1736203378, false,
                                buildName(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = value xor (decodeKey xor 0xdb81d76512260578uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.find(-1809509814)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = MethodCache.resolve(
                                View.MeasureSpec.getSize(0) + 25,
                                (44630 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1831,
                                -1692255635, false,
                                buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: each stored long is narrowed to Int and then to Char, keeping only its
            // low 16 bits, with the same index-advancing helper called between characters.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeOffset + 57
                decodeParity = step % 128
                if (step % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.find(-1809509814)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = MethodCache.resolve(
                                26 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                (Process.getGidForName("") + 44631).toChar(),
                                TextUtils.getTrimmedLength("") + 1831,
                                -1692255635, false,
                                buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodCache.find(-1809509814)
                    if (method == null) {
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            (KeyEvent.getMaxKeyCode() shr 16) + 25,
                            (44630 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            KeyEvent.keyCodeFromString("") + 1831,
                            -1692255635, false,
                            buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The function returns nothing, so the decoded text is handed back in out[0], and
            // callers cast it to String.
            out[0] = String(result)
        }

        // Builds a member name for reflective lookup from the encoded byte table.
        private fun buildName(first: Short, second: Short, length: Int): String {
            // The output holds length * 2 + 1 bytes; every caller here passes length 0, so last is
            // 0 and the loop stores the initial byte and returns a one-character string before it
            // reads the table.
            var current = 116 - second * 2
            val last = length * 2
            var offset = 3 - first * 2
            val table = nameBytes
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                current = offset + -last
            } else {
                position = 0
            }
            while (true) {
                offset++
                bytes[position] = current.toByte()
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to one char whose high byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                current += -table!![offset]
            }
        }

        /**
         * Sets the table and seed used by buildName; it is called from the companion's init before
         * any decode runs.
         */
        private fun initNames() {
            nameBytes = byteArrayOf()
            nameSeed = 168
        }
    }
}
