/*
 * Reads one device property, whose key is built at run time by decode, and reports it as a boolean
 * parameter result. getSDKReferenceNumber has decode write the key into a one-slot array, asks the
 * DeviceSource for that key, parses the value and wraps it in a BooleanValue success, or else
 * returns a NULL_OR_BLANK failure. The companion's init block fills shared keys and tables through
 * initNameTable and initTables, and decode and decodeName read them. Decoding gets its helper
 * methods from MethodCache and resolves them by reflection only when the cache has no entry for an
 * id.
 */
package atd.property

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import atd.decoding.DecodeState
import atd.reflection.MethodCache
import atd.source.DeviceSource
import atd.source.DeviceSourceImpl
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The primary constructor is private, so callers pass only an Application and the DeviceSource is
 * fixed for the life of the object.
 */
class BooleanPropertyParameter private constructor(
    application: Application,
    private val propertySource: DeviceSource
) : AuthenticationRequestParameters() {

    constructor(application: Application) : this(application, DeviceSourceImpl(application))

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // Steps like this add a constant to one counter and store the sum modulo 128 in its
        // partner, so each value stays in 0..127; in this method they do not change what is
        // returned.
        val i1 = flowCounter + 107
        flowIndex = i1 % 128
        val source = propertySource
        // decode always assigns out[0] a String before it returns, so the cast below holds
        // whenever decode completes.
        val out = arrayOfNulls<Any>(1)
        decode(
            TextUtils.lastIndexOf("", '0') - 99,
            -1631663336 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            View.combineMeasuredStates(0, 0).toShort(),
            Color.red(0).toByte(),
            -1990345055 - (Process.myTid() shr 22),
            out
        )
        // A null from getProperty means no value for the key and falls through to the failure
        // result.
        val value = source.getProperty((out[0] as String).intern())
        if (value != null) {
            val i6 = flowIndex + 97
            flowCounter = i6 % 128
            // A null from the parser is treated the same way as a missing property.
            val parsed = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKReferenceNumber(value)
            if (parsed != null) {
                return DeviceParameterResult.Success.BooleanValue(parsed)
            }
        }
        // Reached both when the property is absent and when its text does not parse, so both cases
        // report NULL_OR_BLANK.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    // Caches the uptime and refreshes it once every 6488077 calls.
    class UptimeCounter private constructor() {

        /**
         * The marker byte is ignored; the init block builds one instance as UptimeCounter(0).
         */
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedUptime = 0

            @JvmField
            var calls = 0

            @JvmStatic
            fun nextUptime(): Int {
                val count = calls
                // Worked example: calls starts at 0, so the first call has remainder 0 and reads
                // the clock; calls with count 1 through 6488076 return the cached value, and count
                // 6488077 reads it again. toInt keeps only the low 32 bits of the Long uptime.
                val remainder = count % 6488077
                calls = count + 1
                if (remainder != 0) {
                    return cachedUptime
                }
                cachedUptime = SystemClock.uptimeMillis().toInt()
                return cachedUptime
            }
        }
    }

    private companion object {
        /**
         * After an xor with MASK, toInt keeps only the low 32 bits and toByte or toShort keeps
         * fewer, so each conversion uses only the low part of the mask.
         */
        private const val MASK = 0x778960e98c7829b5L

        /**
         * Read by decodeName as a table of running offsets; it must be set by initNameTable before
         * any name is built.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var lengthKey = 0
        private var charKey = 0
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var indexKey = 0
        private var decodeCounter = 0
        private var decodeIndex = 0
        private var initCounter = 0
        private var initIndex = 0
        private var flowCounter = 0
        private var flowIndex = 0

        /**
         * The table setup must run before decode or decodeName is used; both run here when the
         * companion is first loaded, and the other platform calls have their results discarded.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeIndex = 1
            initCounter = 0
            initIndex = 1
            flowCounter = 0
            flowIndex = 1
            initTables()
            Drawable.resolveOpacity(0, 0)
            Color.alpha(0)
            ImageFormat.getBitsPerPixel(0)
            TextUtils.getCapsMode("", 0, 0)
            ViewConfiguration.getMaximumFlingVelocity()
            UptimeCounter(0)
            val i = initCounter + 59
            initIndex = i % 128
        }

        // Decodes an encoded string and stores it in out[0].
        private fun decode(lengthSeed: Int, indexSeed: Int, offset: Short, mask: Byte, charSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // When the cache has no entry for this id, the method is resolved from these arguments
            // and a name built by decodeName.
            var lengthMethod: Any? = MethodCache.cached(-978326600)
            if (lengthMethod == null) {
                val low: Byte = -1
                val high = (low + 1).toByte()
                lengthMethod = MethodCache.resolve(
                    30 - View.MeasureSpec.getMode(0),
                    (38566 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 1473,
                    -894909537,
                    false,
                    decodeName(low, high, high.toShort()),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                )
            }
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // rethrowing the cause surfaces the helper's own exception.
            var length = try {
                (lengthMethod as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // A length of -1 means the length must be read from the tables; fromTable then also
            // adds 1 to the start index computed further down.
            if (length == -1) {
                fromTable = 1
            } else {
                val i6 = decodeIndex + 19
                decodeCounter = i6 % 128
                fromTable = 0
            }
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val i6 = decodeIndex + 13
                    decodeCounter = i6 % 128
                    var position = 0
                    // Each byte of encodedBytes goes through the helper with id -1532899889 into a
                    // fresh array; the parity of decodeCounter + 125 picks which branch runs, and
                    // both resolve the same id.
                    while (position < size) {
                        val i8 = decodeCounter + 125
                        decodeIndex = i8 % 128
                        if (i8 % 2 == 0) {
                            val item = bytes[position]
                            var byteMethod: Any? = MethodCache.cached(-1532899889)
                            if (byteMethod == null) {
                                val low: Byte = -1
                                val high = (-low).toByte()
                                byteMethod = MethodCache.resolve(
                                    24 - Gravity.getAbsoluteGravity(0, 0),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 61840).toChar(),
                                    SystemClock.uptimeMillis().sign + 2461,
                                    -1415125528,
                                    false,
                                    decodeName(low, high, (high - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            val byteValue = try {
                                (byteMethod as Method).invoke(null, item.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = byteValue
                            continue
                        }
                        val item = bytes[position]
                        var byteMethod: Any? = MethodCache.cached(-1532899889)
                        if (byteMethod == null) {
                            val low: Byte = -1
                            val high = (-low).toByte()
                            byteMethod = MethodCache.resolve(
                                24 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 61840).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 2462,
                                -1415125528,
                                false,
                                decodeName(low, high, (high - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        val byteValue = try {
                            (byteMethod as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = byteValue
                        position++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val indexKeyValue = indexKey
                    var indexMethod: Any? = MethodCache.cached(-978326600)
                    if (indexMethod == null) {
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        indexMethod = MethodCache.resolve(
                            29 - MotionEvent.axisFromString(""),
                            (SystemClock.uptimeMillis().sign + 38566).toChar(),
                            1473 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -894909537,
                            false,
                            decodeName(low, high, high.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    val index = try {
                        (indexMethod as Method).invoke(null, indexSeed, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the unmasked lengthKey are added and cut to a byte, so
                    // the length lies in -128..127.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from encodedShorts at indexSeed plus
                    // the unmasked indexKey and is cut to a short.
                    length = ((encodedShorts!![indexSeed + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, and out[0] becomes the builder's empty
            // text.
            if (length > 0) {
                val i6 = decodeIndex + 63
                decodeCounter = i6 % 128
                // The first table entry read lies at indexSeed + length - 2 + unmasked indexKey +
                // fromTable, and each later read moves one entry lower.
                state.index = indexSeed + length - 2 + (indexKey.toLong() xor MASK).toInt() + fromTable
                val charKeyValue = charKey
                // The first character comes from this helper, which gets the state, charSeed,
                // charKey and the builder; state.current is then appended to the builder it
                // returns.
                var charMethod: Any? = MethodCache.cached(1421326159)
                if (charMethod == null) {
                    val tableSize = nameBytes!!.size.toByte()
                    charMethod = MethodCache.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 44,
                        (31791 - TextUtils.lastIndexOf("", '0')).toChar(),
                        641 - SystemClock.elapsedRealtime().sign,
                        1538301800,
                        false,
                        decodeName(-1, tableSize, (tableSize - 4).toByte().toShort()),
                        arrayOf<Class<*>?>(
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    )
                }
                val result = try {
                    (charMethod as Method).invoke(null, state, charSeed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether this array is null matters below: it sets fromBytes, while the loop
                // reads encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                var start: Int
                if (bytes != null) {
                    fromBytes = 1
                    start = 1
                } else {
                    val i11 = decodeCounter + 1
                    decodeIndex = i11 % 128
                    fromBytes = 0
                    start = 1
                }
                // Worked example: with length 5, counter runs 1..4, so there are four table reads,
                // plus the first character from the helper, which makes five characters in total.
                while (true) {
                    state.counter = start
                    if (state.counter >= length) {
                        break
                    }
                    val i11 = decodeCounter + 17
                    decodeIndex = i11 % 128
                    if (i11 % 2 == 0) {
                        53 / 0
                        if (fromBytes == 0) {
                            val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                            state.current = (state.previous.code
                                    + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            state.current = (state.previous.code
                                    + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if ((fromBytes xor 1) == 1) {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        // Each character is the previous character's code plus ((entry + offset)
                        // xor mask); for example, previous 'A' (65), entry value 3, offset 0 and
                        // mask 0 give 68, 'D'. toChar keeps only 16 bits.
                        state.current = (state.previous.code
                                + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The byte path truncates the entry, and again the entry plus offset, to a
                        // byte, so the added term wraps within -128..127 before the xor.
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code
                                + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    // The loop stops once counter reaches length, so it reads length - 1 entries.
                    start = state.counter + 1
                }
            }
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initTables() {
            indexKey = -315024035
            lengthKey = -1938282026
            charKey = -86349707
            encodedBytes = byteArrayOf()
        }

        // Builds a method name for reflective lookup from the name table.
        private fun decodeName(first: Byte, second: Byte, count: Short): String {
            val table = nameBytes
            // Each output byte is a running sum: the first is second + 111, and each next one adds
            // nameBytes at the following position, truncated to a byte. For example, a count of 2
            // gives size 7, which is the first byte plus six table additions. ISO_8859_1 maps each
            // byte to one character.
            val size = count * 3 + 1
            var position = first + 4
            var value = second + 111
            val result = ByteArray(size)
            var i = 0
            if (table == null) {
                value = position + size
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                // The loop checks for the end only after writing a byte, so even a count of 0
                // yields a single-character name without touching the table.
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = table!![position] + value
                i = next
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Must run before the first decodeName call; decode reads nameBytes.size when it
            // resolves its character helper.
            nameBytes = byteArrayOf()
            nameSeed = 219
        }
    }
}
